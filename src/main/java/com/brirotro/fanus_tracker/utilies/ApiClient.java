/*
 * Builds Retrofit clients for the server whose base URL is saved in SharedVariables under ip_key.
 * Each client uses OkHttp with a TokenAuthenticator, 240-second timeouts and RxJava2 call
 * adapters. setBaseUrl normalises and saves a new URL and then rebuilds the cached client, because
 * getClient(Context) reads the base URL only when it builds. The other getClient overload builds
 * an uncached client whose responses report download progress.
 */
package com.brirotro.fanus_tracker.utilies;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;

import com.brirotro.fanus_tracker.annotations.AnnotationExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URI;
import java.net.URL;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    static String TAG = "ApiClient";
    private final static Pattern ALLOWED_PROTOCOLS = Pattern.compile("^(?i:http|https)://");
    private static Retrofit retrofit;
    private static Gson gson;

    public static boolean setBaseUrl(Context context, String url) {
        try {
            url = NumberFormatting.arabicToEnglish(url);
            if (!Patterns.WEB_URL.matcher(url).matches())
                return false;
            if (!ALLOWED_PROTOCOLS.matcher(url).find())
                url = MessageFormat.format("http://{0}", url);
            URL parsedUrl = URI.create(url).toURL();
            if (parsedUrl.getProtocol() == null || parsedUrl.getAuthority() == null)
                return false;
            // Only scheme and authority are kept, so any path, query or fragment is dropped; a
            // port stays as part of the authority.
            url = parsedUrl.getProtocol() + "://" + parsedUrl.getAuthority();
            SharedVariables.saveString(SharedVariables.ip_key, url);
            // Clearing the cache forces getClient to build again with the URL just saved.
            // getClient catches its own errors, so true is returned even when this rebuild yields
            // null.
            retrofit = null;
            retrofit = getClient(context);
        } catch (Exception e) {
            // Any error from the helpers, URI.create or toURL reports false before anything is
            // saved.
            return false;
        }
        return true;
    }

    /**
     * Builds a new Retrofit on every call and leaves the cached one alone. It uses a plain Gson
     * converter rather than buildGson, and returns null if building throws.
     */
    public static Retrofit getClient(Context context, ProgressResponseBody.DownloadCallbacks progressListener) {
        Retrofit r = null;
        try {
            OkHttpClient okHttpClient = getOkHttpClient(context, progressListener);
            r = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    public static Retrofit getClient(Context context) {
        try {
            // Built once and then reused; the base URL and Gson are read only at that moment.
            if (retrofit == null) {
                OkHttpClient okHttpClient = getOkHttpClient(context, null);
                retrofit = new Retrofit.Builder()
                        .baseUrl(getBaseUrl())
                        .addConverterFactory(GsonConverterFactory.create(buildGson()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(okHttpClient)
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retrofit;
    }

    public static Gson buildGson() {
        // Shared lazily created Gson that skips whatever fields AnnotationExclusionStrategy
        // excludes.
        if (gson == null)
            gson = new GsonBuilder()
                    .setExclusionStrategies(new AnnotationExclusionStrategy())
                    .create();
        return gson;
    }

    public static String getBaseUrl() {
        return SharedVariables.getString(SharedVariables.ip_key);
    }

    private static OkHttpClient getOkHttpClient(Context context, ProgressResponseBody.DownloadCallbacks progressListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TokenAuthenticator tokenAuthenticator = new TokenAuthenticator(context);
        // OkHttp asks the authenticator for a replacement request when a response comes back 401.
        builder.authenticator(tokenAuthenticator);

        // log Interceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
            if (message.contains("\uFFFD"))
                Log.d(TAG, "[FileContent]");
            else
                Utils.log(Log.DEBUG, TAG, message);
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // file Interceptor
        if (progressListener != null) {
            builder.addInterceptor(chain -> {
                // The request passes through unchanged, and the response body is wrapped so that
                // reading it reports progress to progressListener.
                okhttp3.Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
            });
        }

        return builder
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(240, TimeUnit.SECONDS)
                .writeTimeout(240, TimeUnit.SECONDS)
                .build();
    }
}
