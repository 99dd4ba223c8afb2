/*
 * Builds a stream of one subscription's menu for a requested week, with addon quantity options
 * filled in from each addon's price catalog. observe first fetches the subscription with its
 * preset and the week's delivery date together, then fails with MenuNotFoundError if the week is
 * after the subscription's latest menu week. Otherwise getMenu fetches addon feature flags and
 * builds repository params from the subscription and delivery date. Each menu the repository emits
 * then passes through getQuantityOption. The steps run in that order, each waiting for the one
 * before it.
 */
package com.zendemex.domain.menu.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.usecase.model.SubscriptionWithPreset
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetMenuUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val menuRepository: MenuRepository,
    private val getAddonFeaturesStatusUseCase: GetAddonFeaturesStatusUseCase
) : ObservableUseCase<GetMenuUseCase.Params, Menu> {

    /**
     * The not-found case is delivered as an onError on the returned stream rather than thrown, so
     * subscribers must handle MenuNotFoundError in their error path.
     */
    override fun observe(params: Params): Observable<Menu> {
        return getSubscriptionWithPresetAndDeliveryDate(
            params.subscriptionId,
            params.week
        ).flatMapObservable { (subscriptionWithPreset, deliveryDate) ->
            if (isWeekWithoutMenu(subscriptionWithPreset.subscription.weekWithLatestMenu, params.week)) {
                Observable.error(MenuNotFoundError)
            } else {
                getMenu(subscriptionWithPreset, deliveryDate, params.forceFetch)
            }
        }
    }

    private fun isWeekWithoutMenu(weekWithLatestMenu: String?, week: String): Boolean {
        // A null or empty latest week falls back to the requested week itself, so the comparison
        // below is week > week, which is false and lets the menu load.
        val latestWeek = if (weekWithLatestMenu.isNullOrEmpty()) week else weekWithLatestMenu

        // Weeks are compared as YearWeek values, not as raw strings; only a week strictly later
        // than the latest one counts as having no menu.
        return YearWeek.of(week) > YearWeek.of(latestWeek)
    }

    /**
     * Single.zip waits for both sources. firstOrError keeps only the first delivery date, so later
     * delivery-date changes do not reach this stream, and an empty delivery-date stream fails with
     * NoSuchElementException.
     */
    private fun getSubscriptionWithPresetAndDeliveryDate(subscriptionId: String, week: String) =
        Single.zip(
            getSubscriptionByIdWithPresetUseCase.get(GetSubscriptionByIdWithPresetUseCase.Params(subscriptionId, false)),
            getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, week)).firstOrError()
        ) { subscriptionWithPreset, deliveryDate ->
            subscriptionWithPreset to deliveryDate
        }

    private fun getMenu(
        subscriptionWithPreset: SubscriptionWithPreset,
        deliveryDate: DeliveryDate,
        forceFetch: Boolean
    ): Observable<Menu> {
        // The feature flags are read once per observe call, keyed by the delivery date's product
        // family handle. switchMap then drops work on an older menu as soon as the repository
        // emits a newer one.
        return getAddonFeaturesStatusUseCase
            .get(
                params = GetAddonFeaturesStatusUseCase
                    .Params(deliveryDate.productFamilyHandle, subscriptionId = subscriptionWithPreset.subscription.id)
            )
            .flatMapObservable { featuresStatusResult ->
                menuRepository
                    .getMenu(
                        getMenuParams(
                            subscriptionWithPreset = subscriptionWithPreset,
                            deliveryDate = deliveryDate,
                            featuresStatusResult = featuresStatusResult,
                            forceFetch = forceFetch
                        )
                    ).switchMap { getQuantityOption(it) }
            }
    }

    private fun getMenuParams(
        subscriptionWithPreset: SubscriptionWithPreset,
        deliveryDate: DeliveryDate,
        featuresStatusResult: GetAddonFeaturesStatusUseCase.Result,
        forceFetch: Boolean
    ): MenuRepository.Params {
        val subscription = subscriptionWithPreset.subscription

        // Delivery-date values take priority over the subscription. An empty delivery option
        // handle falls back to the subscription's deliveryTime, and an empty product handle falls
        // back to the product sku.
        return MenuRepository.Params(
            forceFetch = forceFetch,
            deliveryOption = deliveryDate.deliveryOption.handle.ifEmpty { subscription.deliveryTime },
            postcode = subscription.shippingAddress.postcode,
            preference = subscriptionWithPreset.preset.handle,
            productSku = deliveryDate.productHandle.ifEmpty { subscription.product.sku },
            servings = if (deliveryDate.boxSpecs.numberOfPeople != -1) {
                deliveryDate.boxSpecs.numberOfPeople
            } else {
                subscription.productType.specs.size
            },
            subId = subscription.id,
            week = deliveryDate.id,
            isFreeAddOnsEnabled = featuresStatusResult.isFreeAddOnsEnabled,
            withAddonsSection = featuresStatusResult.isAddonSectionsEnabled,
            withBrowseByCategories = featuresStatusResult.isBrowseByCategoriesEnabled
        )
    }

    /**
     * Each addon with a pricePerQuantity list has its quantityOptions replaced by a zero option
     * followed by one option per price entry; addons without a catalog stay as they are. For
     * example, prices [(1, 500), (2, 900)] and an existing option (1, people 2) give [(0,0,0),
     * (1,500,2), (2,900,0)].
     */
    internal fun getQuantityOption(menu: Menu): Observable<Menu> {
        val defaultOption = listOf(QuantityOption(quantity = 0, totalPrice = 0, people = 0))
        return Observable.just(
            menu.copy(
                extras = menu.extras.copy(addons = menu.extras.addons.map { addOn ->
                    addOn.priceCatalog
                        ?.pricePerQuantity
                        ?.let { quantityList ->
                            val options = defaultOption + quantityList.map { quantity ->
                                QuantityOption(
                                    quantity = quantity.quantity,
                                    totalPrice = quantity.price,
                                    people = getPeopleByQuantity(
                                        addOn = addOn,
                                        quantity = quantity.quantity
                                    )
                                )
                            }
                            addOn.copy(quantityOptions = options)
                        } ?: addOn
                })
            )
        )
    }
    /**
     * People counts come from the addon's quantityOptions before they are replaced. The first
     * option with a matching quantity wins, and no match gives 0.
     */
    private fun getPeopleByQuantity(
        addOn: Addon,
        quantity: Int
    ): Int {
        return addOn.quantityOptions.firstOrNull { it.quantity == quantity }?.people ?: 0
    }

    /**
     * forceFetch defaults to false and is passed unchanged to MenuRepository.Params.
     */
    data class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val forceFetch: Boolean = false
    )
}
