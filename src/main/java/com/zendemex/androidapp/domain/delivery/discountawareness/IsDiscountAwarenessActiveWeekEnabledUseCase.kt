/*
 * Reports whether discount awareness for active weeks is on by passing the configured feature to
 * the toggle. fromCallable defers reading the configuration until each subscription.
 */
package com.zendemex.androidapp.domain.delivery.discountawareness

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsDiscountAwarenessActiveWeekEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun build(params: Unit): Single<Boolean> =
        Single.fromCallable {
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.discountAwarenessForActiveWeeks
            )
        }
}
