package com.zendemex.core.deliverycheckin.domain.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Records the delivery date as shown, unless it is already among the stored weeks.
 */
internal class UpdateCheckInShownForWeekCompletable(
    private val deliveryDateId: String,
    private val flag: WasDeliveryCheckInShownForWeekFlag
) : Function<Set<String>, CompletableSource> {
    /**
     * The set check runs only when the Completable is subscribed, not when apply is called.
     */
    override fun apply(checkInShownForWeeks: Set<String>) = Completable.fromAction {
        if (!checkInShownForWeeks.contains(deliveryDateId)) {
            // Writes a new set with the id added and leaves the given set unchanged; skipping ids
            // already present avoids a redundant write.
            flag.update(checkInShownForWeeks + deliveryDateId)
        }
    }
}
