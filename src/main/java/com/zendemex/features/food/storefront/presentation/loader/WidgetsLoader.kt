/*
 * Supplies the storefront widgets for a given week as an observable stream of widget states.
 */
package com.zendemex.features.food.storefront.presentation.loader

import com.zendemex.features.food.storefront.presentation.ui.root.model.WidgetsState
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

internal interface WidgetsLoader {

    fun observe(weekId: WeekId): Observable<WidgetsState>
}
