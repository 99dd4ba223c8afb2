/*
 * Builds a stream of editable-menu screen state for one subscription delivery. Each delivery date
 * and menu emitted by GetDeliveryDateAndMenuUseCase triggers two lookups that run together: the
 * maximum meal size and a map of meals to product type. combineLatest joins the latest menu with
 * the latest lookup result. switchMap then turns each combination into UI models and wraps them in
 * MenuAllTheThings.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.bff.usecase.MenuNotFoundError
import com.zendemex.androidapp.domain.subscription.menu.editable.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.domain.subscription.menu.editable.model.Modularity
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.GetMenuUiModelsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMealsAvailableToProductTypeUseCase
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetMenuAllTheThingsUseCase(
    private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
    private val getMenuUiModelsUseCase: GetMenuUiModelsUseCase
) {

    fun build(params: Params): Observable<MenuAllTheThings> {
        // Both inputs of combineLatest below subscribe to this stream, one directly and one
        // through getExtraDataObs.
        val getDeliveryDateAndMenuObs =
            getDeliveryDateAndMenuUseCase.build(
                GetDeliveryDateAndMenuUseCase.Params(
                    params.subscriptionId,
                    params.deliveryDateId
                )
            )

        // flatMapSingle starts a fresh pair of lookups for every emitted delivery date. The menu
        // half of the pair is ignored here.
        val getExtraDataObs = getDeliveryDateAndMenuObs
            .flatMapSingle { (date, _) ->
                loadMaxMealSizeAndMealsAvailableToProductType(params.subscriptionId, date)
            }

        // combineLatest emits nothing until both sources have emitted once. After that, every
        // emission from either source is re-paired with the other's latest value.
        return Observable.combineLatest(
            getDeliveryDateAndMenuObs,
            getExtraDataObs,
            BiFunction { deliveryDateToMenuPair: Pair<DeliveryDateRaw, Menu?>,
                         extraDataPair: Pair<Int, Map<Int, ProductType>> ->

                val (deliveryDate, menu) = deliveryDateToMenuPair
                // productType is the whole Int-to-ProductType map, not a single value.
                val (maxMeals, productType) = extraDataPair

                // Throwing inside the combiner turns into an onError of MenuNotFoundError, which
                // ends the whole stream. The null check also smart-casts menu to Menu for
                // CombinedData.
                if (menu != null) CombinedData(deliveryDate, menu, maxMeals, productType)
                else throw MenuNotFoundError
            }
        ).switchMap { data ->
            getMenuUiModelsUseCase.build(
                GetMenuUiModelsUseCase.Params(
                    data.deliveryDate,
                    data.menu,
                    params.subscriptionPreset,
                    params.isAddonSubscription,
                    data.maxMeals,
                    params.shouldShowModularity
                )
            ).map {
                // switchMap drops the previous UI-model stream when new combined data arrives, so
                // results reflect only the latest combination. showOldRecipePreview is true
                // exactly when mealsReady is false.
                MenuAllTheThings(
                    menuId = data.menu.id,
                    deliveryDate = data.deliveryDate,
                    maxMealSize = data.maxMeals,
                    modularityList = data.menu.modularity,
                    uiModels = it.myMenuUiModels,
                    hiddenModularityVariationMealsList = it.uiModelsHiddenModularityMeals,
                    mealsAvailableToProductType = data.productType,
                    showOldRecipePreview = !data.menu.meals.mealsReady,
                    addonInfoList = it.addonInfoList
                )
            }
        }
    }

    /**
     * Single.zip emits Pair(maxMeals, map) only after both Singles succeed. A failure in either
     * one fails the zip, and that error reaches the returned Observable.
     */
    private fun loadMaxMealSizeAndMealsAvailableToProductType(
        subscriptionId: String,
        deliveryDate: DeliveryDateRaw
    ) = Single.zip(
        getMaxMealSizeUseCase.build(GetMaxMealSizeUseCase.Params(subscriptionId, deliveryDate)),
        getMealsAvailableToProductTypeUseCase.build(GetMealsAvailableToProductTypeUseCase.Params(subscriptionId, deliveryDate)),
        pair()
    )

    /**
     * Carries the non-null menu and lookup results from combineLatest into switchMap.
     */
    internal class CombinedData(
        val deliveryDate: DeliveryDateRaw,
        val menu: Menu,
        val maxMeals: Int,
        val productType: Map<Int, ProductType>
    )

    /**
     * subscriptionId and deliveryDateId select the date and menu. The other fields pass unchanged
     * to GetMenuUiModelsUseCase.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isAddonSubscription: Boolean,
        val subscriptionPreset: String?,
        val shouldShowModularity: Boolean
    )

    /**
     * maxMealSize and mealsAvailableToProductType come from the lookups, and modularityList comes
     * from the menu.
     */
    data class MenuAllTheThings(
        val menuId: String,
        val deliveryDate: DeliveryDateRaw,
        val maxMealSize: Int,
        val modularityList: List<Modularity>,
        val uiModels: List<UiModel>,
        val hiddenModularityVariationMealsList: List<UiModel>,
        val mealsAvailableToProductType: Map<Int, ProductType>,
        val showOldRecipePreview: Boolean,
        val addonInfoList: List<AddOnEditableMenuInfo>
    )
}
