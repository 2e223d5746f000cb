package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava's Scheduler under the app's name; subclasses give createWorker().
 */
public abstract class SettingsHolder extends Scheduler {
}
