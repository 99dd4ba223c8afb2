/*
 * Binds an associate to lazily supplied view and state, returning its subscription.
 */
package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.disposables.Disposable

interface MvpAssociate<VIEW : MvpView, STATE> {
    fun bind(viewProvider: () -> VIEW?, stateProvider: () -> STATE): Disposable
}
