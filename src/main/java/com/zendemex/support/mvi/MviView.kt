/*
 * Connects a view to a view model. bind subscribes render to the state stream and handleEffect to
 * the effects stream, with both delivered on the Android main thread.
 */
package com.zendemex.support.mvi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * The UI that communicates with a view model.
 *
 * Useful when one is interested in having complete control in this regard.
 */
interface MviView<S : State, E : Effect> {

    fun render(state: S)

    fun handleEffect(effect: E)

    fun <I : Intent> bind(viewModel: MviViewModel<I, S, E>): Disposable {
        val errorLogger: (Throwable) -> Unit = { error ->
            Timber.e(error)
        }

        val disposable = CompositeDisposable()

        val subCompositeSubscription = viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state: S -> render(state) },
                errorLogger
            )

        disposable.add(subCompositeSubscription)

        val subEffectsSubscription = viewModel.effects
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { effect: E -> handleEffect(effect) },
                errorLogger
            )

        disposable.add(subEffectsSubscription)

        // Disposing the returned composite cancels both subscriptions. An error is only logged and
        // ends just the stream it came from.
        return disposable
    }
}
