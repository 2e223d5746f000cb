package com.bravato.app.wifitool;

/**
 * Holds the page view that the screen attaches when it is created.
 */
public class BasePresenter {

    public BaseView view;

    public void attachView(BaseView view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
