/*
 * A pair of callbacks without arguments or results, onStart and onEnd, which every implementer
 * must provide.
 */
package com.bravato.app.wifitool;

public interface AnimatorHost {
    void onStart();

    void onEnd();
}
