/*
 * An empty class with no fields, methods or declared constructor.
 */
package com.bravato.app.wifitool;

public class Placeholder {
}
