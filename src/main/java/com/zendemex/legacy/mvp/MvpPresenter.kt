package com.zendemex.legacy.mvp

/**
 * Attach and detach are expected to alternate for one view.
 */
interface MvpPresenter<V : MvpView> {
    fun attachView(view: V)

    fun detachView()
}
