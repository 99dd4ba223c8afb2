/*
 * Emits the preset list straight from the preset repository; the Unit parameter is never read.
 */
package com.zendemex.domain.subscription

import com.zendemex.domain.subscription.repository.PresetRepository
import com.zendemex.domain.subscription.repository.model.Preset
import io.reactivex.rxjava3.core.Single

class GetPresetsUseCase(
    private val presetRepository: PresetRepository
) {

    fun build(params: Unit): Single<List<Preset>> = presetRepository.getPresets()
}
