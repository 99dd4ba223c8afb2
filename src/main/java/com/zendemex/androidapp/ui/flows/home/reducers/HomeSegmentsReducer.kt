/*
 * Builds the home screen's initial item list from a ShowSegments intent, replacing the old state's
 * items and title. Each DomainSegment expands, in segment order, into placeholder UI models.
 * Deliveries and promotional segments may first get a section title built from their header, with
 * text keys resolved through the string provider and each resolution logged. Delivery rows start
 * blank apart from week index and subscription id; HomeWeeklyBannerWarningReducer later fills a
 * row's weekly banner by matching that week index.
 */
package com.zendemex.androidapp.ui.flows.home.reducers

import com.zendemex.androidapp.ui.flows.home.HomeIntents.Internal.ShowSegments
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.mappers.HomeBannerMapper
import com.zendemex.androidapp.ui.flows.home.mappers.HomeTopBannerMapper
import com.zendemex.androidapp.ui.flows.home.models.HomeCancelledSubscriptionUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeFutureMenuUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeSectionTitleUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeUserTitleUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.WeeklyBannerUiModel
import com.zendemex.base.presentation.Reducer
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.data.configuration.model.feature.DomainSegment
import com.zendemex.data.configuration.model.feature.Header
import com.zendemex.design.component.HXDCalendarRow
import com.zendemex.design.component.HXDSectionTitle
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.i18n.SydalioKeyLogger
import com.zendemex.i18n.StringProvider

class HomeSegmentsReducer(
    private val homeBannerMapper: HomeBannerMapper,
    private val homeTopBannerMapper: HomeTopBannerMapper,
    private val stringProvider: StringProvider,
    private val sydalioKeyLogger: SydalioKeyLogger
) : Reducer<HomeState, ShowSegments> {

    /**
     * Everything except title and items is carried over from old by copy, and the subscription id
     * is read from the old state, so it should already be set or every greeting and delivery row
     * gets null. The title joins each segment's toString with the default ", " separator, so two
     * segments give "Segments to display: A, B".
     */
    override fun invoke(old: HomeState, intent: ShowSegments): HomeState =
        old.copy(
            title = "Segments to display: ${intent.segments.joinToString { it.toString() }}",
            items = createDefaultsForSegments(intent.segments, old.subscriptionId)
        )

    /**
     * flatMap keeps segment order and concatenates each segment's list. The when is an expression,
     * so it must cover every DomainSegment case and a new case needs a branch here.
     */
    private fun createDefaultsForSegments(
        segments: List<DomainSegment>,
        subscriptionId: String?
    ): List<UiModel> =
        segments.flatMap { type ->
            when (type) {
                is DomainSegment.GreetingSegment -> listOf(HomeUserTitleUiModel(subscriptionId))
                is DomainSegment.BannerSegment ->
                    listOf(homeTopBannerMapper.apply(type))
                is DomainSegment.DeliveriesSegment ->
                    provideDeliveriesUiModels(type, subscriptionId)
                is DomainSegment.PromotionalSegment ->
                    providePromotionalUiModels(type)
                DomainSegment.ReactivationSegment -> listOf(HomeCancelledSubscriptionUiModel.EMPTY)
            }
        }

    private fun provideDeliveriesUiModels(segment: DomainSegment.DeliveriesSegment, subscriptionId: String?):
        List<UiModel> {
        val data = mutableListOf<UiModel>()
        // A header equal to Header.EMPTY means no section title at all, not a title with blank
        // text.
        if (segment.header != Header.EMPTY) {
            data.add(
                HomeSectionTitleUiModel(
                    shouldUseLoadingState = true,
                    link = UrlPresentation.fromValue(segment.header.linkURL),
                    segment = HomeSectionTitleUiModel.Segment.DELIVERIES,
                    sectionTitleModel = HXDSectionTitle.UiModel(
                        title = segment.header.titleKey.getDynamicSydalioString(),
                        buttonLabel = segment.header.linkTitleKey.getDynamicSydalioString(),
                        buttonLabelContentDescription =
                            stringProvider.getString(
                                "home.deliveriesSegment.seeMore.accessibility"
                            )
                    )
                )
            )
        }

        // One blank row per week index, in list order. For weekIndexes [0, 1, 2] and a non-empty
        // header the segment yields five items: title, three rows, future menu. A repeated index
        // yields two rows that later updates will both match.
        segment.weekIndexes.forEach { weekIndex ->
            data.add(
                HomeDeliveryUiModel(
                    weekIndex,
                    "",
                    subscriptionId,
                    false,
                    DeliveryStatus.Undefined,
                    HXDCalendarRow.UiModel.EMPTY,
                    WeeklyBannerUiModel(localizationDateReference = ""),
                    emptyList(),
                    HomePillStateUiModel.Hidden
                )
            )
        }
        // The future-menu placeholder is appended even when weekIndexes is empty, so a deliveries
        // segment always contributes at least one item.
        data.add(HomeFutureMenuUiModel.EMPTY)
        return data
    }

    private fun providePromotionalUiModels(segment: DomainSegment.PromotionalSegment): List<UiModel> {
        val data = mutableListOf<UiModel>()
        if (segment.header != Header.EMPTY) {
            data.add(
                HomeSectionTitleUiModel(
                    shouldUseLoadingState = true,
                    link = UrlPresentation.fromValue(segment.header.linkURL),
                    segment = HomeSectionTitleUiModel.Segment.PROMOTIONS,
                    sectionTitleModel = HXDSectionTitle.UiModel(
                        title = segment.header.titleKey.getDynamicSydalioString(),
                        buttonLabel = segment.header.linkTitleKey.getDynamicSydalioString(),
                        buttonLabelContentDescription =
                            stringProvider.getString(
                                "home.deliveriesSegment.seeMore.accessibility"
                            )
                    )
                )
            )
        }
        // Filtering before mapping means apply only receives banners the mapper reports it can
        // map; the rest are dropped, and an empty result leaves only the optional title.
        data.addAll(
            segment.homeBannerApiModels
                .filter { homeBannerMapper.supportMapping(it) }
                .map { homeBannerMapper.apply(it) }
        )
        return data
    }

    /**
     * Uses the receiver string as a translation key and logs the key together with its resolved
     * text; each non-empty header triggers two such lookups, for title and link title.
     */
    private fun String.getDynamicSydalioString(): String {
        val key = this
        return stringProvider.getString(key).also {
            sydalioKeyLogger.logDynamicKey(key, it)
        }
    }
}
