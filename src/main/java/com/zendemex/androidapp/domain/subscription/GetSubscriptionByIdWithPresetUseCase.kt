/*
 * Loads one subscription and pairs it with a preset from GetPresetsUseCase. If the subscription
 * has a preset handle, the matching preset is used; otherwise the heaviest one is. The preset list
 * is read with blockingGet inside map, so it blocks whichever thread delivers the subscription.
 * Any failure while fetching presets surfaces as an error of the returned Single.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.domain.menu.preference.GetPresetsUseCase
import com.zendemex.androidapp.domain.subscription.model.SubscriptionWithPreset
import io.reactivex.rxjava3.core.Single

class GetSubscriptionByIdWithPresetUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getPresetsUseCase: GetPresetsUseCase,
) {
    fun build(params: Params): Single<SubscriptionWithPreset> =
        getSubscriptionUseCase.build(
            GetSubscriptionUseCase.Params(
                subscriptionId = params.subscriptionId,
                forceFetch = params.forceFetch
            )
        ).map { subscription ->
            // Without a preset handle on the subscription, fall back to the heaviest preset
            val preset = if (subscription.preset.isNullOrEmpty()) {
                getMaxWeightPreset()
            } else {
                // The !! cannot fail because null and empty are handled above. A handle that
                // matches no preset gives Preset.EMPTY, not the heaviest preset.
                getPresetForSubscription(subscription.preset!!)
            }
            SubscriptionWithPreset(subscription, preset)
        }

    private fun getPresetForSubscription(preset: String): Preset {
        return getPresetsUseCase.build(Unit)
            .blockingGet()
            .find { it.handle == preset } ?: Preset.EMPTY
    }

    /**
     * Example: with weights 1, 5 and 3, the preset weighing 5 is returned. On a tie, the first of
     * the tied presets wins, and an empty list gives Preset.EMPTY.
     */
    private fun getMaxWeightPreset(): Preset {
        return getPresetsUseCase.build(Unit)
            .blockingGet()
            .maxByOrNull { it.weight }
            ?: Preset.EMPTY
    }

    data class Params(
        val subscriptionId: String,
        val forceFetch: Boolean = false
    )
}
