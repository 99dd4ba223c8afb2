/*
 * Singleton no-op Disposable: it always reports disposed, and dispose() has no effect.
 */
package com.zendemex.androidapp.util;

import io.reactivex.rxjava3.disposables.Disposable;

public final class EmptyDisposable implements Disposable {

	public static final EmptyDisposable INSTANCE = new EmptyDisposable();

	private EmptyDisposable() {
	}

	public boolean isDisposed() {
		return true;
	}

	public void dispose() {

	}
}
