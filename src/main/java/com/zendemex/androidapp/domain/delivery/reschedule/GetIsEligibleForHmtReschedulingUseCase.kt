/*
 * Decides whether a selected delivery option qualifies for HMT rescheduling by checking whether
 * any other valid option has a lower utilization factor. The options for the date are loaded, and
 * the selected option's factor is looked up among them. That factor is then compared against every
 * valid option. Only the first emission is used. Errors, or a stream that ends empty, give false.
 */
package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase
import io.reactivex.rxjava3.core.Single

class GetIsEligibleForHmtReschedulingUseCase(
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase
) {

    fun build(params: Params): Single<Boolean> = getDeliveryDateOptionsByWeekUseCase.build(
        GetDeliveryDateOptionsByWeekUseCase.Params(
            productHandle = params.productHandle,
            postcode = params.postcode,
            week = params.deliveryDateId
        )
    )
        .firstOrError()
        .map { deliveryOptions ->
            val selectedOptionUtilizationFactor = getUtilizationFactorForCurrentDeliveryOption(
                params.selectedDeliveryOptionHandle,
                deliveryOptions
            )

            // Factors are compared by their ordering. If the selected option ranks above LOW and
            // some valid option sits at LOW, the result is true. If every valid option shares the
            // selected factor, the result is false.
            when {
                selectedOptionUtilizationFactor >= UtilizationFactor.LOW -> hasLowerUtilizationFactor(
                    deliveryOptions,
                    selectedOptionUtilizationFactor
                )

                else -> false
            }
        }
        .onErrorReturn { false }

    /**
     * Only valid options of Regular dates are searched. An unknown handle leaves the default LOW.
     * If the handle appears more than once, the last match wins, because each match overwrites the
     * variable.
     */
    private fun getUtilizationFactorForCurrentDeliveryOption(
        selectedDeliveryOptionHandle: String,
        deliveryOptions: List<DeliveryDateOptionsInfo>
    ): UtilizationFactor {
        var utilizationFactor = UtilizationFactor.LOW

        deliveryOptions
            .filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }
            .forEach { deliveryDateOptionsInfo ->
                deliveryDateOptionsInfo.deliveryOptions
                    .filterIsInstance<DeliveryOptionInfo.Valid>()
                    .forEach { deliveryOptionInfo ->
                        if (deliveryOptionInfo.handle == selectedDeliveryOptionHandle) {
                            utilizationFactor = deliveryOptionInfo.utilizationFactor
                        }
                    }
            }

        return utilizationFactor
    }

    /**
     * Valid options of every date kind are checked here, not only Regular ones. The selected
     * option itself can never count, since no factor is strictly lower than itself. An empty list
     * gives false.
     */
    private fun hasLowerUtilizationFactor(
        deliveryOptions: List<DeliveryDateOptionsInfo>,
        currentUtilizationFactor: UtilizationFactor
    ): Boolean = deliveryOptions.any { deliveryDateOptionsInfo ->
        deliveryDateOptionsInfo.deliveryOptions
            .filterIsInstance<DeliveryOptionInfo.Valid>()
            .any { deliveryDateOptionInfo ->
                deliveryDateOptionInfo.utilizationFactor < currentUtilizationFactor
            }
    }

    /**
     * deliveryDateId is sent as the week of the options request.
     */
    class Params(
        val deliveryDateId: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String,
    )
}
