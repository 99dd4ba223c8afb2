/*
 * Decides whether billing transparency data is loaded for a week. Only a basket in the first
 * editable week with a positive box total gets the binder's stream for that week. Any other basket
 * gets a single BillingTransparency.EMPTY, so callers always receive an Observable to subscribe
 * to.
 */
package com.zendemex.food.editableordersummary.ui

import com.zendemex.core.billingtransparency.domain.model.BillingTransparency
import com.zendemex.core.billingtransparency.ui.BillingTransparencyInterfaceBinder
import com.zendemex.food.editableordersummary.domain.model.BasketInfo
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

class BillingTransparencyHandler(
    private val billingTransparencyInterfaceBinder: BillingTransparencyInterfaceBinder
) {
    fun processBillingTransparency(weekId: WeekId, basketInfo: BasketInfo): Observable<BillingTransparency> =
        if (shouldShowBillingTransparency(basketInfo.pricingDetailsMode, basketInfo.boxCosts.total)) {
            billingTransparencyInterfaceBinder.bind(weekId)
        } else {
            Observable.just(BillingTransparency.EMPTY)
        }

    /**
     * A total of zero cents, or below, hides the section even in the first editable week.
     */
    private fun shouldShowBillingTransparency(weekMode: PricingDetailsMode, orderTotalCents: Int) =
        weekMode == PricingDetailsMode.FirstEditableWeek && orderTotalCents > 0
}
