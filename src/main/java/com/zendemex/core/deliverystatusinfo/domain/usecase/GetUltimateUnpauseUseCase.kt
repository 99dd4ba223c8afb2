/*
 * Decides whether an ultimate-unpause cutoff applies to a delivery date. Two early exits return
 * None without fetching any options: the disabling feature flag being on, and the date's own
 * cutoff not having passed yet. Only otherwise is the options use case run, and its result is
 * translated into this class's matching Result.
 */
package com.zendemex.core.deliverystatusinfo.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetUltimateUnpauseUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val featureFlag: FeatureFlagProvider,
    private val getUltimateUnpauseOptionsUseCase: GetUltimateUnpauseOptionsUseCase
) : UseCase<DeliveryDate, GetUltimateUnpauseUseCase.Result> {

    override fun get(deliveryDate: DeliveryDate): Single<Result> {
        // An enabled flag turns the feature off, so None is returned whatever the date.
        return if (featureFlag.isEnabled(FEATURE_FLAG_KEY)) {
            Single.just(Result.None)
        } else {
            // Options are looked up only once the regular cutoff of this delivery date has passed.
            if (!deliveryDate.didCutOffPass(dateTimeUtils)) {
                return Single.just(Result.None)
            }

            return getUltimateUnpauseOptionsUseCase.get(deliveryDate).map { result ->
                getResult(result)
            }
        }
    }

    /**
     * Maps one-to-one; since this when is an expression over a sealed class, any new subtype there
     * must be handled here for the code to compile.
     */
    private fun getResult(ultimateUnpauseOptions: GetUltimateUnpauseOptionsUseCase.Result) = when (ultimateUnpauseOptions) {
        GetUltimateUnpauseOptionsUseCase.Result.None -> Result.None
        is GetUltimateUnpauseOptionsUseCase.Result.Data -> Result.Data(
            ultimateCutoffDate = ultimateUnpauseOptions.ultimateCutoffDate
        )
    }

    sealed class Result {
        data object None : Result()
        data class Data(
            val ultimateCutoffDate: String
        ) : Result()
    }

    companion object {
        private const val FEATURE_FLAG_KEY = "disableUltimateUnpause"
    }
}
