/*
 * Builds the analytics payload for a submitted meal choice by matching the selected meals against
 * the menu's courses. From those courses and the selected quantities it derives repeated meal ids,
 * label types, a surcharge count, a full-box flag, a multiple-quantity flag and a modularity flag.
 * The three mappers are used only to classify courses.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent.SubmitMealChoice
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeModularityMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper.SubmitMealChoiceTrackingModel
import com.zendemex.androidapp.util.RecipeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Single

class GetSubmitMealChoiceTrackingModelUseCase(
    private val surchargeMapper: SurchargeMapper,
    private val recipeLabelMapper: RecipeLabelMapper,
    private val modularityMapper: RecipeModularityMapper,
) {

    /**
     * The work runs lazily on each subscription, and any exception thrown while mapping reaches
     * the subscriber as an error on the Single.
     */
    fun build(params: Params): Single<SubmitMealChoiceTrackingModel> =
        Single.fromCallable {
            generateTrackingModel(
                params.selectedMeals,
                params.menu,
                params.deliveryDate,
                params.event,
            )
        }

    private fun generateTrackingModel(
        selectedMeals: List<SelectedMeal>,
        menu: Menu,
        deliveryDate: DeliveryDate,
        event: SubmitMealChoice,
    ): SubmitMealChoiceTrackingModel {
        val selectedRecipeIds = selectedMeals.map { it.recipeId }
        // Courses keep the menu's order. A recipe that appears in several selected entries still
        // yields only one course, and unselected courses are dropped.
        val selectedCourses = menu.meals.courses.filter { course -> selectedRecipeIds.contains(course.recipe.id) }
        val selectedMealIds = selectedMealIds(selectedMeals)
        val mealLabels = mealLabels(selectedCourses)
        val surchargeCount = surchargeCount(selectedCourses, selectedMeals)
        // Compares the number of matched courses, which is one per recipe whatever its quantity,
        // with the box's meal count.
        val isNotFullBox = selectedCourses.size != deliveryDate.boxSpecs.meals
        val isModular = hasModularity(selectedCourses)

        return SubmitMealChoiceTrackingModel(
            weekId = event.weekId,
            meals = selectedMealIds,
            mealLabels = mealLabels,
            surcharge = surchargeCount,
            isNotFullBox = isNotFullBox,
            hasMultipleQuantity = selectedMeals.any { it.quantity > 1 },
            isModular = isModular,
        )
    }

    /**
     * True as soon as any course maps to something other than NoModularity under the BUTTON
     * version; an empty list gives false.
     */
    private fun hasModularity(selectedCourses: List<Course>): Boolean = selectedCourses.any { course ->
        modularityMapper.toRecipeModularityUiModel(RecipeModularityVersion.BUTTON, course) !is RecipeModularityUiModel.NoModularity
    }

    /**
     * Counts surcharged portions, not recipes. A course counts when its mapped surcharge has a
     * non-empty extraCost, and it adds its selected quantity, so surcharged A at quantity 2 plus
     * unsurcharged B gives 2.
     */
    private fun surchargeCount(
        selectedCourses: List<Course>,
        selectedMeals: List<SelectedMeal>,
    ): Int = selectedCourses
        .filter { course -> surchargeMapper.mapSurcharge(course).extraCost.isNotEmpty() }
        .sumOf { course ->
            val selectedMeal = selectedMeals.find { meal -> meal.recipeId == course.recipe.id }
            selectedMeal?.quantity ?: 0
        }

    /**
     * Gives one label type per course, so quantities never repeat labels, and modularity is always
     * passed as enabled.
     */
    private fun mealLabels(selectedCourses: List<Course>): List<String> = selectedCourses.map { course ->
        val label = recipeLabelMapper.toModelForMenu(
            recipeLabel = course.recipe.label,
            isSoldOut = course.isSoldOut,
            isRecipeModularityEnabled = true,
        )
        RecipeUtils.getRecipeLabelType(label)
    }

    /**
     * Repeats each recipe id once per unit of quantity, so A at 2 and B at 1 give [A, A, B]; a
     * quantity of 0 or below adds nothing.
     */
    private fun selectedMealIds(selectedMeals: List<SelectedMeal>): List<String> {
        val selectedMealIds = mutableListOf<String>()
        selectedMeals.forEach { meal ->
            for (i in 0 until meal.quantity) {
                selectedMealIds.add(meal.recipeId)
            }
        }
        return selectedMealIds
    }

    data class Params(
        val selectedMeals: List<SelectedMeal>,
        val menu: Menu,
        val deliveryDate: DeliveryDate,
        val event: SubmitMealChoice,
    )
}
