/*
 * Declares one abstract operation on a Gson JsonReader, shared through a mutable static INSTANCE
 * that starts null.
 */
package com.bravato.app.wifitool;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class NameValueAdapter {

    public abstract void promoteNameToValue(JsonReader reader) throws IOException;

    public static NameValueAdapter INSTANCE;

}
