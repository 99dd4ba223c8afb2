package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

/**
 * Checks if week over week experience should be run
 * based on the fs toggle.
 */
class IsEarlyCheckInWeekOverWeekToggleEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    /**
     * Configuration is read eagerly when build runs, so the returned Single carries that snapshot
     * of the toggle.
     */
    fun build(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.earlyCheckInWeekOverWeek
            )
        )
}
