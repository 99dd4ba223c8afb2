/*
 * Registers for subscription-updated events once the presenter is attached. Each event writes the
 * new subscription to the repository and raises a flag, and a later back press turns that flag
 * into a sticky refresh request.
 */
package com.zendemex.androidapp.ui.flows.subscription

import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import com.zendemex.androidapp.event.RefreshSubscriptionsEvent
import com.zendemex.androidapp.event.SubscriptionUpdatedEvent
import com.zendemex.legacy.presentation.BasePresenter

/**
 * Stores updated subscriptions locally and requests a subscriptions refresh when leaving the screen.
 */
class SubscriptionPresenter(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : BasePresenter<Any>() {
    /**
     * Only ever set to true, so after one update every later back press publishes the refresh
     * again.
     */
    private var reloadSubscription = false

    override fun onPostAttach() {
        listenForEvents(SubscriptionUpdatedEvent::class.java, ::onEvent)
    }

    fun onBackPressed() {
        if (reloadSubscription) {
            publishStickyEvent(RefreshSubscriptionsEvent(false))
        }
    }

    private fun onEvent(event: SubscriptionUpdatedEvent) {
        customerSubscriptionRepository.updateLocalSubscription(event.subscription)
        reloadSubscription = true
    }
}
