/*
 * Shows a ProgressLoad indicator when the stream is subscribed and hides it after the stream ends.
 * A null ProgressLoad turns both steps into no-ops.
 */
package com.zendemex.androidapp.presentation.extensions

import com.zendemex.androidapp.presentation.ProgressLoad
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.withProgressLoad(progressLoad: ProgressLoad?): Single<T> = this.doOnSubscribe { progressLoad?.showProgress(true) }
    .doAfterTerminate { progressLoad?.showProgress(false) }

fun <T : Any> Observable<T>.withProgressLoad(progressLoad: ProgressLoad?): Observable<T> = this.doOnSubscribe { progressLoad?.showProgress(true) }
    .doOnNext { progressLoad?.showProgress(false) }
    .doAfterTerminate { progressLoad?.showProgress(false) }
