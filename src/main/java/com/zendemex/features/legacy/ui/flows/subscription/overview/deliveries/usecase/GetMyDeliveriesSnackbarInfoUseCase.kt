/*
 * Chooses which snackbar the deliveries screen shows from the delivery date's status, its cutoff
 * date, a caller flag and the auto-save feature flag. The checks run in a fixed order, and the
 * result is wrapped in a Single that already holds its value.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MyDeliveriesSnackbarInfo
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetMyDeliveriesSnackbarInfoUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : UseCase<GetMyDeliveriesSnackbarInfoUseCase.Params, MyDeliveriesSnackbarInfo> {

    override fun get(params: Params): Single<MyDeliveriesSnackbarInfo> {
        return when {
            // Checked first, so a donated delivery with an open cutoff shows Donate even when the
            // caller also asks for the meal choice message.
            shouldShowUndonateMessage(params.deliveryDate.status, params.deliveryDate.cutoffDate) ->
                Single.just(MyDeliveriesSnackbarInfo.Donate)

            // The meal choice success message is shown only while auto-save is disabled.
            params.showMealChoiceSuccessMessage && !autoSaveFeatureFlagState.isEnabled() ->
                Single.just(MyDeliveriesSnackbarInfo.MealChoiceSuccess)

            else -> Single.just(MyDeliveriesSnackbarInfo.None)
        }
    }

    /**
     * True only for DONATED dates whose cutoff is not in the past according to dateTimeUtils; a
     * DONATED date with a past cutoff gives false and falls through.
     */
    private fun shouldShowUndonateMessage(deliveryDateStatus: DeliveryDate.Status, cutoffDate: String) =
        deliveryDateStatus == DeliveryDate.Status.DONATED && !dateTimeUtils.isDateInThePast(cutoffDate)

    data class Params(
        private val subscriptionId: String,
        val deliveryDate: DeliveryDate,
        val showMealChoiceSuccessMessage: Boolean
    )
}
