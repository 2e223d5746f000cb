/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.bravato.app.wifitool;

public interface WifiListCallback {
}
