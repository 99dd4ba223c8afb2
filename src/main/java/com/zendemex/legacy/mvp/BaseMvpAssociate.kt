/*
 * Base for MVP helpers that read the view and state lazily through provider functions passed to
 * bind. Each helper owns a CompositeDisposable for its subscriptions. bind stores the providers,
 * runs onBind once and returns that disposable to the caller.
 */
package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseMvpAssociate<VIEW : MvpView, STATE : Any> : MvpAssociate<VIEW, STATE>, SmartRx {
    override val compositeDisposable = CompositeDisposable()
    private lateinit var viewProvider: () -> VIEW?
    private lateinit var stateProvider: () -> STATE

    private var isBound = false

    open fun onBind() {}

    /**
     * Throws IllegalStateException if the provider returns null. Reading this before bind throws
     * because the provider is not yet set.
     */
    val view: VIEW
        get() = checkNotNull(viewProvider())

    protected val state: STATE
        get() = stateProvider()

    final override fun bind(
        viewProvider: () -> VIEW?,
        stateProvider: () -> STATE
    ): Disposable {
        // A repeated bind keeps the first providers and skips onBind, but still returns the same
        // disposable.
        if (isBound) return compositeDisposable
        this.viewProvider = viewProvider
        this.stateProvider = stateProvider
        onBind()
        this.isBound = true
        return compositeDisposable
    }
}
