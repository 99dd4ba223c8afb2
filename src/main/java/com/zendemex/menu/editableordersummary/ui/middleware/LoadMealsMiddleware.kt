/*
 * Turns a Load intent into a stream of LoadMeals intents by joining twelve data sources for one
 * week into an editable order summary model. processIntent feeds nine combineLatest inputs, the
 * ninth being a nested combineLatest that packs add-ons, new SKU and delivery date into
 * PartialCombinedData. The combiner builds an EditableOrderSummaryModel, runs it through
 * MenuUiModelMapper and wraps the result with the SKU, subscription id and filtered courses.
 * Nothing is emitted until every source has produced a value, and any later change from any source
 * emits a new LoadMeals.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.config.GetSelectedCountryUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.delivery.GetMinCoursesUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.IsMenuSelectionFunnelLayoutUseCase
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedRecipes
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.menu.usecase.GetNewSkuUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.menu.editableordersummary.domain.model.EditableOrderSummaryModel
import com.zendemex.menu.editableordersummary.domain.usecase.GetAddonsInEosResultUseCase
import com.zendemex.menu.editableordersummary.ui.mapper.MenuUiModelMapper
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.InitialData
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function9

class LoadMealsMiddleware(
    private val getSelectedCountryUseCase: GetSelectedCountryUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getMealsAvailableTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val menuUiModelMapper: MenuUiModelMapper,
    private val getAddonsInEosResultUseCase: GetAddonsInEosResultUseCase,
    private val getNewSkuUseCase: GetNewSkuUseCase,
    private val isMenuSelectionFunnelLayoutUseCase: IsMenuSelectionFunnelLayoutUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : BaseMviMiddleware<InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * Any failure in the combined stream is mapped to an Internal.Error intent carrying the
     * throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = Internal.Error(throwable)

    /**
     * Returns InitialData.Load, matching the first type parameter, so only Load intents reach
     * processIntent.
     */
    override fun getFilterType(): Class<out InitialData.Load> = InitialData.Load::class.java

    /**
     * Nine sources is the largest combineLatest overload with a Function9 combiner, which is why
     * the last three sources are bundled into one. Each emission rebuilds the whole model from the
     * latest value of every source. Every source is keyed by intent.weekId or its subscriptionId,
     * so the state argument is not read here.
     */
    override fun processIntent(
        intent: InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = Observable.combineLatest(
        isMenuSelectionFunnelLayoutUseCase.get(Unit).toObservable(),
        getSelectedCountryUseCase.get(Unit).toObservable(),
        getMinCoursesUseCase.get(intent.weekId).toObservable(),
        getMaxMealSizeUseCase.get(intent.weekId).toObservable(),
        getMenu(intent.weekId),
        getSelectedRecipes(intent.weekId),
        getSubscriptionProductHandle(intent.weekId.subscriptionId),
        getMealsAvailableTypeUseCase.get(intent.weekId).toObservable(),
        Observable.combineLatest(
            getAddonsInEosResultUseCase.observe(GetAddonsInEosResultUseCase.Params(intent.weekId)),
            getNewSkuUseCase.observe(intent.weekId),
            getDeliveryDateUseCase.observe(intent.weekId.toDeliveryDateParams()),
            ::PartialCombinedData
        ),
        Function9 { isMenuSelectionFunnelLayout: Boolean,
                    country: Country,
                    minCourses: Int,
                    maxMealSize: Int,
                    menu: Menu,
                    selectedRecipes: SelectedRecipes,
                    subscriptionProductHandle: String,
                    productTypeMap: Map<Int, ProductType>,
                    partialCombinedData: PartialCombinedData ->
            val editableOrderSummaryModel = menuUiModelMapper.apply(
                EditableOrderSummaryModel(
                    country = country,
                    selectedRecipes = selectedRecipes,
                    minCoursesSize = minCourses,
                    maxMealSize = maxMealSize,
                    addonSelectionLimit = getAddonSelectionLimit(menu),
                    subscriptionProductHandle = subscriptionProductHandle,
                    productTypeMap = productTypeMap,
                    addonsMap = partialCombinedData.addonsInEos,
                    hasAddons = getHasAddons(menu),
                    numberOfPeople = partialCombinedData.deliveryDate.boxSpecs.numberOfPeople,
                    isMenuSelectionFunnelEnabled = isMenuSelectionFunnelLayout
                )
            )
            // selectedCourses is the filtered list from getSelectedRecipes, the same one stored in
            // the model, so zero-quantity courses never appear in either place.
            Internal.LoadMeals(
                editableOrderSummaryModel = editableOrderSummaryModel,
                newSku = partialCombinedData.newSku,
                subscriptionId = intent.weekId.subscriptionId,
                selectedCourses = selectedRecipes.selectedCourses
            )
        }
    )

    /**
     * Passes the menu's extras selection limit through unchanged as the add-on limit.
     */
    private fun getAddonSelectionLimit(menu: Menu) = menu.extras.selectionLimit

    /**
     * True only when the menu lists at least one add-on; an empty extras list gives false.
     */
    private fun getHasAddons(menu: Menu) = menu.extras.addons.isNotEmpty()

    /**
     * Observes the week's selection with life-style family tags turned on, then keeps only courses
     * whose quantity is above zero. For example, quantities 2, 0 and 1 leave two courses.
     */
    private fun getSelectedRecipes(weekId: WeekId): Observable<SelectedRecipes> {
        // copy keeps every other SelectedRecipes field as received and replaces only the course
        // list.
        return getSelectedRecipesUseCase.observe(
            GetSelectedRecipesUseCase.Params(
                weekId = weekId,
                showLifeStyleFamilyTags = true
            )
        ).map { selectedRecipes ->
            selectedRecipes.copy(
                selectedCourses = selectedRecipes.selectedCourses.filter { selectedRecipe -> selectedRecipe.quantity > 0 }
            )
        }
    }

    /**
     * Reduces the subscription to its product type handle, which is the only part the model uses.
     */
    private fun getSubscriptionProductHandle(subscriptionId: String): Observable<String> {
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId))
            .map { subscription ->
                subscription.productType.handle
            }
    }

    /**
     * Requests the menu with the subscription id and the week's own id.
     */
    private fun getMenu(weekId: WeekId): Observable<Menu> {
        // distinctUntilChanged drops a menu equal to the previous one, so repeat emissions do not
        // rebuild and re-emit the summary.
        return getMenuUseCase.observe(GetMenuUseCase.Params(weekId.subscriptionId, weekId.id))
            .distinctUntilChanged()
    }

    /**
     * Holds the three values from the nested combineLatest so they fit into the ninth slot of
     * Function9.
     */
    private data class PartialCombinedData(
        val addonsInEos: GetAddonsInEosResultUseCase.Result,
        val newSku: String,
        val deliveryDate: DeliveryDate
    )
}
