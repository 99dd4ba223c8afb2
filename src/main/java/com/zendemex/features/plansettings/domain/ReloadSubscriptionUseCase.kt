package com.zendemex.features.plansettings.domain

import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class ReloadSubscriptionUseCase(private val subscriptionRepository: SubscriptionRepository) :
    CompletableUseCase<ReloadSubscriptionUseCase.Params> {

    data class Params(val subscriptionId: String)

    /**
     * forceFetch bypasses any cached copy; only the first emission is awaited and its value
     * discarded, so this completes once fresh data arrives or fails if none does.
     */
    override fun execute(params: Params): Completable =
        subscriptionRepository
            .getSubscription(params.subscriptionId, forceFetch = true)
            .firstOrError()
            .ignoreElement()
}
