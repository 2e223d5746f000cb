/*
 * Gives each BaseConfig its own HttpClient, and through it its own Dispatcher.
 */
package com.bravato.app.wifitool;

public class BaseConfig {
    public HttpClient client = new HttpClient();
}
