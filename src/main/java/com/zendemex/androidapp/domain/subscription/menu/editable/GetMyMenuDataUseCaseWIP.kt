/*
 * Builds the data for the editable "my menu" screen of one subscription delivery as a reactive
 * stream. It loads the delivery date and menu, and for each such emission fetches the maximum meal
 * size and a meal-to-product-type map in parallel. The latest values from both branches are joined
 * into a private holder, which is then turned into UI models. Each UI-model result is packed with
 * the menu id, modularity and a meals-ready flag into one output value. A missing menu ends the
 * stream with an error.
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
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.GetMyMenuUiModelsUseCaseWIP
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.GetMealsAvailableToProductTypeUseCase
import com.zendemex.base.presentation.model.UiModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetMyMenuDataUseCaseWIP(private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase, private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase, private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase, private val getMyMenuUiModelsUseCaseWIP: GetMyMenuUiModelsUseCaseWIP) {

    /**
     * Holds one joined snapshot so the later switchMap sees all four values together; menu is
     * always non-null here because the combiner rejects null first.
     */
    private class CombinedData(
        val deliveryDate: DeliveryDateRaw,
        val menu: Menu,
        val maxMeals: Int,
        val productType: Map<Int, ProductType>
    )

    fun build(params: Params): Observable<MenuAllTheThings> {
        /**
         * The same stream feeds both branches below; the delivery date from each of its emissions
         * keys the meal-size and product-type lookups.
         */
        val builtMenu = getDeliveryDateAndMenuUseCase.build(GetDeliveryDateAndMenuUseCase.Params(params.subscriptionId, params.deliveryDateId))
        /**
         * combineLatest emits only once both branches have produced a value; after that, a new
         * value from either side is paired with the latest value of the other.
         */
        return Observable.combineLatest(
            builtMenu,
            builtMenu.flatMapSingle { (deliveryDate, _) ->
                loadMaxMealSizeAndMealsAvailableToProductType(params.subscriptionId, deliveryDate)
            },
            BiFunction<Pair<DeliveryDateRaw, Menu?>, Pair<Int, Map<Int, ProductType>>, CombinedData> { (deliveryDate, menu), (maxMeals, productType) ->
                if (menu == null) {
                    // An exception thrown inside the combiner is passed downstream as onError, so
                    // a null menu ends the whole stream instead of emitting.
                    throw MenuNotFoundError
                }
                CombinedData(deliveryDate, menu, maxMeals, productType)
            }
        ).switchMap { combinedData ->
            val uiModelsParams = GetMyMenuUiModelsUseCaseWIP.Params(
                combinedData.deliveryDate,
                combinedData.menu,
                params.subscriptionPreset,
                params.isAddonSubscription,
                combinedData.maxMeals,
                params.shouldShowModularity
            )
            // switchMap: when a newer combined value arrives, the earlier inner UI-model stream is
            // disposed, so only results for the latest combined value are emitted.
            getMyMenuUiModelsUseCaseWIP.build(uiModelsParams).map { uiModels ->
                MenuAllTheThings(
                    combinedData.menu.id,
                    combinedData.deliveryDate,
                    combinedData.maxMeals,
                    combinedData.menu.modularity,
                    uiModels.myMenuUiModels,
                    uiModels.uiModelsHiddenModularityMeals,
                    combinedData.productType,
                    // The old recipe preview is shown while the menu's meals are not ready yet
                    !combinedData.menu.meals.mealsReady,
                    uiModels.addonInfoList
                )
            }
        }
    }

    /**
     * Single.zip runs both lookups and emits only when both succeed; if either fails, the error
     * travels through flatMapSingle and fails the outer stream.
     */
    private fun loadMaxMealSizeAndMealsAvailableToProductType(subscriptionId: String, deliveryDateRaw: DeliveryDateRaw): Single<Pair<Int, Map<Int, ProductType>>> {
        return Single.zip(
            getMaxMealSizeUseCase.build(GetMaxMealSizeUseCase.Params(subscriptionId, deliveryDateRaw)),
            getMealsAvailableToProductTypeUseCase.build(GetMealsAvailableToProductTypeUseCase.Params(subscriptionId, deliveryDateRaw)),
            pair()
        )
    }

    /**
     * subscriptionId is used for all three loads, deliveryDateId only for the menu lookup; the
     * remaining flags are passed through to the UI-model builder.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isAddonSubscription: Boolean,
        val subscriptionPreset: String?,
        val shouldShowModularity: Boolean
    )

    /**
     * One screen state per emission; showOldRecipePreview is true exactly when the menu's meals
     * are not ready.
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
