package com.bravato.app.wifitool;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * Reads the service's answer {"code":..,"msg":..}: code 200 hands the answer on, anything else hands on
 * an IOException saying why (the answer's msg, the HTTP status, or the connection's failure).
 */
public class ResponseHandler {
    public final ResultHandler resultHandler;

    public ResponseHandler(HttpConfig config, ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void onResponse(int code, String body) {
        Object result;
        try {
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            result = answer.get("code").getAsInt() == 200 ? answer : new IOException(answer.get("msg").getAsString());
        } catch (RuntimeException e) {
            // not the service's answer
            result = new IOException("HTTP " + code);
        }
        deliver(result);
    }

    public void onFailure(IOException e) {
        deliver(e);
    }

    public void deliver(Object result) {
        try {
            resultHandler.onResult(result);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
