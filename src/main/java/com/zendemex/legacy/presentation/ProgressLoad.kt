/*
 * Rx extensions that show progress on subscribe and hide it when the stream terminates; a null
 * load makes them no-ops.
 */
package com.zendemex.legacy.presentation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.withProgressLoad(load: ProgressLoad?) =
    doOnSubscribe { load?.showProgress(true) }
        .doAfterTerminate { load?.showProgress(false) }

fun <T : Any> Observable<T>.withProgressLoad(load: ProgressLoad?) =
    doOnSubscribe { load?.showProgress(true) }
        .doOnNext { load?.showProgress(false) }
        .doAfterTerminate { load?.showProgress(false) }

fun Completable.withProgressLoad(load: ProgressLoad?) =
    doOnSubscribe { load?.showProgress(true) }
        .doAfterTerminate { load?.showProgress(false) }
