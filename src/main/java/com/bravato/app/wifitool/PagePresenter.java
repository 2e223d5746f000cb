/*
 * A BasePresenter subclass with no members, so it behaves exactly like its base.
 */
package com.bravato.app.wifitool;

public class PagePresenter extends BasePresenter {
}
