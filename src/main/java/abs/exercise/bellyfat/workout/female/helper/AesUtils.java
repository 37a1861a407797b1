package abs.exercise.bellyfat.workout.female.helper;

/**
 * Stand-in for the app's decryptor: no key or algorithm is known here, so it decodes nothing and
 * always throws; both callers catch it (the response interceptor then keeps the plain body).
 */
public final class AesUtils {
    public static String decryptAes(String value) {
        throw new UnsupportedOperationException("no decryption available");
    }
}
