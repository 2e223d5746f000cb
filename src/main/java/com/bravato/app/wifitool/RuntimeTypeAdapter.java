package com.bravato.app.wifitool;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // Reading always uses the delegate, because the runtime type can't be known before
        // parsing.
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // Order of preference for choosing type adapters
        // First preference: a type adapter registered for the runtime type
        // Second preference: a type adapter registered for the declared type
        // Third preference: reflective type adapter for the runtime type (if it is a subclass of the declared type)
        // Fourth preference: reflective type adapter for the declared type

        TypeAdapter chosen = delegate;
        // The runtime class is used only for a non-null value. A parameterized declared type such
        // as List<String> keeps its declared type, and null is written by the delegate.
        Type runtimeType = value != null
                && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>) // wildcards are also not allowed
                ? value.getClass() : type;

        // This is a reference comparison. A new adapter is looked up only when the runtime class
        // differs from the declared Type.
        if (runtimeType != type) {
            TypeToken typeToken = TypeToken.get(runtimeType);
            chosen = gson.getAdapter(typeToken);
            // A registered adapter for the declared type beats reflection on a subclass. For
            // example, a custom Animal adapter is kept when writing a Dog.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = delegate;
            }
        }
        chosen.write(out, value);
    }
}
