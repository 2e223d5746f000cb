/*
 * Rebuilds a Gson by replaying constructor-style settings onto a GsonBuilder, then forwards toJson
 * and newJsonWriter to the result. Most flags map one to one onto a builder call that is made only
 * when the flag is true. htmlSafe works the other way round, and the date settings depend on the
 * order of the calls.
 */
package com.bravato.app.wifitool;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The app's Gson, made from the settings of Gson's own (non-public) constructor. Gson is final, so this holds
 * one built by GsonBuilder with those settings; the excluder is GsonBuilder's own (Excluder.DEFAULT).
 */
public class JsonMapper {
    public final Gson gson;

    public JsonMapper(Excluder excluder, FieldNamingPolicy namingPolicy, Map<Type, InstanceCreator<?>> instanceCreators,
            boolean serializeNulls, boolean complexMapKeySerialization, boolean generateNonExecutableGson,
            boolean htmlSafe, boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
            LongSerializationPolicy longPolicy, String datePattern, int dateStyle, int timeStyle,
            List<TypeAdapterFactory> builderFactories, List<TypeAdapterFactory> builderHierarchyFactories,
            List<TypeAdapterFactory> factoriesToBeAdded) {
        // The style format is set first because GsonBuilder.setDateFormat(int, int) clears any
        // pattern; a non-null datePattern set later then takes precedence when create builds the
        // date adapter.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(namingPolicy).setLongSerializationPolicy(longPolicy)
                .setDateFormat(dateStyle, timeStyle);
        // Each InstanceCreator is registered for exactly its key type, not for that type's
        // subtypes.
        for (Map.Entry<Type, InstanceCreator<?>> entry : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeySerialization) builder.enableComplexMapKeySerialization();
        if (generateNonExecutableGson) builder.generateNonExecutableJson();
        // GsonBuilder escapes HTML by default, so a call is needed only when htmlSafe is false.
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (serializeSpecialFloatingPointValues) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) builder.setDateFormat(datePattern);
        // create() reverses what it is given, so they go in from the last
        for (int i = factoriesToBeAdded.size() - 1; i >= 0; i--) {
            // With [A, B], B is registered first; after create reverses the list, A still comes
            // ahead of B and wins for types that both handle.
            builder.registerTypeAdapterFactory(factoriesToBeAdded.get(i));
        }
        gson = builder.create();
    }

    /**
     * Gson applies its own HTML-escaping and serialize-nulls settings to the writer for this call,
     * then restores the writer's own settings.
     */
    public void toJson(Object src, Type typeOfSrc, JsonWriter writer) {
        gson.toJson(src, typeOfSrc, writer);
    }

    /**
     * The new writer takes this Gson's indent, HTML-escaping and serialize-nulls settings; the
     * IOException comes from writing the non-executable prefix at once when that option is set.
     */
    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }
}
