/*
 * Turns a menu into the home-screen menu. It keeps only the selected courses, mapped with
 * HomeRecipeDomainMapper, followed by the selected add-ons when the add-on feature toggle is on.
 * Meals always come before add-ons in the combined list.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.experimentation.UniversalToggle

class HomeMenuDomainMapper(
    private val recipeMapper: HomeRecipeDomainMapper,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository
) {

    fun apply(item: Menu): HomeMenu {
        val selectedCourses = item.meals.courses.filter { course -> course.isSelected }
        val recipes = selectedCourses.map { course -> recipeMapper.apply(course.recipe) }

        // If addons should be listed right after meals they should be added to the recipes list here
        val addonsRecipes = if (areAddonsEnabled()) {
            item.extras.addons
                .filter { addon -> addon.isSelected && !addon.isPseudoCategory }
                .map { addon -> recipeMapper.apply(addon.recipe) }
        } else {
            emptyList()
        }

        return HomeMenu(weekId = item.week, recipes = recipes + addonsRecipes)
    }

    /**
     * On every call, reads the toggle key from the current configuration's features and asks
     * UniversalToggle whether that toggle is on.
     */
    private fun areAddonsEnabled(): Boolean {
        val features: Features = configurationRepository.configuration.features
        return universalToggle.isFeatureEnabled(features.addonToggle)
    }
}
