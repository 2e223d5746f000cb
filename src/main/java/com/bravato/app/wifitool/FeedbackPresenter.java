/*
 * A BasePresenter that adds no members; it uses only the inherited view handling.
 */
package com.bravato.app.wifitool;

public class FeedbackPresenter extends BasePresenter {
}
