/*
 * Builds the settings for an editable delivery week. It combines two values loaded asynchronously,
 * the recipe modularity version and the seamless one-off flag, with a mega add-ons toggle read
 * synchronously from the current configuration. build starts both use cases for the given
 * subscription and delivery date, then zips their results into one EditableWeekConfiguration.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetEditableWeekConfigurationUseCaseWIP(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val getRecipeModularityVersionUseCase: GetRecipeModularityVersionUseCase
) {

    fun build(params: Params): Single<EditableWeekConfiguration> {
        val features = configurationRepository.configuration.features
        val recipeModularityVersionSingle = getRecipeModularityVersionUseCase.build(Unit)
        val isSeamlessOneOffEnabledSingle = isSeamlessOneOffEnabledUseCase.build(
            IsSeamlessOneOffEnabledUseCase.Params(subscriptionId = params.subscriptionId, deliveryDateId = params.deliveryDateId)
        )
        // This is worked out once, when build is called, not when the returned Single is
        // subscribed, so a later toggle change is seen only by a new build call; despite its name
        // it is a plain Boolean.
        val experimentMegaAddonsSingle: Boolean =
            universalToggle.isFeatureEnabled(features.megaAddons)
        // zip emits only after both sources succeed, and an error from either one fails the
        // result.
        return Single.zip(
            recipeModularityVersionSingle,
            isSeamlessOneOffEnabledSingle,
            { recipeModularityVersion, isSeamlessOneOffEnabled ->
                EditableWeekConfiguration(
                    recipeModularityVersion,
                    experimentMegaAddonsSingle,
                    isSeamlessOneOffEnabled
                )
            }
        )
    }

    data class EditableWeekConfiguration(
        val recipeModularityVersion: RecipeModularityVersion,
        val isMegaAddonsEnabled: Boolean,
        val isSeamlessOneOffEnabled: Boolean
    )

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
