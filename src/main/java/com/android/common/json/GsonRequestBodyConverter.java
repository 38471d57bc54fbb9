/*
 * Serializes a value to a JSON request body with the given Gson adapter, encoding it as UTF-8 and
 * labelling it application/json.
 */
package com.android.common.json;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.Buffer;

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
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset utf8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), utf8);
        // gson.newJsonWriter applies the Gson instance's writer settings, such as pretty printing
        // or HTML escaping.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. Reading the
        // buffer before this could miss bytes still held in the writer.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
