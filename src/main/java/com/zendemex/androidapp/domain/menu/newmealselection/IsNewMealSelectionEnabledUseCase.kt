/*
 * Reports whether new meal selection is on by passing the configured feature entry to the
 * universal toggle.
 */
package com.zendemex.androidapp.domain.menu.newmealselection

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class IsNewMealSelectionEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    /**
     * The toggle is read once, when build is called, so each subscriber gets that value and does
     * not trigger a new check.
     */
    fun build(params: Unit): Single<Boolean> =
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.newMealSelection
            )
        )
}
