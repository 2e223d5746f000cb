/*
 * Joins parallel name and value lists into one form body without encoding anything. Callers must
 * pass strings that are already encoded.
 */
package com.bravato.app.wifitool;

import java.util.List;

/**
 * A form body of already-encoded names and values: "a=b&c=d".
 */
public class EncodedForm {
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";

    public final List<String> names;
    public final List<String> values;

    public EncodedForm(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    public String content() {
        StringBuilder content = new StringBuilder();
        // The loop runs over names only: fewer values than names throws IndexOutOfBoundsException,
        // extra values are dropped, and empty lists give an empty string.
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) content.append('&');
            content.append(names.get(i)).append('=').append(values.get(i));
        }
        return content.toString();
    }
}
