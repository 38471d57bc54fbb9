package com.android.common.interceptor;

import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;

import com.android.common.utils.NetworkUtils;

import java.io.IOException;

/**
 * description：缓存拦截器
 */

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable()) {
            // 无网络时，全部用缓存数据
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // Network state is checked again after the call, so it may differ from the check made
        // before sending.
        if (NetworkUtils.isNetworkAvailable()) {
            int onlineCacheTime = 60;//在线的时候的缓存时间60
            response = response.newBuilder().header("Cache-Control", "public, max-age=" + onlineCacheTime).removeHeader("Pragma").build();
        } else {
            // 60 * 60 * 24 * 28 = 2,419,200 seconds, which is 28 days of allowed staleness.
            int offlineCacheTime = 60 * 60 * 24 * 28;//离线的时候的缓存时间
            response = response.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + offlineCacheTime).removeHeader("Pragma").build();
        }
        return response;
    }
}
