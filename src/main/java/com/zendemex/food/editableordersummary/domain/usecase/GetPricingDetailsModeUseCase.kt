/*
 * Decides how pricing details are shown for a week. A week matching the week of the next
 * modifiable delivery date is the first editable week. Otherwise, a disabled flag gives disclaimer
 * only, and an enabled flag gives with or without discount depending on the coupon value. The
 * branches are checked in order, so the first editable week wins even when the flag is off.
 */
package com.zendemex.food.editableordersummary.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetPricingDetailsModeUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val defaultHFCalendar: DefaultHFCalendar,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : UseCase<GetPricingDetailsModeUseCase.Params, PricingDetailsMode> {
    /**
     * Single.just takes an already computed value, so the flag lookup and date parsing run when
     * get is called, and a parsing exception is thrown from get rather than delivered as onError.
     */
    override fun get(params: Params): Single<PricingDetailsMode> =
        Single.just(
            when {
                isFirstEditableWeek(params) -> {
                    PricingDetailsMode.FirstEditableWeek
                }

                rcsFeatureFlagProvider.isEnabled(FF_EDITABLE_ORDER_SUMMARY_FUTURE_WEEKS_SHOW_PRICE_DETAILS).not() -> {
                    PricingDetailsMode.FutureWeekWithDisclaimerOnly
                }

                // A coupon value of zero or below counts as no discount.
                params.couponMoneyValue > 0 -> PricingDetailsMode.FutureWeekWithDiscount

                else -> PricingDetailsMode.FutureWeekWithoutDiscount
            }
        )

    private fun isFirstEditableWeek(params: Params) =
        getNextDeliveryWeekId(params.nextModifiableDeliveryDate) == params.weekId.id

    /**
     * The input must match the pattern passed to fromString, and the resulting weekOfYear value is
     * compared directly with weekId.id.
     */
    private fun getNextDeliveryWeekId(nextDeliveryWeekId: String) =
        defaultHFCalendar.weekOfYear(
            dateTime = dateTimeUtils.fromString(
                date = nextDeliveryWeekId,
                formatter = "yyyy-MM-dd'T'HH:mm:ssZ"
            )
        )

    data class Params(
        val weekId: WeekId,
        val nextModifiableDeliveryDate: String,
        val couponMoneyValue: Int
    )

    private companion object {
        private const val FF_EDITABLE_ORDER_SUMMARY_FUTURE_WEEKS_SHOW_PRICE_DETAILS =
            "editableOrderSummaryFutureWeeksShowPriceDetails"
    }
}
