package com.bravato.app.wifitool;

import com.google.gson.JsonParseException;

// Gson's JsonIOException is final; this joins its parent
public class SerializationException extends JsonParseException {

    public SerializationException(Throwable cause) {
        super(cause);
    }
}
