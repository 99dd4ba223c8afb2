/*
 * Pairs a week's categories to browse with its delivery date, taking the menu by subscription and
 * week id. combineLatest emits nothing until both sources have emitted once, then emits again
 * whenever either changes.
 */
package com.zendemex.features.browsebycategories.domain.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * The week's categories to browse with its delivery date; emits again when either changes.
 */
class GetBrowseByCategoryResultUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<WeekId, GetBrowseByCategoryResultUseCase.Result> {

    /**
     * Trace: menu M1 and date D1 give Result(M1 categories, D1); a later menu M2 gives Result(M2
     * categories, D1). Other menu fields are dropped.
     */
    override fun observe(params: WeekId): Observable<Result> = Observable.combineLatest(
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.id)),
        getDeliveryDateUseCase.observe(params.toDeliveryDateParams()),
        { menu, deliveryDate -> Result(menu.categoriesToBrowse, deliveryDate) }
    )

    data class Result(
        val categoriesToBrowse: CategoriesToBrowse,
        val deliveryDate: DeliveryDate
    )
}
