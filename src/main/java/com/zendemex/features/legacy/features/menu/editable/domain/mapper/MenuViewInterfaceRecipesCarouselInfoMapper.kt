/*
 * Builds the carousel model for one delivery week from a `MenuRecipeInfo`. It produces three
 * lists: selected recipes, selected regular add-ons, and distinct selected modular add-ons paired
 * with courses. The paused-before-cutoff check runs once, and its result is passed to every item
 * in all three lists. Recipes and regular add-ons get tag info from `recipeTagInfoMapper` using
 * the subscription preset, while modular add-ons get no tags. The remaining week data, such as the
 * id, promo card and resize info, is passed through unchanged.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.isPausedBeforeCutOff
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceRecipesCarouselInfo
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceSelectedAddon
import com.zendemex.features.legacy.features.menu.editable.domain.model.MenuViewInterfaceSelectedRecipe
import com.zendemex.features.menuviewinterface.ui.mapper.MenuViewInterfaceMapper
import com.zendemex.food.editableweek.domain.model.MenuRecipeInfo
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper

class MenuViewInterfaceRecipesCarouselInfoMapper(
    private val recipeTagInfoMapper: RecipeTagInfoMapper,
    private val dateTimeUtils: DateTimeUtils
) : MenuViewInterfaceMapper<MenuRecipeInfo, MenuViewInterfaceRecipesCarouselInfo> {

    override fun apply(input: MenuRecipeInfo): MenuViewInterfaceRecipesCarouselInfo {
        // Only selected courses become recipe items. The modular add-on list below is built from
        // all courses, so a pairing on an unselected course can still be shown if its add-on is
        // selected.
        val selectedCourses = input.menu.meals.courses.filter { it.isSelected }
        // Evaluated once so that every item in every list shares the same skipped flag.
        val isSkippedState = input.deliveryDate.isPausedBeforeCutOff(dateTimeUtils)
        return MenuViewInterfaceRecipesCarouselInfo(
            selectedCourses = getMenuViewInterfaceSelectedRecipes(
                selectedCourses,
                input.subscriptionPreset,
                input.deliveryDate.boxSpecs.numberOfPeople,
                isSkippedState
            ),
            selectedAddons = getMenuViewInterfaceSelectedAddons(
                input.menu.extras.addons,
                input.subscriptionPreset,
                isSkippedState
            ),
            selectedModularAddon = getMenuViewInterfaceSelectedModularAddons(
                input.menu.meals.courses,
                input.subscriptionPreset,
                isSkippedState
            ),
            weekId = input.deliveryDate.id,
            extraMealsPromoCardInfo = input.extraMealsPromoCardInfo,
            resizeDeliveryComponentInfo = input.resizeDeliveryComponentInfo,
            singleWeekFeatureAvailabilityInfo = input.singleWeekAvailabilityInfo
        )
    }

    private fun getMenuViewInterfaceSelectedAddons(
        selectedAddons: List<Addon>,
        subscriptionPreset: String,
        isSkippedState: Boolean
    ): List<MenuViewInterfaceSelectedAddon> {
        // An add-on must be selected and must not be a pseudo category to appear. Tags are built
        // without modular add-ons or highlighted ids.
        val cleanSelectedAddons = selectedAddons.filter { it.isSelected && !it.isPseudoCategory }
        return cleanSelectedAddons.map { addon ->
            val addonTagsInfo = recipeTagInfoMapper.toRecipeTagInfo(
                tags = addon.addOnTags,
                modularAddons = emptyList(),
                preset = subscriptionPreset,
                tagsIdsToHighlight = emptyList()
            )
            MenuViewInterfaceSelectedAddon(
                addon = addon,
                subscriptionPreset = subscriptionPreset,
                recipeTagsInfo = addonTagsInfo,
                isSkippedState = isSkippedState
            )
        }
    }

    private fun getMenuViewInterfaceSelectedRecipes(
        selectedCourses: List<Course>,
        subscriptionPreset: String,
        numberOfPeople: Int,
        isSkippedState: Boolean
    ): List<MenuViewInterfaceSelectedRecipe> {
        return selectedCourses.map { selectedCourse ->
            val recipeTags = selectedCourse.recipe.tags
            // Null when the course has no pairing. Null is then passed as `modularAddons` to the
            // tag mapper as-is.
            val addonsPairing = selectedCourse.addonsPairing?.addons
            val recipeTagsInfo = recipeTagInfoMapper.toRecipeTagInfo(
                tags = recipeTags,
                modularAddons = addonsPairing,
                preset = subscriptionPreset,
                tagsIdsToHighlight = emptyList()
            )
            MenuViewInterfaceSelectedRecipe(
                course = selectedCourse,
                recipeTagsInfo = recipeTagsInfo,
                subscriptionPreset = subscriptionPreset,
                numberOfPeople = numberOfPeople,
                isSkippedState = isSkippedState
            )
        }
    }

    private fun getMenuViewInterfaceSelectedModularAddons(
        courses: List<Course>,
        subscriptionPreset: String,
        isSkippedState: Boolean
    ): List<MenuViewInterfaceSelectedAddon> {
        // A modular add-on paired with several courses appears once. `groupBy` keys hold each
        // distinct `addon` in first-seen order. For example, if courses A and B both pair selected
        // add-on X, and B also pairs Y, the result is [X, Y]. Selection is checked on the pairing
        // entry, not on the course.
        return courses.asSequence()
            .mapNotNull { it.addonsPairing?.addons }
            .flatten()
            .filter { it.isSelected }
            .groupBy { it.addon }
            .keys
            .map { modularAddon ->
                MenuViewInterfaceSelectedAddon(
                    addon = modularAddon,
                    subscriptionPreset = subscriptionPreset,
                    recipeTagsInfo = emptyList(),
                    isSkippedState = isSkippedState
                )
            }
    }
}
