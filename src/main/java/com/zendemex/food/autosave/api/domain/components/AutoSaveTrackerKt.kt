/*
 * Wraps track in a Completable that runs it lazily, once per subscription, and reports thrown
 * exceptions as onError.
 */
@file:JvmName("AutoSaveTrackerKt")

package com.zendemex.food.autosave.api.domain.components

import io.reactivex.rxjava3.core.Completable

fun AutoSaveTracker.trackCompletable(key: AutoSaveEventKey): Completable {
    return Completable.fromAction { track(key) }
}
