/*
 * An RxJava Consumer that logs each Throwable at error level through Timber, with no explicit tag
 * or message.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal object LogChangeMealsError : Consumer<Throwable> by Consumer<Throwable>({ Timber.e(it) })
