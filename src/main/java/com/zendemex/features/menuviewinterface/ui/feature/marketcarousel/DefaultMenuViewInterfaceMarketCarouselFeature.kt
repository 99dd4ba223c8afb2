/*
 * Enables the market carousel for a week only while isRunning holds for its delivery date. The
 * result is re-evaluated for each delivery date the use case emits for that week, so one
 * subscription tracks status changes.
 */
package com.zendemex.features.menuviewinterface.ui.feature.marketcarousel

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.isRunning
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

internal class DefaultMenuViewInterfaceMarketCarouselFeature(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : MenuViewInterfaceMarketCarouselFeature {

    override fun isEnabledForWeek(weekId: WeekId): Observable<Boolean> =
        getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams())
            .map { deliveryDate ->
                deliveryDate.isRunning()
            }
}
