/*
 * Joins three sources for one week into a single MenuCoreInfo stream: the delivery date and the
 * menu as ongoing observables, and the maximum meal size as a value fetched once.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxMealSizeUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.menu.model.MenuCoreInfo
import com.zendemex.food.menu.api.WeekId
import io.reactivex.rxjava3.core.Observable

/**
 * Nothing is emitted until all three sources have produced a value. After that the meal size stays
 * fixed while dates and menus change, and an error from any source ends the stream.
 */
class DefaultGetMenuCoreInfoUseCase(
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase
) : GetMenuCoreInfoUseCase {

    /**
     * Emits again whenever the delivery date or the menu of the week changes.
     */
    override fun observe(params: WeekId): Observable<MenuCoreInfo> =
        Observable.combineLatest(
            getDeliveryDateUseCase.observe(params.toDeliveryDateParams()),
            getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.id)),
            getMaxMealSizeUseCase.get(params).toObservable()
        ) { deliveryDate, menu, maxMeals -> MenuCoreInfo(deliveryDate, menu, maxMeals) }
}
