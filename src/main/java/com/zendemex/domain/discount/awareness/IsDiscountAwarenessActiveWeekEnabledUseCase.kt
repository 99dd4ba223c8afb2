/*
 * Reports whether discount awareness for active weeks is enabled. fromCallable waits until
 * subscription to read configuration and the toggle, so each subscriber gets the value current at
 * that moment; params is ignored.
 */
package com.zendemex.domain.discount.awareness

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Observable

class IsDiscountAwarenessActiveWeekEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun build(params: Unit): Observable<Boolean> {
        return Observable.fromCallable {
            universalToggle.isFeatureEnabled(configurationRepository.configuration.features
                .discountAwarenessForActiveWeeks)
        }
    }
}
