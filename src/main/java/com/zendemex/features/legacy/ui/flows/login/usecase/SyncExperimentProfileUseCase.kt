/*
 * Syncs a customer's experiment profile and reports a login event to the Statsig tracker.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.customer.api.model.Customer
import com.zendemex.experimentation.provider.ExperimentSyncProvider
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.statsig.StatsigTracker
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SyncExperimentProfileUseCase(
    private val countryCodeProvider: () -> String,
    private val experimentSyncProvider: ExperimentSyncProvider,
    private val hfAnalytics: HFAnalytics,
) : CompletableUseCase<Customer> {

    override fun execute(params: Customer): Completable {
        // Sent when execute is called, not on subscription, even if the sync later fails.
        hfAnalytics.send(
            event = OnLogInStatsigUserEvent(params.uuid).createAnalyticsEvent(),
            tracker = StatsigTracker::class,
        )

        // Key is country code, a dash and customer id, so "DE" and 42 give "DE-42". Sync errors
        // are swallowed.
        return experimentSyncProvider.syncExperimentData(countryCodeProvider.invoke() + "-" + params.id)
            .onErrorComplete()
    }
}
