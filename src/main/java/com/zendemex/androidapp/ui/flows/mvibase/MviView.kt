/*
 * The contract for views that draw MVI state.
 */
package com.zendemex.androidapp.ui.flows.mvibase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

interface MviView<S : State> {
    fun render(state: S)

    /**
     * render runs on the main thread. Dispose the returned Disposable to stop updates.
     */
    fun <I : Intent> bind(viewModel: MviViewModel<I, S>): Disposable =
        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
}
