/*
 * Holds a URL, method, header pairs and optional form body, filled in by its Builder. The method
 * defaults to GET, and headers keep insertion order and may repeat a name.
 */
package com.bravato.app.wifitool;

import java.util.ArrayList;
import java.util.List;

public class Request {
    public final HttpUrl url;
    public final String method;
    public final List<String[]> headers;
    public final EncodedForm body;

    public Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        // The builder's own list is shared, not copied, so headers added to the builder after
        // build also appear on the built request.
        headers = builder.headers;
        body = builder.body;
    }

    public static class Builder {
        public HttpUrl url;
        public String method = "GET";
        public final List<String[]> headers = new ArrayList<>();
        public EncodedForm body;

        public Builder url(HttpUrl url) {
            this.url = url;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        /**
         * A non-null body makes RealCall send it as a form; passing null sends no body.
         */
        public Builder method(String method, EncodedForm body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
