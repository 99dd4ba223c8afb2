/*
 * Exposes the weekly discount badges toggle as a boolean stream. It reads the toggle from the
 * current configuration's features and asks the universal toggle whether that feature is enabled.
 */
package com.zendemex.domain.discount.communication.crm.mwd

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class IsWeeklyDiscountBadgesEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> {
        // fromCallable defers the configuration read until subscription, so each subscriber gets
        // the toggle state at that moment.
        return Observable.fromCallable {
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features.weeklyDiscountBadgesToggle)
        }
    }
}
