/*
 * Decides whether add-on tags should show by checking two feature toggles against the current
 * configuration. Only when both features are enabled and the signaletic feature exists does it
 * emit the tag styles and combinations; otherwise it emits Hide.
 */
package com.zendemex.food.recipetags.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.Style
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import java.util.HashMap

class GetAddonTagsResultUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<Unit, GetAddonTagsResultUseCase.Result> {

    sealed class Result {
        object Hide : Result()
        data class ShowAddonTags(
            val tagStyles: HashMap<String, Style>?,
            val signaleticTagsCombinations: HashMap<String, List<String>>
        ) : Result()
    }

    /**
     * Configuration and toggles are read when get is called, not on subscription, because
     * Single.just wraps an already computed value.
     */
    override fun get(params: Unit): Single<Result> {
        val configuration = configurationRepository.configuration
        val signaletic = configuration.features.recipeSignaletic
        val tags = configuration.features.addOnTags
        val isSignalticEnabled = universalToggle.isFeatureEnabled(signaletic)
        val isTagsEnabled = universalToggle.isFeatureEnabled(tags)

        // The null check also smart-casts signaletic for the tagStyles access below.
        return if (checkTogglesEnabled(isSignalticEnabled, isTagsEnabled) && signaletic != null) {
            // A pair: first holds per-tag styles and may be null, second the tag combinations.
            val tagsData = signaletic.tagStyles
            Single.just(
                Result.ShowAddonTags(
                    tagsData.first,
                    tagsData.second
                )
            )
        } else {
            Single.just(Result.Hide)
        }
    }

    private fun checkTogglesEnabled(
        isSignalticEnabled: Boolean,
        isTagsEnabled: Boolean
    ): Boolean {
        // True only if every flag is true; for example, (true, false) yields false.
        return listOf(isSignalticEnabled, isTagsEnabled).all { it }
    }
}
