/*
 * Answers whether recipe archive blocking is switched on. It reads the toggle from the
 * repository's current configuration and asks the universal toggle whether that feature is
 * enabled.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.Unit

class IsRecipeArchiveBlockedEnabledUseCase constructor(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> {
        // Single.just takes a value that is already computed, so the configuration is read when
        // get is called, not on subscribe.
        return Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.recipeArchiveBlockedToggle,
            ),
        )
    }
}
