package com.android.common.json;

import a.aa;
import a.u;

import b.c_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

/**
 * Convert object to json
 *
 */
final class GsonRequestBodyConverter<T> implements Converter<T, aa> {
    private static final u mediaType = u.a("application/json; charset=UTF-8");
    /**
     * Must match the charset named in mediaType so declared and actual encoding agree.
     */
    private static final Charset utf8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public aa convert(T value) throws IOException {
        c_2 buffer = new c_2();
        Writer writer = new OutputStreamWriter(buffer.c(), utf8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes chars the writers still hold into buffer; reading buffer before this
        // would lose the end of the JSON.
        jsonWriter.close();
        return aa.create(mediaType, buffer.p());
    }
}
