/*
 * Builds a live stream of DeliveriesInfo for a subscription's deliveries overview. A nullable
 * subscription id is resolved to an id, whose subscription is combined with the customer and the
 * edit-delivery feature info. Each new combination switches to a stream pairing that
 * subscription's deliveries with the first-non-actionable flag. Each such pair triggers a
 * pause-survey lookup, and the result is assembled into one DeliveriesInfo together with a holiday
 * banner flag.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.core.editdelivery.domain.model.EditDeliveryFeatureInfo
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryFeatureInfoUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.features.pausesurvey.domain.usecases.ShouldShowPauseSurveyUseCase
import com.zendemex.features.legacy.features.ultimateunpause.domain.usecase.ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.DeliveriesInfo
import com.zendemex.rx.extensions.triple
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetDeliveriesInfoUseCase(
    private val featureLoader: FeatureLoader,
    private val subscriptionRepository: SubscriptionRepository,
    private val customerRepository: CustomerRepository,
    private val getEditDeliveryFeatureInfoUseCase: GetEditDeliveryFeatureInfoUseCase,
    private val getDeliveriesUseCase: GetDeliveriesUseCase,
    private val getMyDeliveriesSubscriptionIdUseCase: GetMyDeliveriesSubscriptionIdUseCase,
    private val isFirstNonActionableDeliveryUseCase: ShouldShowFirstUpcomingDeliveryNonActionableExperienceUseCase,
    internal val shouldShowPauseSurveyUseCase: ShouldShowPauseSurveyUseCase
) : ObservableUseCase<String?, DeliveriesInfo> {
    
    /**
     * The flag is read once, on first access, and cached for this instance's lifetime, so later
     * flag changes are not seen.
     */
    internal val isHolidaySeasonalBannerEnabled by lazy {
        featureLoader { holidayShiftSeasonalBanner }.isEnabled()
    }

    override fun observe(subscriptionId: String?): Observable<DeliveriesInfo> {
        // The given id may be null; the resolver turns it into the id whose subscription is then
        // observed.
        val subscriptionObservable = getMyDeliveriesSubscriptionIdUseCase.get(subscriptionId)
            .flatMapObservable { id -> subscriptionRepository.getSubscription(id) }

        val customerObservable = customerRepository.getCustomer()

        val editDeliveryFeatureInfoObservable = getEditDeliveryFeatureInfoUseCase.get(Unit).toObservable()

        // Nothing is emitted until all three sources have emitted once; afterwards any new
        // emission re-emits with the others' latest values.
        val subscriptionObservables: Observable<Triple<Subscription, Customer, EditDeliveryFeatureInfo>> =
            Observable.combineLatest(
                subscriptionObservable,
                customerObservable,
                editDeliveryFeatureInfoObservable,
                triple()
            )

        // switchMap disposes the previous inner deliveries stream whenever a new triple arrives,
        // so a replaced subscription stops feeding results. distinctUntilChanged drops consecutive
        // DeliveriesInfo values that are equal.
        return subscriptionObservables
            .switchMap { (subscription, customer, editDeliveryFeatureInfo) ->
                observeDeliveries(subscription, customer, editDeliveryFeatureInfo)
            }
            .distinctUntilChanged()
    }

    private fun observeDeliveries(
        subscription: Subscription,
        customer: Customer,
        editDeliveryFeatureInfo: EditDeliveryFeatureInfo
    ): Observable<DeliveriesInfo> {
        val deliveriesObservable =
            getDeliveriesUseCase.observe(GetDeliveriesUseCase.Params(subscription.id))

        val firstTimeNonActionableObservable = isFirstNonActionableDeliveryUseCase.observe(subscription.id)

        // Both the deliveries and the flag must emit before any pair is produced.
        val deliveriesObservables = Observable.combineLatest(
            deliveriesObservable,
            firstTimeNonActionableObservable
        ) { deliveries, isFirstNonActionableDelivery -> deliveries to isFirstNonActionableDelivery }

        // The pause-survey check runs again for every new pair, keyed by the product family
        // handle. A pending check is dropped if a newer pair arrives first.
        return deliveriesObservables
            .switchMap { (deliveries, isFirstNonActionableDelivery) ->
                shouldShowPauseSurveyUseCase.get(subscription.productType.family.handle)
                    .toObservable()
                    .map { shouldShowPauseSurvey ->
                        DeliveriesInfo(
                            shouldShowPauseSurvey,
                            subscription,
                            customer.id,
                            customer.boxesReceived,
                            editDeliveryFeatureInfo,
                            deliveries,
                            isFirstNonActionableDelivery,
                            isHolidaySeasonalBannerEnabled
                        )
                    }
            }
    }
}
