/*
 * Maps a set of stored delivery date ids to whether it includes this instance's id.
 */
package com.zendemex.core.deliverycheckin.domain.flag

import io.reactivex.rxjava3.functions.Function

internal class ContainsDeliveryDateId(
    private val deliveryDateId: String
) : Function<Set<String>, Boolean> {
    override fun apply(it: Set<String>) = it.contains(deliveryDateId)
}
