/*
 * Replaces each response body with its AES-decrypted text, and keeps the raw text when decryption
 * throws.
 */
package abs.exercise.bellyfat.workout.female.data.network;

import abs.exercise.bellyfat.workout.female.helper.AesUtils;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseDecryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (null == body) {
            // With no body there is nothing to decrypt, so a copy of the response goes back
            // unchanged.
            return response.newBuilder().build();
        }
        // string() reads and closes the body, so both branches below must rebuild the response
        // with a fresh body. The original content type is kept.
        String json = body.string();
        MediaType contentType = body.contentType();
        try {
            String decrypted = AesUtils.decryptAes(json);
            DebugLog.logPairTagged("OkHttp", "==========OkHttp=======>>>1" + decrypted);
            // A null or empty decryption result goes on as an empty body instead of failing.
            decrypted = TextUtils.isEmpty(decrypted) ? "" : decrypted;
            body = ResponseBody.create(contentType, decrypted);
            return response.newBuilder().body(body).build();
        } catch (Exception e) {
            // Decryption failed: pass the raw body through unchanged
            DebugLog.logPairTagged("OkHttp", "==========OkHttp=======>>>2:" + json);
            json = TextUtils.isEmpty(json) ? "" : json;
            body = ResponseBody.create(contentType, json);
            return response.newBuilder().body(body).build();
        }
    }
}
