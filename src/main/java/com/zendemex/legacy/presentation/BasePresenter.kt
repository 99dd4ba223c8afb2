/*
 * Keeps the attached view for a presenter and runs subclass hooks around attaching and detaching,
 * sharing the RxBus and a per-presenter CompositeDisposable.
 */
package com.zendemex.legacy.presentation

import com.zendemex.legacy.mvp.RxBus
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>, SmartRx {

    override val bus = RxBus
    override val compositeDisposable = CompositeDisposable()

    var view: V? = null
        private set

    @JvmName("getViewOrNull")
    fun getView(): V? = view

    override fun attachView(view: V) {
        this.view = view
        onPostAttach()
    }

    override fun detachView() {
        // Runs before disposal and clearing, so the hook can still reach the view.
        onPreDestroy()
        disposeAll()
        this.view = null
    }

    protected open fun onPostAttach() {}

    protected open fun onPreDestroy() {}
}
