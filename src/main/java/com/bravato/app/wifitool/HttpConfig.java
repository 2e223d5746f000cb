/*
 * Empty subclass of BaseConfig that adds no fields or behavior.
 */
package com.bravato.app.wifitool;

public class HttpConfig extends BaseConfig {
}
