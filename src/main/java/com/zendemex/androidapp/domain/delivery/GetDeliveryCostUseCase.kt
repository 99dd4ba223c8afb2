/*
 * Computes the delivery cost for one subscription week. It first resolves two inputs in parallel:
 * the edit-mode course and addon selections turned into cost inputs, and the product type to price
 * against. It then hands both to either a remote or a local cost calculation, chosen by the price
 * service feature toggle read from the current configuration. The local path uses only the
 * selections and product type, while the remote path also receives the subscription, week and
 * delivery option from Params.
 */
package com.zendemex.androidapp.domain.delivery

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateProductTypeRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.model.DeliveryCost
import com.zendemex.rx.extensions.pair
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetDeliveryCostUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val getEditModeSelectionsAsDeliveryCostsUseCase: GetEditModeSelectionsAsDeliveryCostsUseCase,
    private val getDeliveryCostProductTypeUseCase: GetDeliveryCostProductTypeUseCase,
    private val getLocalDeliveryCostUseCase: GetLocalDeliveryCostUseCase,
    private val getRemoteDeliveryCostUseCase: GetRemoteDeliveryCostUseCase
) {

    /**
     * Single.zip waits for both inputs, and if either Single fails the returned Single fails and
     * no cost is calculated.
     */
    fun build(params: Params): Single<DeliveryCost> {
        return Single.zip(
            getEditModeSelectionsAsDeliveryCosts(params),
            getDeliveryCostProductType(params),
            pair()
        ).flatMap { (content, productType) ->
            val (courses, addons) = content
            // The toggle is read when the zipped inputs arrive, not when build is called, so a
            // configuration change before subscription affects which path runs.
            if (isPriceToggleEnabled()) {
                getRemoteDeliveryCostUseCase.build(
                    GetRemoteDeliveryCostUseCase.Params(
                        subscription = params.subscription,
                        week = params.week,
                        deliveryOption = params.deliveryOption,
                        deliveryCostCourses = courses,
                        deliveryCostAddons = addons,
                        deliveryCostProductType = productType
                    )
                )
            } else {
                getLocalDeliveryCostUseCase.build(
                    GetLocalDeliveryCostUseCase.Params(
                        deliveryCostCourses = courses,
                        deliveryCostAddons = addons,
                        deliveryCostProductType = productType
                    )
                )
            }
        }
    }

    private fun isPriceToggleEnabled(): Boolean {
        val feature = configurationRepository.configuration.features.priceService
        return universalToggle.isFeatureEnabled(feature)
    }

    private fun getEditModeSelectionsAsDeliveryCosts(params: Params) =
        getEditModeSelectionsAsDeliveryCostsUseCase.build(
            GetEditModeSelectionsAsDeliveryCostsUseCase.Params(
                subscriptionId = params.subscription.id,
                week = params.week,
                selectedCourses = params.selectedCourses,
                selectedAddons = params.selectedAddons
            )
        )

    private fun getDeliveryCostProductType(params: Params) =
        getDeliveryCostProductTypeUseCase.build(
            GetDeliveryCostProductTypeUseCase.Params(
                oneOffProductType = params.oneOffProductType,
                deliveryDateProductType = params.deliveryDateProductType
            )
        )

    /**
     * Holds the inputs for one cost request. oneOffProductType may be null, and it is passed
     * together with deliveryDateProductType to the product type use case, which settles the type.
     */
    class Params(
        val subscription: Subscription,
        val oneOffProductType: ProductType?,
        val deliveryDateProductType: DeliveryDateProductTypeRaw,
        val week: String,
        val deliveryOption: String,
        val selectedCourses: List<EditModeSelection>,
        val selectedAddons: List<EditModeSelection>
    )
}
