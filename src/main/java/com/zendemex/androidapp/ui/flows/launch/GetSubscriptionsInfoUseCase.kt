/*
 * Loads all customer subscriptions once, hands them to tracking, and stores summary flags about
 * them in UserManager before returning the list as a Single. Errors are logged and still passed on
 * to the subscriber.
 */
package com.zendemex.androidapp.ui.flows.launch

import com.zendemex.androidapp.util.collectDataForTracking
import com.zendemex.domain.customer.UserManager
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.tracking.TrackingDataCollector

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import timber.log.Timber

class GetSubscriptionsInfoUseCase(
    private val userManager: UserManager,
    private val trackingDataCollector: TrackingDataCollector,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) {

    fun build(params: Unit): Single<List<Subscription>> {
        return customerSubscriptionRepository.getAllSubscriptions(true)
            .firstOrError()
            .doOnError { Timber.e(it, "getSubscriptionsListWithFilters error") }
            .map { subscriptions ->
                trackingDataCollector.collectDataForTracking(subscriptions)
                saveUserData(subscriptions)
                subscriptions
            }
    }

    private fun saveUserData(list: List<Subscription>) {
        val subscriptions = mutableListOf<Subscription>()
        val spams = mutableListOf<Subscription>()

        // Accessible subscriptions are treated as active, and the rest go to a separate list.
        list.onEach {
            if (it.isAccessible) {
                subscriptions.add(it)
            } else {
                spams.add(it)
            }
        }
        // For one accessible and one inaccessible subscription, has-subscriptions is true,
        // has-active is true and more-than-one is false, because only accessible ones count for
        // the last two.
        userManager.saveUserHasSubscriptions(list.isNotEmpty())
        userManager.saveUserHasActiveSubscriptions(subscriptions.isNotEmpty())
        userManager.saveUserHasMoreThanOneSubscription(subscriptions.size > 1)
    }
}
