/*
 * Builds a live stream of rating data for one subscription week. It combines the delivery-date
 * stream with the menu stream. On each combined emission, it expands the menu's courses and extras
 * into recipe items sized for the box's number of people. Each recipe item is then mapped into a
 * rate item, and the list is wrapped as a RateInfo.
 */
package com.zendemex.domain.menu.rate

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.GetRecipeItemsUseCase
import com.zendemex.domain.menu.rate.model.RateInfo
import com.zendemex.domain.menu.rate.model.RateItem
import com.zendemex.domain.menu.model.Menu
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetRateInfoFromMenuUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getRecipeItemsUseCase: GetRecipeItemsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val rateDomainItemMapper: RateDomainItemMapper
) {

    /**
     * combineLatest emits nothing until both sources have emitted once, then re-emits whenever
     * either changes. flatMapSingle keeps earlier lookups running, so overlapping results arrive
     * in completion order.
     */
    fun build(params: WeekId): Observable<RateInfo> =
        Observable.combineLatest(
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(params.subscriptionId, params.id)
            ),
            getMenuUseCase.build(GetMenuUseCase.Params(params.subscriptionId, params.id)),
            { deliveryDate, menu ->
                deliveryDate to menu
            }
        )
            .flatMapSingle { (deliveryDate, menu) ->
                convertMenuItemsToRateItems(
                    menu,
                    deliveryDate.boxSpecs.numberOfPeople
                )
            }
            .map { RateInfo(it) }

    /**
     * Output keeps the order of the returned recipe items, and an empty result gives an empty
     * list.
     */
    private fun convertMenuItemsToRateItems(
        menu: Menu,
        numberOfPeople: Int
    ): Single<List<RateItem>> =
        getRecipeItemsUseCase.build(
            GetRecipeItemsUseCase.Params(
                menu.meals.courses,
                menu.extras,
                false,
                numberOfPeople
            )
        ).map { recipeItems ->
            recipeItems.map { recipeItem ->
                rateDomainItemMapper.toModel(recipeItem)
            }
        }
}
