/*
 * Reports whether any of three per-week features is enabled, merging their boolean streams with
 * combineLatest and OR-ing the latest values.
 */
package com.zendemex.features.menuviewinterface.ui.feature.status

import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel.MenuViewInterfaceBoxContentsCarouselFeature
import com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader.MenuViewInterfaceEditDeliveryHeaderFeature
import com.zendemex.features.menuviewinterface.ui.feature.marketcarousel.MenuViewInterfaceMarketCarouselFeature

import io.reactivex.rxjava3.core.Observable

class DefaultMenuViewInterfaceStatus(
    private val editDeliveryHeader: MenuViewInterfaceEditDeliveryHeaderFeature,
    private val boxContentsCarousel: MenuViewInterfaceBoxContentsCarouselFeature,
    private val marketCarousel: MenuViewInterfaceMarketCarouselFeature
) : MenuVIewInterfaceStatus {

    /**
     * Nothing is emitted until each of the three sources has emitted once. After that, every new
     * value from any source re-emits the OR of the three latest values, so the result is true
     * while any one feature is on.
     */
    override fun isExperimentEnabledForWeek(weekId: WeekId): Observable<Boolean> =
        Observable.combineLatest(
            editDeliveryHeader.isEnabledForWeek(weekId),
            boxContentsCarousel.isEnabledForWeek(weekId),
            marketCarousel.isEnabledForWeek(weekId)
        ) { isEditDeliveryFeatureEnabled, isBoxContentsFeatureEnabled, isMarketCarouselFeatureEnabled ->
            isEditDeliveryFeatureEnabled || isBoxContentsFeatureEnabled || isMarketCarouselFeatureEnabled
        }
}
