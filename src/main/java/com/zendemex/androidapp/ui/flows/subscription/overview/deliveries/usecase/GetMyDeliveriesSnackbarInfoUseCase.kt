/*
 * Chooses which single snackbar to show for one delivery week on the my-deliveries screen. build
 * first reads the TOOLTIP experiment status. For a week that has a status, it then checks the
 * cases in priority order: discount communication, then undonate, then meal-choice success, and
 * otherwise None. Only the discount case makes a further call, which loads the week's discount
 * category.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.MyDeliveriesSnackbarInfo
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase
import io.reactivex.rxjava3.core.Single

class GetMyDeliveriesSnackbarInfoUseCase(
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val dateTimeUtils: DateTimeUtils,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase
) {
    class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate,
        val isFirstEditableWeek: Boolean,
        val showMealChoiceSuccessMessage: Boolean
    )

    fun build(params: Params): Single<MyDeliveriesSnackbarInfo> {
        /**
         * A week whose status is null returns None before any rule is checked, even when
         * showMealChoiceSuccessMessage is true.
         */
        return isDiscountCommunicationExperimentActive().flatMap { isTooltipVariant ->
            val status = params.deliveryDate.status
                ?: return@flatMap Single.just(MyDeliveriesSnackbarInfo.None)
            val showDiscountCommunication = showDiscountCommunication(isTooltipVariant, params.isFirstEditableWeek, status)
            // orEmpty replaces a null cutoff date, so isDateInThePast always receives a non-null
            // String.
            val shouldShowUndonate = shouldShowUndonateMessage(status, cutoffDate = params.deliveryDate.cutoffDate.orEmpty())
            // The order decides ties. For example, with the tooltip status true, the first
            // editable week PAUSED and the meal-choice flag true, the result is
            // DiscountCommunication, not MealChoiceSuccess.
            when {
                showDiscountCommunication -> {
                    val discountCategoryParams = GetDiscountCategoryUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        weekId = params.deliveryDate.id
                    )
                    // Errors from the category use case are not caught here and reach the
                    // subscriber.
                    getDiscountCategoryUseCase.build(discountCategoryParams).map {
                        MyDeliveriesSnackbarInfo.DiscountCommunication(discountCategory = it)
                    }
                }
                shouldShowUndonate -> Single.just(MyDeliveriesSnackbarInfo.Donate)
                params.showMealChoiceSuccessMessage -> Single.just(MyDeliveriesSnackbarInfo.MealChoiceSuccess)
                else -> Single.just(MyDeliveriesSnackbarInfo.None)
            }
        }
    }

    /**
     * All three conditions must hold: the tooltip status is on, this is the first editable week,
     * and the week is PAUSED.
     */
    private fun showDiscountCommunication(
        isTooltipVariant: Boolean,
        isFirstEditableWeek: Boolean,
        status: DeliveryDate.Status
    ) = isTooltipVariant && isFirstEditableWeek && status == DeliveryDate.Status.PAUSED

    private fun isDiscountCommunicationExperimentActive(): Single<Boolean> {
        return getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.TOOLTIP)
    }

    private fun shouldShowUndonateMessage(status: DeliveryDate.Status, cutoffDate: String): Boolean {
        // True only for a DONATED week whose cutoff is not yet in the past.
        return status == DeliveryDate.Status.DONATED && !dateTimeUtils.isDateInThePast(cutoffDate)
    }
}
