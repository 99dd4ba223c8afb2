/*
 * Fetches all subscriptions, passing true to the repository, and logs any error. On success it
 * feeds the list to the tracking collector and stores derived data before returning the list
 * unchanged. The stored data is one chosen subscription id in the repository plus three account
 * flags in UserManager. These writes happen on every successful emission, before any subscriber
 * sees the list.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.manager.UserManager
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import com.zendemex.androidapp.util.collectDataForTracking
import com.zendemex.androidapp.util.isAccessible
import com.zendemex.androidapp.util.isWineClub
import com.zendemex.tracking.TrackingDataCollector
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetSubscriptionsInfoUseCase(
    private val userManager: UserManager,
    private val trackingDataCollector: TrackingDataCollector,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
) {

    fun build(params: Unit): Single<List<Subscription>> {
        // doOnError only logs, so the error still reaches the subscriber and no user data is
        // written.
        return customerSubscriptionRepository.getAllSubscriptions(true)
            .doOnError { e -> Timber.e(e, "getSubscriptionsListWithFilters error") }
            .map { subscriptions ->
                trackingDataCollector.collectDataForTracking(subscriptions)
                saveUserData(subscriptions)
                subscriptions
            }
    }

    private fun saveUserData(list: List<Subscription>) {
        val accessibleList = mutableListOf<Subscription>()
        val inaccessibleList = mutableListOf<Subscription>()
        // Picks the first subscription that is accessible and not a wine club. When there is none,
        // an empty string is written, replacing any earlier id.
        val subscriptionId =
            list.find { !it.isWineClub() && it.isAccessible() }?.id ?: ""
        customerSubscriptionRepository.writeSubscriptionId(subscriptionId)

        list.forEach {
            if (it.isAccessible()) {
                accessibleList.add(it)
            } else {
                inaccessibleList.add(it)
            }
        }

        // The first flag counts every subscription, while the other two count only accessible
        // ones. For example, three subscriptions with one accessible give has=true, active=true
        // and moreThanOne=false.
        userManager.saveUserHasSubscriptions(list.isNotEmpty())
        userManager.saveUserHasActiveSubscriptions(accessibleList.isNotEmpty())
        userManager.saveUserHasMoreThanOneSubscription(accessibleList.size > 1)
    }
}
