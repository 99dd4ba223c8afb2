/*
 * Loads one week's menu for a subscription as a stream of domain Menu values. It fetches the
 * subscription with its preset and the week's delivery date together, rejects weeks later than the
 * subscription's latest menu week, then asks the repository for the raw menu. Each raw menu gets
 * its selected meals moved to the front before it is mapped to the domain model. An out-of-range
 * week and an HTTP 404 both end as MenuNotFoundError, and other errors pass through.
 */
package com.zendemex.androidapp.domain.menu.bff.usecase

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu.BffToMenuDomainMapper
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.repository.MenuBffRepository
import com.zendemex.androidapp.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.androidapp.domain.subscription.model.SubscriptionWithPreset
import com.zendemex.androidapp.util.HFCalendar.YearWeek
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

class LoadMenuFromBffUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val sortMealsBySelectionUseCase: SortMealsBySelectionUseCase,
    private val bffToMenuDomainMapper: BffToMenuDomainMapper,
    private val menuBffRepository: MenuBffRepository
) {

    fun build(params: Params): Observable<Menu> {
        return getSubscriptionWithPresetAndDeliveryDate(params.subscriptionId, params.week)
            .flatMapObservable { (subscriptionWithPreset, deliveryDateRaw) ->
                if (isWeekWithoutMenu(subscriptionWithPreset.subscription.weekWithLatestMenu, params.week)) {
                    Observable.error(MenuNotFoundError)
                } else {
                    getBffMenu((subscriptionWithPreset to deliveryDateRaw), params.forceFetch)
                }
            }
            .map { it.run(bffToMenuDomainMapper::apply) }
            .onErrorResumeNext { error: Throwable ->
                if (error is HttpException && error.code() == 404) {
                    Observable.error(MenuNotFoundError)
                } else {
                    Observable.error(error)
                }
            }
    }

    /**
     * A null latest-menu week falls back to the requested week, so the comparison is false and the
     * menu is still requested.
     */
    private fun isWeekWithoutMenu(weekWithLatestMenu: String?, week: String) =
        YearWeek.of(weekWithLatestMenu ?: week) < YearWeek.of(week)

    private fun getSubscriptionWithPresetAndDeliveryDate(
        subscriptionId: String,
        week: String
    ): Single<Pair<SubscriptionWithPreset, DeliveryDateRaw>> =
        Single.zip(
            getSubscriptionByIdWithPresetUseCase
                .build(GetSubscriptionByIdWithPresetUseCase.Params(subscriptionId, false)),
            getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(subscriptionId, week)).firstOrError()
        ) { subscriptionWithPreset, deliveryDateRaw -> subscriptionWithPreset to deliveryDateRaw }

    private fun getBffMenu(
        pair: Pair<SubscriptionWithPreset, DeliveryDateRaw>,
        forceFetch: Boolean
    ): Observable<MenuRaw> {
        val subscription = pair.first.subscription
        val deliveryDate = pair.second
        // Where the delivery date has an option or product, its values take precedence over the
        // subscription's defaults.
        return menuBffRepository.getMenu(
            forceFetch = forceFetch,
            deliveryOptionId = deliveryDate.deliveryOption?.handle ?: subscription.deliveryTime,
            deliveryLocationSlug = subscription.shippingAddress.postcode,
            presetHandle = pair.first.preset.handle,
            boxId = deliveryDate.product?.handle ?: subscription.product.sku,
            subscriptionId = subscription.id,
            deliveryDateId = deliveryDate.id,
            numberOfPersons = (deliveryDate.product?.specs?.size ?: subscription.productType.specs.size).toInt()
            )
            .flatMapSingle {
                sortMealsBySelectionUseCase.build(SortMealsBySelectionUseCase.Params(it))
            }
    }

    data class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val forceFetch: Boolean
    )
}
