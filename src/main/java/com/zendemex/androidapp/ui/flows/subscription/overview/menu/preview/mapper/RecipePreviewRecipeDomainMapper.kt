/*
 * Turns a recipe plus menu and selection state into a preview model that marks the recipe as an
 * add-on, a menu course, or absent from the menu. apply looks for the recipe first among the
 * menu's add-ons, then among its courses, and reads the chosen quantity from the selected meals.
 * Both found cases get partnership info from the injected partnership mapper. Course results also
 * carry add-on modularity and recipe modularity data built by the other two mappers from Params.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.mapper

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewRecipeData
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.mapper.AddonModularityDataMapper
import com.zendemex.domain.menu.mapper.RecipeModularityDataMapper
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.Extras
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.recipe.mapper.RecipePartnershipInfoMapper
import com.zendemex.domain.recipe.model.PartnershipInfo
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipePartnership

class RecipePreviewRecipeDomainMapper(
    private val recipePartnershipInfoMapper: RecipePartnershipInfoMapper,
    private val addonModularityDataMapper: AddonModularityDataMapper,
    private val recipeModularityDataMapper: RecipeModularityDataMapper,
) {

    fun apply(params: Params): RecipePreviewRecipeData {
        val recipe = params.recipe
        val menu = params.menu

        // The quantity is 0 when the recipe is not among the selected meals; if several entries
        // match, the first one wins.
        val quantity = getQuantity(params.selectedMeals, recipe.id)

        // Add-ons are checked first, so a recipe id found both in extras and in courses is treated
        // as an add-on.
        val recipeData = getAddOn(menu.extras, recipe.id) ?: getCourse(menu.meals.courses, recipe.id)
        // For a course, the modular add-on is copied with the selection flag from params, which
        // replaces the menu's own flag; a null modular add-on stays null.
        return when (recipeData) {
            is Addon ->
                RecipePreviewRecipeData.AddonRecipe(
                    recipe = recipe,
                    isSoldOut = recipeData.isSoldOut,
                    selectedQuantity = quantity,
                    partnershipInfo = recipe.partnership.getPartnershipInfo()
                )
            is Course ->
                RecipePreviewRecipeData.CourseRecipe(
                    recipe = recipe,
                    isSoldOut = recipeData.isSoldOut,
                    selectedQuantity = quantity,
                    partnershipInfo = recipe.partnership.getPartnershipInfo(),
                    recipeAddonModularity = addonModularityDataMapper.apply(
                        modularAddon = recipeData.modularAddon?.copy(
                            isModularityAddonSelected = params.isModularityAddonSelected
                        ),
                        isAddonsModuleEnabled = params.isAddOnsModularityEnabled,
                        people = params.people,
                        deliveryStatus = params.deliveryStatus
                    ),
                    recipeModularityData = recipeModularityDataMapper.toRecipeModularityData(
                        showRecipeModularity = params.recipeModularityVersion,
                        course = recipeData,
                    ),
                )
            else -> {
                // Reached only when both lookups return null, because recipeData is always an
                // Addon, a Course or null.
                RecipePreviewRecipeData.NotFoundInMenuRecipe(recipe)
            }
        }
    }

    /**
     * Returns the first add-on whose recipe id matches, or null if none does.
     */
    private fun getAddOn(extras: Extras, recipeId: String): Addon? =
        extras.addons.firstOrNull { it.recipe.id == recipeId }

    private fun getCourse(courses: List<Course>, recipeId: String): Course? =
        courses.firstOrNull { it.recipe.id == recipeId }

    /**
     * Selected meals are matched by recipe id, not by menu position.
     */
    private fun getQuantity(selectedMeals: List<SelectedMeal>, recipeId: String): Int {
        return selectedMeals.find { it.recipeId == recipeId }?.quantity ?: 0
    }

    private fun RecipePartnership.getPartnershipInfo(): PartnershipInfo =
        recipePartnershipInfoMapper.apply(this)

    /**
     * isModularityAddonSelected overrides the course's modular add-on flag; people and
     * deliveryStatus go straight to the add-on modularity mapper and are used only for courses.
     */
    data class Params(
        val recipe: Recipe,
        val menu: Menu,
        val selectedMeals: List<SelectedMeal>,
        val recipeModularityVersion: RecipeModularityVersion,
        val isAddOnsModularityEnabled: Boolean,
        val deliveryStatus: DeliveryDate.Status,
        val isModularityAddonSelected: Boolean,
        val people: Int,
    )
}
