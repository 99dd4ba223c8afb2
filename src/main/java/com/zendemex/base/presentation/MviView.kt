/*
 * Connects a view to an MviViewModel: every state emission goes to render and every effect to
 * handleEffect, both delivered on the Android main thread, while stream errors are only logged
 * through Timber.
 */
package com.zendemex.base.presentation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

internal interface MviView<S : State, E : Effect> {

    fun render(state: S)

    fun handleEffect(effect: E)

    fun <I : Intent> bind(viewModel: MviViewModel<I, S, E>): Disposable {
        val disposable = CompositeDisposable()

        disposable.add(
            viewModel.state.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { state -> render(state) },
                { throwable -> Timber.e(throwable) }
            )
        )

        disposable.add(
            viewModel.effects.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { effect -> handleEffect(effect) },
                { throwable -> Timber.e(throwable) }
            )
        )

        // Disposing the returned composite ends both subscriptions together, and an error ends
        // only the stream that failed.
        return disposable
    }
}
