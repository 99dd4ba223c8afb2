/*
 * Builds the full editable-menu model in two stages: feature and subscription info first, then
 * menu data whose request depends on that first result. Each menu-data emission is merged with the
 * first-stage info into a FullMyMenuInfo, so callers receive a stream that can update as the data
 * source emits.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable

import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.domain.subscription.menu.editable.model.MyMenuInfo
import com.zendemex.androidapp.util.isAddon
import io.reactivex.rxjava3.core.Observable

class GetMyMenuUseCaseWIP(
    private val getMyMenuFeaturesUseCaseWIP: GetMyMenuFeaturesUseCaseWIP,
    private val getMyMenuDataUseCaseWIP: GetMyMenuDataUseCaseWIP
) {

    /**
     * A data class, so equality compares both ids; deliveryDateId is forwarded to the data use
     * case as deliveryDayId.
     */
    data class Params(val subscriptionId: String, val deliveryDateId: String)

    /**
     * Returns an Observable rather than a Single: it emits one FullMyMenuInfo per menu-data
     * emission, and all of them share the same first-stage MyMenuInfo.
     */
    fun build(params: Params): Observable<FullMyMenuInfo> {
        /**
         * The features Single emits once, so switchMap subscribes to the data source once and
         * never has an earlier inner stream to drop. A failure in the features step ends the
         * stream before any menu data is requested. Addon status, preset and modularity come from
         * that first result, which is why the data call must wait for it.
         */
        return getMyMenuFeaturesUseCaseWIP.build(
            GetMyMenuFeaturesUseCaseWIP.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.deliveryDateId
            )
        ).toObservable()
            .switchMap { myMenuInfo: MyMenuInfo ->
                getMyMenuDataUseCaseWIP.build(
                    GetMyMenuDataUseCaseWIP.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDayId = params.deliveryDateId,
                        isAddon = myMenuInfo.subscription.isAddon,
                        subscriptionPreset = myMenuInfo.subscription.preset,
                        showModularity = myMenuInfo.shouldShowModularity
                    )
                ).map { myMenuData ->
                    FullMyMenuInfo(
                        menuItemMealIssueId = myMenuData.menuId,
                        addonInfoList = myMenuData.addonInfoList,
                        modularityList = myMenuData.modularityList,
                        subscription = myMenuInfo.subscription,
                        shouldShowModularity = myMenuInfo.shouldShowModularity,
                        isNewMealSelectionEnabled = myMenuInfo.isNewMealSelectionEnabled,
                        isSeamlessOneOffEnabled = myMenuInfo.isSeamlessOneOffEnabled,
                        isMegaAddonsEnabled = myMenuInfo.isMegaAddonsEnabled,
                        isRecipePreviewEnabled = myMenuInfo.isRecipePreviewEnabled,
                        showOldRecipePreview = myMenuData.showOldRecipePreview,
                        deliveryDateString = myMenuData.deliveryDate,
                        uiModels = myMenuData.uiModels,
                        hiddenModularityVariationMealsList = myMenuData.hiddenModularityVariationMealsList,
                        maxMealSize = myMenuData.maxMealSize,
                        mealsAvailableToProductType = myMenuData.mealsAvailableToProductType
                    )
                }
            }
    }
}
