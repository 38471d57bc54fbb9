/*
 * Adds the session's key as a form field to outgoing request bodies once the user has one.
 * intercept picks a helper by body type: form bodies go through addKeyToForm and multipart bodies
 * through addKeyToMultipart, and each rebuilds the body with the key field first and the old
 * fields after it. Requests with no body, another body type, or no key in UserSession are sent
 * unchanged.
 */
package com.android.common.interceptor;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;

import com.android.common.manager.UserSession;

import java.io.IOException;

/**
 * description：适用于用户登录后所有接口的拦截，携带key值
 */

public class ApiKeyInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody oldBody = request.body();
        // Both checks must pass, so a request with a null body is never rewritten even when a key
        // exists.
        if (UserSession.getInstance().hasKey() && oldBody != null) {
            RequestBody wrapBody = null;
            if (oldBody instanceof FormBody) {
                wrapBody = addKeyToForm((FormBody) oldBody);
            } else if (oldBody instanceof MultipartBody) {
                wrapBody = addKeyToMultipart((MultipartBody) oldBody);
            }
            if (wrapBody != null) {
                return chain.proceed(request.newBuilder().url(request.url()).method(request.method(), wrapBody).build());
            }
        }
        return chain.proceed(request);
    }

    /**
     * The rebuilt body is always typed multipart/form-data, whatever type the old one had, and old
     * parts keep their order.
     */
    private MultipartBody addKeyToMultipart(MultipartBody old) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("key", UserSession.getInstance().getKey());
        for (int i = 0; i < old.size(); i++) {
            builder.addPart(old.part(i));
        }
        return builder.build();
    }

    /**
     * Old pairs are copied with addEncoded so their already-encoded names and values are not
     * encoded a second time.
     */
    private FormBody addKeyToForm(FormBody body) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("key", UserSession.getInstance().getKey());
        for (int i = 0; i < body.size(); i++) {
            builder.addEncoded(body.encodedName(i), body.encodedValue(i));
        }
        return builder.build();
    }
}
