/*
 * Pairs a subscription with its preset: it takes the first subscription from
 * GetSubscriptionUseCase and then resolves the preset from the GetPresetsUseCase list, using
 * Preset.EMPTY when nothing fits.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.model.SubscriptionWithPreset
import com.zendemex.domain.subscription.repository.model.Preset
import io.reactivex.rxjava3.core.Single

class GetSubscriptionByIdWithPresetUseCase(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getPresetsUseCase: GetPresetsUseCase
) {

    data class Params(
        val subscriptionId: String,
        val forceFetch: Boolean = false
    )

    fun build(params: Params): Single<SubscriptionWithPreset> {
        /**
         * firstOrError keeps only the first emission and fails with NoSuchElementException if the
         * stream completes empty.
         */
        return getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId, params.forceFetch))
            .firstOrError()
            .map { subscription ->
                // Without a preset on the subscription, fall back to the heaviest available preset
                val preset = if (subscription.preset.isEmpty()) {
                    getMaxWeightPreset()
                } else {
                    getPresetForSubscription(subscription.preset)
                }
                SubscriptionWithPreset(subscription, preset)
            }
    }

    private fun getPresetForSubscription(subscriptionPreset: String): Preset {
        // blockingGet waits on the thread running map, and a failed fetch becomes an error of the
        // outer Single.
        val presets = getPresetsUseCase.build(Unit).blockingGet()

        return presets.firstOrNull { it.handle == subscriptionPreset } ?: Preset.EMPTY
    }

    private fun getMaxWeightPreset(): Preset {
        val presets = getPresetsUseCase.build(Unit).blockingGet()

        // Ties keep the first highest weight, e.g. weights 1, 3, 3 pick the first 3.
        return presets.maxByOrNull { it.weight } ?: Preset.EMPTY
    }
}
