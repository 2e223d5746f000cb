package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Observable;

/**
 * RxJava's Observable under the app's name: RxObservable.create / fromCallable are Observable's.
 */
public abstract class RxObservable<T> extends Observable<T> {
}
