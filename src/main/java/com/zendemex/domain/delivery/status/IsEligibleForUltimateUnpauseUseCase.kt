/*
 * Decides eligibility as a chain: the feature flag, then the week's suitability, then the day
 * options for that delivery date, which the validator checks before they are reduced to a date
 * range and a cutoff. Each step gates the next, and any error along the way becomes Unsuitable.
 */
package com.zendemex.domain.delivery.status

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toZonedDateTime
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.DeliveryOneOffChangeDayOption
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * A week is eligible for ultimate unpause when the feature is enabled, the week is suitable and at
 * least one delivery option is still valid. A suitable result carries the range of the available
 * delivery dates and the earliest cutoff among their windows.
 */
class IsEligibleForUltimateUnpauseUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryOptionsForUltimateUnpauseUseCase: GetDeliveryOptionsForUltimateUnpauseUseCase,
    private val isSuitableForUltimateUnpauseUseCase: IsSuitableForUltimateUnpauseUseCase,
    private val isUltimateUnpauseEnabledUseCase: IsUltimateUnpauseEnabledUseCase,
    private val ultimateUnpauseOptionsValidator: UltimateUnpauseOptionsValidator
) : UseCase<IsEligibleForUltimateUnpauseUseCase.Params, IsEligibleForUltimateUnpauseUseCase.Result> {

    /**
     * A disabled feature short-circuits to Unsuitable before any suitability or options call is
     * made, and onErrorReturnItem turns a failure from any upstream use case into Unsuitable
     * rather than an error.
     */
    override fun get(params: Params): Single<Result> =
        isUltimateUnpauseEnabledUseCase.get(Unit)
            .flatMap { isEnabled ->
                if (isEnabled) {
                    isSuitableForUltimateUnpauseUseCase.get(
                        IsSuitableForUltimateUnpauseUseCase.Params(params.subscriptionId, params.deliveryDateId)
                    )
                } else {
                    Single.just(IsSuitableForUltimateUnpauseUseCase.Result.Unsuitable)
                }
            }
            .flatMap { suitability ->
                when (suitability) {
                    is IsSuitableForUltimateUnpauseUseCase.Result.Suitable -> getResult(params, suitability.deliveryDate)
                    IsSuitableForUltimateUnpauseUseCase.Result.Unsuitable -> Single.just(Result.Unsuitable)
                }
            }
            .onErrorReturnItem(Result.Unsuitable)

    private fun getResult(params: Params, deliveryDate: DeliveryDate): Single<Result> =
        getDeliveryOptionsForUltimateUnpauseUseCase.get(
            GetDeliveryOptionsForUltimateUnpauseUseCase.Params(params.subscriptionId, deliveryDate)
        ).map { options -> toResult(options) }

    private fun toResult(options: List<DeliveryOneOffChangeDayOption>): Result {
        // Returns Unsuitable early when the validator reports only invalid options, so the range
        // below is built only from lists the validator accepts.
        if (ultimateUnpauseOptionsValidator.hasOnlyInvalidOptions(options)) return Result.Unsuitable
        // Days without windows are dropped and the rest ordered by date, so first and last give
        // the range; if no day has windows, first() throws and the onErrorReturnItem in get yields
        // Unsuitable.
        val availableOptions = options.filter { it.windows.isNotEmpty() }.sortedBy { it.date }
        // The cutoff is the smallest non-empty cutoff string across the remaining windows,
        // compared as text, so it is the earliest time only while all cutoffs share one format and
        // offset; with no non-empty cutoff it is an empty string.
        return Result.Suitable(
            firstAvailableDeliveryDate = format(availableOptions.first()),
            lastAvailableDeliveryDate = format(availableOptions.last()),
            ultimateCutoffDate = availableOptions.flatMap { it.windows }
                .map { it.cutoffDate }
                .filter { it.isNotEmpty() }
                .minOrNull()
                .orEmpty()
        )
    }

    /**
     * Converts the day's Date to a ZonedDateTime and renders it with DATE_FORMAT, giving both ends
     * of the range the same text layout.
     */
    private fun format(option: DeliveryOneOffChangeDayOption) =
        dateTimeUtils.dateToString(option.date.toZonedDateTime(), DATE_FORMAT)

    /**
     * Identifies the subscription and delivery week being checked; both values go unchanged into
     * the suitability check.
     */
    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    sealed class Result {
        // The two date fields are formatted with DATE_FORMAT, while ultimateCutoffDate is a
        // window's cutoff text as received, or empty.
        data class Suitable(
            val firstAvailableDeliveryDate: String,
            val lastAvailableDeliveryDate: String,
            val ultimateCutoffDate: String
        ) : Result()

        object Unsuitable : Result()
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
