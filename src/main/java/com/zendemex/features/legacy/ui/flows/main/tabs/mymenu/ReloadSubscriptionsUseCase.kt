/*
 * Calls getAllSubscriptions(true) on the repository and turns the result into a Completable: it
 * finishes on the first emission, drops the value, and errors if the stream fails or ends empty.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.mymenu

import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import kotlin.Unit

class ReloadSubscriptionsUseCase(
    private val customerSubscriptionRepository: CustomerSubscriptionRepository
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return customerSubscriptionRepository.getAllSubscriptions(true)
            .firstOrError()
            .ignoreElement()
    }
}
