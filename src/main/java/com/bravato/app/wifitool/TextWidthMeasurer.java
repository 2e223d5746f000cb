/*
 * Measures a string's width with one TextPaint and caches the result until a font event marks it
 * stale. applyFont hands a new TextAppearance the paint together with fontCallback, both directly
 * and wrapped in a ForwardingTypefaceCallback. Later font arrivals or failures set measureDirty
 * and ask the Listener to refresh, so the next measureWidth call measures again. The Listener is
 * held only through a WeakReference, so each use first checks that it still exists.
 */
package com.bravato.app.wifitool;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextWidthMeasurer {

    public interface Listener {
        void refresh();
        boolean onStateChange(int[] state);
        int[] getState();
    }

    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Results reported as synchronous are skipped, because applyFont itself sets measureDirty and
     * calls refresh after registering this callback, so such a result needs no extra pass.
     */
    public final TypefaceCallback fontCallback = new TypefaceCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            if (fontResolvedSynchronously) {
                return;
            }
            measureDirty = true;
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.refresh();
            }
        }

        @Override
        public void onFontRequestFailed(int reason) {
            measureDirty = true;
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.refresh();
            }
        }
    };
    public boolean measureDirty = true;
    public float cachedWidth;
    public TextAppearance fontResource;

    public WeakReference<Listener> listenerRef = new WeakReference<>(null);

    public TextWidthMeasurer(Listener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public void applyFont(TextAppearance textAppearance, Context context) {
        // Passing the same object again, compared by reference, does nothing. Passing null clears
        // fontResource and still refreshes the listener, but leaves the paint and measureDirty
        // untouched.
        if (this.fontResource != textAppearance) {
            this.fontResource = textAppearance;
            if (textAppearance != null) {
                // The forwarding callback puts the fetched typeface on this paint before calling
                // fontCallback.
                textAppearance.load();
                textAppearance.updateMeasureState(paint, textAppearance.typeface);
                textAppearance.fetchFont(context, new ForwardingTypefaceCallback(textAppearance, paint, fontCallback));
                Listener listener = listenerRef.get();
                if (listener != null) {
                    paint.drawableState = listener.getState();
                }
                textAppearance.loadFont(context, paint, fontCallback);
                measureDirty = true;
            }
            Listener listener = listenerRef.get();
            if (listener != null) {
                listener.refresh();
                listener.onStateChange(listener.getState());
            }
        }
    }

    public float measureWidth(String text) {
        // While the flag is clear, the cached width comes back whatever text is passed. In this
        // class only font events and applyFont set the flag again; a null text measures as 0.
        if (!measureDirty) {
            return cachedWidth;
        }
        float width = text == null ? 0f : paint.measureText(text, 0, text.length());
        this.cachedWidth = width;
        this.measureDirty = false;
        return width;
    }

}
