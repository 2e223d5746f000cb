package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Emitter;

/**
 * Pushes its values into an emitter; WifiListPresenter runs it through RxObservable.create.
 */
public interface Source<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
