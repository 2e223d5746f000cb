/*
 * A BasePresenter with no members of its own; it relies only on the inherited view handling.
 */
package com.bravato.app.wifitool;

public class AboutPresenter extends BasePresenter {
}
