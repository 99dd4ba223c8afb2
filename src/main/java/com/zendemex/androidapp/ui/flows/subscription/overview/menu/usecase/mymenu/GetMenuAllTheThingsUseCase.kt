/*
 * Builds one stream of everything the subscription menu screen needs for a delivery week.
 * GetCoreInfoUseCase first resolves the delivery date, then pairs the menu with that week's
 * minimum meals, maximum meals and product type map. The outer build combines that core data with
 * the sorting/badge state, the promo card closed flag and the add-ons carousel flag. Each combined
 * emission starts a new UI model build, and the result is packed together with the core fields
 * into MenuAllTheThings. Nothing is emitted until each of the four combined sources has emitted at
 * least once.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.triple
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.GetMenuUiModelsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.AddOnEditableMenuInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.ExtraMealsPromoCardInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.MenuSortingPillInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.GetCurrentSortingTypeAndBadgeStateUseCase
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.domain.menu.editable.GetMinMealSizeUseCase
import com.zendemex.domain.menu.editable.IsAddonsCarouselEnabledUseCase
import com.zendemex.domain.menu.modularity.RecipeModularityVersion
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.repository.model.SortingType
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.repository.model.ProductType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function4

/**
 * Joins four reactive sources with the per-call Params flags to produce menu screen state. It
 * holds no state of its own between calls to build.
 */
