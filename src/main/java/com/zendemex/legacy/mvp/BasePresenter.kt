/*
 * Keeps the attached view and one CompositeDisposable per presenter, and calls onPostAttach only
 * after the view is set.
 */
package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>, SmartRxWithBus {

    var view: V? = null
        private set

    @JvmName("getViewOrNull")
    fun getView(): V? = view

    override val bus: RxBus = RxBus

    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
        onPostAttach()
    }

    protected open fun onPostAttach() {}

    protected open fun onPreDestroy() {}

    override fun detachView() {
        // Runs before disposeAll and before the view is cleared, so the hook can still use the
        // view.
        onPreDestroy()
        disposeAll()
        view = null
    }
}
