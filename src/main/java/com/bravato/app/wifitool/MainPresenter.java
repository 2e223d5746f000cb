/*
 * A BasePresenter subclass that adds no members of its own.
 */
package com.bravato.app.wifitool;

public class MainPresenter extends BasePresenter {
}
