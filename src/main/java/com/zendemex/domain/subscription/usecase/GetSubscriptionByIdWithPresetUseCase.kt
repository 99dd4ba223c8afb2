/*
 * Loads one subscription and pairs it with a preset. The subscription's preset handle selects a
 * match from the preset list, and an empty handle selects the heaviest preset instead.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.usecase.model.SubscriptionWithPreset
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetSubscriptionByIdWithPresetUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getPresetsUseCase: GetPresetsUseCase
) : UseCase<GetSubscriptionByIdWithPresetUseCase.Params, SubscriptionWithPreset> {

    override fun get(params: Params): Single<SubscriptionWithPreset> {
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(params.subscriptionId, params.forceFetch))
            .firstOrError()
            .map {
                // An empty handle picks by weight, while a non-empty handle with no match yields
                // Preset.EMPTY, not the heaviest preset.
                val preset = if (it.preset.isEmpty()) {
                    getMaxWeightPreset()
                } else {
                    getPresetForSubscription(it.preset)
                }
                SubscriptionWithPreset(
                    subscription = it,
                    preset = preset
                )
            }
    }

    private fun getPresetForSubscription(presetHandle: String): Preset {
        // blockingGet waits on the thread running the map, and presets are fetched again on every
        // call.
        val presets = getPresetsUseCase.get(Unit).blockingGet()
        return presets.firstOrNull { it.handle == presetHandle } ?: Preset.EMPTY
    }

    private fun getMaxWeightPreset(): Preset {
        val presets = getPresetsUseCase.get(Unit).blockingGet()
        // With weights 2, 7, 7 the first 7 wins; an empty list gives Preset.EMPTY.
        return presets.maxByOrNull {
            it.weight
        } ?: Preset.EMPTY
    }

    data class Params(
        val subscriptionId: String,
        val forceFetch: Boolean = false
    )
}
