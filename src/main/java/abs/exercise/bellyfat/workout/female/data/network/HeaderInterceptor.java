/*
 * Adds a fixed set of identifying headers to every outgoing request, then passes it down the
 * chain. Values come from constants, the OS, the clock, the time zone and locale, and the
 * application instance, so FitApplication must exist before the first request.
 */
package abs.exercise.bellyfat.workout.female.data.network;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;

import android.os.Build;

import java.io.IOException;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // addHeader appends rather than replaces, so a same-named header already on the request is
        // kept beside the new one. The timestamp is taken anew for each request.
        request = request.newBuilder()
                .addHeader("appId", "abs.exercise.bellyfat.workout.female")
                .addHeader("app-version-code", "2")
                .addHeader("osv", String.valueOf(Build.VERSION.SDK_INT))
                .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                .addHeader("device-id", DeviceInfo.getAndroidIdLower(FitApplication.getInstance()))
                .addHeader("local", DeviceInfo.getSimCountryCode(FitApplication.getInstance()))
                .addHeader("lan", FitApplication.getInstance().getResources().getConfiguration().locale.getCountry().toLowerCase())
                .addHeader("time-zone", TimeZone.getDefault().getID())
                .addHeader("package-name", "abs.exercise.bellyfat.workout.female")
                .addHeader("sign", FitApplication.getSKey())
                .build();

        return chain.proceed(request);
    }
}
