package com.bravato.app.wifitool;

import android.graphics.Typeface;

/**
 * Told when a font fetch ends.
 */
public abstract class TypefaceCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onFontRequestFailed(int reason);
}
