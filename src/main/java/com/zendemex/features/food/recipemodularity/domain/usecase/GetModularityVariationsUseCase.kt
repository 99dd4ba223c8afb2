/*
 * Builds the list of variations a user can pick for one course in a given week. get reads the
 * current meal selection once, then getVariations keeps the usable variations and turns each into
 * a display model. That model carries a formatted surcharge, the quantity already selected, and a
 * flag marking which variation counts as current. Prices go through getExtraCost, which uses the
 * configured country. The country is read lazily on first use and then reused for the life of the
 * instance.
 */
package com.zendemex.features.food.recipemodularity.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.CourseModularity
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.features.food.recipemodularity.domain.model.ModularityInfo
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.surcharge.domain.model.SurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.CourseSurchargeMapper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetModularityVariationsUseCase(
    private val selectionRepository: MealsSelectionRepository,
    private val courseSurchargeMapper: CourseSurchargeMapper,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<GetModularityVariationsUseCase.Params, List<ModularityInfo.Variation>> {

    /**
     * Read on the first price lookup and cached afterwards, so later configuration changes don't
     * affect this instance.
     */
    private val country: Country by lazy { configurationRepository.country }

    /**
     * firstOrError takes only the first emission of the selection stream, so the result is a
     * one-shot snapshot; if the stream completes without emitting, the Single fails.
     */
    override fun get(params: Params): Single<List<ModularityInfo.Variation>> = selectionRepository.getSelectedMeals(
        weekId = params.weekId.id,
        subscriptionId = params.weekId.subscriptionId,
    )
        .firstOrError()
        .map { getVariations(selectedMeal = it, params = params) }

    private fun getVariations(
        selectedMeal: List<SelectedMeal>,
        params: GetModularityVariationsUseCase.Params,
    ): List<ModularityInfo.Variation> {
        // A course without a modularity block offers no variations at all.
        val variations: CourseModularity = params.inputCourse.variations ?: return emptyList()

        // Sold-out variations stay in the list only when already selected, so a pick the user
        // already made is still shown.
        val availableVariations = variations.variations.filter { it.isSoldOut.not() || it.isSelected }

        if (availableVariations.isEmpty()) {
            return emptyList()
        }

        /*
         * TODO the current variation is the first available one that appears in the selected meals.
         *      When several variations of the same course are selected, this is not necessarily the dominant one.
         * */
        val currentVariation = availableVariations.firstOrNull { variation -> selectedMeal.any { it.recipeId == variation.recipeId } }?.index
            ?: params.inputCourse.index

        // Example: variations A (index 3) and B (index 4), with B selected twice. B becomes
        // current with quantity 2, and A gets quantity 0. If no variation is in the selection, the
        // input course's own index is marked current instead.
        return availableVariations.map { variation ->
            ModularityInfo.Variation(
                price = getExtraCost(variation.extraCharge),
                quantity = selectedMeal.firstOrNull { it.recipeId == variation.recipeId }?.quantity ?: 0,
                courseIndex = variation.index,
                isSoldOut = variation.isSoldOut,
                title = variation.title,
                recipeName = variation.recipeName,
                recipeId = variation.recipeId,
                isSelectedVariation = variation.index == currentVariation,
            )
        }
    }

    /**
     * Wraps the charge with the country so the mapper can format it as a price string.
     */
    private fun getExtraCost(charge: CourseCharge): String = courseSurchargeMapper.map(SurchargeInfo.CourseVariation(country, charge)).price

    data class Params(val inputCourse: Course, val weekId: WeekId)
}
