package com.zendemex.core.food.menu.providers.api

import com.zendemex.domain.subscription.repository.model.Preset
import io.reactivex.rxjava3.core.Single

/**
 * Provide preset.
 */
interface PresetProvider {
    /**
     * Returns a stream of [Preset].
     */
    fun getPreset(): Single<Preset>
}
