/*
 * Rx extensions that show a ProgressLoad on subscribe and hide it after termination, and a null
 * ProgressLoad makes each call a no-op. The Observable variants also hide progress when items
 * arrive.
 */
@file:JvmName("ProgressLoadKt")

package com.zendemex.legacy.mvp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.withProgressLoad(progressLoad: ProgressLoad?): Single<T> {
    // doAfterTerminate runs after success or error but not on disposal, so a disposed subscription
    // leaves progress shown.
    return doOnSubscribe { progressLoad?.showProgress(true) }
        .doAfterTerminate { progressLoad?.showProgress(false) }
}

fun <T : Any> Observable<T>.withProgressLoad(progressLoad: ProgressLoad?): Observable<T> {
    return doOnSubscribe { progressLoad?.showProgress(true) }
        .doOnNext { progressLoad?.showProgress(false) }
        .doAfterTerminate { progressLoad?.showProgress(false) }
}

fun <T : Any> Observable<T>.withProgressHiddenOnFirst(progressLoad: ProgressLoad?): Observable<T> {
    // One flag per returned Observable, shared by all its subscriptions, and each subscribe resets
    // it.
    var wasHiddenOnFirst = false
    return doOnSubscribe {
            progressLoad?.showProgress(true)
            wasHiddenOnFirst = false
        }
        .doOnNext {
            // For items A, B, C only A hides progress, and termination hides it once more.
            if (!wasHiddenOnFirst) {
                progressLoad?.showProgress(false)
                wasHiddenOnFirst = true
            }
        }
        .doAfterTerminate {
            progressLoad?.showProgress(false)
            wasHiddenOnFirst = true
        }
}

fun Completable.withProgressLoad(progressLoad: ProgressLoad?): Completable {
    return doOnSubscribe { progressLoad?.showProgress(true) }
        .doAfterTerminate { progressLoad?.showProgress(false) }
}
