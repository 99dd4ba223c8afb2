/*
 * Answers the add-ons screen's load intent by fetching the menu and the delivery date for the
 * state's subscription and week, then using only the first pair the two streams produce together.
 * It applies the intent's chosen quantities to that menu's courses and add-ons and derives three
 * flags: skipped week, add-ons edited, and whether to show the price. From these it emits a fixed
 * sequence of intents, followed by optional price, skip and scroll intents. Any failure in the
 * chain becomes an Error intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonInfoModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class GetInitialMenuDataMiddleWare(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
) : BaseMiddleware<AddonsIntents.LoadData, AddonsIntents, AddonsState>() {

    /**
     * Limits this middleware to LoadData intents; other intents never reach processIntent.
     */
    override fun getFilterType(): Class<AddonsIntents.LoadData> {
        return AddonsIntents.LoadData::class.java
    }

    /**
     * combineLatest emits only after both use cases have emitted, and firstOrError then takes that
     * first pair. If either stream completes without a value, the chain fails with
     * NoSuchElementException instead of emitting nothing.
     */
    override fun processIntent(
        intent: AddonsIntents.LoadData,
        state: AddonsState
    ): Observable<AddonsIntents> = Observable.combineLatest(
        getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = state.subscriptionId,
                weekStart = state.week
            )
        ),
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(
                subscriptionId = state.subscriptionId,
                weekStart = state.week
            )
        ),
        pair()
    )
        .firstOrError()
        .flatMapObservable { (menu, deliveryDate) ->
            val validAddons = getUpdatedCourses(
                menu = menu,
                selectedCourseIndexesToQuantities = intent.selectedCourseIndexesToQuantities
            )
            // validAddons holds the updated courses and validMeals holds the updated add-ons,
            // despite their names.
            val validMeals = getUpdatedAddons(
                menu = menu,
                selectedAddonRecipeIdsToQuantities = intent.selectedAddonRecipeIdsToQuantities
            )
            val isWeekSkipped = deliveryDate.status == DeliveryDateRaw.StatusRaw.PAUSED
            // Compares the lists element by element with equals, so a single add-on whose quantity
            // differs from the menu marks them edited. For example, menu quantity 1 and no entry
            // in the intent gives 0, so addonsEdited is true. It is always false for a skipped
            // week.
            val addonsEdited = menu.extras.addons != validMeals && !isWeekSkipped
            // && binds tighter than ||, so this is true only when the week is not skipped and
            // either a course quantity changed or the add-ons were edited.
            val shouldDisplayPriceCalculation =
                (menu.meals.courses == validAddons && !addonsEdited || isWeekSkipped).not()

            val priceCalculationModel =
                PriceCalculationModel(courses = validAddons, addons = validMeals)
            val addons = getAddonsInfoWithCategories(
                meals = priceCalculationModel.addons,
                isWeekSkipped = isWeekSkipped,
                selectionLimit = menu.extras.selectionLimit,
                intent = intent
            )

            // fromIterable emits these in list order, so the price model and the toolbar reach the
            // reducer before the lists and categories. The conditional intents below follow them.
            val intents = mutableListOf<AddonsIntents>(
                AddonsIntents.OnPriceCalculationModelLoaded(
                    shouldCalculatePrice = shouldDisplayPriceCalculation,
                    addonsEdited = addonsEdited,
                    priceCalculationModel = priceCalculationModel,
                    menuId = menu.id
                ),
                getUpdateToolbarIntent(
                    isWeekSkipped = isWeekSkipped,
                    deliveryDate = deliveryDate.deliveryDate,
                    cutOffDate = deliveryDate.cutoffDate,
                    shouldCalculatePrice = shouldDisplayPriceCalculation,
                    isLoadedFromViewMode = intent.isAddonUpdateFromViewMode
                ),
                AddonsIntents.Analytics.OpenScreen,
                AddonsIntents.OnAddonsAndCategoriesLoaded(
                    addonsInfoList = addons,
                    initialSelectedAddonId = intent.selectedAddon
                ),
                AddonsIntents.OnAnchorBarCategoriesLoaded(
                    listOfCategories = addons.keys,
                    categorySelected = intent.selectedCategory
                )
            )

            // CalculatePrice is added after OnPriceCalculationModelLoaded, so it runs on the model
            // that was just loaded.
            if (shouldDisplayPriceCalculation) {
                intents.add(AddonsIntents.CalculatePrice)
            }
            if (isWeekSkipped) {
                intents.add(AddonsIntents.DeliveryWeekSkipped)
            }
            // A deeplink add-on id takes precedence, so the category scroll happens only when no
            // deeplink id is given.
            if (intent.addonIdFromDeeplink.isNotBlank()) {
                intents.add(AddonsIntents.ScrollToAddonId(intent.addonIdFromDeeplink))
            } else if (intent.selectedCategory.isNotBlank()) {
                intents.add(AddonsIntents.ScrollToCategorySelected(intent.selectedCategory))
            }
            Observable.fromIterable(intents)
        }

    private fun getAddonsInfoWithCategories(
        meals: List<Addon>,
        isWeekSkipped: Boolean,
        selectionLimit: Int,
        intent: AddonsIntents.LoadData
    ): Map<String, List<AddonInfoModel>> {
        // For a skipped week, every add-on is grouped by its type and no chosen-extras group is
        // built.
        return if (isWeekSkipped) {
            meals.map {
                AddonInfoModel(selectionLimit, it)
            }.groupBy { addonInfoModel ->
                addonInfoModel.addon.type
            }
        } else {
            val categories = getCategories(
                meals = meals,
                selectionLimit = selectionLimit,
                intent = intent
            )
            val chosenMeals = getChosenMeals(
                meals = meals,
                selectionLimit = selectionLimit,
                intent = intent
            )
            if (chosenMeals.isNotEmpty()) {
                // Adding to a one-entry map keeps insertion order, so the chosen-extras group
                // comes first in both the add-on list and the anchor bar categories.
                mapOf(YOUR_EXTRAS_CATEGORY to chosenMeals) + categories
            } else {
                categories
            }
        }
    }

    /**
     * Keeps only add-ons that are not selected. On an update from view mode, it also drops the
     * intent's selectedAddon, so that add-on appears only in the chosen group.
     */
    private fun getCategories(
        meals: List<Addon>,
        selectionLimit: Int,
        intent: AddonsIntents.LoadData
    ): Map<String, List<AddonInfoModel>> = meals
        .filter { meal ->
            meal.isNotSelectedAddon(intent)
        }.map { addon ->
            AddonInfoModel(selectionLimit, addon)
        }.groupBy { addonInfoModel ->
            addonInfoModel.addon.type
        }

    /**
     * Returns the selected add-ons. On an update from view mode, if the intent's selectedAddon is
     * not among them, it is appended at the end so it stays visible after being unselected.
     */
    private fun getChosenMeals(
        meals: List<Addon>,
        selectionLimit: Int,
        intent: AddonsIntents.LoadData
    ): List<AddonInfoModel> {
        val chosenMeals = meals.filter { meal ->
            meal.isSelected
        }
        return (if (chosenMeals.addonRemovedFromList(intent)) {
            val unselectedAddon =
                meals.first { addon -> addon.recipe.id == intent.selectedAddon }
            chosenMeals + unselectedAddon
        } else chosenMeals)
            .map { addon ->
                AddonInfoModel(selectionLimit, addon)
            }
    }

    private fun List<Addon>.addonRemovedFromList(intent: AddonsIntents.LoadData): Boolean {
        return intent.isAddonUpdateFromViewMode &&
            this.none { addon -> addon.recipe.id == intent.selectedAddon }
    }

    /**
     * Reduces to: not selected, and either not a view-mode update or not the intent's
     * selectedAddon.
     */
    private fun Addon.isNotSelectedAddon(intent: AddonsIntents.LoadData) =
        this.isSelected.not() && (
            !intent.isAddonUpdateFromViewMode || (
                intent.isAddonUpdateFromViewMode &&
                    this.recipe.id != intent.selectedAddon
                )
            )

    /**
     * Sets each course's selection quantity from the map keyed by course index, using 0 for any
     * index that is absent. For example, courses with indexes 0 and 1 and a map of {1=2} give
     * quantities 0 and 2.
     */
    private fun getUpdatedCourses(
        menu: Menu,
        selectedCourseIndexesToQuantities: Map<Int, Int>
    ): List<Course> = menu.meals.courses.map { course ->
        val courseIndex = course.index
        val quantity = if (selectedCourseIndexesToQuantities.containsKey(courseIndex)) {
            checkNotNull(selectedCourseIndexesToQuantities[courseIndex]) {
                "Course Index=$courseIndex doesn't exist in selectedCourseIndexesToQuantities"
            }
        } else {
            0
        }

        course.copy(selection = course.selection.updateQuantity(quantity))
    }

    /**
     * Works like getUpdatedCourses but is keyed by recipe id: an add-on missing from the map gets
     * quantity 0.
     */
    private fun getUpdatedAddons(
        menu: Menu,
        selectedAddonRecipeIdsToQuantities: Map<String, Int>
    ): List<Addon> = menu.extras.addons.map { addon ->
        val addonRecipeId = addon.recipe.id
        val quantity = if (selectedAddonRecipeIdsToQuantities.containsKey(addonRecipeId)) {
            checkNotNull(selectedAddonRecipeIdsToQuantities[addonRecipeId]) {
                "Addon RecipeId=$addonRecipeId doesn't exist in selectedAddonRecipeIdsToQuantities"
            }
        } else {
            0
        }

        addon.copy(quantity = quantity)
    }

    /**
     * Checks the cases in order: a skipped week wins, then no price change gives view mode, then
     * the origin chooses between the save-button and skip-button edit toolbars.
     */
    private fun getUpdateToolbarIntent(
        isWeekSkipped: Boolean,
        deliveryDate: String,
        cutOffDate: String,
        shouldCalculatePrice: Boolean,
        isLoadedFromViewMode: Boolean
    ): AddonsIntents.LoadToolbar = when {
        isWeekSkipped -> AddonsIntents.LoadToolbar.SkippedWeek(deliveryDate, cutOffDate)
        shouldCalculatePrice.not() -> AddonsIntents.LoadToolbar.ViewMode(deliveryDate, cutOffDate)
        isLoadedFromViewMode -> AddonsIntents.LoadToolbar.EditModeWithSaveButton
        else -> AddonsIntents.LoadToolbar.EditModeWithSkipButton
    }

    /**
     * Wraps any upstream failure, such as the empty-stream or first errors, in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): AddonsIntents {
        return AddonsIntents.Error(throwable)
    }

    companion object {
        /**
         * Key of the group of chosen add-ons. It also shows up as a category in the anchor bar.
         */
        private const val YOUR_EXTRAS_CATEGORY = "yourExtras"
    }
}
