/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters, or an empty
 * string if the algorithm or encoding is unavailable.
 */
package abs.exercise.bellyfat.workout.female.helper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
    public static String md5(String str) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 255 maps a signed byte to 0..255; values below 16 give one hex digit,
            // so a zero pads each byte to two characters.
            if ((b & 255) < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(b & 255));
        }
        return sb.toString();
    }
}
