/*
 * Picks which pause survey options to show from two feature toggles read from the current
 * configuration. The work runs lazily inside a Single, so the toggles are read when it is
 * subscribed, not when build is called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.Level
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyOptionModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyOptions
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class GetPauseSurveyOptionsUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {

    /**
     * Filters the pause survey options by the level feature flags:
     * both Level 2 and Level 3 enabled display all options,
     * only Level 2 enabled displays level 1|2 options,
     * otherwise only level 1 options are displayed.
     */
    fun build(params: Unit): Single<List<PauseSurveyOptionModel>> =
        Single.fromCallable {
            val configuration = configurationRepository.configuration
            val isLevel2Enabled = universalToggle.isFeatureEnabled(configuration.features.pauseSurveyOptionsLevel2)
            val isLevel3Enabled = universalToggle.isFeatureEnabled(configuration.features.pauseSurveyOptionsLevel3)

            val allOptions = PauseSurveyOptions.allOptionsList
            // With both toggles on, allOptionsList is returned unfiltered; Level 3 alone unlocks
            // nothing, as the else branch shows.
            if (isLevel3Enabled && isLevel2Enabled) return@fromCallable allOptions

            val options = mutableListOf<PauseSurveyOptionModel>()
            // With Level 2 on, levels 1 and 2 are kept in their original order; for example,
            // options at levels 1, 3, 2 yield the first and the third.
            if (isLevel2Enabled) {
                allOptions.forEach {
                    if (it.level == Level.LEVEL1 || it.level == Level.LEVEL2) {
                        options.add(it)
                    }
                }
            } else {
                // With Level 2 off, only level 1 options remain, even if Level 3 is on.
                allOptions.forEach {
                    if (it.level == Level.LEVEL1) {
                        options.add(it)
                    }
                }
            }
            return@fromCallable options
        }
}
