/*
 * Combines the current subscription with its matching preset: both sources are zipped, the preset
 * is resolved from the subscription's preset handle, and the pair is emitted as an Observable.
 */
package com.zendemex.core.food.menu.providers.delegates

import com.zendemex.core.food.menu.providers.models.SubscriptionWithPreset
import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.usecase.GetCurrentSubscriptionUseCase

import io.reactivex.rxjava3.core.Single

internal class SubscriptionWithPresetDelegate(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val presetRepository: PresetRepository
) : ProviderDelegate<Unit, SubscriptionWithPreset> {
    /**
     * Single.zip waits for both singles, and if either fails, the result fails and no pair is
     * emitted. The Unit input is ignored.
     */
    override fun invoke(input: Unit) = Single.zip(
        getCurrentSubscriptionUseCase[Unit],
        presetRepository.getPresets()
    ) { subscription, presets ->
        val preset = findPreset(presets, subscription.preset)
        SubscriptionWithPreset(subscription, preset)
    }.toObservable()

    // Matches by handle when one is given, otherwise falls back to the heaviest preset.
    private fun findPreset(presets: List<Preset>, handle: String): Preset {
        // Either branch yields null when nothing matches or the list is empty, and Preset.EMPTY is
        // returned in that case.
        return if (handle.isNotEmpty()) {
            // Takes the first match, so duplicate handles resolve to the earliest preset in the
            // list.
            presets.firstOrNull { it.handle == handle }
        } else {
            presets.maxByOrNull { it.weight }
        } ?: Preset.EMPTY
    }
}
