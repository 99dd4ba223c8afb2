/*
 * Returns a copy of a preset whose name and description are replaced by localized strings keyed on
 * its handle, keeping all other fields.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.i18n.StringProvider

class LocalizePresetHelper(private val stringProvider: StringProvider) {

    fun localizePreset(preset: Preset) =
        preset.copy(name = resolvePresetName(preset), description = resolvePresetDescription(preset))

    /**
     * For handle "veggie" the key becomes "subscription-settings.preset.name.veggie".
     */
    private fun resolvePresetName(preset: Preset) =
        stringProvider.getString("subscription-settings.preset.name.${preset.handle}")

    private fun resolvePresetDescription(preset: Preset) =
        stringProvider.getString("subscription-settings.preset.description.${preset.handle}")
}
