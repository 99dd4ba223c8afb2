/*
 * Combines two use cases into one stream. It first loads the subscription's menu info, then uses
 * that result to request the full menu data, and merges both into a FullMyMenuInfo. The steps run
 * strictly in order, because the second request needs the subscription, its preset, its add-on
 * status and the modularity flag from the first. Feature flags come from the first result, while
 * menu content, the delivery date and meal limits come from the second.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable

import com.zendemex.androidapp.domain.subscription.menu.editable.model.FullMyMenuInfo
import com.zendemex.androidapp.domain.subscription.menu.editable.model.MyMenuInfo
import com.zendemex.androidapp.util.isAddon
import com.zendemex.base.presentation.model.UiModel
import io.reactivex.rxjava3.core.Observable

class GetFullMyMenuInfoUseCase(
    private val getMyMenuInfoUseCase: GetMyMenuInfoUseCase,
    private val getMenuAllTheThingsUseCase: GetMenuAllTheThingsUseCase
) {

    fun build(params: Params): Observable<FullMyMenuInfo> {
        return getMyMenuInfoUseCase.build(GetMyMenuInfoUseCase.Params(params.subscriptionId, params.deliveryDateId))
            .toObservable()
            .switchMap { myMenuInfo: MyMenuInfo ->
                getMenuAllTheThingsUseCase.build(
                    GetMenuAllTheThingsUseCase.Params(
                        subscriptionId = myMenuInfo.subscription.id,
                        deliveryDateId = params.deliveryDateId,
                        isAddonSubscription = myMenuInfo.subscription.isAddon(),
                        subscriptionPreset = myMenuInfo.subscription.preset,
                        shouldShowModularity = myMenuInfo.shouldShowModularity
                    )
                )
                    .map {
                        FullMyMenuInfo(
                            menuId = it.menuId,
                            addonInfoList = it.addonInfoList,
                            modularityList = it.modularityList,
                            subscription = myMenuInfo.subscription,
                            shouldShowModularity = myMenuInfo.shouldShowModularity,
                            isNewMealSelectionEnabled = myMenuInfo.isNewMealSelectionEnabled,
                            isSeamlessOneOffEnabled = myMenuInfo.isSeamlessOneOffEnabled,
                            isMegaAddonsEnabled = myMenuInfo.isMegaAddonsEnabled,
                            isRecipePreviewEnabled = myMenuInfo.isRecipePreviewEnabled,
                            isOldRecipePreviewEnabled = it.showOldRecipePreview,
                            deliveryDate = it.deliveryDate,
                            uiModels = it.uiModels,
                            hiddenModularityVariationMealsList = it.hiddenModularityVariationMealsList,
                            maxMealSizeForSeamless = it.maxMealSize,
                            mealsAvailableToProductType = it.mealsAvailableToProductType
                        )
                    }
            }
    }

    data class ModularityAllTheThings(
        val models: List<UiModel>,
        val hiddenModels: List<UiModel>
    )

    data class Params(val subscriptionId: String, val deliveryDateId: String)
}
