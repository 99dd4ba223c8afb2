/*
 * Supplies a Single of the held value; with Single.defer that Single is built only on
 * subscription, for example after a Completable completes.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.domain

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

class AndThenOnCompleteSingleSupplier<T : Any>(
    private val result: T
) : Supplier<SingleSource<out T>> {
    override fun get(): SingleSource<out T> = Single.just(result)
}
