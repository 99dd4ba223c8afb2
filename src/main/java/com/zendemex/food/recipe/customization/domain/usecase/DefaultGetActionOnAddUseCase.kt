/*
 * Decides the action taken when a recipe is added. It first reads the customization feature. When
 * the feature is disabled, it returns ADD at once without loading the menu. When it is enabled, it
 * finds the recipe's course in the menu for the given subscription and week. It then combines the
 * course's customization and pairing availability with the experiment's action-on-add setting.
 */
package com.zendemex.food.recipe.customization.domain.usecase

import android.content.res.Resources

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.recipe.customization.api.domain.model.ActionOnAdd
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationFeature
import com.zendemex.food.recipe.customization.api.domain.model.RecipeCustomizationVariation
import com.zendemex.food.recipe.customization.api.domain.usecase.GetActionOnAddUseCase
import com.zendemex.food.recipe.customization.api.domain.usecase.GetRecipeCustomizationFeatureUseCase
import com.zendemex.food.recipemodularity.domain.provider.ShouldShowCustomizationProvider

import io.reactivex.rxjava3.core.Single

public class DefaultGetActionOnAddUseCase(
    private val getCustomizationFeature: GetRecipeCustomizationFeatureUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val shouldShowCustomization: ShouldShowCustomizationProvider
) : GetActionOnAddUseCase {

    /**
     * The menu is only requested on the Enabled branch.
     */
    override fun get(params: GetActionOnAddUseCase.Params): Single<ActionOnAdd> =
        customizationFeature().flatMap { feature ->
            when (feature) {
                RecipeCustomizationFeature.Disabled -> Single.just(ActionOnAdd.ADD)
                is RecipeCustomizationFeature.Enabled -> getCourse(params).map { course ->
                    getAction(course, feature)
                }
            }
        }

    /**
     * Branch order matters. A course with neither customization nor pairings always gives ADD,
     * whatever the variant. For example, RECIPE_PREVIEW gives SHOW_RECIPE_PREVIEW only if at least
     * one of the two is present.
     */
    private fun getAction(course: Course, enabled: RecipeCustomizationFeature.Enabled): ActionOnAdd {
        val hasCustomization = hasCustomization(course)
        val hasPairings = hasPairings(course)
        val actionOnAdd = enabled.variation.actionOnAdd

        return when {
            !hasCustomization && !hasPairings -> ActionOnAdd.ADD
            actionOnAdd == RecipeCustomizationVariation.ActionOnAdd.QUICK_ADD -> ActionOnAdd.ADD
            actionOnAdd == RecipeCustomizationVariation.ActionOnAdd.RECIPE_PREVIEW -> ActionOnAdd.SHOW_RECIPE_PREVIEW
            actionOnAdd == RecipeCustomizationVariation.ActionOnAdd.DRAWER_ALWAYS -> ActionOnAdd.SHOW_CUSTOMIZATION_DRAWER
            // With pairings but no customization, this variant gives ADD, while DRAWER_ALWAYS
            // would still open the drawer.
            actionOnAdd == RecipeCustomizationVariation.ActionOnAdd.DRAWER_CUSTOMIZATION_ONLY -> {
                if (hasCustomization) ActionOnAdd.SHOW_CUSTOMIZATION_DRAWER else ActionOnAdd.ADD
            }
            else -> ActionOnAdd.ADD
        }
    }

    // A pairing counts when it is already selected or can still be bought.
    private fun hasPairings(course: Course) =
        course.modularAddons?.any {
            it.isSelected || !it.addon.isSoldOut
        } ?: false

    /**
     * Any non-null result from the provider counts as customization being available.
     */
    private fun hasCustomization(course: Course) = shouldShowCustomization(course) != null

    /**
     * firstOrError takes only the first menu emission, so later menu updates do not change the
     * result. If the stream ends without emitting, the Single fails.
     */
    private fun getCourse(params: GetActionOnAddUseCase.Params) =
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.weekId))
            .map {
                // Matching is on recipe id. When no course matches, the thrown exception becomes
                // the Single's error and reaches the caller of get.
                it.meals.courses.find { course -> params.recipeId == course.recipe.id }
                    ?: throw Resources.NotFoundException("recipeId not found in the menu")
            }.firstOrError()

    private fun customizationFeature() = getCustomizationFeature.get(Unit)
}
