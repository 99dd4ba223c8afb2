/*
 * Decides whether a selected delivery option can be moved seamlessly to a less utilized option on
 * the same delivery date. The options for the date are loaded, and the selected option's factor is
 * found among the valid options of Regular dates. When that factor ranks strictly above LOW, the
 * valid options of dates whose id equals deliveryDateId are checked for a strictly lower factor.
 * Only the first emission is used. Errors, or a stream that ends empty, give false.
 */
package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionsInfo
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase
import io.reactivex.rxjava3.core.Single

class IsEligibleForSeamlessReschedulingUseCase(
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

            // A selected option at LOW gives false, and so does a handle that is not found,
            // because it defaults to LOW. For example, a selected option ranked above LOW, with
            // another valid option on the matching date at LOW, gives true.
            when {
                selectedOptionUtilizationFactor > UtilizationFactor.LOW -> hasLowerUtilizationFactor(
                    params.deliveryDateId,
                    deliveryOptions,
                    selectedOptionUtilizationFactor
                )

                else -> false
            }
        }
        .onErrorReturn { false }

    /**
     * Only valid options of Regular dates are searched. When nothing matches, LOW is returned,
     * which makes build return false. With duplicate handles, the last match wins.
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
     * Dates are narrowed by id only, of any date kind, unlike the lookup, which reads Regular
     * dates only. A Regular option with the handle on some other date still sets the factor, but
     * it is never compared here.
     */
    private fun hasLowerUtilizationFactor(
        deliveryDateId: String,
        deliveryOptions: List<DeliveryDateOptionsInfo>,
        currentUtilizationFactor: UtilizationFactor
    ): Boolean = deliveryOptions
        .filter { deliveryDateOptionsInfo ->
            deliveryDateOptionsInfo.deliveryDate.id == deliveryDateId
        }
        .run {
            // No date carries deliveryDateId, so there is nothing to move to.
            if (isEmpty()) {
                false
            } else {
                // True when any valid option on the matching dates has a strictly lower factor.
                // The selected option never counts, because it equals its own factor.
                any { deliveryDateOptionsInfo ->
                    deliveryDateOptionsInfo.deliveryOptions
                        .filterIsInstance<DeliveryOptionInfo.Valid>()
                        .any { deliveryDateOptionInfo ->
                            deliveryDateOptionInfo.utilizationFactor < currentUtilizationFactor
                        }
                }
            }
        }

    /**
     * deliveryDateId serves both as the week of the request and as the date id that the compared
     * options must share.
     */
    class Params(
        val deliveryDateId: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String,
    )
}
