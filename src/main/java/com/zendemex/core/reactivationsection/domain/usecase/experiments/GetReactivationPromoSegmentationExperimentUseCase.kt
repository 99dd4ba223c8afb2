/*
 * Decides which reactivation coupon to offer, if any, from how many whole weeks have passed since
 * the user cancelled. The get method first checks the configured feature toggle and then loads the
 * experiment variant. Only a non-CONTROL variant leads to loading the experiment's segmentation
 * list. From that list, the last entry whose week threshold the user has reached supplies the
 * coupon. Every other path yields an offer with the feature disabled.
 */
package com.zendemex.core.reactivationsection.domain.usecase.experiments

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.reactivationsection.domain.model.ReactivationOnSiteOffer
import com.zendemex.core.reactivationsection.experiments.ReactivationPromoSegmentationExperiment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetReactivationPromoSegmentationExperimentUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val reactivationPromoSegmentationExperiment: ReactivationPromoSegmentationExperiment,
    private val universalToggle: UniversalToggle,
    private val dateTimeUtils: DateTimeUtils
) : UseCase<GetReactivationPromoSegmentationExperimentUseCase.Params, ReactivationOnSiteOffer> {

    override fun get(params: Params): Single<ReactivationOnSiteOffer> {
        val configuration = configurationRepository.configuration
        return if (configuration.features.reactivationPromoSegmentationToggle.let(universalToggle::isFeatureEnabled)) {
            universalToggle.loadCurrentVariant(ReactivationPromoSegmentationExperiment::class)
                .map(::isExperimentActive)
                .flatMap { isActiveExperimentActive ->
                    if (isActiveExperimentActive) {
                        reactivationPromoSegmentationExperiment.loadExtraData()
                            .map {
                                val currentWeekDifference = currentWeekDifference(params.canceledAtDateTime)
                                // Takes the last entry in list order whose threshold is met, so
                                // the choice depends on the order of the segmentation data. With
                                // thresholds 0, 4 and 8 in ascending order and a difference of 5,
                                // the 4-week entry wins.
                                val segmentationData = it.segmentationData.filter {
                                    currentWeekDifference >= it.numberOfWeeksSinceCancellation
                                }.lastOrNull()
                                // When no threshold is reached, for example when all thresholds
                                // exceed the difference, the result is a disabled offer even
                                // though the variant is active.
                                segmentationData?.let {
                                    ReactivationOnSiteOffer(isActiveExperimentActive, it.coupon)
                                } ?: ReactivationOnSiteOffer(featureEnabled = false)
                            }
                    } else {
                        Single.just(ReactivationOnSiteOffer(isActiveExperimentActive))
                    }
                }
        } else {
            Single.just(ReactivationOnSiteOffer(featureEnabled = false))
        }
    }

    private fun isExperimentActive(variation: ReactivationPromoSegmentationExperiment.Variation) =
        variation != ReactivationPromoSegmentationExperiment.Variation.CONTROL

    /**
     * Counts whole weeks by subtracting the epoch-day numbers of the two calendar dates and
     * dividing by 7 with truncation, ignoring time of day. A 13-day gap gives 1 and a 6-day gap
     * gives 0. A cancellation date in the future gives zero or a negative number.
     */
    internal fun currentWeekDifference(canceledAtDateTime: String): Int =
        ((dateTimeUtils.getCurrentZonedDateTime().toLocalDate().toEpochDay() -
            dateTimeUtils.getDateTime(canceledAtDateTime).toLocalDate().toEpochDay()) / 7).toInt()
            
    companion object;

    data class Params(val canceledAtDateTime: String)
}
