package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import io.reactivex.rxjava3.core.Observable

/**
 * Middleware responsible for loading the initial home subscription data.
 * This class listens for the `LoadInitialData` intent and handles loading logic
 * based on the user's subscriptions.
 *
 * @property customerSubscriptionRepository The repository that fetches the user's subscription data.
 */
class LoadHomeSubscriptionMiddleware(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : BaseMiddleware<HomeIntents.LoadInitialData, HomeIntents, HomeState>() {

    override val filterType: Class<HomeIntents.LoadInitialData>
        get() = HomeIntents.LoadInitialData::class.java

    /**
     * The empty id with UNDEFINED state marks that no subscription has been seen, so the first
     * real subscription always differs and triggers a load.
     */
    private val undefinedSubscription: Pair<String, SubscriptionState> = "" to SubscriptionState.UNDEFINED
    /**
     * This state lives in the middleware instance and persists across LoadInitialData intents, so
     * repeated emissions are compared against the last subscription handled.
     */
    private var _currentActiveSubscription = undefinedSubscription

    private enum class SubscriptionState {
        ACTIVE, DEACTIVATED, UNDEFINED
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents = HomeIntents.Error(throwable)

    /**
     * Processes the `LoadInitialData` intent and triggers the loading of the home subscription data.
     *
     * @param intent The `LoadInitialData` intent action.
     * @param state The current state of the home flow.
     * @return An `Observable` containing the next home intents.
     */
    override fun processIntent(
        intent: HomeIntents.LoadInitialData,
        state: HomeState
    ): Observable<HomeIntents> = customerSubscriptionRepository.getAllSubscriptions()
        .map { subscriptions ->
            val activeSubscription = subscriptions.firstOrNull { subscription ->
                subscription.isMain && !subscription.isCanceled
            }
            // An active main subscription takes priority; a cancelled main one is used only when
            // no active main subscription exists.
            val canceledSubscription = subscriptions.firstOrNull { subscription ->
                subscription.isMain && subscription.isCanceled
            }

            when {
                // With several matching subscriptions only the first in repository order is
                // considered.
                activeSubscription != null -> defineNewSubscription(
                    currentSubscriptionId = _currentActiveSubscription.first,
                    currentSubscriptionState = _currentActiveSubscription.second,
                    subscriptionId = activeSubscription.id,
                    subscriptionState = SubscriptionState.ACTIVE
                )
                canceledSubscription != null -> defineNewSubscription(
                    currentSubscriptionId = _currentActiveSubscription.first,
                    currentSubscriptionState = _currentActiveSubscription.second,
                    subscriptionId = canceledSubscription.id,
                    subscriptionState = SubscriptionState.DEACTIVATED
                )
                else -> HomeIntents.NoSubscriptionError
            }
        }

    /**
     * Defines the next subscription intent based on the current and new subscription state.
     *
     * @param currentSubscriptionId The ID of the currently active subscription.
     * @param currentSubscriptionState The current state of the active subscription.
     * @param subscriptionId The ID of the new subscription.
     * @param subscriptionState The state of the new subscription.
     * @return The intent for updating or loading the subscription.
     */
    private fun defineNewSubscription(
        currentSubscriptionId: String,
        currentSubscriptionState: SubscriptionState,
        subscriptionId: String,
        subscriptionState: SubscriptionState
    ): HomeIntents = if (subscriptionId == currentSubscriptionId) {
        // When the same id changes state, for example from ACTIVE to DEACTIVATED, the stored state
        // is updated but no configuration reload is triggered.
        if (currentSubscriptionState == subscriptionState) {
            // NOOP as subscription hasn't changed
            HomeIntents.Ignored
        } else {
            // Update the subscription state
            _currentActiveSubscription = subscriptionId to subscriptionState
            HomeIntents.Ignored
        }
    } else {
        // Only a different subscription id triggers LoadConfiguration, and the new id is stored
        // first so the next emission for it is ignored.
        _currentActiveSubscription = subscriptionId to subscriptionState
        HomeIntents.Internal.LoadConfiguration(subscriptionId)
    }
}
