/*
 * Turns the segment list from a ShowSegments intent into the screen's starting item list,
 * replacing whatever items the state held before. Each segment expands to zero or more UiModels,
 * kept in segment order. Deliveries give an optional section title plus one row per week index,
 * and promotions give an optional title plus mapped banners. A banner segment gives an empty pager
 * placeholder that HomeReducer fills later, greetings give a default user title, and reactivation
 * gives nothing. Header texts come from stringProvider lookups of keys carried in the segment, and
 * link targets come from urlPresentationFactory.
 */
package com.zendemex.features.legacy.features.home.ui.reducers

import com.zendemex.data.configuration.model.feature.HeaderRaw
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.features.legacy.features.home.ui.models.HomeDeliveryUiModel
import com.zendemex.features.legacy.features.home.ui.models.ShowSegments
import com.zendemex.androidapp.ui.flows.home.models.HomePillStateUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeSectionTitleUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTopBannerPagerUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeUserTitleUiModel
import com.zendemex.features.legacy.features.home.ui.models.HomeWeekActionButtonStateUiModel
import com.zendemex.features.legacy.features.home.ui.models.SubscriptionType
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeBannerMapper
import com.zendemex.features.legacy.features.home.ui.view.component.SectionTitleView
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.url.UrlPresentationFactory
import java.util.Locale

