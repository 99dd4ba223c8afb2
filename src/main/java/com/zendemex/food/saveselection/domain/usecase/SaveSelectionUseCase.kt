/*
 * Saves one week's meal and add-on choices for a subscription and then refreshes the menu. execute
 * runs four lookups through Single.zip: the customer id, the delivery date's product handle, the
 * subscription's preset handle and whether the menu must be invalidated. It packs them into
 * CombinedInfo and passes them to menuRepository.saveMealChoice. When invalidation is needed, the
 * menu repository is cleared and selections are reloaded after the save. The chain finishes once
 * the menu observed for that subscription and week emits its first value, and an error from any
 * step fails the whole Completable.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.domain.menu.model.CourseToSave
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionByIdWithPresetUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * saveMealChoice is only called inside flatMapCompletable, so no save happens until the returned
 * Completable is subscribed and all four zipped sources have succeeded.
 */
class SaveSelectionUseCase(
    private val customerRepository: CustomerRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionByIdWithPresetUseCase: GetSubscriptionByIdWithPresetUseCase,
    private val menuRepository: MenuRepository,
    private val getMenuUseCase: GetMenuUseCase,
    private val selectionRepository: MealsSelectionRepository,
    private val isToInvalidateMenuUseCase: IsToInvalidateMenuUseCase
) : CompletableUseCase<SaveSelectionUseCase.Params> {

    /**
     * Executes a flow of saving meal choices, potentially invalidating menu, and reloading menu.
     */
    override fun execute(params: Params): Completable =
        Single.zip(
            getCustomerId(),
            getDeliveryDateSku(params),
            getSubscriptionPreference(params),
            isToInvalidateMenu(params)
        ) { customerId, deliveryDateSku, subscriptionPreference, isToInvalidateMenuUseCase ->
            CombinedInfo(
                customerId = customerId,
                deliveryDateSku = deliveryDateSku,
                subscriptionPreference = subscriptionPreference,
                isToInvalidateMenuUseCase = isToInvalidateMenuUseCase
            )
        }.flatMapCompletable { combinedInfo ->
            andUpdateMenus(
                completable = menuRepository.saveMealChoice(
                    combinedInfo.customerId,
                    params.subscriptionId,
                    combinedInfo.deliveryDateSku,
                    params.weekId,
                    combinedInfo.subscriptionPreference,
                    params.selectedCourse,
                    params.selectedAddons
                ),
                isToInvalidate = combinedInfo.isToInvalidateMenuUseCase
            )
        }.andThen(
            getMenuUseCase.observe(
                GetMenuUseCase.Params(
                    params.subscriptionId,
                    params.weekId,
                    true
                )
            ).firstOrError().ignoreElement()
        )

    /**
     * The week and subscription ids are wrapped into a WeekId, and only the selected add-ons
     * decide invalidation; the selected courses are not passed.
     */
    private fun isToInvalidateMenu(params: Params): Single<Boolean> =
        isToInvalidateMenuUseCase.get(
            IsToInvalidateMenuUseCase.Params(
                WeekId(params.weekId, params.subscriptionId),
                params.selectedAddons
            )
        )

    /**
     * Clearing and reloading are chained with andThen after the save, so they start only once it
     * completes; if the save fails, the menu is left uncleared.
     */
    private fun andUpdateMenus(completable: Completable, isToInvalidate: Boolean): Completable {
        return if (isToInvalidate) {
            completable
                .andThen(menuRepository.clear())
                .andThen(selectionRepository.reload())
        } else {
            completable
        }
    }

    /**
     * firstOrError takes the first customer emission and fails with NoSuchElementException if the
     * stream completes without one.
     */
    private fun getCustomerId() = customerRepository.getCustomer().map { it.id }.firstOrError()

    /**
     * The delivery date's productHandle is what later travels as deliveryDateSku into
     * saveMealChoice.
     */
    private fun getDeliveryDateSku(params: Params) = getDeliveryDateUseCase.observe(
        GetDeliveryDateUseCase.Params(
            params.subscriptionId,
            params.weekId
        )
    ).firstOrError().map { it.productHandle }

    /**
     * The subscription's preset handle becomes the subscriptionPreference string given to
     * saveMealChoice.
     */
    private fun getSubscriptionPreference(params: Params) = getSubscriptionByIdWithPresetUseCase.get(GetSubscriptionByIdWithPresetUseCase.Params(params.subscriptionId, false)).map { it.preset.handle }

    /**
     * Despite its name, isToInvalidateMenuUseCase here holds only the Boolean result that
     * andUpdateMenus branches on.
     */
    private data class CombinedInfo(
        val customerId: String,
        val deliveryDateSku: String,
        val subscriptionPreference: String,
        val isToInvalidateMenuUseCase: Boolean
    )

    /**
     * The fields are internal, so callers outside this module can build Params but cannot read
     * them back.
     */
    data class Params(
        internal val subscriptionId: String,
        internal val weekId: String,
        internal val selectedCourse: List<CourseToSave>,
        internal val selectedAddons: List<AddonToSave>
    )
}
