/*
 * A stateless shared Callable whose call always returns MainThreadScheduler.Holder.DEFAULT,
 * reached through the static instance field.
 */
package com.bravato.app.wifitool;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {

	public static final SingletonCallable instance = new SingletonCallable();

	@Override
	public final Object call() {
		return MainThreadScheduler.Holder.DEFAULT;
	}

}
