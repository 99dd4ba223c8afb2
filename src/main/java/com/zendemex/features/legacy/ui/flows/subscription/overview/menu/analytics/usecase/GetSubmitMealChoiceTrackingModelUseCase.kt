/*
 * Builds the analytics payload sent when a week's meal choice is submitted. `get` takes the first
 * emission of the week's filter info and reads the id of the first selected filter.
 * `generateTrackingModel` then matches the selected meals to menu courses by recipe id and fills
 * each field through small helpers. The country is read lazily from configuration once and reused
 * for every surcharge check.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.FilterContent
import com.zendemex.domain.menu.model.Menu
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MealChoiceTrackingHelper.SubmitMealChoiceTrackingModel
import com.zendemex.food.collections.domain.usecase.GetFiltersInfoUseCase
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelTypeMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipemodularity.domain.provider.ShouldShowCustomizationProvider
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetSubmitMealChoiceTrackingModelUseCase(
    private val courseSurchargeMapper: CourseSurchargeMapper,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val shouldShowCustomization: ShouldShowCustomizationProvider,
    private val recipeLabelTypeMapper: RecipeLabelTypeMapper,
    private val getFiltersInfoUseCase: GetFiltersInfoUseCase,
    private val configurationRepository: ConfigurationRepository
) : UseCase<GetSubmitMealChoiceTrackingModelUseCase.Params, SubmitMealChoiceTrackingModel> {

    /**
     * Read on the first surcharge calculation, then cached for the lifetime of this instance.
     */
    private val country: Country by lazy {
        configurationRepository.country
    }

    override fun get(params: Params): Single<SubmitMealChoiceTrackingModel> {
        // `firstOrError` turns the filter stream into a Single, so a stream that completes without
        // emitting yields an error.
        return getFiltersInfoUseCase.observe(params.weekId).firstOrError().map {
            // `first()` throws on an empty `selectedFilters`, and the cast throws if the first
            // entry is not `FilterContent`; thrown inside `map`, either one becomes an error of
            // the returned Single.
            val filterId = (it.selectedFilters.first() as FilterContent).id
            generateTrackingModel(params.weekId, params.selectedMeals, params.menu, params.deliveryDate, filterId)
        }
    }

    private fun generateTrackingModel(id: WeekId, selectedMeals: List<SelectedMeal>, menu: Menu, deliveryDate: DeliveryDate, filterId: String): SubmitMealChoiceTrackingModel {
        val selectedRecipeIds = selectedMeals.map { it.recipeId }
        // Keeps menu order and keeps only courses whose recipe was selected; selected recipe ids
        // with no course in the menu drop out here.
        val selectedMealCourses = menu.meals.courses.filter { course ->
            selectedRecipeIds.contains(course.recipe.id)
        }
        return SubmitMealChoiceTrackingModel(
            weekId = id,
            mealIds = selectedMealIds(selectedMeals),
            mealLabels = mealLabels(selectedMealCourses),
            surchargeCount = surchargeCount(selectedMealCourses, selectedMeals),
            mealCountDiffers = selectedMealCourses.count() != deliveryDate.boxSpecs.meals,
            hasMultiplePortionSelected = selectedMeals.any { it.quantity > 1 },
            hasRecipeCustomization = hasRecipeCustomization(selectedMealCourses),
            filterId = filterId
        )
    }

    private fun hasRecipeCustomization(selectedMealCourses: List<Course>) = selectedMealCourses.any {
        shouldShowCustomization(it) != null
    }

    /**
     * A course counts as surcharged when the mapped `extraCost` is non-empty, and each one adds
     * its selected quantity: a surcharged recipe picked twice adds 2, and a course with no
     * matching selected meal adds 0.
     */
    private fun surchargeCount(selectedCourses: List<Course>, selectedMeals: List<SelectedMeal>) = selectedCourses
        .filter { course ->
            val surchargeInfo = SurchargeInfo.CourseSurcharge(country, course.charge)
            courseSurchargeMapper.map(surchargeInfo).extraCost.isNotEmpty()
        }.sumOf { course ->
            selectedMeals.find { it.recipeId == course.recipe.id }?.quantity ?: 0
        }

    /**
     * One label type per matched course, in course order, with sold-out state passed through and
     * shown.
     */
    private fun mealLabels(selectedCourses: List<Course>) = selectedCourses.map { course ->
        val recipeLabel = recipeLabelUiModelMapper.toModelForMenu(
            recipeLabel = course.recipe.label,
            isSoldOut = course.isSoldOut,
            showSoldOut = true
        )
        recipeLabelTypeMapper.getRecipeLabelType(recipeLabel)
    }

    /**
     * Expands each selection by its quantity, so [A×2, B×1] becomes [A, A, B]; `repeat` with 0 or
     * a negative count adds nothing.
     */
    private fun selectedMealIds(selectedMeals: List<SelectedMeal>): List<String> {
        val mealIds = mutableListOf<String>()
        selectedMeals.forEach { selectedMeal ->
            repeat(selectedMeal.quantity) {
                mealIds.add(selectedMeal.recipeId)
            }
        }
        return mealIds
    }

    data class Params(val weekId: WeekId, val selectedMeals: List<SelectedMeal>, val menu: Menu, val deliveryDate: DeliveryDate)
}
