/*
 * Converts ModularityInfo into the dialog's UI model. Option rows come from
 * CourseVariationsMapper, and the tooltip and CTA text are resolved through StringProvider. The
 * result is ModularityDialogUiModel.empty when the info is not Data, or when no variation's course
 * index equals selectedCourse.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.model.ModularityInfo
import com.zendemex.i18n.StringProvider

class ModularityMapper(
    private val stringProvider: StringProvider,
    private val courseVariationsMapper: CourseVariationsMapper
) {

    fun toModel(data: ModularityInfo, selectedCourse: Int?): ModularityDialogUiModel = when (data) {
        is ModularityInfo.Data -> {
            // If several variations share the index, the first one wins. Its recipeId becomes the
            // dialog's recipe id.
            val selectedVariation = data.variations.firstOrNull { it.courseIndex == selectedCourse }
            if (selectedVariation != null) {
                // Options are enabled only when both enabled and isMenuEditable are true. The
                // dialog's own enabled argument uses data.enabled alone.
                ModularityDialogUiModel(
                    data.headline,
                    courseVariationsMapper.toModels(data.variations, data.enabled && data.isMenuEditable, selectedCourse),
                    toButtonText(data.cta),
                    data.enabled,
                    stringProvider.getString("myMenu.removeToAdd.tooltip"),
                    selectedVariation.recipeId
                )
            } else {
                ModularityDialogUiModel.empty
            }
        }

        else -> ModularityDialogUiModel.empty
    }

    @Suppress("CyclomaticComplexMethod")
    private fun toButtonText(type: ModularityInfo.CtaType): String {
        // The when has no else branch and is used as a value, so it must cover every CtaType.
        // Adding a new type requires adding a key here.
        val key = when(type) {
            ModularityInfo.CtaType.SAVE -> "recipeModularity.saveOrder"
            ModularityInfo.CtaType.ADD -> "recipeModularity.addToOrder"
            ModularityInfo.CtaType.ADD_EXTRA -> "recipeModularity.addExtraMeal"
            ModularityInfo.CtaType.CLOSE -> "recipeModularity.dialog.close"
        }
        return stringProvider.getString(key)
    }
}
