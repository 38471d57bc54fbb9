/*
 * Decodes a response body by first parsing it as the BaseRespose envelope. On failure it parses
 * BaseFail, sends a broadcast when its login field is "0", and throws ApiException with the code
 * and error text. On success it decodes the same text with the target type's adapter. The body is
 * read into a String once so both parses can use it.
 */
package com.android.common.json;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import android.content.Intent;
import android.text.TextUtils;

import com.android.common.base.BaseApplication;
import com.android.common.base.BaseFail;
import com.android.common.base.BaseRespose;
import com.android.common.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * convert json to object
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final static Charset utf8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads and consumes the whole body, so all later parsing works from str, not
        // from the stream.
        String str = value.string();
        BaseRespose root = gson.fromJson(str, BaseRespose.class);
        if (!root.success()) {
            value.close();
            BaseFail fail = gson.fromJson(str, BaseFail.class);
            //如果被挤下线
            if (!TextUtils.isEmpty(fail.getLogin()) && fail.getLogin().equals("0")) {
                Intent intent = new Intent("com.lanvano.forceoffline");
                BaseApplication.getAppContext().sendBroadcast(intent);
            }
            throw new ApiException(fail.getCode(), fail.getDatas().getError());
        }
        MediaType mediaType = value.contentType();
        Charset charset = mediaType != null ? mediaType.charset(utf8) : utf8;
        // The text is turned back into bytes and read with the same charset, so the adapter gets a
        // reader over exactly the text in str.
        ByteArrayInputStream is = new ByteArrayInputStream(str.getBytes(charset));
        InputStreamReader in = new InputStreamReader(is, charset);
        JsonReader jsonReader = gson.newJsonReader(in);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }

    }

}