class GetMenuAllTheThingsUseCase(
    private val getCoreInfoUseCase: GetCoreInfoUseCase,
    private val getMenuUiModelsUseCase: GetMenuUiModelsUseCase,
    private val getCurrentSortingTypeAndBadgeStateUseCase: GetCurrentSortingTypeAndBadgeStateUseCase,
    private val messageRepository: MessageRepository,
    private val isAddonsCarouselEnabledUseCase: IsAddonsCarouselEnabledUseCase
) {

    /**
     * combineLatest re-emits whenever any source emits, reusing the latest values of the others.
     * For example, a new sort type re-emits with the same CoreInfo and flags, which triggers a
     * fresh UI model build. An error from any source terminates the whole stream.
     */
    fun build(params: Params): Observable<MenuAllTheThings> {
        return Observable.combineLatest(
                getCoreInfoUseCase
                    .build(GetCoreInfoUseCase.Params(params.subscriptionId, params.subscriptionProduct, params.deliveryDateId)),
                getCurrentSortingTypeAndBadgeStateUseCase.build(Unit),
                messageRepository.wasExtraMealsPromoCardClosed(),
                isAddonsCarouselEnabledUseCase.build(Unit),
                Function4 { coreInfo: CoreInfo, sortTypeAndBadgeStatus: Pair<SortingType, Boolean>, isExtraMealsPromoCardClosed: Boolean, isAddonsCarouselEnabled: Boolean ->
                    CombinedInfo(
                        deliveryDate = coreInfo.deliveryDate,
                        menu = coreInfo.menu,
                        minMeals = coreInfo.minMeals,
                        maxMeals = coreInfo.maxMeals,
                        productType = coreInfo.productType,
                        sortTypeAndBadgeStatus = sortTypeAndBadgeStatus,
                        isExtraMealsPromoCardClosed = isExtraMealsPromoCardClosed,
                        isAddonsCarouselEnabled = isAddonsCarouselEnabled
                    )
                }
            )
            .switchMap { combinedInfo ->
                val (currentSortingType, isFilterTagDotEnabled) = combinedInfo.sortTypeAndBadgeStatus
                // isSortingFeatureEnabled comes from Params, not from a stream, so it stays fixed
                // for the lifetime of the returned Observable. Only the sort type and the badge
                // dot can change between emissions. The models below also receive maxMeals as
                // mealsCountPerWeek, while the promo card uses the product's spec meal count
                // instead.
                val menuSortingPillInfo = MenuSortingPillInfo(
                    isSortingFeatureEnabled = params.isMenuSortingEnabled,
                    currentSortingType = currentSortingType,
                    isTagEnabled = isFilterTagDotEnabled
                )

                // The models are rebuilt on every combined emission. With switchMap, an earlier
                // build is cancelled when a newer emission arrives, so only the latest is emitted.
                getMenuUiModelsUseCase
                    .build(
                        GetMenuUiModelsUseCase.Params(
                            deliveryDate = combinedInfo.deliveryDate,
                            menu = combinedInfo.menu,
                            subscriptionPresetSku = params.subscriptionPreset,
                            mealsCountPerWeek = combinedInfo.maxMeals,
                            recipeModularityVersion = params.recipeModularityVersion,
                            sortingPillInfo = menuSortingPillInfo,
                            extraMealsPromoCardInfo = ExtraMealsPromoCardInfo(
                                isFeatureFlagEnabled = params.isExtraMealsPromoCardEnabled,
                                isCardClosed = combinedInfo.isExtraMealsPromoCardClosed,
                                productType = combinedInfo.productType,
                                maxMealsCountPerWeek = params.subscriptionProduct.specs.meals,
                                handle = params.subscriptionProduct.handle
                            ),
                            isAddOnsModularityEnabled = params.isAddOnsModularityEnabled,
                            isWeeklySalesStrikethroughPriceEnabled = params.isWeeklySalesStrikethroughPriceEnabled,
                            isAddonsCarouselEnabled = combinedInfo.isAddonsCarouselEnabled,
                            isAddonSectionsEnabled = params.isAddonSectionsEnabled
                        )
                    )

                    .map {
                        // menuId, the meal size bounds and the product type map come from the same
                        // CombinedInfo that produced the UI models, so these fields always
                        // describe one consistent emission.
                        MenuAllTheThings(
                            menuId = combinedInfo.menu.id,
                            deliveryDate = combinedInfo.deliveryDate,
                            minMealSize = combinedInfo.minMeals,
                            maxMealSize = combinedInfo.maxMeals,
                            uiModels = it.myMenuUiModels,
                            hiddenModularityVariationMealsList = it.uiModelsHiddenModularityMeals,
                            mealsAvailableToProductType = combinedInfo.productType,
                            addonInfoList = it.addonInfoList,
                            currentSortingType = currentSortingType
                        )
                    }
            }
    }

    /**
     * Output handed to the caller. uiModels are the visible menu items, while
     * hiddenModularityVariationMealsList carries the meals kept out of that list.
     * mealsAvailableToProductType is passed through unchanged from CoreInfo.productType.
     */
    data class MenuAllTheThings(
        val menuId: String,
        val deliveryDate: DeliveryDate,
        val minMealSize: Int,
        val maxMealSize: Int,
        val uiModels: List<UiModel>,
        val hiddenModularityVariationMealsList: List<MenuRecipeUiModel>,
        val mealsAvailableToProductType: Map<Int, ProductType>,
        val addonInfoList: List<AddOnEditableMenuInfo>,
        val currentSortingType: SortingType,
    )

    /**
     * Flattens the four combineLatest inputs into named fields for the switchMap. It is not a data
     * class, so emissions are never compared or deduplicated by value.
     */
    private class CombinedInfo(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val minMeals: Int,
        val maxMeals: Int,
        val productType: Map<Int, ProductType>,
        val sortTypeAndBadgeStatus: Pair<SortingType, Boolean>,
        val isExtraMealsPromoCardClosed: Boolean,
        val isAddonsCarouselEnabled: Boolean
    )

    /**
     * Week-level menu data for one resolved delivery date.
     */
    data class CoreInfo(
        val deliveryDate: DeliveryDate,
        val menu: Menu,
        val minMeals: Int,
        val maxMeals: Int,
        val productType: Map<Int, ProductType>
    )

    /**
     * Resolves the delivery date first, because the menu and all week-level values are keyed by
     * the resolved date's id rather than by the requested id.
     */
    class GetCoreInfoUseCase(
        private val getMinMealSizeUseCase: GetMinMealSizeUseCase,
        private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
        private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase,
        private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
        private val getMenuUseCase: GetMenuUseCase
    ) {

        /**
         * The returned stream emits once for each menu emission under each delivery date. A
         * failure in the date, the menu or any of the three week values propagates as an error.
         */
        fun build(params: Params): Observable<CoreInfo> {
            val deliveryDateIdObservable =
                getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(params.subscriptionId, params.deliveryDateId))

            // flatMap does not cancel the inner stream of an earlier delivery date when a newer
            // date arrives. Each date keeps its own menu subscription running.
            return deliveryDateIdObservable.flatMap { deliveryDate ->
                val menuObservable =
                    getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, deliveryDate.id))
                // The week id pairs the resolved date id, used as weekLabel, with the
                // subscription. The Single is turned into an Observable so that it can join
                // combineLatest.
                val productTypeObservable = getProductTypeRelatedInfo(
                    WeekId(
                        weekLabel = deliveryDate.id,
                        subscriptionId = params.subscriptionId
                    )
                ).toObservable()

                // The product info source emits only once. Later CoreInfo emissions therefore come
                // from menu updates, each paired with the same min/max/product type triple.
                Observable.combineLatest(menuObservable, productTypeObservable, pair()).map {
                    CoreInfo(
                        deliveryDate = deliveryDate,
                        menu = it.first,
                        minMeals = it.second.first,
                        maxMeals = it.second.second,
                        productType = it.second.third
                    )
                }
            }
        }

        private fun getProductTypeRelatedInfo(id: WeekId): Single<Triple<Int, Int, Map<Int, ProductType>>> = Single
            .zip(getMinMealSize(id), getMaxMealSize(id), getMealsAvailableToProductType(id), triple())

        private fun getMinMealSize(id: WeekId): Single<Int> = getMinMealSizeUseCase.build(id)
        private fun getMaxMealSize(id: WeekId): Single<Int> = getMaxMealSizeUseCase.build(id)
        private fun getMealsAvailableToProductType(id: WeekId): Single<Map<Int, ProductType>> =
            getMealsAvailableToProductTypeUseCase.build(id)

        /**
         * subscriptionId and deliveryDateId feed the delivery date lookup in build.
         */
        data class Params(
            val subscriptionId: String,
            private val subscriptionProduct: ProductType,
            val deliveryDateId: String
        )
    }

    /**
     * Every flag here is read once per emission but never changes during a stream. A flag change
     * therefore needs a new call to build. subscriptionProduct supplies both the core info lookup
     * and the promo card's meal count and handle.
     */
    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
        val subscriptionPreset: String,
        val recipeModularityVersion: RecipeModularityVersion,
        val isExtraMealsPromoCardEnabled: Boolean,
        val isMenuSortingEnabled: Boolean,
        val subscriptionProduct: ProductType,
        val isAddOnsModularityEnabled: Boolean,
        val isWeeklySalesStrikethroughPriceEnabled: Boolean,
        val isAddonSectionsEnabled: Boolean
    )
}
