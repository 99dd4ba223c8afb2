/*
 * Builds the DeliveriesInfo for one subscription. It combines the subscription, the customer and
 * the manage-week feature info, loads that subscription's deliveries, and packs them with the
 * customer's id, boxesReceived and the current configuration.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.rx.extensions.triple
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.DeliveriesInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.feature.GetManageWeekFeatureInfoUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Observable

class GetDeliveriesInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val customerRepository: CustomerRepository,
    private val getManageWeekFeatureInfoUseCase: GetManageWeekFeatureInfoUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val getDeliveriesUseCase: GetDeliveriesUseCase
) {
    fun build(params: Params): Observable<DeliveriesInfo> {
        // combineLatest first emits once all three sources have emitted. After that, any new
        // emission from a source starts a fresh deliveries load.
        return Observable.combineLatest(
            subscriptionRepository.getSubscription(params.subscriptionId, false),
            customerRepository.getCustomer(),
            getManageWeekFeatureInfoUseCase.build(Unit).toObservable(),
            triple()
        ).flatMap {
            val subscription = it.first
            val customer = it.second
            val manageWeekFeatureInfo = it.third

            // flatMap does not cancel earlier loads, so an older result can arrive after a newer
            // one. The configuration is read when each deliveries list arrives.
            getDeliveriesUseCase.build(GetDeliveriesUseCase.Params(subscription)).map { deliveries ->
                DeliveriesInfo(
                    subscription,
                    customer.id,
                    customer.boxesReceived,
                    manageWeekFeatureInfo,
                    configurationRepository.configuration,
                    deliveries
                )
            }
        }
    }

    class Params(internal val subscriptionId: String)
}
