/*
 * Keeps one SellerApi service built on Retrofit and OkHttp, rebuilding it whenever the base URL
 * from AppConfig differs from the one it was last built with. The HTTP cache is created once and
 * reused by every rebuilt client.
 */
package com.lanvano.seller.api;

import com.android.common.config.AppConfig;
import com.android.common.interceptor.ApiKeyInterceptor;
import com.android.common.interceptor.CacheInterceptor;
import com.android.common.interceptor.LoggingInterceptor;
import com.android.common.json.GsonConverterFactory;
import com.android.common.utils.FilePaths;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The one Retrofit client of the shop's mobile API (base URL from AppConfig).
 */
public class ApiManager {

    private static SellerApi sellerApi;
    private static String apiBaseUrl;
    /**
     * Created once and shared by every rebuilt client, so a single Cache instance stays on the
     * http_cache directory.
     */
    private static Cache httpCache;

    /**
     * Built on first use, and again when the base URL setting has changed since.
     */
    public static synchronized SellerApi gitApiService() {
        // The method is synchronized, so two threads never build clients at once and sellerApi and
        // apiBaseUrl stay in step.
        String baseUrl = AppConfig.getBaseUrl();
        if (sellerApi == null || !baseUrl.equals(apiBaseUrl)) {
            if (httpCache == null) {
                // 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache may hold on disk.
                httpCache = new Cache(new File(FilePaths.cachePath, "http_cache"), 10 * 1024 * 1024);
            }
            // Interceptors run in the order they are added: the API key one first, then logging,
            // then the cache one.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ApiKeyInterceptor())
                    .addInterceptor(new LoggingInterceptor())
                    .addInterceptor(new CacheInterceptor())
                    .cache(httpCache)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Retrofit rejects a base URL that does not end in a slash.
            sellerApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.createDefault())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(SellerApi.class);
            // Recorded only after a successful build, so a failed build is tried again on the next
            // call.
            apiBaseUrl = baseUrl;
        }
        return sellerApi;
    }
}
