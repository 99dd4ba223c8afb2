/*
 * Produces the cart's billing transparency model for a week. The variation is resolved first:
 * CONTROL emits only EMPTY, while any other variation loads the delivery date and payment method
 * together and derives a short-formatted charge date from the cutoff. Failures anywhere in the
 * chain collapse to EMPTY, so subscribers get a model instead of an error.
 */
package com.zendemex.core.billingtransparency.ui

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.billingtransparency.domain.experiment.BillingTransparencyOnCartExperiment
import com.zendemex.core.billingtransparency.domain.model.BillingTransparency
import com.zendemex.core.billingtransparency.domain.usecase.GetBillingTransparencyOnCartVariationUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

internal class DefaultBillingTransparencyInterfaceBinder(
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryDateUseCase: GetDeliveryDateUseCase,
    private val deliveryFormatter: DeliveryFormatter,
    private val paymentDetailUseCase: GetPaymentDetailUseCase,
    private val variationUseCase: GetBillingTransparencyOnCartVariationUseCase
) : BillingTransparencyInterfaceBinder {
    override fun bind(weekId: WeekId): Observable<BillingTransparency> = variationUseCase.get(Unit)
        .flatMapObservable { variation ->
            when (variation) {
                // No delivery or payment lookups run for CONTROL, so the cart gets the empty model
                // immediately.
                BillingTransparencyOnCartExperiment.Variation.CONTROL -> {
                    Observable.just(BillingTransparency.EMPTY)
                }

                else -> {
                    // Receives the (delivery date, payment method) pair and wraps the one model
                    // built from it in a single-item Observable.
                    loadDeliveryDateAndPaymentDetails(weekId).flatMap {
                        Observable.just(
                            createModel(
                                deliveryDate = it.first,
                                variation = variation,
                                paymentDetails = it.second
                            )
                        )
                    }
                }
            }
        }
        .onErrorReturn { BillingTransparency.EMPTY }

    /**
     * zip pairs items by position, and the payment Single supplies one item. At most one pair is
     * emitted, using the first delivery date, and nothing is emitted if the delivery stream
     * completes without a value.
     */
    private fun loadDeliveryDateAndPaymentDetails(
        weekId: WeekId
    ) = Observable.zip(
        deliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(weekId.subscriptionId, weekId.id)),
        paymentDetailUseCase.get(GetPaymentDetailUseCase.Params(weekId.subscriptionId)).toObservable()
    ) { deliveryDate, paymentDetails -> deliveryDate to paymentDetails }

    private fun createModel(
        deliveryDate: DeliveryDate,
        variation: BillingTransparencyOnCartExperiment.Variation,
        paymentDetails: GetPaymentDetailUseCase.PaymentMethodType
    ): BillingTransparency {
        // The charge date is the day after the delivery cutoff.
        val chargeDate = dateTimeUtils.getDateTime(deliveryDate.cutoffDate).plusDays(1L)

        // The model carries the formatted charge date, not the raw date, together with the
        // variation that selected this path.
        return BillingTransparency(
            formattedChargeDate = deliveryFormatter.formatZonedDateTimeDateAsShort(chargeDate),
            variation = variation,
            paymentDetails = paymentDetails
        )
    }
}
