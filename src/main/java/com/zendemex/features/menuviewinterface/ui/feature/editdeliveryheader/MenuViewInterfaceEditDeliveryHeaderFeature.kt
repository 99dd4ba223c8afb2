/*
 * Contract for the edit-delivery header: per week, one stream tells whether the header is enabled
 * and another emits its delivery layer bar model.
 */
package com.zendemex.features.menuviewinterface.ui.feature.editdeliveryheader

import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

interface MenuViewInterfaceEditDeliveryHeaderFeature {
    fun isEnabledForWeek(weekId: WeekId): Observable<Boolean>
    fun bindDeliveryLayerBarUiModel(weekId: WeekId): Observable<MenuViewInterfaceDeliveryLayerBarUiModel>
}
