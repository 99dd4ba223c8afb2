/*
 * Builds the My Menu screen state for one week by running seven independent lookups in parallel
 * and merging them into one MyMenuInfo. The subscription is fetched by the week's subscription id
 * and supplies both the customer id and the preset handle. That handle is resolved against the
 * preset list to a display name. The remaining values are feature flags and experiment info,
 * passed through unchanged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.data.configuration.asBoolean
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.GetEditableOrderSummaryVariationInfoUseCase
import com.zendemex.domain.menu.toggle.GetAddonTogglesUseCase
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.usecase.GetPresetsUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model.MyMenuInfo
import com.zendemex.food.addonssubscription.domain.usecase.GetAddonsSubscriptionToggle
import com.zendemex.food.collections.domain.usecase.IsCollectionsAndFilteringEnabledUseCase
import com.zendemex.food.recipe.customization.api.domain.usecase.GetRecipeCustomizationFeatureUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetMyMenuInfoUseCase(
    private val getPresetsUseCase: GetPresetsUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getAddonTogglesUseCase: GetAddonTogglesUseCase,
    private val isCollectionsAndFilteringEnabledUseCase: IsCollectionsAndFilteringEnabledUseCase,
    private val getEditableOrderSummaryVariationInfoUseCase: GetEditableOrderSummaryVariationInfoUseCase,
    private val addonsSubscriptionToggle: GetAddonsSubscriptionToggle,
    private val getRecipeCustomizationFeatureUseCase: GetRecipeCustomizationFeatureUseCase
) : UseCase<WeekId, MyMenuInfo> {

    /**
     * Single.zip emits only after all seven sources succeed; if any one errors, the whole result
     * errors and the others are disposed, so a partial MyMenuInfo is never built.
     */
    override fun get(params: WeekId): Single<MyMenuInfo> {
        // The subscription stream is cut to its first emission with firstOrError so it can join
        // the zip, and if it completes empty that becomes an error. Sources bind to the lambda
        // parameters by position, so swapping two sources of the same type would still compile.
        return Single.zip(
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId)).firstOrError(),
            getPresetsUseCase[Unit],
            isCollectionsAndFilteringEnabledUseCase[params],
            getEditableOrderSummaryVariationInfoUseCase[Unit],
            getAddonTogglesUseCase[Unit],
            addonsSubscriptionToggle().asBoolean(),
            getRecipeCustomizationFeatureUseCase[Unit],
            { subscription, presets, isCollectionsFeatureEnabled, experimentInfo, flags, addonsSubscriptionEnabled, recipeCustomizationFeature ->
                MyMenuInfo(
                    currentPresetName = getCurrentPresetName(presets, subscription.preset),
                    isMegaAddonsEnabled = flags.isMegaAddonsEnabled,
                    sectionsEnabled = flags.isAddonSectionsEnabled,
                    isAddonsSubscriptionEnabled = addonsSubscriptionEnabled,
                    isCollectionsEnabled = isCollectionsFeatureEnabled,
                    experimentInfo = experimentInfo,
                    customerId = subscription.customer.id,
                    recipeCustomizationFeature = recipeCustomizationFeature
                )
            }
        )
    }

    /**
     * Non-Preset and null entries are dropped, then the first Preset whose handle equals the
     * subscription's preset wins; with no match the name falls back to an empty string. E.g.
     * presets [Preset(handle="veg", name="Veggie"), null] with preset "veg" give "Veggie", while
     * "fish" gives "".
     */
    private fun getCurrentPresetName(presets: List<Any?>, preset: String?): String =
        presets.filterIsInstance<Preset>().find { it.handle == preset }?.name.orEmpty()
}
