/*
 * Gates demand steering during rescheduling. build first checks the seamless rescheduling
 * configuration and the requested week, and only then loads delivery date options for that week.
 * The loaded list is read twice: getUtilizationFactorForCurrentDeliveryOption finds how loaded the
 * selected option is, and hasLowerUtilizationFactor looks for a less loaded alternative on the
 * requested date. No state is kept between calls, and configuration is read when build is called
 * rather than on subscription.
 */
package com.zendemex.domain.delivery.reschedule

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.SeamlessReschedulingToggle
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

/**
 * Decides whether demand steering should be shown:
 * - the seamless rescheduling feature must not be disabled and the week must not be in its disabled weeks
 * - the currently selected delivery option must be OVERLOADED
 * - the delivery date must offer a valid delivery option with a lower utilization factor
 * Any error while loading the delivery options results in false.
 */
class ShouldShowDemandSteeringUseCase(
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {
    fun build(params: Params): Single<Boolean> {
        val seamlessReschedulingToggle =
            configurationRepository.configuration.features.seamlessRescheduling
        // A missing toggle yields no disabled weeks, so only the feature check can then stop the
        // flow.
        val disabledWeeks = seamlessReschedulingToggle?.disabledWeeks.orEmpty()
        if (!isFeatureDisabled(seamlessReschedulingToggle) &&
            !disabledWeeks.contains(params.deliveryDateId)
        ) {
            // deliveryDateId serves both as the week for this request and as the date id matched
            // later, and firstOrError takes only the first emitted list.
            return getDeliveryDateOptionsByWeekUseCase.build(
                GetDeliveryDateOptionsByWeekUseCase.Params(
                    productHandle = params.productHandle,
                    postcode = params.postcode,
                    week = params.deliveryDateId
                )
            ).firstOrError()
                .map { deliveryOptionsInfoList ->
                    val utilizationFactor =
                        getUtilizationFactorForCurrentDeliveryOption(
                            currentDeliveryOptionHandle = params.selectedDeliveryOptionHandle,
                            deliveryDateOptionsInfoList = deliveryOptionsInfoList
                        )
                    // Only OVERLOADED leads on. For example, a selected option at OVERLOADED with
                    // another valid option on the same date at LOW gives true, while a selected
                    // option that is not found reads as LOW and gives false.
                    return@map when (utilizationFactor) {
                        UtilizationFactor.OVERLOADED -> {
                            hasLowerUtilizationFactor(
                                deliveryDateId = params.deliveryDateId,
                                deliveryDateOptionsInfoList = deliveryOptionsInfoList,
                                otherThanUtilizationFactor = utilizationFactor
                            )
                        }

                        else -> false
                    }
                }.onErrorReturn {
                    // Covers load failures, an options stream that completes without emitting, and
                    // exceptions thrown inside map.
                    false
                }
        } else {
            return Single.just(false)
        }
    }

    /**
     * A null toggle counts as not disabled here, so without configuration the decision falls to
     * the disabled weeks test.
     */
    private fun isFeatureDisabled(seamlessReschedulingToggle: SeamlessReschedulingToggle?) =
        !universalToggle.isFeatureEnabled(seamlessReschedulingToggle) && seamlessReschedulingToggle != null

    private fun getUtilizationFactorForCurrentDeliveryOption(
        currentDeliveryOptionHandle: String,
        deliveryDateOptionsInfoList: List<DeliveryDateOptionsInfo>
    ): UtilizationFactor {
        // LOW is the fallback when the handle matches no valid option.
        var result = UtilizationFactor.LOW
        // Searches every Regular date in the list, not only the requested one; if the handle
        // matches more than once, the last match wins.
        deliveryDateOptionsInfoList.filter { it.deliveryDate is DeliveryDateOptionInfo.Regular }.forEach { regularDeliveryInfo ->
            regularDeliveryInfo.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
                .onEach { validDeliveryOptionInfo ->
                    if (validDeliveryOptionInfo.handle == currentDeliveryOptionHandle) {
                        result = validDeliveryOptionInfo.utilizationFactor
                    }
                }
        }
        return result
    }

    private fun hasLowerUtilizationFactor(
        deliveryDateId: String,
        deliveryDateOptionsInfoList: List<DeliveryDateOptionsInfo>,
        otherThanUtilizationFactor: UtilizationFactor
    ): Boolean {
        // Unlike the lookup above, dates are matched by id here regardless of their
        // DeliveryDateOptionInfo subtype.
        deliveryDateOptionsInfoList.filter {
            it.deliveryDate.id == deliveryDateId
        }.forEach { deliveryDateOptionsInfo ->
            deliveryDateOptionsInfo.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>()
                .forEach { validDeliveryOptionInfo ->
                    if (validDeliveryOptionInfo.utilizationFactor < otherThanUtilizationFactor) {
                        // Leaves the whole method on the first valid option ranked below the given
                        // factor by UtilizationFactor's ordering.
                        return true
                    }
                }
        }
        return false
    }

    class Params(
        val deliveryDateId: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String
    )
}