class HomeSegmentsReducer(
    private val homeBannerMapper: HomeBannerMapper,
    private val stringProvider: StringProvider,
    private val urlPresentationFactory: UrlPresentationFactory
) : Reducer<HomeState, ShowSegments> {
    /**
     * The subscription id comes from the old state while the active flag comes from the intent;
     * the toast lists each segment's toString joined with commas.
     */
    override fun invoke(old: HomeState, intent: ShowSegments): HomeState =
        old.copy(
            toast = "Segments to display: ${intent.segments.joinToString { it.toString() }}",
            items = createDefaultsForSegments(
                intent.segments,
                old.subscriptionId,
                intent.isActive,
                intent.isReactivationBannerEnabled,
                intent.locale
            )
        )

    /**
     * Example: [Greeting, Deliveries with a non-empty header and weekIndexes 3 and 4, Banner]
     * gives [HomeUserTitleUiModel, DELIVERIES title, row 3, row 4,
     * HomeTopBannerPagerUiModel.EMPTY]. An empty segments list gives an empty item list.
     */
    private fun createDefaultsForSegments(
        segments: List<Segment>,
        subscriptionId: String,
        isActive: Boolean,
        isReactivationBannerEnabled: Boolean,
        locale: Locale
    ): List<UiModel> =
        segments.flatMap { segment ->
            when (segment) {
                is Segment.Deliveries -> provideDeliveriesUiModels(segment, subscriptionId, locale)
                is Segment.Promotional -> providePromotionalUiModels(segment, isActive, isReactivationBannerEnabled, subscriptionId)
                is Segment.Banner -> listOf(HomeTopBannerPagerUiModel.EMPTY)
                is Segment.Reactivation -> listOf()
                is Segment.Greeting -> listOf(HomeUserTitleUiModel())
            }
        }

    /**
     * Builds the deliveries block; week indexes keep their order, and a repeated index gets a row
     * of its own each time.
     */
    private fun provideDeliveriesUiModels(
        segment: Segment.Deliveries,
        subscriptionId: String,
        locale: Locale
    ): List<UiModel> {
        val uiModels = mutableListOf<UiModel>()
        // A header equal to HeaderRaw.EMPTY means no title row, so the block starts directly with
        // the week rows.
        if (segment.header != HeaderRaw.EMPTY) {
            uiModels.add(
                HomeSectionTitleUiModel(
                    isVisible = true,
                    linkUrl = urlPresentationFactory.fromValue(segment.header.linkURL),
                    segment = HomeSectionTitleUiModel.Segment.DELIVERIES,
                    model = SectionTitleView.UiModel(
                        title = segment.header.titleKey.getDynamicSydalioString(),
                        link = segment.header.linkTitleKey.getDynamicSydalioString(),
                        linkAccessibility = stringProvider.getString(
                            DELIVERY_SEGMENT_LINK_ACCESS_DESCRIPTION_KEY
                        )
                    )
                )
            )
        }
        // Each row starts from placeholder values: Undefined status, an empty calendar row, an
        // empty list, hidden pill and action button, and ACTIVE type. Only the week index,
        // subscription id and locale come from real data.
        uiModels.addAll(
            segment.weekIndexes.map { actualIndex ->
                HomeDeliveryUiModel(
                    actualIndex.toInt(),
                    "",
                    subscriptionId,
                    false,
                    false,
                    DeliveryStatus.Undefined,
                    HomeCalendarRowUiModel.EMPTY,
                    emptyList(),
                    HomePillStateUiModel.Hidden,
                    null,
                    HomeDeliveryUiModel.DeliveryType.ACTIVE,
                    HomeWeekActionButtonStateUiModel.Hidden,
                    locale
                )
            }
        )
        return uiModels
    }

    /**
     * Builds the promotions block; the banner source depends on subscription state. For example,
     * isActive false with the flag on uses reactivationBanners, while isActive false with the flag
     * off, or any active subscriber, uses homeBannerRaws.
     */
    private fun providePromotionalUiModels(
        segment: Segment.Promotional,
        isActive: Boolean,
        isReactivationBannerEnabled: Boolean,
        subscriptionId: String
    ): List<UiModel> {
        val uiModels = mutableListOf<UiModel>()
        if (segment.header != HeaderRaw.EMPTY) {
            uiModels.add(
                HomeSectionTitleUiModel(
                    isVisible = true,
                    linkUrl = urlPresentationFactory.fromValue(segment.header.linkURL),
                    segment = HomeSectionTitleUiModel.Segment.PROMOTIONS,
                    model = SectionTitleView.UiModel(
                        title = segment.header.titleKey.getDynamicSydalioString(),
                        link = segment.header.linkTitleKey.getDynamicSydalioString(),
                        linkAccessibility = stringProvider.getString(PROMO_SEGMENT_LINK_ACCESS_DESCRIPTION_KEY)
                    )
                )
            )
        }
        // Reactivation banners get the REACTIVATION type and the subscription id; banners the
        // mapper cannot handle are filtered out first, so apply only sees supported ones.
        if (!isActive && isReactivationBannerEnabled) {
            uiModels.addAll(
                segment.reactivationBanners
                    .filter { homeBannerMapper.supportMapping(it) }
                    .map {
                        homeBannerMapper.apply(
                            item = it,
                            subscriptionType = SubscriptionType.REACTIVATION,
                            subscriptionId = subscriptionId
                        )
                    }
            )
        } else {
            // Regular banners are mapped as ACTIVE with no subscription id passed; unsupported
            // ones are skipped the same way.
            uiModels.addAll(
                segment.homeBannerRaws
                    .filter { homeBannerMapper.supportMapping(it) }
                    .map { homeBannerMapper.apply(it, SubscriptionType.ACTIVE) }
            )
        }
        return uiModels
    }

    /**
     * Resolves a key carried in the segment header to display text through stringProvider.
     */
    private fun String.getDynamicSydalioString(): String = stringProvider.getString(key = this)

    /**
     * Keys resolved through stringProvider for the accessibility text of each section title's
     * link.
     */
    companion object {
        private const val DELIVERY_SEGMENT_LINK_ACCESS_DESCRIPTION_KEY = "home.deliveriesSegment.seeMore.accessibility"
        private const val PROMO_SEGMENT_LINK_ACCESS_DESCRIPTION_KEY = "home.deliveriesSegment.seeMore.accessibility"
    }
}
