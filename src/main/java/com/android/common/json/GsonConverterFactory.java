package com.android.common.json;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@link Converter.Factory} which uses Gson for JSON.
 */
public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    /**
     * Rejecting null here makes a missing Gson fail when the factory is created, not on the first
     * call.
     */
    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {

        // Annotations are ignored and a converter is always returned, so Retrofit, which uses the
        // first factory that returns one, never passes a type on to factories registered after
        // this.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);

    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations, Retrofit retrofit) {

        // Likewise every request type is serialized with Gson's adapter for it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);

    }
}
