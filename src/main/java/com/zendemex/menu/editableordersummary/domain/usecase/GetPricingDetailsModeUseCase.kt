/*
 * Chooses how pricing details are shown for one menu week of a subscription and emits the choice
 * once through a Single. The subscription's next modifiable delivery date is parsed and turned
 * into a week id by the calendar. That id is compared with the requested week before the feature
 * flag and the voucher type are checked.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.menu.editableordersummary.domain.model.PricingDetailsMode
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPricingDetailsModeUseCase(
    private val featureLoader: FeatureLoader,
    private val dateTimeUtils: DateTimeUtils,
    private val defaultHFCalendar: DefaultHFCalendar,
) : UseCase<GetPricingDetailsModeUseCase.Params, PricingDetailsMode> {

    override fun get(params: Params): Single<PricingDetailsMode> = Single.just(
        when {
            // This check runs before the feature flag, so the first editable week yields
            // FirstEditableWeek even when price details for future weeks are turned off.
            isFirstEditableWeek(params) -> PricingDetailsMode.FirstEditableWeek
            featureLoader { editableOrderSummaryFutureWeeksShowPriceDetails }
                .isEnabled
                .not() -> PricingDetailsMode.None
            // This branch is reached only for later weeks with the flag on. Only a PERMANENT
            // voucher type counts as a discount, and every other type goes to the else branch.
            hasPermanentVoucher(params.subscription) -> PricingDetailsMode.FutureWeekWithDiscount
            else -> PricingDetailsMode.FutureWeekWithoutDiscount
        }
    )

    private fun hasPermanentVoucher(subscription: Subscription) = subscription.voucherInfo.voucherType == VoucherType.PERMANENT

    private fun isFirstEditableWeek(params: Params) = getNextDeliveryWeekId(params.subscription) == params.weekId.id

    private fun getNextDeliveryWeekId(subscription: Subscription): String {
        val datePattern = "yyyy-MM-dd'T'HH:mm:ssZ"
        val subscriptionNextModifiableDeliveryDate = dateTimeUtils.fromString(
            subscription.nextModifiableDeliveryDate,
            datePattern,
        )
        // The calendar's week string is compared directly with WeekId.id in isFirstEditableWeek,
        // so both must use the same format for a match.
        return defaultHFCalendar.weekOfYear(subscriptionNextModifiableDeliveryDate)
    }

    data class Params(
        val weekId: WeekId,
        val subscription: Subscription,
    )
}
