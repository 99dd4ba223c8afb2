/*
 * Keeps the attached view for a presenter: attachView stores the view and then calls onPostAttach,
 * while detachView runs onPreDestroy, calls disposeAll and then clears the view.
 */
package com.zendemex.androidapp.ui.flows.mvpbase

import com.zendemex.legacy.mvp.RxBus
import com.zendemex.legacy.presentation.SmartRx
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BasePresenter<V : MvpView>:
        MvpPresenter<V>,
        SmartRx {

    override val compositeDisposable = CompositeDisposable()

    override val bus: RxBus = RxBus

    var view: V? = null
        private set

    /**
     * The property view already compiles to a getView() method, so this function needs its own JVM
     * name to avoid a clash.
     */
    @JvmName("getViewOrNull")
    fun getView(): V? = view

    override fun attachView(view: V) {
        this.view = view
        onPostAttach()
    }

    override fun detachView() {
        // This runs before disposeAll and before the view is cleared, so subclasses can still
        // reach the view here.
        onPreDestroy()
        disposeAll()
        view = null
    }

    protected open fun onPostAttach() {}

    protected open fun onPreDestroy() {}
}
