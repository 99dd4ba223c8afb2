/*
 * Binds every associate in associateList to the same view and state providers and gathers their
 * Disposables into one CompositeDisposable, which is returned to the caller.
 */
package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class MvpAssociateProvider<VIEW : MvpView, STATE> : MvpAssociate<VIEW, STATE> {
    private val compositeDisposable = CompositeDisposable()

    override fun bind(viewProvider: () -> VIEW?, stateProvider: () -> STATE): Disposable {
        associateList.map { associate ->
            associate.bind(viewProvider, stateProvider)
        }.forEach { disposable ->
            compositeDisposable.add(disposable)
        }

        // Each call adds to this same composite, so disposing it ends all earlier bindings too.
        return compositeDisposable
    }

    protected abstract val associateList: List<MvpAssociate<VIEW, STATE>>
}
