/*
 * Builds the "Add" footer model for a previewed recipe, choosing between a course path and an
 * addon path. Each path finds the recipe by id in its list and returns Add.EMPTY if it is absent.
 * It then derives the action state, the button label, the surcharge and the accessibility strings.
 * The course path counts the meals already chosen and decides whether to offer an extra meal,
 * using upgrade and downgrade lookups in mealsToProductTypes. The addon path checks the per-type
 * and overall extras limits and, under the strikethrough experiment, computes an original price
 * for the surcharge.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.CalculateAddonOriginalPriceHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.SurchargeMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.Extras
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider

class PreviewAddMealAndModularityFooterMapper(
    private val stringProvider: StringProvider,
    private val surchargeMapper: SurchargeMapper,
    private val calculateAddonOriginalPriceHelper: CalculateAddonOriginalPriceHelper
) {

    fun toEditableRecipeFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): EditableRecipeFooterUiModel.Add =
        if (recipePreviewButtonsInfo.isAddon) {
            toAddonEditableRecipeFooterUiModel(recipePreviewButtonsInfo)
        } else {
            toCourseEditableRecipeFooterUiModel(recipePreviewButtonsInfo)
        }

    private fun toCourseEditableRecipeFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): EditableRecipeFooterUiModel.Add {
        val menu = recipePreviewButtonsInfo.menu
        val isAddOnsModularitySelected = recipePreviewButtonsInfo.isAddOnsModularitySelected
        val course = menu.meals.courses.find {
            it.recipe.id == recipePreviewButtonsInfo.recipeId
        } ?: return EditableRecipeFooterUiModel.Add.EMPTY

        // Total quantity chosen across every course, used for the limit check and the upgrade and
        // downgrade lookups. For example, course quantities 1, 2 and 0 give 3.
        val numberOfSelectedRecipes = menu.meals.courses.sumBy { it.selection.quantity }
        val numberOfPeople = recipePreviewButtonsInfo.productSpecs.numberOfPeople
        val shouldShowAddExtraMeal =
            shouldShowAddExtraMeal(course, numberOfSelectedRecipes, recipePreviewButtonsInfo)
        // With maxMeals 3 and 3 selected this is true, which yields LIMIT_REACHED unless the
        // extra-meal offer applies.
        val isMealsLimitReached = numberOfSelectedRecipes >= recipePreviewButtonsInfo.maxMeals
        val actionState = getCourseActionState(course, shouldShowAddExtraMeal, isMealsLimitReached)
        val actionText = getAddButtonText(
            shouldShowAddExtraMeal,
            isMealsLimitReached,
            recipePreviewButtonsInfo.isSeamlessOneOffEnabled
        )
        val accessibilityText = "$actionText, ${course.recipe.name}"
        // When add-ons modularity is selected, the surcharge is the total mapped for the number of
        // people. Otherwise it is the course's plain surcharge.
        val addonSurchargeModel = when {
            isAddOnsModularitySelected -> {
                surchargeMapper.mapTotalSurcharge(
                    course = course,
                    numberOfPeople = numberOfPeople,
                    isSelected = isAddOnsModularitySelected
                )
            }
            else -> surchargeMapper.mapSurcharge(course)
        }
        val surchargeAccessibility = "$accessibilityText, ${addonSurchargeModel.extraCost}"
        return EditableRecipeFooterUiModel.Add(
            actionText = actionText,
            actionTextAccessibility = accessibilityText,
            actionState = actionState,
            surchargeModel = addonSurchargeModel,
            actionTextWithSurchargeAccessibility = surchargeAccessibility,
            recipeModularityUiModel = RecipeModularityUiModel.NoModularity
        )
    }

    private fun toAddonEditableRecipeFooterUiModel(
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): EditableRecipeFooterUiModel.Add {
        val menu = recipePreviewButtonsInfo.menu

        val addon = menu.extras.addons.find {
            it.recipe.id == recipePreviewButtonsInfo.recipeId
        } ?: return EditableRecipeFooterUiModel.Add.EMPTY
        val isComplete = isAddonSelectionComplete(
            addon = addon,
            extras = menu.extras
        )
        val actionState = getAddonActionState(addon, isComplete)
        // Addons always get the plain add label, never the extra-meal label.
        val actionText = stringProvider.getString("multipleUp.add")

        val accessibleActionText = "$actionText, ${addon.recipe.name}"

        val originalPrice = getOriginalPrice(
            addon,
            recipePreviewButtonsInfo
        )
        val surchargeModel = surchargeMapper.mapSurcharge(
            addon = addon,
            originalPrice = originalPrice
        )
        val accessibilityStringWithSurcharge = "$accessibleActionText, ${surchargeModel.extraCost}"

        return EditableRecipeFooterUiModel.Add(
            actionText = actionText,
            actionTextAccessibility = accessibleActionText,
            actionState = actionState,
            surchargeModel = surchargeModel,
            actionTextWithSurchargeAccessibility = accessibilityStringWithSurcharge,
            recipeModularityUiModel = RecipeModularityUiModel.NoModularity
        )
    }

    /**
     * Offers the extra meal only for a course not yet chosen, when an upgrade or downgrade product
     * type is available, and only while the count is below maxMeals. For example, with maxMeals 5,
     * 3 selected, this course at 0, seamless one-off on, product meals 3 and key 4 mapped, the
     * upgrade check passes and the result is true.
     */
    private fun shouldShowAddExtraMeal(
        course: Course,
        numberOfSelectedRecipes: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean =
        (
            course.selection.quantity == 0 && (
                isUpgradeMealsAvailable(numberOfSelectedRecipes, recipePreviewButtonsInfo) ||
                    isDowngradeMealsAvailable(
                        numberOfSelectedRecipes,
                        recipePreviewButtonsInfo
                    )
                )
            ) && numberOfSelectedRecipes < recipePreviewButtonsInfo.maxMeals

    /**
     * Sold out takes precedence. LIMIT_REACHED needs a full box with no extra-meal offer, and
     * every other case is ACTIVE.
     */
    private fun getCourseActionState(
        course: Course,
        shouldShowAddExtraMeal: Boolean,
        isMealsLimitReached: Boolean
    ) =
        when {
            course.isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
            !shouldShowAddExtraMeal && isMealsLimitReached -> {
                EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
            }
            else -> EditableRecipeFooterUiModel.ActionState.ACTIVE
        }

    /**
     * Sold out is checked first. An incomplete extras selection keeps the button ACTIVE, and a
     * complete one gives LIMIT_REACHED.
     */
    private fun getAddonActionState(
        addon: Addon,
        isAddonSelectionComplete: Boolean
    ): EditableRecipeFooterUiModel.ActionState =
        when {
            addon.isSoldOut -> EditableRecipeFooterUiModel.ActionState.SOLD_OUT
            !isAddonSelectionComplete -> EditableRecipeFooterUiModel.ActionState.ACTIVE
            else -> EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
        }

    /**
     * Reaching either the per-type limit or the overall extras limit completes the selection. For
     * example, two addons of the same type chosen once each, against selectionLimitPerType 2, give
     * 2 >= 2, so the selection is complete even if the overall limit is higher.
     */
    private fun isAddonSelectionComplete(addon: Addon, extras: Extras): Boolean {
        val numberOfSelectedAddonsOfThisType =
            extras.addons.filter { it.type == addon.type }.sumBy { it.quantityChosen }
        val numberOfSelectedAddons = extras.addons.sumBy { it.quantityChosen }
        val isLimitReached = numberOfSelectedAddonsOfThisType >= addon.selectionLimitPerType

        return numberOfSelectedAddons >= extras.selectionLimit || isLimitReached
    }

    private fun getAddButtonText(
        shouldShowAddExtraMeal: Boolean,
        isMealsLimitReached: Boolean,
        isSeamlessOneOffEnabled: Boolean
    ) =
        when {
            // The extra-meal label appears when the offer applies, or when the box is full with
            // seamless one-off enabled.
            shouldShowAddExtraMeal || (isMealsLimitReached && isSeamlessOneOffEnabled) -> {
                stringProvider.getString("mealChoice.seamlessOneOff.addExtraMeal")
            }
            else -> stringProvider.getString("multipleUp.add")
        }

    /**
     * An upgrade needs four things: seamless one-off, a product type mapped to one more meal than
     * selected, a selection already at or above the product's meal count, and room below maxMeals.
     * For example, product meals 3, 3 selected, maxMeals 5 and key 4 mapped give true.
     */
    private fun isUpgradeMealsAvailable(
        numberOfSelectedRecipes: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean =
        recipePreviewButtonsInfo.productSpecs.meals.let { mealsInProductType ->
            recipePreviewButtonsInfo.isSeamlessOneOffEnabled &&
                recipePreviewButtonsInfo.mealsToProductTypes[numberOfSelectedRecipes + 1] != null &&
                mealsInProductType <= numberOfSelectedRecipes &&
                numberOfSelectedRecipes < recipePreviewButtonsInfo.maxMeals
        }

    /**
     * A downgrade needs seamless one-off and a product type mapped to the exact current count. It
     * also needs either a size or family difference from the subscription, or a count between the
     * subscription's meals (inclusive) and the previewed product's meals (exclusive). For example,
     * subscription meals 3, previewed meals 5 and 4 selected with key 4 mapped give true.
     */
    private fun isDowngradeMealsAvailable(
        numberOfSelectedRecipes: Int,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Boolean {
        val selectedMealsInProductType = recipePreviewButtonsInfo.productSpecs.meals
        val currentMealsInProductType = recipePreviewButtonsInfo.subscription.productType.specs.meals
        // A subscription meals count of -1 returns false before any other condition is checked.
        if (currentMealsInProductType == -1) return false
        return recipePreviewButtonsInfo.isSeamlessOneOffEnabled &&
            recipePreviewButtonsInfo.mealsToProductTypes.isNotEmpty() &&
            recipePreviewButtonsInfo.mealsToProductTypes[numberOfSelectedRecipes] != null &&
            (
                isDifferentFamilyHandleOrPeopleSize(
                    recipePreviewButtonsInfo.subscription,
                    recipePreviewButtonsInfo.mealsToProductTypes
                ) ||
                    (
                        currentMealsInProductType <= numberOfSelectedRecipes &&
                            numberOfSelectedRecipes < selectedMealsInProductType
                        )
                )
    }

    private fun isDifferentFamilyHandleOrPeopleSize(
        subscription: Subscription,
        mealsToProductTypes: Map<Int, ProductType>
    ): Boolean {
        // Only the first value the map yields is compared, and an empty map counts as no
        // difference.
        val selectedProductType = mealsToProductTypes.values.firstOrNull() ?: return false
        return subscription.productType.specs.size != selectedProductType.specs.size ||
            subscription.productType.family.handle != selectedProductType.family.handle
    }

    /**
     * Returns 0 when the strikethrough experiment is off. Otherwise the helper works from the
     * chosen, default and option quantities, and a missing label id becomes an empty string.
     */
    private fun getOriginalPrice(
        addon: Addon,
        recipePreviewButtonsInfo: RecipePreviewButtonsInfo
    ): Int {
        return if (recipePreviewButtonsInfo.isStrikethroughPriceExperimentEnabled) {
            calculateAddonOriginalPriceHelper.calculate(
                selectedQuantity = addon.quantityChosen,
                defaultQuantity = addon.defaultQuantity,
                quantityOptions = addon.quantityOptions,
                addonType = addon.recipe.label?.id.orEmpty()
            )
        } else {
            0
        }
    }
}
