package com.android.common.interceptor;

import a.ab;
import a.d;
import a.t;
import a.z;

import com.android.common.utils.NetworkUtils;

import java.io.IOException;

/**
 * description：缓存拦截器
 */

public class CacheInterceptor implements t {

    @Override
    public ab a(t.a_2 chain) throws IOException {
        z request = chain.a();
        if (!NetworkUtils.isNetworkAvailable()) {
            // 无网络时，全部用缓存数据
            request = request.e().a(d.b).a();
        }
        ab response = chain.a(request);
        // Network state is checked again after the call, so this branch can differ from the one
        // above.
        if (NetworkUtils.isNetworkAvailable()) {
            // 60 seconds.
            int onlineCacheTime = 60;//在线的时候的缓存时间60
            response.i().a("Cache-Control", "public, max-age=" + onlineCacheTime).b("Pragma").a();
        } else {
            // 60*60*24*28 = 2,419,200 seconds, that is 28 days.
            int offlineCacheTime = 60 * 60 * 24 * 28;//离线的时候的缓存时间
            response.i().a("Cache-Control", "public, only-if-cached, max-stale=" + offlineCacheTime).b("Pragma").a();
        }
        return response;
    }
}
