package com.zendemex.features.deliverycheckin.domain.flag

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

// The flag's update is protected, so the owning flag hands it in as a function.
internal class UpdateCheckInShownForWeeksFunction(
    private val deliveryDateId: String,
    private val update: (Set<String>) -> Unit
) : Function<Set<String>, CompletableSource> {

    /**
     * Work runs only on subscribe, and writes only when the id is missing, so a repeated call for
     * the same week stores nothing.
     */
    override fun apply(checkInShownForWeeks: Set<String>) = Completable.fromAction {
        if (!checkInShownForWeeks.contains(deliveryDateId)) {
            // plus returns a new set, so the set passed in stays unchanged.
            val modifiedSet = checkInShownForWeeks.plus(deliveryDateId)
            update(modifiedSet)
        }
    }
}
