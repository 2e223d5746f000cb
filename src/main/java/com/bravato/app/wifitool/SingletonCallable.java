package com.bravato.app.wifitool;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns Object and callers must cast the result.
 */
public final class SingletonCallable implements Callable {

	public static final SingletonCallable instance = new SingletonCallable();

	@Override
	public final Object call() {
		// Touches the outer class before handing out the holder's default instance
		Scheduler scheduler = MainThreadScheduler.scheduler;
		// A shared holder instance is returned, not a new one per call.
		return MainThreadScheduler.Holder.DEFAULT;
	}

}
