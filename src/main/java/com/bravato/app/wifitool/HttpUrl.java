package com.bravato.app.wifitool;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class HttpUrl {
    public static final Companion COMPANION = new Companion();

    public final URI uri;

    public HttpUrl(URI uri) {
        this.uri = uri;
    }

    public static class Builder {
        public URI uri;

        // input is resolved against base when there is one
        public Builder parse(HttpUrl base, String input) {
            uri = base == null ? URI.create(input) : base.uri.resolve(input);
            return this;
        }

        public HttpUrl build() {
            return new HttpUrl(uri);
        }
    }

    public static class Companion {

        /**
         * Percent-encodes input[pos, limit): code points in encodeSet, controls, '%' (unless alreadyEncoded),
         * '+' (when plusIsSpace) and non-ASCII (unless unicodeAllowed) become %XX of their bytes in charset
         * (UTF-8 if null); a space becomes '+' when plusIsSpace. strict only matters for a '%' already encoded.
         * mask: a set bit means that argument takes its default; only limit's (bit 1: the whole input)
         * differs from the value passed for it.
         */
        public static String canonicalize(Companion companion, String input, int pos, int limit, String encodeSet,
                boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed,
                Charset charset, int mask) {
            if ((mask & 2) != 0) limit = input.length();
            StringBuilder out = new StringBuilder();
            for (int i = pos; i < limit; i += Character.charCount(input.codePointAt(i))) {
                int c = input.codePointAt(i);
                String s = new String(Character.toChars(c));
                if (c == ' ' && plusIsSpace) {
                    out.append('+');
                } else if (c < 0x20 || c == 0x7f || c >= 0x80 && !unicodeAllowed || encodeSet.indexOf(c) >= 0
                        || c == '%' && !alreadyEncoded || c == '+' && plusIsSpace) {
                    for (byte b : s.getBytes(charset == null ? StandardCharsets.UTF_8 : charset)) {
                        out.append(String.format("%%%02X", b & 0xff));
                    }
                } else {
                    out.append(s);
                }
            }
            return out.toString();
        }
    }
}
