package com.android.common.interceptor;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;

import android.util.Log;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * description：打印请求参数与响应内容的日志拦截器
 */

public final class LoggingInterceptor implements Interceptor {
    /**
     * Charset used when the response has no content type, or its content type names no charset.
     */
    private final static Charset utf8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder builder = new StringBuilder();
        builder.append("--> " + request.method());//请求方式
        builder.append("  " + request.url());//请求url
        RequestBody body = request.body();
        // Each form field and multipart part is prefixed with "&"; a field whose name(i) is "key" is
        // logged as *** so its value stays out of the log.
        if (null != body) {//请求参数
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    builder.append("&");
                    builder.append(formBody.name(i));
                    builder.append("=");
                    if ("key".equals(formBody.name(i))) {
                        builder.append("***");
                    } else {
                        builder.append(formBody.value(i));
                    }
                }
            } else if (body instanceof MultipartBody) {
                MultipartBody multipartBody = (MultipartBody) body;
                for (int i = 0; i < multipartBody.size(); i++) {
                    builder.append("&");
                    // Parts are appended in their string form, not as name=value pairs, and no
                    // part is masked.
                    builder.append(multipartBody.part(i));
                }
            }
        }
        // Example for a form POST with fields name and key: "--> POST  {url}&name=abc&key=***".
        Log.d("HTTP", builder.toString());
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        // contentLength is -1 when the length is unknown, which still passes the length != 0 check
        // below; only a body declared empty is skipped.
        long length = responseBody.contentLength();
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = utf8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(utf8);
        }
        //防止长度过长的时候被截断
        if (length != 0) {
            // The clone is read instead of the buffer itself, so the bytes stay in the source for
            // whoever consumes the returned response.
            String raw = buffer.clone().readString(charset);
            String s;
            try {
                s = unescapeUnicode(raw);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                s = raw;
            }
            // With maxLogLength 3000, a 7000-char body is logged as chars 0 to 2999 and then 3000
            // to 6999 in a second call; only one split is made.
            if (s.length() > maxLogLength) {
                Log.d("HTTP", s.substring(0, maxLogLength));
                Log.d("HTTP", s.substring(maxLogLength, s.length()));
            } else {
                Log.d("HTTP", s);
            }
        }
        return response;
    }

    private static String unescapeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the running value left by four bits before
                                // the digit is added.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }

    /**
     * Length in chars of the first log chunk; any text beyond it goes to a second Log.d call.
     */
    private static int maxLogLength = 3000;
}
