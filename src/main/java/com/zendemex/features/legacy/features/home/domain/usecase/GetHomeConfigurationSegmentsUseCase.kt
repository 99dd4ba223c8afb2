/*
 * Builds the ordered home segment list for the subscription id given as params. It loads the raw
 * home configuration, maps its segments to domain segments and inserts a top banner placeholder
 * according to the configured order. It then asks whether plan/menu separation is on and
 * recomputes the week indexes of every Deliveries segment. Each step waits for the previous
 * Single, so a failure at any stage fails the whole result.
 */
package com.zendemex.features.legacy.features.home.domain.usecase

import com.zendemex.core.home.domain.usecase.GetHomeConfigurationUseCase
import com.zendemex.data.configuration.model.feature.HomeConfigurationRaw
import com.zendemex.features.legacy.features.home.domain.mappers.HomeDomainSegmentMapper
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.planmenuseparation.domain.usecase.IsPlanMenuSeparationEnabledUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

@Suppress("LongParameterList")
class GetHomeConfigurationSegmentsUseCase(
    private val addAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase: AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase,
    private val addTopBannerPlaceHolderUseCase: AddTopBannerPlaceHolderUseCase,
    private val getHomeConfigurationUseCase: GetHomeConfigurationUseCase,
    private val getHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase: GetHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase,
    private val isPlanMenuSeparationEnabledUseCase: IsPlanMenuSeparationEnabledUseCase,
    private val homeDomainSegmentMapper: HomeDomainSegmentMapper
) : UseCase<String, List<Segment>> {

    override fun get(params: String): Single<List<Segment>> {
        return getHomeConfigurationUseCase.get(Unit)
            .flatMap { homeConfigurationModel: HomeConfigurationRaw ->
                addTopBannerPlaceHolderSegment(homeConfigurationModel.order, homeDomainSegmentMapper.apply(homeConfigurationModel.segments))
                    .flatMap { homeDomainSegments ->
                        isPlanMenuSeparationEnabledUseCase.get(Unit)
                            .flatMap { isPlanMenuSeparationEnabled ->
                                // With plan/menu separation, delivery weeks follow the weeks shown in My Menu
                                if (isPlanMenuSeparationEnabled) {
                                    // Under separation one shared index list is fetched, and it
                                    // replaces the own weekIndexes of every Deliveries segment.
                                    getHomeDeliveriesIndexesMatchingMyMenuWeeksUseCase.get(Unit)
                                        .flatMap { extendedWeekIndexes ->
                                            updateDeliveriesSegmentWeeks(
                                                params,
                                                homeDomainSegments,
                                                extendedWeekIndexes
                                            )
                                        }
                                } else {
                                    // Without separation each Deliveries segment starts from its
                                    // own weekIndexes.
                                    updateDeliveriesSegmentWeeks(params, homeDomainSegments)
                                }
                            }
                    }
            }
    }

    private fun addTopBannerPlaceHolderSegment(
        order: List<String>,
        segments: List<Segment>
    ): Single<List<Segment>> =
        addTopBannerPlaceHolderUseCase.get(AddTopBannerPlaceHolderUseCase.Params(order, segments))

    /**
     * Single.concat subscribes to the per-segment Singles one after another, so the output keeps
     * the input order and size, and an empty input gives an empty list. For example, with three
     * segments where only the second is Deliveries with weekIndexes [0, 1], only the second
     * triggers the add/remove call, and the first and third pass through unchanged. An error from
     * any inner Single fails the whole list.
     */
    internal fun updateDeliveriesSegmentWeeks(
        subscriptionId: String,
        homeSegments: List<Segment>,
        extendedWeekIndexes: List<Int>? = null
    ): Single<List<Segment>> =
        Single.concat(
            homeSegments.map { segment ->
                if (segment is Segment.Deliveries) {
                    addAndRemoveHomeDeliveryWeekIndexesIfNeeded(
                        subscriptionId,
                        extendedWeekIndexes ?: segment.weekIndexes
                    )
                        .map { updatedWeekIndexes ->
                            segment.copy(weekIndexes = updatedWeekIndexes)
                        }
                } else {
                    // Wrapping the segment lets concat treat all segments uniformly.
                    Single.just(segment)
                }
            }
        ).toList()

    private fun addAndRemoveHomeDeliveryWeekIndexesIfNeeded(
        subscriptionId: String,
        weekIndexes: List<Int>
    ): Single<List<Int>> =
        addAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase.get(
            AddAndRemoveHomeDeliveryWeekIndexesIfNeededUseCase.Params(subscriptionId, weekIndexes)
        )
}
