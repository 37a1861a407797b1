package abs.exercise.bellyfat.workout.female.data.network;

import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;

import android.content.Context;

import com.google.gson.Gson;

import d.a.a.h;
import d.k;
import d.n;
import d.n$1;
import d.p;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClient {

    private static boolean loggingEnabled = true;

    private static final class Holder {
        public static final ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Holder.instance;
    }

    private final int connectTimeoutSeconds = 25;
    private final int readTimeoutSeconds = 25;
    private final n retrofit;
    private final OkHttpClient httpClient;
    private final String baseUrl = "http://api.fitness.example/";

    private ApiClient() {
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
        // Builds the service factory by hand: Gson converter, Rx call adapter, fixed base URL
        n.a_2 builder = new n.a_2();
        builder.b = p.a((Call.Factory) p.a(httpClient, "client == null"), "factory == null");
        Gson gson = new Gson();
        d.b.a.a_2 factory = new d.b.a.a_2(gson);
        builder.d_4.add(p.a(factory, "factory == null"));

        h adapterFactory = new h();
        builder.e.add(p.a(adapterFactory, "factory == null"));

        p.a(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        p.a(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        builder.c = httpUrl;
        if (builder.c == null) {
            throw new IllegalStateException("Base URL required.");
        }
        Call.Factory callFactory = builder.b;
        if (callFactory == null) {
            callFactory = new OkHttpClient();
        }
        Executor callbackExecutor = builder.f;
        if (callbackExecutor == null) {
            callbackExecutor = builder.a.b();
        }
        List adapterFactories1 = new ArrayList<>(builder.e);
        adapterFactories1.add(builder.a.a(callbackExecutor));
        List converterFactories1 = new ArrayList<>(builder.d_4);
        retrofit = new n(
                callFactory,
                builder.c,
                converterFactories1,
                adapterFactories1,
                callbackExecutor,
                builder.g
        );
    }

    public final <T> T create(Class<T> tClass) {
        n retrofit1 = retrofit;
        p.a(tClass);
        if (retrofit1.f) {
            k platform = k.a();
            for (Method method : tClass.getDeclaredMethods()) {
                if (!platform.a(method)) {
                    retrofit1.a(method);
                }
            }
        }

        return (T) Proxy.newProxyInstance(tClass.getClassLoader(), new Class<?>[]{tClass},
                new n$1(retrofit1, tClass));
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    public static String buildAdPositionUrl(Context context) {
        return "http://api.fitness.example/ad_position/absnine" + new StringBuffer()
                .append("?app_id=").append(context.getPackageName()).append("&")
                .append("app_version_code=").append(AppInstallChecker.getVersionCode(context)).append("&")
                .append("app_version_name=").append(AppInstallChecker.getVersionName(context)).append("&")
                .append("api_version=1");
    }
}
