/*
 * Gathers everything the menu screen needs about a subscription before its menu is loaded: the
 * subscription, the preset list, the recipe modularity version and a set of feature flags. Nine
 * Single sources are combined with Single.zip, and their results are merged into one MyMenuInfo.
 * The mega-addons flag is instead read synchronously from configuration while build runs. The zip
 * emits only once all nine sources succeed, and an error from any one of them fails the whole
 * result.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.MyMenuInfo
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.IsAddonSectionsEnabledUseCase
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase
import com.zendemex.domain.menu.editable.IsExtraMealsPromoCardEnabledUseCase
import com.zendemex.domain.menu.editable.IsMenuSortingEnabledUseCase
import com.zendemex.domain.menu.editable.IsSeamlessOneOffEnabledUseCase
import com.zendemex.domain.menu.editable.IsWeeklySalesStrikethroughPriceEnabledUseCase
import com.zendemex.domain.menu.usecase.GetRecipeModularityVersionUseCase
import com.zendemex.domain.subscription.GetPresetsUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function9

/**
 * Eleven collaborators are injected. Only configurationRepository and universalToggle are used
 * synchronously, and the other nine each supply one of the zipped Singles.
 */
class GetMyMenuInfoUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val getPresetsUseCase: GetPresetsUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isAddOnsModularityEnabledUseCase: IsAddOnsModularityEnabledUseCase,
    private val isAddonSectionsEnabledUseCase: IsAddonSectionsEnabledUseCase,
    private val isExtraMealsPromoCardEnabledUseCase: IsExtraMealsPromoCardEnabledUseCase,
    private val isMenuSortingEnabledUseCase: IsMenuSortingEnabledUseCase,
    private val getRecipeModularityVersionUseCase: GetRecipeModularityVersionUseCase,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val isWeeklySalesStrikethroughPriceEnabledUseCase: IsWeeklySalesStrikethroughPriceEnabledUseCase,
    private val universalToggle: UniversalToggle,
) {
    /**
     * subscriptionId goes to the subscription lookup and to the seamless one-off check.
     * deliveryDateId goes only to the seamless one-off check.
     */
    fun build(params: Params): Single<MyMenuInfo> {
        // Only megaAddons is taken from this features object. Every other flag comes from its own
        // use case below.
        val features = configurationRepository.configuration.features
        // Toggle is read once when the stream is built, not when it emits
        val isMegaAddonsEnabled = universalToggle.isFeatureEnabled(features.megaAddons)

        // The subscription use case yields a stream, so firstOrError takes its first item, or
        // errors if that stream completes without one. Zip hands results to Function9 by position,
        // not by name, so any reordering of the sources must be mirrored in the lambda parameters.
        return Single
            .zip(
                getSubscriptionUseCase
                    .build(
                        params = GetSubscriptionUseCase.Params(
                            subscriptionId = params.subscriptionId
                        ),
                    ).firstOrError(),
                getPresetsUseCase.build(Unit),
                getRecipeModularityVersionUseCase.build(Unit),
                isSeamlessOneOffEnabledUseCase
                    .build(
                        params = IsSeamlessOneOffEnabledUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            deliveryDateId = params.deliveryDateId
                        ),
                    ),
                isExtraMealsPromoCardEnabledUseCase.build(Unit),
                isMenuSortingEnabledUseCase.build(Unit),
                isAddOnsModularityEnabledUseCase.build(Unit),
                isWeeklySalesStrikethroughPriceEnabledUseCase.build(Unit),
                isAddonSectionsEnabledUseCase.build(Unit),
                Function9 {
                        // These parameters follow the order of the sources above, one for one.
                        subscription,
                        presets,
                        recipeModularityVersion,
                        isSeamlessOneOffEnabled,
                        isExtraMealsPromoCardEnabled,
                        isMenuSortingEnabled,
                        isAddOnsModularityEnabled,
                        isWeeklySalesStrikethroughPriceEnabled,
                        isAddonSectionsEnabled ->
                    val preset =
                        presets.firstOrNull { preset ->
                            preset.handle == subscription.preset
                        }
                    // The first preset whose handle equals subscription.preset wins, even if there
                    // are duplicates. For example, with handles a and b and a subscription preset
                    // of c, no preset matches, so presetName becomes an empty string.
                    MyMenuInfo(
                        subscription = subscription,
                        presetName = preset?.name.orEmpty(),
                        recipeModularityVersion = recipeModularityVersion,
                        isMegaAddonsEnabled = isMegaAddonsEnabled,
                        isSeamlessOneOffEnabled = isSeamlessOneOffEnabled,
                        isExtraMealsPromoCardEnabled = isExtraMealsPromoCardEnabled,
                        isMenuSortingEnabled = isMenuSortingEnabled,
                        isAddOnsModularityEnabled = isAddOnsModularityEnabled,
                        isWeeklySalesStrikethroughPriceEnabled = isWeeklySalesStrikethroughPriceEnabled,
                        isAddonSectionsEnabled = isAddonSectionsEnabled
                    )
                }
            )
    }

    /**
     * Both ids are required strings. This is a plain class, unlike the data class Params in
     * GetFullMyMenuInfoUseCase, so two instances with the same ids are not equal.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
