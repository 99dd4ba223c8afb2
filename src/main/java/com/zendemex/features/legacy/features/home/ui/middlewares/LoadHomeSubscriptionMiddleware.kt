/*
 * Turns each subscription list emitted by the repository into one home intent. It first picks a
 * main subscription, preferring one that is not canceled over one that is, and then compares its
 * id and state with the pair this instance last emitted. The remembered pair is mutable instance
 * state. It is read at the start of every mapping and written only when a LoadConfiguration is
 * produced. Because of this, the comparison spans later emissions of the repository stream and
 * later LoadInitialData intents handled by the same instance.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Ignored
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.Internal
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.LoadInitialData
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents.NoSubscriptionError
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * This middleware will process all subs with [LoadInitialData] intent, filters and find the currently valid main subscription.
 * Then will check if the found subscription is different from the latest emitted one.
 * If passed - tries to emit [Internal.LoadConfiguration].
 * Otherwise - intent will be ignored by emitting [Ignored] and pass the state reducer.
 */
class LoadHomeSubscriptionMiddleware(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : BaseMviMiddleware<LoadInitialData, HomeIntents, HomeState>() {

    /**
     * This is the starting value of the remembered pair. Its UNDEFINED state differs from both
     * states the mapping can record.
     */
    private val undefinedSubscription = Pair("", SubscriptionState.UNDEFINED)

    /**
     * It is never reset, so an identical pair seen after an earlier emission is answered with
     * Ignored.
     */
    private var latestEmittedSubscription: Pair<String, SubscriptionState> = undefinedSubscription

    override fun processIntent(intent: LoadInitialData, state: HomeState): Observable<HomeIntents> =
        customerSubscriptionRepository.getAllSubscriptions().map { subList ->
            val authorisedSub = subList.firstOrNull { it.isMain && !it.isCanceled }
            val cancelledSub = subList.firstOrNull { it.isMain && it.isCanceled }
            val previousSubId = latestEmittedSubscription.first
            val previousSubState = latestEmittedSubscription.second

            when {
                // An active main subscription wins even if a canceled main one is also listed. For
                // example, [main canceled A, main active B] yields B as ACTIVE.
                authorisedSub != null -> defineNewSubscription(
                    previousSubId,
                    previousSubState,
                    authorisedSub.id,
                    SubscriptionState.ACTIVE,
                    subscriptionCancelledAt = authorisedSub.canceledAt
                )
                cancelledSub != null -> defineNewSubscription(
                    previousSubId,
                    previousSubState,
                    cancelledSub.id,
                    SubscriptionState.DEACTIVATED,
                    subscriptionCancelledAt = cancelledSub.canceledAt
                )
                else -> NoSubscriptionError
            }
        }

    /**
     * Compares the candidate with the recorded pair. For example, with (X, ACTIVE) recorded, a new
     * (X, DEACTIVATED) emits LoadConfiguration with isActive false and records it. Receiving (X,
     * DEACTIVATED) again returns Ignored.
     */
    private fun defineNewSubscription(
        previousSubId: String,
        previousSubState: SubscriptionState,
        newSubId: String,
        newSubState: SubscriptionState,
        subscriptionCancelledAt: String?
    ): HomeIntents = when {
        newSubId == previousSubId && previousSubState != newSubState -> Internal.LoadConfiguration(
            subscriptionId = newSubId,
            isActive = newSubState == SubscriptionState.ACTIVE,
            subscriptionCancelledAt = subscriptionCancelledAt
        ).also { latestEmittedSubscription = Pair(first = newSubId, second = newSubState) }

        // Any change of id emits, whatever the state. The record is updated in also, after the
        // intent is built.
        newSubId != previousSubId -> Internal.LoadConfiguration(
            subscriptionId = newSubId,
            isActive = newSubState == SubscriptionState.ACTIVE,
            subscriptionCancelledAt = subscriptionCancelledAt
        ).also { latestEmittedSubscription = Pair(first = newSubId, second = newSubState) }
        else -> Ignored
    }

    override fun getErrorHandler(throwable: Throwable): HomeIntents {
        return HomeIntents.Error(throwable)
    }

    override fun getFilterType(): Class<LoadInitialData> {
        return LoadInitialData::class.java
    }

    /**
     * UNDEFINED is used only for the initial pair. The mapping records only ACTIVE or DEACTIVATED.
     */
    private enum class SubscriptionState {
        ACTIVE, DEACTIVATED, UNDEFINED
    }
}
