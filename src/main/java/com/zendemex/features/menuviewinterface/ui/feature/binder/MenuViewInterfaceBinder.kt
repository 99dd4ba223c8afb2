/*
 * Contract for turning a week identifier into a stream of menu screen state.
 */
package com.zendemex.features.menuviewinterface.ui.feature.binder

import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceState
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

interface MenuViewInterfaceBinder {
    fun bind(weekId: WeekId): Observable<MenuViewInterfaceState>
}
