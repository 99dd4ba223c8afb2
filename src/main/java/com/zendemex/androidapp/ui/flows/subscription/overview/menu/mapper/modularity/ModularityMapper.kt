/*
 * Builds the modularity dialog model for the course at selectedCourseIndex. It finds that course
 * in the menu, asks ModularityHelper for the modularity group that contains it, then finds the
 * group's default course and hands them to CourseVariationsMapper for the option list. The
 * dialog's title and recipe id come from the selected course, the headline from the group, and the
 * button text from the mode flags.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.modularity

import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityHelper

internal class ModularityMapper(
    private val stringProvider: StringProvider,
    private val modularityHelper: ModularityHelper,
    private val courseVariationsMapper: CourseVariationsMapper
) {
    fun toModel(
        isSaveOrderMode: Boolean,
        isSelectable: Boolean,
        isExtraMeal: Boolean,
        selectedCourseIndex: Int,
        menu: Menu
    ): ModularityDialogUiModel {

        // If any of the three lookups fails the result is ModularityDialogUiModel.Empty, so a
        // missing course, group or default course yields no dialog content.
        val selectedCourse = menu.meals.courses.find {
            it.index == selectedCourseIndex
        } ?: return ModularityDialogUiModel.Empty()

        val modularity = modularityHelper.getModularityGroup(menu.modularity, selectedCourse.index)
            ?: return ModularityDialogUiModel.Empty()

        val defaultCourse = menu.meals.courses.find { it.index == modularity.defaultCourseIndex }
            ?: return ModularityDialogUiModel.Empty()

        val menuItems = courseVariationsMapper.toModels(
            selectedCourseIndex = selectedCourse.index,
            defaultVariationTitle = modularity.noVariationsDefaultTitle,
            courses = menu.meals.courses,
            variations = modularity.variations,
            isSelectable = isSelectable,
            defaultCourse = defaultCourse
        )
        // Enabled only when there is at least one option besides the default, since the default is
        // the first item whenever the list is non-empty.
        val modularityEnabled = menuItems.size > 1

        return selectedCourse.let {
            ModularityDialogUiModel.Valid(
                modularityEnabled = modularityEnabled,
                title = it.recipe.name,
                titleVariant = modularity.variationsHeadline,
                menuItems = menuItems,
                actionButtonText = getModularityButtonText(isSaveOrderMode, isExtraMeal),
                isSelectable = isSelectable,
                tooltip = stringProvider.getString("myMenu.removeToAdd.tooltip"),
                recipeId = it.recipe.id
            )
        }
    }

    /**
     * Save order mode takes precedence over the extra meal flag; with neither set, the
     * add-to-order text is used.
     */
    private fun getModularityButtonText(isSaveOrderMode: Boolean, isExtraMeal: Boolean): String = when {
        isSaveOrderMode -> {
            stringProvider.getString("recipeModularity.saveOrder")
        }
        isExtraMeal -> {
            stringProvider.getString("recipeModularity.addExtraMeal")
        }
        else -> {
            stringProvider.getString("recipeModularity.addToOrder")
        }
    }
}
