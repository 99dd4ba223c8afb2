/*
 * Builds the subscription deliveries overview by zipping three sources: the subscription, the
 * manage-week toggle info and the product options. For each zipped result it then loads that
 * subscription's delivery list and wraps everything in a DeliveriesInfo. The skip button label
 * depends on both the toggle and whether the subscription is an addon. The unskip label is fixed
 * to the week form, and the configuration is read at the moment each result is mapped.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.delivery.deliveries.Delivery
import com.zendemex.androidapp.domain.delivery.deliveries.GetDeliveriesUseCase
import com.zendemex.androidapp.domain.experiment.manageweek.GetManageWeekToggleInfoUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.rx.extensions.triple
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.DeliveriesInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants
import com.zendemex.androidapp.util.isAddon
import com.zendemex.data.configuration.ConfigurationRepository

import io.reactivex.rxjava3.core.Observable

class GetDeliveriesInfoUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getManageWeekToggleInfoUseCase: GetManageWeekToggleInfoUseCase,
    private val getProductOptionsUseCase: GetProductOptionsUseCase,
    internal val configurationRepository: ConfigurationRepository,
    private val getDeliveriesUseCase: GetDeliveriesUseCase
) {

    fun build(params: Params): Observable<DeliveriesInfo> {
        val subscriptionStream = subscriptionRepository
            .getSubscription(params.subscriptionId, false)
        val manageWeekToggleInfoStream = getManageWeekToggleInfoUseCase
            .build(GetManageWeekToggleInfoUseCase.Params()).toObservable()
        val addonsStream = getProductOptionsUseCase
            .build(GetProductOptionsUseCase.Params(params.subscriptionId)).toObservable()
        // zip emits only once every source has emitted, pairing their emissions in order; the
        // combiner's result is destructured into the three values.
        return Observable.zip(
            subscriptionStream,
            manageWeekToggleInfoStream,
            addonsStream,
            triple()
        ).flatMap { (subscription, manageWeekToggleInfo, addons) ->
            getDeliveryTabsAndPages(subscription).map { deliveryTabsAndPages ->
                val unskipText = MyDeliveriesConstants.getUnskipText("week")
                // For example, a non-control toggle on a non-addon subscription gives the
                // manage-week label, and any other combination gives the skip label.
                val skipButtonText = getSkipButtonText(manageWeekToggleInfo.isNotControl, subscription.isAddon())
                DeliveriesInfo(
                    subscription,
                    manageWeekToggleInfo,
                    unskipText,
                    skipButtonText,
                    addons,
                    configurationRepository.configuration,
                    deliveryTabsAndPages,
                )
            }
        }
    }

    /**
     * Delegates to GetDeliveriesUseCase, so each zipped emission starts a new deliveries request,
     * and flatMap merges their results.
     */
    internal fun getDeliveryTabsAndPages(subscription: Subscription): Observable<List<Delivery>> =
        getDeliveriesUseCase.build(GetDeliveriesUseCase.Params(subscription))

    internal fun getSkipButtonText(
        managePlanExperimentVisible: Boolean,
        isAddon: Boolean
    ): String {
        // Truth table: (true, false) gives the manage button text, while (true, true) and (false,
        // any) give the skip text.
        return if (managePlanExperimentVisible && !isAddon) {
            StringProvider.Default.getString("mydeliveries.manageweek.managebuttontext")
        } else {
            MyDeliveriesConstants.getSkipText("week")
        }
    }

    class Params(internal val subscriptionId: String)
}
