/*
 * Turns a menu's courses into one MenuRecipeUiModel per course, in course order, for the
 * subscription menu screen. toModels works out the paused state, the donated state and the number
 * of people once from the delivery. For each course it then hands labels, tags, highlights,
 * surcharges, modularity and image alpha to the injected mappers. Some values go through the
 * constructor and the rest are set afterwards on the built model, including the view mode read
 * from the shared MenuModeState at mapping time. Private helpers choose a fallback serving size,
 * the selection limit and the green line flag.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeSignaleticTagMapper
import com.zendemex.androidapp.ui.flows.recipe.RecipeLabelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.mapper.AddonModularityDataMapper
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.CourseSelection
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.repository.model.NewCourseCharge
import com.zendemex.domain.menu.repository.model.SortingType

@Suppress("LongParameterList")
class MenuRecipeMapper(
    private val recipeLabelMapper: RecipeLabelMapper,
    private val surchargeMapper: SurchargeMapper,
    private val recipeSignaleticTagMapper: RecipeSignaleticTagMapper,
    private val recipePropertyHighlightUiModelMapper: RecipePropertyHighlightUiModelMapper,
    private val imageAlphaMapper: ImageAlphaMapper,
    private val menuModeState: MenuModeState,
    private val addOnsModularityMapper: AddOnsModularityMapper,
    private val addonModularityDataMapper: AddonModularityDataMapper,
    private val recipeModularityMapper: RecipeModularityMapper
) {
    fun toModels(
        deliveryDate: DeliveryDate,
        menu: Menu,
        subscriptionPreset: String,
        selectionComplete: Boolean,
        maxSelectionLimit: Int,
        recipeModularityVersion: RecipeModularityVersion,
        currentSortingType: SortingType,
        isAddonModularityEnabled: Boolean
    ): List<UiModel> {
        val courses = menu.meals.courses
        // A paused or donated delivery hides the course action, clears the green line and sets
        // isPausedOrDonated on every model.
        val isPaused = deliveryDate.status == DeliveryDate.Status.PAUSED
        val isDonated = deliveryDate.status == DeliveryDate.Status.DONATED
        val numberOfPeople = deliveryDate.boxSpecs.numberOfPeople
        // Sized to the course count, since each course adds exactly one model.
        return ArrayList<UiModel>(courses.size).apply {
            courses.forEach { course ->
                val recipe = course.recipe
                // Addon modularity data depends on the feature flag, the box's number of people
                // and the delivery status, and is mapped to its UI model per course.
                val addonModularityData = addonModularityDataMapper.apply(
                    course.modularAddon,
                    isAddonModularityEnabled,
                    numberOfPeople,
                    deliveryDate.status
                )
                val addOnsModularityUiModel = addOnsModularityMapper.toModel(addonModularityData)
                val defaultServingSize = getDefaultServingSize(course.charge)
                add(
                    MenuRecipeUiModel(
                        index = course.index,
                        isSoldOut = course.isSoldOut,
                        isPausedOrDonated = isPaused || isDonated,
                        defaultServingSize = defaultServingSize,
                        limit = getSelectionLimit(course.selection, maxSelectionLimit),
                        tags = recipeSignaleticTagMapper.toRecipeTagModels(
                            tags = recipe.tags,
                            subscriptionPreset = subscriptionPreset
                        ),
                        recipePropertyHighlightUiModel = recipePropertyHighlightUiModelMapper.apply(
                            course,
                            currentSortingType
                        ),
                        surcharge = surchargeMapper.mapSurcharge(course = course),
                        isSelected = course.isSelected,
                        recipeLabel = recipe.label,
                        recipeModularityUiModel = recipeModularityMapper.toRecipeModularityUiModel(
                            recipeModularityVersion = recipeModularityVersion,
                            course = course
                        )
                    ).apply {
                        // A snapshot of MenuModeState taken when toModels runs, not a live link to
                        // it.
                        viewMode = menuModeState.isViewMode
                        this.selectionComplete = selectionComplete
                        recipeId = recipe.id
                        imageUrl = recipe.image
                        title = recipe.name
                        subtitle = recipe.headline
                        actionShown = !(isPaused || isDonated)
                        quantity = course.selection.quantity
                        recipeLabelUiModel = recipeLabelMapper.toModelForMenu(
                            recipeLabel = recipe.label,
                            isSoldOut = course.isSoldOut,
                            isSelected = course.isSelected
                        )
                        hasGreenLine = hasGreenLine(
                            isPaused = isPaused,
                            isSelected = course.isSelected,
                            isDonated = isDonated
                        )
                        addOnModularityUiModel = addOnsModularityUiModel
                        imageAlpha = imageAlphaMapper.map(
                            isSoldOut = course.isSoldOut,
                            isSelected = course.isSelected
                        )
                        // The total surcharge receives the box's numberOfPeople and asks for a
                        // currency-formatted result.
                        totalSurcharge = surchargeMapper.mapTotalSurcharge(
                            course = course,
                            numberOfPeople = numberOfPeople,
                            isFormattedWithCurrency = true
                        )
                    }
                )
            }
        }
    }

    /**
     * Only a NewCourseCharge.Charge carries servings; any other charge, or a Charge with null
     * servings, maps to -1.
     */
    private fun getDefaultServingSize(charge: NewCourseCharge) = if (charge is NewCourseCharge.Charge) {
        charge.servings ?: -1
    } else {
        -1
    }

    /**
     * A Limited selection caps the course at its own limit; every other selection kind falls back
     * to maxSelectionLimit from the caller.
     */
    private fun getSelectionLimit(selection: CourseSelection, maxSelectionLimit: Int) =
        when (selection) {
            is CourseSelection.Limited -> selection.limit
            else -> maxSelectionLimit
        }

    /**
     * True only for a selected course on a delivery that is neither paused nor donated.
     */
    private fun hasGreenLine(
        isPaused: Boolean,
        isSelected: Boolean,
        isDonated: Boolean
    ) = !isPaused && !isDonated && isSelected
}
