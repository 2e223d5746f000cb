/*
 * Holds two mutable values of one type; both start null.
 */
package com.bravato.app.wifitool;

public class PairHolder<T> {
    public T first;
    public T second;
}
