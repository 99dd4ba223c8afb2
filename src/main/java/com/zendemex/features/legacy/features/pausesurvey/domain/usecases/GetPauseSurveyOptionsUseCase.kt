/*
 * Builds the pause survey's option list from a fixed full list, trimmed by two feature toggles
 * read from the current configuration. The work runs inside Single.fromCallable, so the
 * configuration and toggles are read when the Single is subscribed, not when get is called. Level
 * 3 options stay only when both toggles are on, and a disabled level-2 toggle always cuts the list
 * to level-1 options, whatever the level-3 toggle says.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.features.legacy.features.pausesurvey.domain.models.Level
import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptionModel
import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptions
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPauseSurveyOptionsUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) : UseCase<Unit, List<PauseSurveyOptionModel>> {

    override fun get(params: Unit): Single<List<PauseSurveyOptionModel>> =
        Single.fromCallable {
            val configuration = configurationRepository.configuration
            val isPauseSurveyLevel2Enabled =
                universalToggle.isFeatureEnabled(configuration.features.pauseSurveyOptionsLevel2)
            val isPauseSurveyLevel3Enabled =
                universalToggle.isFeatureEnabled(configuration.features.pauseSurveyOptionsLevel3)

            var optionsList: List<PauseSurveyOptionModel> = PauseSurveyOptions.allOptionsList

            // Filtering happens only if at least one toggle is off. Example: level 2 on and level
            // 3 off keeps LEVEL1 and LEVEL2, while level 2 off and level 3 on keeps LEVEL1 alone.
            if (!isPauseSurveyLevel3Enabled || !isPauseSurveyLevel2Enabled) {
                optionsList = optionsList.filter {
                    when {
                        isPauseSurveyLevel2Enabled -> it.level in setOf(Level.LEVEL1, Level.LEVEL2)
                        else -> it.level == Level.LEVEL1
                    }
                }
            }

            return@fromCallable optionsList
        }
}
