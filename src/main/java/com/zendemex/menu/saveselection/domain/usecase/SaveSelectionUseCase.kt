/*
 * Persists chosen courses and add-ons for one subscription week through MenuRepository, then
 * refreshes that week's menu. Three lookups are combined first: the customer id, the delivery
 * date's product handle and the subscription's preset handle. The save call runs only after all
 * three emit. The menu refresh runs only after the save completes.
 */
package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SaveSelectionUseCase(
    private val customerRepository: CustomerRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val menuRepository: MenuRepository,
    private val getMenuUseCase: GetMenuUseCase
) : CompletableUseCase<SaveSelectionUseCase.Params> {

    /**
     * The force-fetched menu is taken only as its first emission, and its value is ignored. The
     * returned Completable therefore finishes once a refreshed menu arrives. It fails if the save
     * fails, or if the menu stream ends empty. deliveryDateId receives the product handle, while
     * deliveryDay receives the week id.
     */
    override fun execute(params: Params): Completable =
        Single.zip(
            getCustomerId(),
            getDeliveryDateSku(params),
            getSubscriptionPreference(params)
        ) { customerId, deliveryDateSku, subscriptionPreference ->
            Triple(customerId, deliveryDateSku, subscriptionPreference)
        }.flatMapCompletable { (customerId, deliveryDateSku, subscriptionPreference) ->
            menuRepository.saveMealChoice(
                customerId = customerId,
                subscriptionId = params.subscriptionId,
                deliveryDateId = deliveryDateSku,
                deliveryDay = params.weekId,
                preference = subscriptionPreference,
                selectedCourses = params.selectedCourse,
                selectedAddons = params.selectedAddons
            )
        }.andThen(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    week = params.weekId,
                    forceFetch = true
                )
            ).firstOrError().ignoreElement()
        )

    /**
     * firstOrError takes only the current customer and errors if the stream completes without one.
     */
    private fun getCustomerId(): Single<String> =
        customerRepository.getCustomer()
            .map(Customer::id)
            .firstOrError()

    /**
     * The week id serves as the delivery date id for this lookup. Only the first delivery date
     * emitted is used.
     */
    private fun getDeliveryDateSku(params: Params): Single<String> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.weekId
            )
        ).firstOrError()
            .map(DeliveryDate::productHandle)

    /**
     * skipCache is false, so a cached subscription may be used. Only its preset handle is sent as
     * the preference.
     */
    private fun getSubscriptionPreference(params: Params): Single<String> =
        getSubscriptionByIdWithPresetUseCase
            .get(
                GetSubscriptionByIdWithPresetUseCase.Params(
                    subscriptionId = params.subscriptionId,
                    skipCache = false
                )
            )
            .map { it.preset.handle }

    /**
     * The fields are internal, so they are readable only within this module.
     */
    data class Params(
        internal val subscriptionId: String,
        internal val weekId: String,
        internal val selectedCourse: List<CourseToSave>,
        internal val selectedAddons: List<AddonToSave>
    )
}
