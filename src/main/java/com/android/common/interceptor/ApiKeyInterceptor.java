package com.android.common.interceptor;

import a.aa;
import a.ab;
import a.p;
import a.t;
import a.v;
import a.z;

import com.android.common.manager.UserSession;

import java.io.IOException;

/**
 * description：适用于用户登录后所有接口的拦截，携带key值
 */

public class ApiKeyInterceptor implements t {
    @Override
    public ab a(t.a_2 chain) throws IOException {
        z request = chain.a();
        aa oldBody = request.d();
        // Requests without a body, and sessions without a key, pass through unchanged.
        if (UserSession.getInstance().hasKey() && oldBody != null) {
            aa wrapBody = null;
            if (oldBody instanceof p) {
                wrapBody = addKeyToForm((p) oldBody);
            } else if (oldBody instanceof v) {
                wrapBody = addKeyToMultipart((v) oldBody);
            }
            // Only form and multipart bodies are rewritten; any other body keeps the original
            // request.
            if (wrapBody != null) {
                return chain.a(request.e().a(request.a()).a(request.b(), wrapBody).a());
            }
        }
        return chain.a(request);
    }

    private v addKeyToMultipart(v old) {
        v.a_2 builder = new v.a_2();
        builder.a(v.e);
        // The key part goes first, then every old part in its original order.
        builder.a("key", UserSession.getInstance().getKey());
        for (int i = 0; i < old.a(); i++) {
            builder.a(old.a(i));
        }
        return builder.a();
    }

    private p addKeyToForm(p body) {
        p.a_2 builder = new p.a_2();
        // key comes first, then the old fields in their original order.
        builder.a("key", UserSession.getInstance().getKey());
        for (int i = 0; i < body.a(); i++) {
            builder.b(body.a(i), body.c(i));
        }
        return builder.a();
    }
}
