/*
 * Pairs a public static instance field with an HttpConfig that is created anew for each ApiManager
 * object.
 */
package com.bravato.app.wifitool;

public class ApiManager {
    public static ApiManager instance;

    public HttpConfig httpConfig = new HttpConfig();
}
