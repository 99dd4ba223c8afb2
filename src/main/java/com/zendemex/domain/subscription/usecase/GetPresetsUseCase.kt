/*
 * Hands out the full preset list from PresetRepository as a single-value use case;
 * GetSubscriptionByIdWithPresetUseCase blocks on it to pick a preset for a subscription.
 */
package com.zendemex.domain.subscription.usecase

import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetPresetsUseCase(
    private val presetRepository: PresetRepository
) : UseCase<Unit, List<Preset>> {
    override fun get(params: Unit): Single<List<Preset>> {
        return presetRepository.getPresets()
    }
}
