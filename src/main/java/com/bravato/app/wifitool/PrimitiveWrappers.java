/*
 * Builds once, at class load, a read-only lookup from each of the nine primitive classes, void
 * included, to its boxed wrapper class.
 */
package com.bravato.app.wifitool;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Mapping from primitive types to their wrapper classes.
 */
public final class PrimitiveWrappers {

    /**
     * Unmodifiable view: put or remove throws UnsupportedOperationException. Example:
     * get(int.class) returns Integer.class, while a wrapper or any other class as key returns
     * null.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;

    static {
        // A capacity of 16 holds all nine entries without resizing, since the default load factor
        // of 0.75 allows 12.
        final Map<Class<?>, Class<?>> primitiveMap = new HashMap(16);
        final Map<Class<?>, Class<?>> wrapperMap = new HashMap(16);

        primitiveMap.put(boolean.class, Boolean.class);
        wrapperMap.put(Boolean.class, boolean.class);
        primitiveMap.put(byte.class, Byte.class);
        wrapperMap.put(Byte.class, byte.class);
        primitiveMap.put(char.class, Character.class);
        wrapperMap.put(Character.class, char.class);
        primitiveMap.put(double.class, Double.class);
        wrapperMap.put(Double.class, double.class);
        primitiveMap.put(float.class, Float.class);
        wrapperMap.put(Float.class, float.class);
        primitiveMap.put(int.class, Integer.class);
        wrapperMap.put(Integer.class, int.class);
        primitiveMap.put(long.class, Long.class);
        wrapperMap.put(Long.class, long.class);
        primitiveMap.put(short.class, Short.class);
        wrapperMap.put(Short.class, short.class);
        primitiveMap.put(void.class, Void.class);
        wrapperMap.put(Void.class, void.class);

        // Wrapped only after every put, so the published map is complete before the static
        // initializer ends and any code can read it.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primitiveMap);
        Collections.unmodifiableMap(wrapperMap);
    }
}
