/*
 * Builds the model that MealChoiceTrackingHelper uses for the submit-meal-choice event. get takes
 * the first filters emission for the week, uses the first selected filter's id as the collection
 * name, and passes it with the Params to generateTrackingModel. That method keeps only the menu
 * courses whose recipe id appears among the selected meals. It then derives the ids, labels,
 * surcharge count and three flags from that course list, the selected meals and the box specs,
 * each through its own private helper.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Menu
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MealChoiceTrackingHelper
import com.zendemex.food.collections.domain.usecase.GetFiltersInfoUseCase
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipecustomization.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelTypeMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeUiModelMapper
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Prepares all the necessary data the tracking helper needs to track the submit meal choice event.
 *
 * @see MealChoiceTrackingHelper
 */
class GetSubmitMealChoiceTrackingModelUseCase(
    private val courseSurchargeMapper: CourseSurchargeUiModelMapper,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val shouldShowCustomization: ShouldShowCustomizationProvider,
    private val recipeLabelTypeMapper: RecipeLabelTypeMapper,
    private val getFiltersInfoUseCase: GetFiltersInfoUseCase,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<GetSubmitMealChoiceTrackingModelUseCase.Params, MealChoiceTrackingHelper.SubmitMealChoiceTrackingModel> {

    /**
     * Read from the configuration repository the first time a surcharge is mapped, then reused for
     * the life of this instance.
     */
    private val country by lazy { configurationRepository.country }

    /**
     * Only the first emission of the filters stream is used. first() on an empty selectedFilters
     * list throws, which fails the returned Single.
     */
    override fun get(params: Params): Single<MealChoiceTrackingHelper.SubmitMealChoiceTrackingModel> =
        getFiltersInfoUseCase.observe(params.weekId)
            .firstOrError()
            .map { filtersInfo ->
                val collectionName = filtersInfo.selectedFilters.first().id
                params.run {
                    generateTrackingModel(
                        weekId = weekId,
                        selectedMeals = selectedMeals,
                        menu = menu,
                        deliveryDate = deliveryDate,
                        collectionName = collectionName
                    )
                }
            }

    private fun generateTrackingModel(
        weekId: WeekId,
        selectedMeals: List<SelectedMeal>,
        menu: Menu,
        deliveryDate: DeliveryDate,
        collectionName: String
    ): MealChoiceTrackingHelper.SubmitMealChoiceTrackingModel {
        // Recipe ids of the chosen meals, one entry per meal whatever its quantity; used only to
        // pick the matching menu courses.
        val selectedMealIds = selectedMeals.mapTo(arrayListOf()) { it.recipeId }

        // Keeps the menu's order and drops selected recipes that are not on the menu, so this list
        // can be shorter than selectedMeals.
        val selectedCourses = menu.meals.courses
            .filterTo(arrayListOf()) { selectedMealIds.contains(it.recipe.id) }

        // Unlike selectedMealIds above, this list repeats each id as many times as its quantity.
        val selectedMealIds2 = selectedMealIds(selectedMeals)
        val mealLabels = mealLabels(selectedCourses)
        val surchargeCount = surchargeCount(deliveryDate.boxSpecs.numberOfPeople, selectedCourses, selectedMeals)
        // Compares the number of distinct selected courses with the box's meal count, e.g. 3
        // courses in a 4-meal box gives true.
        val didDeselectAnyMeal = selectedCourses.size != deliveryDate.boxSpecs.meals
        val hasRecipeCustomization = hasRecipeCustomization(selectedCourses)
        val hasSelectedMultipleQuantity = selectedMeals.any { it.quantity > 1 }

        // The didDeselectAnyMeal, hasSelectedMultipleQuantity and hasRecipeCustomization values
        // are reported under the withSeamless, withMultipleUp and withModularity fields.
        return MealChoiceTrackingHelper.SubmitMealChoiceTrackingModel(
            weekId = weekId,
            selectedRecipeIds = selectedMealIds2,
            mealLabels = mealLabels,
            surchargeCount = surchargeCount,
            withSeamless = didDeselectAnyMeal,
            withMultipleUp = hasSelectedMultipleQuantity,
            withModularity = hasRecipeCustomization,
            collectionName = collectionName
        )
    }

    private fun hasRecipeCustomization(selectedCourses: List<Course>): Boolean =
        selectedCourses.any {
            // True as soon as the provider returns a non-null result for any selected course; an
            // empty course list gives false.
            shouldShowCustomization(
                modularityGroup = it.variations,
                isCourseSelected = it.isSelected,
                isCourseSoldOut = it.isSoldOut
            ) != null
        }

    /**
     * Counts portions, not courses. A course is kept when its mapped surcharge price text is
     * non-empty, and it adds the quantity of its first matching selected meal, e.g. surcharged
     * courses with quantities 2 and 1 give 3. A kept course with no matching meal adds 0.
     */
    private fun surchargeCount(
        numberOfPeople: Int,
        selectedCourses: List<Course>,
        selectedMeals: List<SelectedMeal>
    ): Int = selectedCourses.filterTo(arrayListOf()) { course ->
        courseSurchargeMapper.apply(
            SurchargeInfo.Course(
                country = country,
                courseCharge = course.charge,
                numberOfPeople = numberOfPeople,
                isCourseSelected = course.isSelected,
                modularAddons = course.addonsPairing?.addons
            )
        ).price.isNotEmpty()
    }.sumOf { course -> selectedMeals.firstOrNull { it.recipeId == course.recipe.id }?.quantity ?: 0 }

    /**
     * Produces one label type per selected course, in the same order as selectedCourses, after
     * mapping the recipe label with the course's sold-out and selected state.
     */
    private fun mealLabels(selectedCourses: List<Course>): List<String> = selectedCourses.map { course ->
        val label = recipeLabelUiModelMapper.toModelForMenu(
            label = course.recipe.label,
            isSoldOut = course.isSoldOut,
            isSelected = course.isSelected
        )

        recipeLabelTypeMapper.getRecipeLabelType(recipeLabelUiModel = label)
    }

    /**
     * Repeats each recipe id by its quantity, e.g. A with quantity 2 and B with quantity 1 give
     * [A, A, B]; a meal with quantity 0 adds nothing.
     */
    private fun selectedMealIds(
        selectedMeals: List<SelectedMeal>
    ): List<String> = selectedMeals.flatMap { meal -> List(meal.quantity) { meal.recipeId } }

    /**
     * Input for get; the collection name is not part of it because it comes from the filters
     * stream.
     */
    data class Params(
        val weekId: WeekId,
        val selectedMeals: List<SelectedMeal>,
        val menu: Menu,
        val deliveryDate: DeliveryDate,
    )
}
