/*
 * Gives a Completable that, once subscribed, adds this delivery date id to the set of dates stored
 * through the early-banner flag. The action runs lazily on subscribe.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.banner.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class EarlyBannerUpdateCompletable(
    private val deliveryDateId: String,
    private val flag: WasTISEarlyBannerShownFlag
) : Function<Set<String>, CompletableSource> {
    override fun apply(bannerShownForDates: Set<String>): CompletableSource = Completable.fromAction {
        // Skips calling update when the id is present, so repeated subscriptions change nothing.
        if (!bannerShownForDates.contains(deliveryDateId)) {
            flag.update(bannerShownForDates + deliveryDateId)
        }
    }
}
