/*
 * Narrows the presentation-layer presenter to this package's MvpView type.
 */
package com.zendemex.legacy.mvp

interface MvpPresenter<V : MvpView> : com.zendemex.legacy.presentation.MvpPresenter<V> {
    override fun attachView(view: V)

    override fun detachView()
}
