/*
 * Gives each HttpClient its own Dispatcher, and so its own queues and thread pool.
 */
package com.bravato.app.wifitool;

public class HttpClient {
    public final Dispatcher dispatcher = new Dispatcher();
}
