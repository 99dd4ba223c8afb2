/*
 * Builds the data for the reactivation button. It reads the reactivation subscription, then
 * follows the discount stream for that subscription's id, plan id and product sku. Each emitted
 * discount is turned into a UI model with the full box price and a discounted box price, both
 * formatted for display. The prices come from the calculation utility, and the texts come from the
 * string provider.
 */
package com.zendemex.core.stickybutton.ui.mappes

import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.reactivation.domain.promo.model.ReactivationDiscount
import com.zendemex.domain.reactivation.domain.usecases.GetReactivationDiscountUseCase
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.domain.reactivation.utility.ReactivationPriceCalculationUtility
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.core.Observable

class ReactivationButtonMapper(
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val stringProvider: StringProvider,
    private val reactivationPriceCalculationUtility: ReactivationPriceCalculationUtility,
    private val getReactivationDiscountUseCase: GetReactivationDiscountUseCase
) {
    fun apply(): Observable<ReactivationButtonUiModel> {
        return getReactivationSubscriptionUseCase.get(
            GetReactivationSubscriptionUseCase.Params()
        ).toObservable().switchMap {
            // switchMap drops the previous discount stream when a new subscription is emitted, so
            // only the latest subscription's discounts produce models.
            getReactivationDiscountUseCase.observe(
                GetReactivationDiscountUseCase.Params(it.id, it.customerPlanId, it.product.sku)
            ).map { reactivationPromo ->
                createUiModel(it, reactivationPromo)
            }
        }
    }
    private fun createUiModel(
        subscriptionBFF: SubscriptionBFF,
        reactivationDiscount: ReactivationDiscount
    ): ReactivationButtonUiModel {
        // Both prices are formatted with the country taken from the discount, not from the
        // subscription.
        val country = reactivationDiscount.country
        val boxPrice = reactivationPriceCalculationUtility.getBoxPrice(subscriptionBFF)
        // A missing calculationInfo is passed on as an empty product list rather than failing.
        val discountBoxPrice = reactivationPriceCalculationUtility
            .getDiscountBoxPrice(boxPrice, reactivationDiscount.calculationInfo?.calculatedProducts ?: emptyList())

        val fullPrice = country.formatMoney(boxPrice)

        // discountedPrice stays an empty string when the discounted price equals the full box
        // price. For example, 40 and 40 yield "", while 40 and 30 format 30 as the discounted
        // price.
        return ReactivationButtonUiModel(
            subscriptionId = subscriptionBFF.id,
            buttonText = stringProvider.getString("home.reactivation.action.reviewDetails"),
            priceSegmentText = stringProvider.getString("seamless.reactivation.bottom.sheet.box.price"),
            fullPrice = fullPrice,
            discountedPrice = if (boxPrice != discountBoxPrice) country.formatMoney(discountBoxPrice) else ""
        )
    }

    companion object
}
