/*
 * Loads the menu for one subscription and week as an Observable. It zips the subscription, with
 * its preset, and the first delivery date emitted for that week. A requested week later than the
 * subscription's latest menu week fails with MenuNotFoundError. Otherwise it builds repository
 * parameters, preferring values from the delivery date and falling back to the subscription's. The
 * add-on sections flag is read just before the repository call and only switches withAddonsSection
 * on.
 */
package com.zendemex.domain.menu

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.MenuNotFoundError
import com.zendemex.domain.subscription.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.domain.subscription.model.SubscriptionWithPreset
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetMenuUseCase(
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val menuRepository: MenuRepository,
    private val isAddonSectionsEnabledUseCase: IsAddonSectionsEnabledUseCase
) {

    fun build(params: Params): Observable<Menu> {
        return getSubscriptionWithPresetAndDeliveryDate(subscriptionId = params.subscriptionId, week = params.week)
            .flatMapObservable { (preset, deliveryDate) ->
                when {
                    // This check runs before any repository call, so a week past the latest menu
                    // week never reaches MenuRepository.
                    isWeekWithoutMenu(preset.subscription.weekWithLatestMenu, params.week) ->
                        Observable.error(MenuNotFoundError)
                    else ->
                        getMenu(
                            subscriptionWithPresetAndDeliveryDate = preset to deliveryDate,
                            shouldForceFetch = params.forceFetch
                        )
                }
            }
    }

    // weekWithLatestMenu might be empty string
    private fun isWeekWithoutMenu(weekWithLatestMenu: String?, week: String): Boolean {
        // A missing latest week falls back to the requested week itself, so the comparison below
        // is false and the menu is fetched.
        val weekWithLatestMenuOrDefaultWeek = if (weekWithLatestMenu.isNullOrEmpty()) week else weekWithLatestMenu
        val latestMenuWeek = YearWeek.of(weekWithLatestMenuOrDefaultWeek)
        val currentWeek = YearWeek.of(week)
        // Only a strictly later week counts as having no menu; a week equal to the latest menu
        // week returns false.
        return currentWeek > latestMenuWeek
    }

    /**
     * The zip waits for both Singles and fails if either fails. firstOrError keeps only the first
     * delivery date emitted, so later changes to it don't refresh this menu.
     */
    private fun getSubscriptionWithPresetAndDeliveryDate(
        subscriptionId: String,
        week: String
    ) = Single.zip(
        getSubscriptionByIdWithPresetUseCase.build(GetSubscriptionByIdWithPresetUseCase.Params(subscriptionId, false)),
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(subscriptionId, week)).firstOrError(),
        ::Pair
    )

    private fun getMenu(
        subscriptionWithPresetAndDeliveryDate: Pair<SubscriptionWithPreset, DeliveryDate>,
        shouldForceFetch: Boolean
    ): Observable<Menu> {
        val subscription = subscriptionWithPresetAndDeliveryDate.first.subscription
        val deliveryDate = subscriptionWithPresetAndDeliveryDate.second
        // An empty handle on the delivery date falls back to the subscription's delivery time; the
        // product SKU below follows the same rule.
        val deliveryTime = deliveryDate.deliveryOption.handle.ifEmpty { subscription.deliveryTime }
        val postcode = subscription.shippingAddress.postcode
        val presetHandle = subscriptionWithPresetAndDeliveryDate.first.preset.handle
        val productSku = deliveryDate.productHandle.ifEmpty { subscription.product.sku }
        // -1 marks the box servings as unset, and then the product type's spec size is used. For
        // example, -1 with a spec size of 2 gives 2 servings.
        val numberOfPeople = if (deliveryDate.boxSpecs.numberOfPeople != -1) {
            deliveryDate.boxSpecs.numberOfPeople
        } else {
            subscription.productType.specs.size.toInt()
        }
        val subscriptionId = subscription.id
        val deliveryDateId = deliveryDate.id

        // The repository's week is the delivery date id, not the requested week string. Free
        // add-ons and browse-by-categories are always off here.
        val params = MenuRepository.Params(
            forceFetch = shouldForceFetch,
            deliveryOption = deliveryTime,
            postcode = postcode,
            preference = presetHandle,
            productSku = productSku,
            servings = numberOfPeople,
            subId = subscriptionId,
            week = deliveryDateId,
            isFreeAddOnsEnabled = false,
            withAddonsSection = false,
            withBrowseByCategories = false
        )
        // The flag is read on each build, and the two branches differ only in withAddonsSection.
        return isAddonSectionsEnabledUseCase.build(Unit).flatMapObservable { isAddonSectionsEnabled ->
            if (isAddonSectionsEnabled) {
                menuRepository.getMenu(params.copy(withAddonsSection = true))
            } else {
                menuRepository.getMenu(params)
            }
        }
    }

    /**
     * week drives both the latest-menu check and the delivery-date lookup; forceFetch defaults to
     * false and reaches the repository unchanged.
     */
    data class Params(
        internal val subscriptionId: String,
        internal val week: String,
        internal val forceFetch: Boolean = false
    )
}
