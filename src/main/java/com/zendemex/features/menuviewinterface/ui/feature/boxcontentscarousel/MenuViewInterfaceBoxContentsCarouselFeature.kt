/*
 * Exposes the box-contents carousel's delivery section for a week: a stream saying whether it is
 * enabled, and a stream of its UI model.
 */
package com.zendemex.features.menuviewinterface.ui.feature.boxcontentscarousel

import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

interface MenuViewInterfaceBoxContentsCarouselFeature {
    fun isEnabledForWeek(weekId: WeekId): Observable<Boolean>
    fun bindDeliveryLayerSectionUiModel(weekId: WeekId): Observable<DeliveryLayerSectionUiModel>
}
