/*
 * Works out whether recipe customization is on and, if so, which variation applies. The enabled
 * check runs first. Only on Enabled are the experiment's extra settings loaded and mapped into a
 * variation. Disabled yields the Disabled object, which the action-on-add use case turns into a
 * plain ADD.
 */
package com.zendemex.food.recipe.customization.domain.usecase

import com.zendemex.data.configuration.FeatureResult
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationVariation
import com.zendemex.food.recipe.customization.api.domain.usecase.GetRecipeCustomizationFeatureUseCase
import com.zendemex.food.recipe.customization.domain.experiment.RecipeCustomizationExperiment
import com.zendemex.food.recipe.customization.domain.mapper.RecipeCustomizationVariationMapper

import io.reactivex.rxjava3.core.Single

public class DefaultGetRecipeCustomizationFeatureUseCase(
    private val experimentData: RecipeCustomizationExperiment,
    private val isFeatureEnabled: IsRecipeCustomizationEnabledUseCase,
    private val mapper: RecipeCustomizationVariationMapper
) : GetRecipeCustomizationFeatureUseCase {

    /**
     * The experiment's own variant from loadRemoteState is not consulted here; the enabled result
     * alone decides the branch.
     */
    override fun get(params: Unit): Single<RecipeCustomizationFeature> =
        isFeatureEnabled().flatMap {
            when (it) {
                is FeatureResult.Enabled -> getRecipeCustomizationInfo()
                is FeatureResult.Disabled -> getControlRecipeCustomizationInfo()
            }
        }

    private fun getRecipeCustomizationInfo() =
        experimentData.loadExtraData().map {
            RecipeCustomizationFeature.Enabled(
                mapper.apply(
                    it.actionOnAdd, it.customizationNudge, it.upsellDrawer
                )
            )
        }.onErrorResumeNext {
            // An error emitted while loading or mapping still reports the feature as Enabled. It
            // uses the same values the mapper produces when all three settings are null.
            Single.just(
                RecipeCustomizationFeature.Enabled(
                    RecipeCustomizationVariation(
                        RecipeCustomizationVariation.ActionOnAdd.QUICK_ADD,
                        RecipeCustomizationVariation.CustomizationNudge.NEVER,
                        false
                    )
                )
            )
        }

    /**
     * This returns the Disabled object with no experiment lookup.
     */
    private fun getControlRecipeCustomizationInfo(): Single<RecipeCustomizationFeature.Disabled> =
        Single.just(RecipeCustomizationFeature.Disabled)
}
