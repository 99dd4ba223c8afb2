/*
 * Decides whether a paused delivery whose cut-off has passed should get a reschedule offer. A
 * local check on status and cut-off runs first and needs no network. Next, delivery options are
 * fetched. The experiment check is consulted only if at least one option still has windows, and
 * its result, together with the first windowed option's date, builds Suitable. Any error along the
 * chain yields Unsuitable.
 */
package com.zendemex.domain.delivery.status.ultimateunpause

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Returns whether a paused past cut-off delivery should be rescheduled
 * and whether to show the recipes as part of the reschedule UI.
 *
 * Available options:
 * - Unsuitable: do not show a reschedule option
 * - Suitable: show a reschedule option, with or without recipes
 */
class GetUltimateUnpauseResultUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val checkUltimateUnpauseUseCase: CheckUltimateUnpauseUseCase,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase
) {

    data class Params(
        val subscriptionId: String,
        val deliveryDate: DeliveryDate
    )

    sealed class Result {
        object Unsuitable : Result()

        data class Suitable(
            val showRecipes: Boolean,
            val firstAvailableDeliveryDate: String
        ) : Result()
    }

    fun build(params: Params): Single<Result> {
        // Both conditions must hold. For example, a PAUSED delivery whose cut-off has not yet
        // passed returns Unsuitable without fetching anything.
        if (!isSuitable(params)) return Single.just(Result.Unsuitable)

        return getDeliveryOptionsForUltimateUnpauseUseCase.get(
            GetDeliveryOptionsForUltimateUnpauseUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateRaw = params.deliveryDate
            )
        )
            .flatMap { options ->
                if (!options.hasEnabledOption()) {
                    // Without any windowed option there is nothing to offer, so the experiment
                    // variant is never loaded.
                    Single.just(Result.Unsuitable)
                } else {
                    // The feature and experiment check runs last, after options are known to
                    // exist, so its result only decides whether the offer is shown and with or
                    // without recipes.
                    checkUltimateUnpauseUseCase.build(Unit)
                        .map { result -> options.createResult(result) }
                }
            }
            .onErrorReturnItem(Result.Unsuitable) // fail safe
    }

    private fun isSuitable(params: Params): Boolean {
        return params.deliveryDate.status == DeliveryDate.Status.PAUSED &&
            params.deliveryDate.didCutOffPass(dateTimeUtils)
    }

    /**
     * An empty window list is how the options use case marks a day as disabled.
     */
    private fun List<DeliveryOneOffChangeDayOption>.hasEnabledOption() =
        any { it.windows.isNotEmpty() }

    private fun List<DeliveryOneOffChangeDayOption>.createResult(
        result: CheckUltimateUnpauseUseCase.Result
    ): Result {
        return when(result) {
            // A disabled feature or the control variant hides the offer even when windowed options
            // exist.
            CheckUltimateUnpauseUseCase.Result.Disabled -> Result.Unsuitable
            is CheckUltimateUnpauseUseCase.Result.Enabled ->
                // Take the first option that has delivery windows
                first { it.windows.isNotEmpty() }
                    .date
                    .toZonedDateTime()
                    .let { dateTime ->
                        Result.Suitable(
                            showRecipes = result.showRecipes,
                            firstAvailableDeliveryDate =
                            dateTimeUtils.dateToString(dateTime, "EEE, MMM d")
                        )
                    }
        }
    }
}
