/*
 * Saves a user's meal and addon choices for one subscription week, and can first apply a one-off
 * change to the subscription. build picks the path from Params: when a one-off change is required,
 * applyOneOffChanges must succeed before SaveMealChoiceUseCase runs; otherwise the save runs
 * directly.
 */
package com.zendemex.androidapp.domain.menu.save

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SaveMyMenuMealSelectionUseCase(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val saveMealChoiceUseCase: SaveMealChoiceUseCase
) {

    fun build(params: Params): Single<Unit> {
        return if (params.isOneOffChangesRequired) {
            // flatMap makes the save wait for the one-off change, so if that Single errors the
            // save is never subscribed and the error reaches the caller.
            applyOneOffChanges(params).flatMap { buildSaveMealChoiceUseCase(params) }
        } else {
            buildSaveMealChoiceUseCase(params)
        }
    }

    /**
     * Sends the subscription, week and product type handle with null and a fixed source value; a
     * failed response is logged and turned into an error instead of Unit.
     */
    private fun applyOneOffChanges(params: Params): Single<Unit> {
        return subscriptionRepository.applyOneOffChanges(
            params.subscriptionId,
            params.week,
            params.productTypeHandle,
            null,
            "seamless_oneoff"
        )
            .map { response ->
                if (response.isSuccessful) {
                    // Once the one-off change succeeds, the stored delivery date for this
                    // subscription and week is cleared.
                    deliveryDateRepository.clearDeliveryDate(params.subscriptionId, params.week)
                } else {
                    Timber.tag("MyMenuPresenter").e(response.message())
                    throw Throwable()
                }
            }
    }

    private fun buildSaveMealChoiceUseCase(params: Params): Single<Unit> {
        return saveMealChoiceUseCase.build(
            SaveMealChoiceUseCase.Params(
                params.subscriptionId,
                params.menuId,
                params.week,
                params.coursesToSave,
                params.addonsToSave
            )
        )
    }

    data class Params(
        val isOneOffChangesRequired: Boolean,
        val subscriptionId: String,
        val week: String,
        val menuId: String,
        val productTypeHandle: String,
        val coursesToSave: List<SaveMealChoiceUseCase.CourseToSave>,
        val addonsToSave: List<SaveMealChoiceUseCase.AddonToSave>
    )
}
