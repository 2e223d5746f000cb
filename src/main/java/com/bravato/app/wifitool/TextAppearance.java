/*
 * Keeps one Typeface, falling back to Typeface.DEFAULT when none is set. It sets that typeface on
 * a TextPaint and reports it to a TypefaceCallback right away.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance's typeface, put on paints and handed to callbacks.
 */
public class TextAppearance {
    public Typeface typeface;

    public void load() {
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
    }

    public void updateMeasureState(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void fetchFont(Context context, TypefaceCallback callback) {
        load();
        // The font is always reported as resolved synchronously, because nothing is fetched.
        callback.onFontRetrieved(typeface, true);
    }

    public void loadFont(Context context, TextPaint paint, TypefaceCallback callback) {
        load();
        updateMeasureState(paint, typeface);
        // The paint already carries the typeface at this point, and the forwarding callback is
        // then handed the same typeface.
        fetchFont(context, new ForwardingTypefaceCallback(this, paint, callback));
    }
}
