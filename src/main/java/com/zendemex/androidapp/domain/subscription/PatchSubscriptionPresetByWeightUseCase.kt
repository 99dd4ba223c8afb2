/*
 * Sets a default menu preference on a subscription that has none. It loads the presets, picks the
 * one with the largest weight, and patches the subscription with that preset's handle. The result
 * is always Unit.
 */
package com.zendemex.androidapp.domain.subscription

import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.domain.menu.preference.GetPresetsUseCase
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single

class PatchSubscriptionPresetByWeightUseCase(
    private val getPresetsUseCase: GetPresetsUseCase,
    private val subscriptionRepository: SubscriptionRepository,
) {

    fun build(params: Params): Single<Unit> = getPresetsUseCase.build(Unit)
        .flatMap { presets: List<Preset> ->
            // preset with the biggest weight
            val mostDefaultPreset = presets.maxByOrNull { it.weight }

            when {
                // The patch needs a null or blank existing preset and a non-empty preset list. For
                // example, weights 1, 5, 3 send the weight-5 handle. Otherwise no repository call
                // is made.
                params.existingPreset.isNullOrBlank() && mostDefaultPreset != null -> subscriptionRepository.patchSubscriptionMenuPreference(
                    params.subscriptionId,
                    params.productSku,
                    mostDefaultPreset.handle
                ).map { }
                else -> Single.just(Unit)
            }
        }

    data class Params(
        val subscriptionId: String,
        val existingPreset: String?,
        val productSku: String,
    )
}
