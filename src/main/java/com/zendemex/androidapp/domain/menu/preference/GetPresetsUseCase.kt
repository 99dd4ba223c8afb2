/*
 * Returns the repository's presets with each name and description replaced by localized text
 * looked up by the preset's handle.
 */
package com.zendemex.androidapp.domain.menu.preference

import com.zendemex.androidapp.data.preset.datasource.model.Preset
import com.zendemex.androidapp.domain.repository.PresetRepository
import com.zendemex.androidapp.platform.i18n.StringProvider

import io.reactivex.rxjava3.core.Single

class GetPresetsUseCase(
    private val presetRepository: PresetRepository
) {

    /**
     * Presets are split into single emissions, copied with the resolved strings, and collected
     * back into one list in their original order.
     */
    fun build(params: Unit): Single<List<Preset>> {
        return presetRepository.getPresets()
            .flattenAsObservable { it }
            .map { preset ->
                preset.copy(
                    name = resolvePresetName(preset),
                    description = resolvePresetDescription(preset)
                )
            }
            .toList()
    }

    /**
     * For handle "x" the lookup key is "subscription-settings.preset.name.x".
     */
    private fun resolvePresetName(preset: Preset) = StringProvider.getString("subscription-settings.preset.name.${preset.handle}")

    private fun resolvePresetDescription(preset: Preset) = StringProvider.getString("subscription-settings.preset.description.${preset.handle}")

}
