/*
 * Tells whether the delayed banner's shown-for set already holds this delivery date id.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag

import io.reactivex.rxjava3.functions.Function

internal class DelayedBannerObserveFunction(private val deliveryDateId: String) : Function<Set<String>, Boolean> {
    override fun apply(it: Set<String>): Boolean = it.contains(deliveryDateId)
}
