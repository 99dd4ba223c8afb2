/*
 * Declares the contract for observing delivery dates across a range of weeks, returned as a map
 * from string keys to DeliveryDate.
 */
package com.zendemex.features.pastdeliveries.domain

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.usecase.ObservableUseCase

interface GetDeliveryDatesByRangeUseCase :
    ObservableUseCase<GetDeliveryDatesByRangeUseCase.Params, GetDeliveryDatesByRangeUseCase.Result> {

    data class Params(
        val startWeekId: String,
        val endWeekId: String,
        val forceFetch: Boolean = false
    )

    data class Result(
        val dates: Map<String, DeliveryDate>
    )
}
