package com.bravato.app.wifitool;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A TypefaceCallback that forwards font events to another callback, first applying
 * the retrieved typeface to a TextPaint through a {@link TextAppearance}.
 */
public class ForwardingTypefaceCallback extends TypefaceCallback {

    public final TextAppearance fontResource;
    public final TextPaint paint;
    public final TypefaceCallback fontCallback;

    public ForwardingTypefaceCallback(TextAppearance fontResource, TextPaint paint,
                                      TypefaceCallback fontCallback) {
        this.fontResource = fontResource;
        this.paint = paint;
        this.fontCallback = fontCallback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before forwarding, so the downstream callback already sees the new
        // typeface on the paint.
        fontResource.updateMeasureState(paint, typeface);
        fontCallback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRequestFailed(int reason) {
        // Failure leaves the paint untouched and is only passed on.
        fontCallback.onFontRequestFailed(reason);
    }

}
