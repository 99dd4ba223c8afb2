/*
 * Works out which delivery dates of a subscription should show a discount. The subscription is
 * watched first. For each new subscription, its delivery dates are watched and
 * GetDiscountedWeeksUseCase is asked which of them are discounted. Both steps use switchMap, so a
 * newer subscription or date list cancels the earlier inner work and only the latest result is
 * emitted.
 */
package com.zendemex.domain.customerwallet.delivery.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetDiscountedDeliveryDatesUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val getDiscountedWeeksUseCase: GetDiscountedWeeksUseCase,
    private val subscriptionRepository: SubscriptionRepository
) : ObservableUseCase<String, List<DeliveryDate>> {

    override fun observe(subscriptionId: String): Observable<List<DeliveryDate>> {
        // distinctUntilChanged skips equal repeated subscriptions, so the delivery-date stream is
        // not restarted for nothing.
        return subscriptionRepository.getSubscription(subscriptionId)
            .distinctUntilChanged()
            .switchMap { getDiscountedDeliveryDates(it) }
    }

    private fun getDiscountedDeliveryDates(subscription: Subscription): Observable<List<DeliveryDate>> {
        // The discount step returns only ids, so each date list is paired with them and then
        // filtered. For example, dates A, B, C with ids [C, A] give [A, C], in date order.
        return getDeliveryDatesUseCase
            .observe(GetDeliveryDatesUseCase.Params(subscription.id))
            .distinctUntilChanged()
            .switchMapSingle { deliveryDates ->
                getDiscountedWeeksUseCase.get(
                    GetDiscountedWeeksUseCase.Params(subscription.id, deliveryDates)
                )
                    .map { deliveryDates to it }
            }
            .map { (deliveryDates, ids) ->
                deliveryDates.filter { it.id in ids }
            }
    }
}
