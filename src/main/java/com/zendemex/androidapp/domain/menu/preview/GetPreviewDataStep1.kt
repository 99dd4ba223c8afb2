/*
 * Packs one subscription week's delivery date and menu into a single PreviewDataStep1 for the
 * preview screen. Its DeliveryDateRaw is the type that GetPreviewDataStep3's params accept.
 */
package com.zendemex.androidapp.domain.menu.preview

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * First step to retrieve data for preview screen.
 * Retrieves delivery date and menu together.
 */
class GetPreviewDataStep1(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase
) {

    data class Params(
        val weekId: String,
        val subscriptionId: String
    )

    data class PreviewDataStep1(
        val deliveryDate: DeliveryDateRaw,
        val menu: Menu
    )

    /**
     * Observable.zip pairs the nth emission of each source, so a result appears only once both
     * have emitted. The stream ends when either source completes, and an error from either source
     * ends it.
     */
    fun build(params: Params): Observable<PreviewDataStep1> = Observable
        .zip(
            getDeliveryDateUseCase.build(
                GetDeliveryDateUseCase.Params(
                    params.subscriptionId,
                    params.weekId
                )
            ),
            getMenuUseCase.build(
                GetMenuUseCase.Params(
                    params.subscriptionId,
                    params.weekId,
                    false
                )
            )
        ) { deliveryDate, menu -> PreviewDataStep1(deliveryDate, menu) }

}
