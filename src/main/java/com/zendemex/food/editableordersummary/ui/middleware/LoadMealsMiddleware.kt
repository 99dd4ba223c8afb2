/*
 * Builds the meal list for the editable order summary when an initial load intent arrives. It
 * combines many live data sources for one week into a single LoadMeals intent. The sources are
 * country, course limits, menu, selected recipes, subscription product, product-type map, add-on
 * results, new SKU, delivery date and save state, each keyed by the intent's weekId. Each time any
 * of them emits, the model is rebuilt through MenuUiModelMapper. Private helpers trim or reshape
 * individual streams before they join, and failures are turned into an Error intent.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.GetNewSkuUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.editableordersummary.domain.model.EditableOrderSummaryModel
import com.zendemex.food.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase
import com.zendemex.food.editableordersummary.ui.mapper.MenuUiModelMapper
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.InitialData
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal.Error
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal.LoadMeals
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Holds no mutable fields; everything it emits is derived from the injected use cases inside
 * processIntent.
 */
class LoadMealsMiddleware constructor(
    private val configurationRepository: ConfigurationRepository,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getMealsAvailableTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val menuUiModelMapper: MenuUiModelMapper,
    private val getAddonsInEosResultUseCase: GetAddonsInEosResultUseCase,
    private val getNewSkuUseCase: GetNewSkuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
) : BaseMviMiddleware<InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * Carries the four values from the inner combineLatest as one argument. RxJava's combineLatest
     * overloads with a combiner function accept at most nine sources, and the outer call already
     * uses all nine slots.
     */
    private data class PartialCombinedData(
        val addonsInEos: GetAddonsInEosResultUseCase.Result,
        val newSku: String,
        val deliveryDate: DeliveryDate,
        val isUiEnabled: Boolean
    )

    /**
     * Reads the add-on selection cap from the menu's extras; the result is passed into the model
     * as maxAddonSize.
     */
    private fun getAddonSelectionLimit(menu: Menu): Int = menu.extras.selectionLimit

    /**
     * A menu has at least one addon if the addon list is not empty
     */
    private fun getHasAddons(menu: Menu): Boolean = menu.extras.addons.isNotEmpty()

    /**
     * Declares InitialData.Load as the intent class this middleware handles, matching the first
     * type argument of BaseMviMiddleware.
     */
    override fun getFilterType(): Class<out InitialData.Load> = InitialData.Load::class.java

    /**
     * combineLatest emits nothing until every source has produced at least one value, then emits a
     * new LoadMeals whenever any source emits, reusing the latest values of the others. The
     * auto-save flag is read once through Observable.just, so it stays fixed for this subscription
     * while streams such as menu, recipes, subscription, add-ons, SKU, delivery date and save
     * state can keep changing. Number of people and cutoff date both come from the delivery date,
     * and isUiEnabled and minCourses are passed both inside the mapped model and directly on
     * LoadMeals.
     */
    override fun processIntent(
        intent: InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        Observable.combineLatest(
            configurationRepository.loadCountry().toObservable(),
            getMinCoursesUseCase.get(intent.weekId).toObservable(),
            getMaxMealSizeUseCase.get(intent.weekId).toObservable(),
            getMenu(intent.weekId),
            getSelectedRecipes(intent.weekId),
            getSubscriptionProductHandle(intent.weekId.subscriptionId),
            getMealsAvailableTypeUseCase.get(intent.weekId).toObservable(),
            Observable.just(autoSaveFeatureFlagState.isEnabled()),
            Observable.combineLatest(
                getAddonsInEosResultUseCase.observe(GetAddonsInEosResultUseCase.Params(weekId = intent.weekId)),
                getNewSkuUseCase.observe(intent.weekId),
                getDeliveryDateUseCase.observe(intent.weekId.toDeliveryDateParams()),
                isNotSaving(intent.weekId.id),
                { addonsInEos, newSku, deliveryDate, isUiEnabled ->
                    PartialCombinedData(addonsInEos, newSku, deliveryDate, isUiEnabled)
                }
            ),
            { country, minCourses, maxMealSize, menu,
                selectedRecipes, productHandle, productTypeMap, isAutoSaveEnabled, partialCombinedData ->
                LoadMeals(
                    menu = menuUiModelMapper.apply(
                        EditableOrderSummaryModel(
                            country = country,
                            selectedRecipes = selectedRecipes,
                            minCoursesSize = minCourses,
                            maxMealSize = maxMealSize,
                            maxAddonSize = getAddonSelectionLimit(menu),
                            subscriptionProductHandle = productHandle,
                            productTypeMap = productTypeMap,
                            addonsInEos = partialCombinedData.addonsInEos,
                            isMenuWeekHasAddons = getHasAddons(menu),
                            numberOfPeople = partialCombinedData.deliveryDate.boxSpecs.numberOfPeople,
                            cutOffDate = partialCombinedData.deliveryDate.cutoffDate,
                            isUiEnabled = partialCombinedData.isUiEnabled,
                            isAutoSaveEnabled = isAutoSaveEnabled
                        )
                    ),
                    newSku = partialCombinedData.newSku,
                    subscriptionId = intent.weekId.subscriptionId,
                    selectedCourses = selectedRecipes.selectedCourses,
                    minCoursesSize = minCourses,
                    isUiEnabled = partialCombinedData.isUiEnabled
                )
            }
        )

    /**
     * Streams the week's selected recipes keeping only courses whose quantity is above zero, so a
     * course set back to 0 drops out of selectedCourses. For quantities 2, 0 and 1, the first and
     * last course are kept.
     */
    private fun getSelectedRecipes(weekId: WeekId): Observable<SelectedRecipes> {
        return getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(weekId, true)).map { selectedRecipes ->
            val selectedCourses = selectedRecipes.selectedCourses.filter { it.quantity > 0 }
            // copy keeps every other field of SelectedRecipes unchanged and replaces only the
            // course list.
            selectedRecipes.copy(selectedCourses = selectedCourses)
        }
    }

    /**
     * Maps each subscription emission to its product type handle, which becomes
     * subscriptionProductHandle in the model.
     */
    private fun getSubscriptionProductHandle(subscriptionId: String): Observable<String> {
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId)).map { it.productType.handle }
    }

    /**
     * distinctUntilChanged drops a menu equal to the previous one, so a repeated identical menu
     * does not cause another mapping and LoadMeals emission.
     */
    private fun getMenu(weekId: WeekId): Observable<Menu> {
        return getMenuUseCase.observe(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id)).distinctUntilChanged()
    }

    /**
     * Turns the week's save state into a UI-enabled flag: SAVING gives false and every other state
     * gives true. distinctUntilChanged then passes only the changes, so SAVING followed by two
     * different non-saving states emits false, then true once.
     */
    private fun isNotSaving(weekId: String) =
        menuSelectionSavedPillComponent.observe(weekId)
            .map { it != SaveState.SAVING }
            .distinctUntilChanged()

    /**
     * Wraps any throwable into an Error intent, so failures are reported as an
     * EditableOrderSummaryIntent like any other result.
     */
    override fun getErrorHandler(throwable: Throwable): Error = Error(throwable)
}
