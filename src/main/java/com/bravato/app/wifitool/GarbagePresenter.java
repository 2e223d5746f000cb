/*
 * Adds nothing to BasePresenter; it only holds the view attached to it.
 */
package com.bravato.app.wifitool;

public class GarbagePresenter extends BasePresenter {
}
