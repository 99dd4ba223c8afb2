/*
 * Decides which charge-info banner to show for a week. When the feature flag is on, it takes the
 * first delivery date emitted for the week. It then fetches that week's box payment status and
 * maps the status to a ChargeInfoBanner that carries the delivery date's cutoff where one is
 * needed. Failures in the delivery-date step or the payment step become None, so callers receive
 * an empty banner instead of an error.
 */
package com.zendemex.chargebanner.api.domain.usecase

import com.zendemex.chargebanner.api.domain.model.ChargeInfoBanner
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.payment.GetPaymentBoxStatusUseCase
import com.zendemex.domain.payment.repository.model.BoxStatus
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Single

class DefaultGetChargeInfoBannerUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getBoxStatusUseCase: GetPaymentBoxStatusUseCase,
    private val featureFlag: FeatureFlagProvider
) : GetChargeInfoBannerUseCase {

    override fun get(params: WeekId): Single<ChargeInfoBanner> {
        // With the flag off, it returns None at once and makes no delivery-date or payment call.
        if (!featureFlag.isEnabled("charge_info_banner")) {
            return Single.just(ChargeInfoBanner.None)
        }

        // firstOrError takes only the first delivery date from the observed stream; a stream that
        // completes empty becomes an error, which the final fallback turns into None.
        return getDeliveryDateUseCase.observe(params.toDeliveryDateParams())
            .firstOrError()
            .flatMap { deliverDate ->
                fetchBoxStatus(deliverDate, params)
            }
            .onErrorReturnItem(ChargeInfoBanner.None)
    }

    private fun fetchBoxStatus(deliveryDate: DeliveryDate, weekId: WeekId): Single<ChargeInfoBanner> {
        // The payment status is looked up by the week's subscriptionId and id, and the delivery
        // date is only used later to supply the cutoff.
        return getBoxStatusUseCase.get(GetPaymentBoxStatusUseCase.Params(weekId.subscriptionId, weekId.id, true))
            .map { mapBoxStatusToChargeInfoBanner(it.boxStatus, deliveryDate) }
            .onErrorReturnItem(ChargeInfoBanner.None)
    }

    private fun mapBoxStatusToChargeInfoBanner(boxStatus: BoxStatus, deliveryDate: DeliveryDate): ChargeInfoBanner {
        // UNKNOWN and UNPAID show no banner; PAID and PARTIALLY_PAID pass the week's cutoff date
        // on for the message, while REFUNDED needs no date.
        return when (boxStatus) {
            BoxStatus.UNKNOWN, BoxStatus.UNPAID -> ChargeInfoBanner.None
            BoxStatus.PAID -> ChargeInfoBanner.Paid(deliveryDate.cutoffDate)
            BoxStatus.REFUNDED -> ChargeInfoBanner.Refunded
            BoxStatus.PARTIALLY_PAID -> ChargeInfoBanner.PartiallyPaid(deliveryDate.cutoffDate)
        }
    }
}
