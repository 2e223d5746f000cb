/*
 * Declares no members, so all of its behaviour comes from BasePresenter.
 */
package com.bravato.app.wifitool;

public class WebPresenter extends BasePresenter {
}
