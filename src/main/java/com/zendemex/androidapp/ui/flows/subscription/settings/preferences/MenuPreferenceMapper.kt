/*
 * Turns presets into menu preference rows. Each preset is localized and marked selected when its
 * handle matches the subscription's preset handle. It gets a disclaimer only when a meal cap is
 * passed in and its maxDefault is below that cap.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

import com.zendemex.androidapp.ui.flows.subscription.settings.LocalizePresetHelper
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.i18n.StringProvider

class MenuPreferenceMapper(
    private val stringProvider: StringProvider,
    private val localizePresetHelper: LocalizePresetHelper
) {
    fun toModel(
        presets: List<Preset>,
        subscriptionPresetHandle: String,
        maxMealsPerWeek: Int? = null
    ): List<MenuPreferenceUiModel> {
        // Localizing first means the title and description come from the localized preset.
        return presets.map { localizePresetHelper.localizePreset(it) }.map { preset ->
            val disclaimer = preset.getDisclaimer(maxMealsPerWeek)
            MenuPreferenceUiModel(
                handle = preset.handle,
                title = preset.name,
                description = preset.description,
                showDescription = preset.description.isNotEmpty(),
                disclaimer = disclaimer,
                showDisclaimer = disclaimer.isNotEmpty(),
                isSelected = preset.handle == subscriptionPresetHandle,
                maxDefault = preset.maxDefault
            )
        }
    }

    private fun Preset.getDisclaimer(maxMealsPerWeek: Int?): String {
        // Example: with a cap of 5 and maxDefault 3, the disclaimer shows 3. With maxDefault 5 or
        // more, or a null cap, the result is an empty string.
        return when {
            maxMealsPerWeek == null -> ""
            maxDefault < maxMealsPerWeek -> {
                stringProvider.getString(
                    "menuPreferences.maxNumberOfMealsOfferedPerWeek.disclaimer",
                    maxDefault
                )
            }
            else -> ""
        }
    }
}
