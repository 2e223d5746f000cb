/*
 * A single static HashMap from string keys to JsonMapper instances, shared across the whole
 * process.
 */
package com.bravato.app.wifitool;

import java.util.HashMap;
import java.util.Map;

public class MapperCache {
    public static final Map<String, JsonMapper> mappers = new HashMap<>();
}
