/*
 * Rx mapper that yields true only when the incoming set of week ids contains the delivery date id
 * given at construction.
 */
package com.zendemex.features.deliverycheckin.domain.flag

import io.reactivex.rxjava3.functions.Function

internal class ContainsDeliveryDateIdFunction(
    private val deliveryDateId: String
) : Function<Set<String>, Boolean> {

    override fun apply(checkInShownForWeeks: Set<String>) = checkInShownForWeeks.contains(deliveryDateId)
}
