/*
 * Contract for a per-week stream that tells whether the market carousel is enabled.
 */
package com.zendemex.features.menuviewinterface.ui.feature.marketcarousel

import com.zendemex.food.menu.api.WeekId

import io.reactivex.rxjava3.core.Observable

interface MenuViewInterfaceMarketCarouselFeature {
    fun isEnabledForWeek(weekId: WeekId): Observable<Boolean>
}
