/*
 * Builds one shared OkHttp client and turns Retrofit service interfaces into proxies that use it.
 * The constructor fixes timeouts, logging and the interceptor chain when getInstance is first
 * called, so disableLogging only matters if it runs before that. Each create call wraps the client
 * in a new Retrofit with Gson conversion, RxJava2 adapters and the base URL read at that moment,
 * which buildAdPositionUrl also uses for full ad URLs.
 */
package abs.exercise.bellyfat.workout.female.data.network;

import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    private static boolean loggingEnabled = true;

    /**
     * The JVM initializes this class, and so the instance, once, when getInstance first touches
     * it.
     */
    private static final class Holder {
        public static final ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Holder.instance;
    }

    private final int connectTimeoutSeconds = 25;
    private final int readTimeoutSeconds = 25;
    private final OkHttpClient httpClient;

    private ApiClient() {
        // Interceptors run in the order added, so logging is outermost: it records the request
        // before the header interceptor adds its headers, and the response after decryption.
        // Redirects are not followed, so a 3xx reaches the caller as is.
        httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(loggingEnabled
                        ? new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
                        : new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new ResponseDecryptInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .followRedirects(false)
                .build();
    }

    /** The server: system property "api.base.url", else the app's own. */
    static String baseUrl() {
        return System.getProperty("api.base.url", "http://api.fitness.example/");
    }

    // Retrofit is built per service, so that a service made after the setting changed asks the server it names
    public final <T> T create(Class<T> tClass) {
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl())
                .build()
                .create(tClass);
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    public static String buildAdPositionUrl(Context context) {
        // Example: package a.b, version code 2 and name 1.0 give baseUrl() +
        // ad_position/absnine?app_id=a.b&app_version_code=2&app_version_name=1.0&api_version=1, a
        // full URL for getAdInfo.
        return baseUrl() + "ad_position/absnine" + new StringBuffer()
                .append("?app_id=").append(context.getPackageName()).append("&")
                .append("app_version_code=").append(AppInstallChecker.getVersionCode(context)).append("&")
                .append("app_version_name=").append(AppInstallChecker.getVersionName(context)).append("&")
                .append("api_version=1");
    }
}
