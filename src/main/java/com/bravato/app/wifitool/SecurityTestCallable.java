package com.bravato.app.wifitool;

/**
 * Runs the six steps of the security test and returns the end value 6.
 */
public class SecurityTestCallable extends StepsCallable {

    public SecurityTestCallable(SecurityTestPresenter presenter) {
        super(presenter, 6);
    }
}
