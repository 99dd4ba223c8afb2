/*
 * Gives a view a default bind that subscribes to a view model's state and effects. It delivers
 * both on the Android main thread to render and handleEffect, and logs any stream error with
 * Timber.
 */
package com.zendemex.base.presentation.mvi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

interface MviView<S : State, E : Effect> {
    fun render(state: S)

    fun handleEffect(effect: E)

    fun <I : Intent> bind(viewModel: MviViewModel<I, S, E>): Disposable {
        val disposable = CompositeDisposable()
        disposable.add(
            viewModel.state.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    render(it)
                }, {
                    Timber.e(it)
                })
        )

        disposable.add(
            viewModel.effects.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleEffect(it)
                }, {
                    Timber.e(it)
                })
        )
        // Disposing this single object ends both subscriptions.
        return disposable
    }
}
