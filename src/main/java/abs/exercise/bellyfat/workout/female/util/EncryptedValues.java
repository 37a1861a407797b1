package abs.exercise.bellyfat.workout.female.util;

/** Ciphertexts read through AesUtils.decryptAes; none is known here, so they hold nothing. */
public final class EncryptedValues {
    public static final String encryptedValue1 = "";
    public static final String encryptedValue2 = "";
    public static final String encryptedValue3 = "";
    public static final String encryptedValue4 = "";
    public static final String encryptedValue5 = "";
    public static final String encryptedValue6 = "";
}
