/*
 * Gathers the subscription and the feature flags an editable menu needs, and combines them into
 * one MyMenuInfo. build starts the subscription, modularity, seamless one-off and
 * new-meal-selection lookups as Singles. It reads the mega-addons toggle right away and zips the
 * four results, so nothing is emitted until all four have succeeded. shouldShowModularity only
 * loads the experiment variant when a configuration toggle allows it.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable

import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase
import com.zendemex.androidapp.domain.subscription.menu.editable.model.MyMenuInfo
import com.zendemex.androidapp.experiment.optimizely.OptimizelyModularityExperiment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.IsSeamlessOneOffEnabledUseCase
import com.zendemex.androidapp.util.isAddon
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetMyMenuFeaturesUseCaseWIP(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val isSeamlessOneOffEnabledUseCase: IsSeamlessOneOffEnabledUseCase,
    private val isNewMealSelectionEnabledUseCase: IsNewMealSelectionEnabledUseCase
) {

    /**
     * Emits exactly one MyMenuInfo; if any of the four zipped sources fails, the returned Single
     * fails with that error and no partial info is built.
     */
    fun build(params: Params): Single<MyMenuInfo> {
        // Features are read once, when build is called, so a toggle that changes later is not seen
        // by the returned Single.
        val features = configurationRepository.configuration.features
        // The subscription is requested with useCache = false.
        val getSubscriptionSingle = getSubscriptionUseCase.build(
            GetSubscriptionUseCase.Params(params.subscriptionId, useCache = false)
        )
        val getShowModularitySingle = shouldShowModularity(features)
        val isSeamlessOneOffEnabledSingle = isSeamlessOneOffEnabledUseCase.build(
            IsSeamlessOneOffEnabledUseCase.Params(params.subscriptionId, params.deliveryDateId)
        )
        val isNewMealSelectionEnabledSingle = isNewMealSelectionEnabledUseCase.build(Unit)
        // Evaluated at once rather than inside the zip; the combiner lambda captures this value.
        val isMegaAddonsEnabled = universalToggle.isFeatureEnabled(features.megaAddons)

        // The combiner also derives shouldCategorizeSingles: it is false for an addon subscription
        // and true for any other.
        return Single.zip(
            getSubscriptionSingle,
            getShowModularitySingle,
            isSeamlessOneOffEnabledSingle,
            isNewMealSelectionEnabledSingle
        ) { subscription, shouldShowModularity, isSeamlessOneOffEnabled, isNewMealSelectionEnabled ->
            MyMenuInfo(
                subscription = subscription,
                shouldShowModularity = shouldShowModularity,
                isMegaAddonsEnabled = isMegaAddonsEnabled,
                shouldCategorizeSingles = !subscription.isAddon,
                isSeamlessOneOffEnabled = isSeamlessOneOffEnabled,
                isNewMealSelectionEnabled = isNewMealSelectionEnabled
            )
        }
    }

    /**
     * Yields true only when the modularity toggle is on and the loaded variant is not CONTROL; for
     * example, toggle on with CONTROL gives false, and toggle on with any other variant gives
     * true.
     */
    private fun shouldShowModularity(features: Features): Single<Boolean> {
        return if (universalToggle.isFeatureEnabled(features.modularityToggle)) {
            universalToggle.loadCurrentVariant<OptimizelyModularityExperiment.Variation>(OptimizelyModularityExperiment::class)
                .map { it != OptimizelyModularityExperiment.Variation.CONTROL }
        } else {
            // With the toggle off, the experiment variant is never loaded.
            Single.just(false)
        }
    }

    /**
     * A plain class, not a data class, so two Params holding the same ids are not equal under
     * equals.
     */
    class Params(val subscriptionId: String, val deliveryDateId: String)
}
