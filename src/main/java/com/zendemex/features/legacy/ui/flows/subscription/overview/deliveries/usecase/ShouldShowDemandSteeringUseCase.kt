/*
 * Decides whether the demand steering prompt should appear for a chosen delivery option in a given
 * week. It returns false straight away when a seamless rescheduling config exists but its toggle
 * is off, or when the week is listed as disabled. Otherwise it loads the delivery date options for
 * the week and finds the utilization factor of the selected option. It answers true only when that
 * factor is OVERLOADED and a valid option on the same date has a lower factor. Any failure in this
 * lookup resolves to false rather than an error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.SeamlessReschedulingToggle
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionInfo
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.domain.delivery.options.model.DeliveryOptionInfo
import com.zendemex.androidapp.data.subscription.datasource.model.UtilizationFactor
import com.zendemex.domain.delivery.options.usecase.GetDeliveryDateOptionsInfoListByWeekUseCase
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowDemandSteeringUseCase(
    private val getDeliveryDateOptionsInfoListByWeekUseCase: GetDeliveryDateOptionsInfoListByWeekUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) : UseCase<ShouldShowDemandSteeringUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> {
        // The configuration is read when get is called, before the Single is subscribed, so later
        // config changes do not affect a Single already returned.
        val featureConfigs = configurationRepository.configuration.features
        val seamlessReschedulingConfig = featureConfigs.seamlessRescheduling
        val isFeatureDisabled = isFeatureDisabled(seamlessReschedulingConfig)
        val disabledWeeks = seamlessReschedulingConfig?.disabledWeeks.orEmpty()

        // Either condition skips the options lookup entirely and returns a ready-made false.
        return if (isFeatureDisabled || disabledWeeks.contains(params.deliveryDateId)) {
            Single.just(false)
        } else {
            // onErrorReturn at the end of this chain turns loading or mapping failures into false,
            // so this branch never emits an error.
            getDeliveryDateOptionsInfoListByWeekUseCase.observe(
                GetDeliveryDateOptionsInfoListByWeekUseCase.Params(
                    productHandle = params.productHandle,
                    postcode = params.postcode,
                    week = params.deliveryDateId
                )
            ).firstOrError()
                .map { deliveryDateOptionsInfoList ->
                    getUtilizationFactorForCurrentDeliveryOption(
                        selectedHandle = params.selectedDeliveryOptionHandle,
                        deliveryOptions = deliveryDateOptionsInfoList
                    ).let { utilizationFactor ->
                        if (utilizationFactor == UtilizationFactor.OVERLOADED) {
                            hasLowerUtilizationFactor(
                                deliveryDateIt = params.deliveryDateId,
                                deliveryOptions = deliveryDateOptionsInfoList,
                                currentDateUtilizationFactor = utilizationFactor
                            )
                        } else {
                            false
                        }
                    }
                }.onErrorReturn { false }
        }
    }

    private fun isFeatureDisabled(featureConfiguration: SeamlessReschedulingToggle?): Boolean {
        // A null config is not treated as disabled; only a config that exists with its toggle off
        // disables the feature. For example, a null config gives null != null, which is false, so
        // get continues.
        val featureEnabled = universalToggle.isFeatureEnabled(featureConfiguration)
        return featureConfiguration != null && !featureEnabled
    }

    private fun getUtilizationFactorForCurrentDeliveryOption(
        selectedHandle: String,
        deliveryOptions: List<DeliveryDateOptionsInfo>
    ): UtilizationFactor {
        // If the selected handle matches no valid option on a regular date, the factor stays LOW,
        // so get returns false.
        var utilizationFactor = UtilizationFactor.LOW
        // Non-Regular dates and non-Valid options are ignored. If the handle appears on several
        // regular dates, the last match overwrites earlier ones.
        deliveryOptions.filter { deliveryDateOptionInfo ->
            deliveryDateOptionInfo.deliveryDate is DeliveryDateOptionInfo.Regular
        }.forEach { deliveryDate ->
            deliveryDate.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>().forEach { options ->
                if (options.handle == selectedHandle) {
                    utilizationFactor = options.utilizationFactor
                }
            }
        }
        return utilizationFactor
    }

    /**
     * Only options whose date id equals deliveryDateId are checked. The same id was also passed as
     * the week in the options query.
     */
    private fun hasLowerUtilizationFactor(
        deliveryDateIt: String,
        deliveryOptions: List<DeliveryDateOptionsInfo>,
        currentDateUtilizationFactor: UtilizationFactor
    ): Boolean = deliveryOptions.any { deliveryDateOptionInfo ->
        deliveryDateOptionInfo.deliveryDate.id == deliveryDateIt &&
            deliveryDateOptionInfo.deliveryOptions.filterIsInstance<DeliveryOptionInfo.Valid>().any {
                // Enum comparison uses declaration order, so "lower" means an entry declared
                // before the current factor.
                it.utilizationFactor < currentDateUtilizationFactor
            }
    }

    /**
     * deliveryDateId is used three ways: as the key for the disabled-weeks check, as the week in
     * the options query, and as the date id matched in hasLowerUtilizationFactor.
     */
    class Params(
        val deliveryDateId: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String
    )
}
