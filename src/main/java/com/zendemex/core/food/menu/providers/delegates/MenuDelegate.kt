/*
 * Builds the menu stream for one subscription week. invoke first rejects weeks later than the
 * subscription's latest menu week with MenuNotFoundError. Otherwise loadMenu fetches the delivery
 * date, then the addon feature flags for its product family. It combines both with the
 * subscription and preset into repository params and rebuilds addon quantity options on each
 * emitted menu. Values from the delivery date take priority over subscription values when they are
 * present.
 */
package com.zendemex.core.food.menu.providers.delegates

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.food.menu.providers.models.SubscriptionWithPreset
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.usecase.GetAddonFeaturesStatusUseCase
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable

/**
 * Delegate for request Menu with subscription and preset.
 */
class MenuDelegate(
    private val getAddonFeaturesStatusUseCase: GetAddonFeaturesStatusUseCase,
    private val deliveryDateRepository: DeliveryDateRepository,
    private val menuRepository: MenuRepository,
) : ProviderDelegate<MenuDelegateParams, Menu> {
    override fun invoke(input: MenuDelegateParams): Observable<Menu> =
        when (isWeekWithoutMenu(input.subscriptionWithPreset.subscription, input.weekId)) {
            true -> Observable.error(MenuNotFoundError)
            false -> loadMenu(input.subscriptionWithPreset, input.weekId, input.forceFetch)
        }

    /**
     * Compares parsed year-week values rather than raw strings. When the subscription has no
     * latest-menu week, the requested week is compared with itself, so this returns false and the
     * menu is loaded.
     */
    private fun isWeekWithoutMenu(
        subscription: Subscription,
        week: String,
    ): Boolean {
        val weekWithLatestMenu = subscription.weekWithLatestMenu
        val latestWeekAvailable =
            weekWithLatestMenu.ifEmpty {
                week
            }

        return HFCalendar.YearWeek.of(week) > HFCalendar.YearWeek.of(latestWeekAvailable)
    }

    /**
     * switchMap cancels the menu request for an earlier delivery date when a new one is emitted.
     * The feature-status Single runs once for each delivery date.
     */
    private fun loadMenu(
        subscriptionWithPreset: SubscriptionWithPreset,
        weekId: String,
        forceFetch: Boolean,
    ): Observable<Menu> =
        deliveryDateRepository
            .getDeliveryDate(subscriptionWithPreset.subscription.id, weekId)
            .switchMap { deliveryDate ->
                getAddonFeaturesStatusUseCase
                    .get(
                        GetAddonFeaturesStatusUseCase.Params(
                            productFamily = deliveryDate.productFamilyHandle,
                            subscriptionId = subscriptionWithPreset.subscription.id,
                        ),
                    ).flatMapObservable { featuresStatusResult ->
                        val params = menuParams(subscriptionWithPreset, forceFetch, deliveryDate, featuresStatusResult)
                        menuRepository
                            .getMenu(params)
                            .map { it.getQuantityOption() }
                    }
            }

    internal fun menuParams(
        subscriptionWithPreset: SubscriptionWithPreset,
        forceFetch: Boolean,
        deliveryDate: DeliveryDate,
        featuresStatusResult: GetAddonFeaturesStatusUseCase.Result,
    ): MenuRepository.Params {
        // An empty delivery option handle on the delivery date falls back to the subscription's
        // delivery time.
        val deliveryTimeHandle =
            deliveryDate.deliveryOption.handle
                .ifEmpty {
                    subscriptionWithPreset.subscription.deliveryTime
                }
        // The week sent to the repository is the delivery date's id, not the weekId that was
        // requested.
        return MenuRepository.Params(
            forceFetch = forceFetch,
            deliveryOption = deliveryTimeHandle,
            postcode = subscriptionWithPreset.subscription.shippingAddress.postcode,
            preference = subscriptionWithPreset.preset.handle,
            productSku =
                deliveryDate.productHandle.ifEmpty {
                    // An empty product handle on the delivery date falls back to the subscription
                    // product's SKU.
                    subscriptionWithPreset.subscription.product.sku
                },
            servings =
                if (deliveryDate.boxSpecs.isValidNumberOfPeople) {
                    // Box specs set the servings only when they report a valid number of people.
                    // Otherwise the size of the product type's specs is used.
                    deliveryDate.boxSpecs.numberOfPeople
                } else {
                    subscriptionWithPreset.subscription.productType.specs.size
                },
            subId = subscriptionWithPreset.subscription.id,
            week = deliveryDate.id,
            isFreeAddOnsEnabled = featuresStatusResult.isFreeAddOnsEnabled,
            withAddonsSection = featuresStatusResult.isAddonSectionsEnabled,
            withBrowseByCategories = featuresStatusResult.isBrowseByCategoriesEnabled,
        )
    }

    /**
     * Rebuilds each addon's quantityOptions from its priceCatalog: a zero option followed by
     * the quantity, its price and how many portions this item is for.
     */
    internal fun Menu.getQuantityOption(): Menu {
        // This entry is placed first in every rebuilt list, so each such list starts with an
        // option whose quantity, price and people are all zero.
        val zeroQuantityOption = listOf(QuantityOption(quantity = 0, totalPrice = 0, people = 0))

        val updatedAddons =
            extras.addons.map { addon ->
                addon.priceCatalog
                    ?.pricePerQuantity
                    ?.let { prices ->
                        val listOfQuantityOptions =
                            prices.map { priceCatalogQuantity ->
                                QuantityOption(
                                    quantity = priceCatalogQuantity.quantity,
                                    totalPrice = priceCatalogQuantity.price,
                                    people = addon.getPeopleByQuantity(priceCatalogQuantity.quantity),
                                )
                            }
                        // For example, catalog prices for quantities 1 and 2 give three options:
                        // the zero entry, then 1 and 2 in catalog order. An addon with a null
                        // catalog or price list is returned unchanged.
                        addon.copy(quantityOptions = zeroQuantityOption + listOfQuantityOptions)
                    } ?: addon
            }

        // Only the addons inside extras are replaced, and the rest of the menu is copied as is.
        return this.copy(extras = this.extras.copy(addons = updatedAddons))
    }

    /**
     * People are looked up in the addon's options from before the rebuild. A quantity not found
     * there gets 0 people.
     */
    private fun Addon.getPeopleByQuantity(quantity: Int): Int = quantityOptions.find { it.quantity == quantity }?.people ?: 0
}
