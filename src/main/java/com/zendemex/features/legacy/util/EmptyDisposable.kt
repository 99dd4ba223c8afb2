/*
 * A Disposable that always reports itself disposed and ignores dispose calls.
 */
package com.zendemex.features.legacy.util

import io.reactivex.rxjava3.disposables.Disposable

object EmptyDisposable : Disposable {
    override fun isDisposed(): Boolean = true

    override fun dispose() {}
}
