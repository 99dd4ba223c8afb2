/*
 * Builds the single calendar row shown for one delivery week on the home screen from a
 * HomeDeliveryModel. apply chooses a builder by the runtime type of the delivery status. Paused
 * and UltimateUnpause rows come from their own injected mappers. Every other row is assembled here
 * from localized strings (stringProvider), formatted dates (deliveryFormatter) and subtitle text
 * from the status-specific message providers. Each locally built row gets its icon through
 * getCalendarIcon with an active, disabled or changed style, and the weekIndex given to apply is
 * copied unchanged into the row's index. The class keeps no mutable state, so rows depend only on
 * the inputs and the injected collaborators.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.deliverystatus.api.domain.model.DeliveryTrackingTime
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowPausedDeliveryUiModelMapper
import com.zendemex.features.legacy.features.home.ui.mapper.HomeCalendarRowUltimateUnpauseUiModelMapper
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowStyle
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider
import com.zendemex.features.legacy.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider
import com.zendemex.localisation.StringProvider
import java.util.Locale

/**
 * The constructor is internal, so instances can only be created from inside this module.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class HomeCalendarRowUiMapper internal constructor(
    private val deliveryFormatter: DeliveryFormatter,
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val delayedDeliveryMessageProvider: DelayedDeliveryMessageProvider,
    private val earlyOrDelayedDeliveryMessageProvider: EarlyOrDelayedDeliveryMessageProvider,
    private val onTheWayDeliveryMessageProvider: OnTheWayDeliveryMessageProvider,
    private val packingDeliveryMessageProvider: PackingDeliveryMessageProvider,
    private val pausedDeliveryMapper: HomeCalendarRowPausedDeliveryUiModelMapper,
    private val stringProvider: StringProvider,
    private val ultimateUnpauseMapper: HomeCalendarRowUltimateUnpauseUiModelMapper,
) {

    /**
     * Maps one week's delivery to its row; weekIndex is never parsed, only passed through to the
     * row's index or to the delegated mappers.
     */
    fun apply(
        item: HomeDeliveryModel,
        weekIndex: String
    ): HomeCalendarRowUiModel {
        // The when is used as an expression and has no else branch, so it must cover every
        // DeliveryStatus subtype; adding a new subtype makes this fail to compile until a branch
        // is added here.
        return when (item.deliveryStatus) {
            is DeliveryStatus.Delayed -> getDelayedModel(
                item.deliveryStatus.deliveryDate,
                item.deliveryStatus.hasTracking,
                item.deliveryStatus.newDeliveryDate,
                item.locale,
                weekIndex
            )

            is DeliveryStatus.Donated -> getDonatedModel(
                item.deliveryStatus.deliveryDate,
                item.deliveryStatus.isBeforeCutOff,
                item.locale,
                weekIndex
            )

            is DeliveryStatus.Early -> getEarlyModel(
                item.deliveryStatus.hasTracking,
                item.deliveryStatus.newDeliveryDate,
                item.locale,
                weekIndex
            )

            is DeliveryStatus.Paused -> pausedDeliveryMapper.apply(
                HomeCalendarRowPausedDeliveryUiModelMapper.Params(
                    deliveryStatus = item.deliveryStatus as DeliveryStatus.Paused,
                    weekIndex = weekIndex,
                    locale = item.locale,
                ),
            )

            is DeliveryStatus.OnTheWay -> {
                // Tracking decides the variant: with tracking the row gets a visible Track CTA,
                // without it the row has no CTA text and keeps the model's default style.
                if (item.deliveryStatus.hasTracking) {
                    getTrackModel(
                        deliveryDate = item.deliveryStatus.deliveryDate,
                        deliveryTrackingTime = item.deliveryStatus.deliveryTrackingTime,
                        locale = item.locale,
                        index = weekIndex,
                    )
                } else {
                    getOnTheWayModel(
                        deliveryDate = item.deliveryStatus.deliveryDate,
                        deliveryTrackingTime = item.deliveryStatus.deliveryTrackingTime,
                        locale = item.locale,
                        index = weekIndex,
                    )
                }
            }

            is DeliveryStatus.ReadyToCook -> getReadyToCookModel(
                item.deliveryStatus.deliveryDate,
                item.locale,
                weekIndex,
            )

            is DeliveryStatus.ReadyForFeedback -> getFeedbackModel(
                item.deliveryStatus.deliveryDate,
                item.locale,
                weekIndex,
            )

            is DeliveryStatus.Packing -> getPackingModel(
                item.deliveryStatus.deliveryDate,
                item.deliveryStatus.deliveryTrackingTime,
                item.deliveryStatus.hasTracking,
                item.locale,
                weekIndex
            )

            is DeliveryStatus.Upcoming -> getUpcomingModel(
                item.deliveryStatus.deliveryDate,
                item.deliveryStatus.cutoffDate,
                item.locale,
                weekIndex,
                item.isChooseMealsButtonVisible,
                item.isNextDayDelivery,
            )

            is DeliveryStatus.Blocked -> getBlockedModel(
                item.deliveryStatus.deliveryDate,
                item.locale,
                weekIndex
            )

            is DeliveryStatus.Failed -> getFailedModel(
                item.deliveryStatus.deliveryDate,
                item.deliveryStatus.hasTracking,
                item.locale,
                weekIndex
            )

            is DeliveryStatus.UltimateUnpause -> getUltimateUnpauseModel(
                item.deliveryStatus,
                item.locale,
                weekIndex
            )

            // Undefined produces the shared EMPTY row without any formatter or string lookups.
            DeliveryStatus.Undefined -> HomeCalendarRowUiModel.EMPTY
        }
    }

    /**
     * The subtitle shows the cutoff date, not the delivery date, which is only used for the
     * calendar icon. The Change CTA is visible exactly when the choose-meals button is not, so the
     * two never show together: isChooseMealsButtonVisible = true gives isCtaVisible = false.
     */
    private fun getUpcomingModel(
        deliveryDate: String,
        cutoffDate: String,
        locale: Locale,
        index: String,
        isChooseMealsButtonVisible: Boolean,
        isNextDayDelivery: Boolean,
    ): HomeCalendarRowUiModel {
        // Next-day deliveries get the cutoff with its time via formatDateShortWithTime; all other
        // weeks get the short date only. The accessibility subtitle below always uses the long
        // formatDate form, whatever this flag is.
        val subtitleDate = when (isNextDayDelivery) {
            true -> formatDateAndTime(cutoffDate)
            false -> formatDate(cutoffDate)
        }
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate, locale, StyleConfiguration.active
            ),
            title = stringProvider.getString("deliveryStatus.upcoming.title"),
            subtitle = stringProvider.getString(
                "deliveryStatus.upcoming.subtitle", subtitleDate
            ),
            ctaText = stringProvider.getString(
                "home.action.change"
            ),
            style = HomeCalendarRowStyle.Active(
                isCtaVisible = !isChooseMealsButtonVisible
            ),
            subtitleAccessibility = stringProvider.getString(
                "deliveryStatus.upcoming.subtitle",
                formatDateForAccessibility(cutoffDate)
            ),
            buttonTextAccessibility = stringProvider.getString(
                "home.action.change.accessibility"
            ),
            index = index,
        )
    }

    /**
     * Short date plus time, used only for the next-day upcoming subtitle.
     */
    private fun formatDateAndTime(cutoffDate: String) = deliveryFormatter.formatDateShortWithTime(cutoffDate)

    /**
     * Packing rows use the "scheduled" title. The Track CTA text and its accessibility label are
     * empty strings unless hasTracking is true, and the same flag sets isCtaVisible. The message
     * provider output is reused for both the visible subtitle and its accessibility text.
     */
    private fun getPackingModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        hasTracking: Boolean,
        locale: Locale,
        index: String
    ): HomeCalendarRowUiModel {
        val actionTitle = if (hasTracking) stringProvider.getString("home.action.track") else ""
        val accessibilityTitle = if (hasTracking) stringProvider.getString("home.action.track.accessibility") else ""
        val message = packingDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, hasTracking)
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.active
            ),
            title = stringProvider.getString("deliveryStatus.scheduled.title"),
            subtitle = message,
            ctaText = actionTitle,
            style = HomeCalendarRowStyle.Active(isCtaVisible = hasTracking),
            subtitleAccessibility = message,
            buttonTextAccessibility = accessibilityTitle,
            index = index
        )
    }

    /**
     * Feedback rows use only fixed strings; deliveryDate matters only for the icon, and the Rate
     * CTA is always visible.
     */
    private fun getFeedbackModel(
        deliveryDate: String,
        locale: Locale,
        index: String
    ): HomeCalendarRowUiModel = HomeCalendarRowUiModel(
        calendarIcon = getCalendarIcon(
            deliveryDate = deliveryDate,
            locale = locale,
            styleConfiguration = StyleConfiguration.active
        ),
        title = stringProvider.getString("deliveryStatus.cooked.title"),
        subtitle = stringProvider.getString("deliveryStatus.cooked.subtitle"),
        ctaText = stringProvider.getString("home.action.rate"),
        style = HomeCalendarRowStyle.Active(isCtaVisible = true),
        subtitleAccessibility = stringProvider.getString("deliveryStatus.cooked.subtitle"),
        buttonTextAccessibility = stringProvider.getString("home.action.rate.accessibility"),
        index = index
    )

    /**
     * The untracked on-the-way row passes false as the provider's third argument, the same
     * position where the packing builder passes hasTracking. No style is given, so the model's
     * default style applies, and both CTA texts are empty.
     */
    private fun getOnTheWayModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        locale: Locale,
        index: String,
    ): HomeCalendarRowUiModel {
        val message = onTheWayDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, false)
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.active
            ),
            title = stringProvider.getString("deliveryStatus.delivering.title"),
            subtitle = message,
            ctaText = "",
            subtitleAccessibility = message,
            buttonTextAccessibility = "",
            index = index
        )
    }

    /**
     * The tracked variant of the on-the-way row calls the same provider with true and always shows
     * the Track CTA with its accessibility label.
     */
    private fun getTrackModel(
        deliveryDate: String,
        deliveryTrackingTime: DeliveryTrackingTime,
        locale: Locale,
        index: String,
    ): HomeCalendarRowUiModel {
        val message = onTheWayDeliveryMessageProvider.get(deliveryDate, deliveryTrackingTime, true)
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.active
            ),
            title = stringProvider.getString("deliveryStatus.delivering.title"),
            subtitle = message,
            ctaText = stringProvider.getString("home.action.track"),
            style = HomeCalendarRowStyle.Active(
                isCtaVisible = true
            ),
            subtitleAccessibility = message,
            buttonTextAccessibility = stringProvider.getString("home.action.track.accessibility"),
            index = index
        )
    }

    /**
     * The delivery date is formatted twice: the short form goes into the visible subtitle and the
     * long form into the accessibility variant of the same string key.
     */
    private fun getReadyToCookModel(
        deliveryDate: String,
        locale: Locale,
        index: String,
    ): HomeCalendarRowUiModel {
        val shortDate = formatDate(deliveryDate)
        val accessibilityDate = formatDateForAccessibility(deliveryDate)
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.active
            ),
            title = stringProvider.getString("deliveryStatus.delivered.title"),
            subtitle = stringProvider.getString("deliveryStatus.delivered.subtitle", shortDate),
            ctaText = stringProvider.getString("recipeCard.menu.cookIt"),
            style = HomeCalendarRowStyle.Active(
                isCtaVisible = true
            ),
            subtitleAccessibility = stringProvider
                .getString("deliveryStatus.delivered.subtitle", accessibilityDate),
            buttonTextAccessibility = stringProvider.getString("home.action.cookit.accessibility"),
            index = index
        )
    }

    /**
     * The subtitle uses the postCutOff key in both cases; isBeforeCutOff only decides whether the
     * undonate CTA is visible. The icon is disabled and the row style is Inactive.
     */
    private fun getDonatedModel(
        deliveryDate: String,
        isBeforeCutOff: Boolean,
        locale: Locale,
        index: String,
    ): HomeCalendarRowUiModel {
        val message = stringProvider.getString("deliveryStatus.donated.subtitle.postCutOff")
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.disabled
            ),
            title = stringProvider.getString("deliveryStatus.donated.title"),
            subtitle = message,
            ctaText = stringProvider.getString("undonate"),
            style = HomeCalendarRowStyle.Inactive(
                isCtaVisible = isBeforeCutOff
            ),
            subtitleAccessibility = message,
            buttonTextAccessibility = stringProvider.getString("home.action.undonate.accessibility"),
            index = index
        )
    }

    /**
     * Forwards the whole UltimateUnpause status to its own mapper. The default calendar icon
     * helper in this class is not used for this row.
     */
    private fun getUltimateUnpauseModel(
        deliveryStatus: DeliveryStatus.UltimateUnpause,
        locale: Locale,
        weekIndex: String
    ) = ultimateUnpauseMapper.apply(
        HomeCalendarRowUltimateUnpauseUiModelMapper.Params(
            deliveryStatus = deliveryStatus,
            weekIndex = weekIndex,
            locale = locale,
        )
    )

    /**
     * Blocked weeks show a disabled icon and only a title. The subtitle and CTA are empty, the CTA
     * is hidden, and the accessibility fields are left at the model's defaults.
     */
    private fun getBlockedModel(
        deliveryDate: String,
        locale: Locale,
        index: String
    ): HomeCalendarRowUiModel = HomeCalendarRowUiModel(
        calendarIcon = getCalendarIcon(
            deliveryDate = deliveryDate,
            locale = locale,
            styleConfiguration = StyleConfiguration.disabled
        ),
        title = stringProvider.getString("deliveryStatus.noDelivery.title"),
        subtitle = "",
        ctaText = "",
        style = HomeCalendarRowStyle.Inactive(isCtaVisible = false),
        index = index
    )

    /**
     * Failed rows show a disabled icon with the failed title and subtitle. The Track CTA and its
     * label appear only when hasTracking is true, and subtitleAccessibility is left at the model's
     * default.
     */
    private fun getFailedModel(
        deliveryDate: String,
        hasTracking: Boolean,
        locale: Locale,
        index: String
    ): HomeCalendarRowUiModel {
        val actionTitle = if (hasTracking) stringProvider.getString("home.action.track") else ""
        val accessibilityTitle = if (hasTracking) stringProvider.getString("home.action.track.accessibility") else ""
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.disabled
            ),
            title = stringProvider.getString("deliveryStatus.failed.title"),
            subtitle = stringProvider.getString("deliveryStatus.failed.subtitle"),
            ctaText = actionTitle,
            style = HomeCalendarRowStyle.Inactive(isCtaVisible = hasTracking),
            buttonTextAccessibility = accessibilityTitle,
            index = index
        )
    }

    /**
     * The icon shows the new date when the status carries one and falls back to the original date
     * otherwise. For example, trackingDeliveryDate = null draws deliveryDate. The message comes
     * from the provider with (hasTracking, false, trackingDeliveryDate), and the row uses the
     * changed icon style with a Warning row style.
     */
    private fun getDelayedModel(
        deliveryDate: String,
        hasTracking: Boolean,
        trackingDeliveryDate: String?,
        locale: Locale,
        index: String
    ): HomeCalendarRowUiModel {
        val actionTitle = if (hasTracking) stringProvider.getString("home.action.track") else ""
        val accessibilityTitle = if (hasTracking) stringProvider.getString("home.action.track.accessibility") else ""
        val message = delayedDeliveryMessageProvider.get(hasTracking, false, trackingDeliveryDate)
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = trackingDeliveryDate ?: deliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.changed
            ),
            title = stringProvider.getString("deliveryStatus.delayed.title"),
            subtitle = message,
            ctaText = actionTitle,
            style = HomeCalendarRowStyle.Warning(isCtaVisible = hasTracking),
            subtitleAccessibility = message,
            buttonTextAccessibility = accessibilityTitle,
            index = index
        )
    }

    /**
     * Early rows know only the new date, so both the icon and the provider message are based on
     * newDeliveryDate. As with the delayed row, the Track CTA depends on hasTracking under a
     * Warning style.
     */
    private fun getEarlyModel(
        hasTracking: Boolean,
        newDeliveryDate: String,
        locale: Locale,
        index: String
    ): HomeCalendarRowUiModel {
        val actionTitle = if (hasTracking) stringProvider.getString("home.action.track") else ""
        val actionAccessibilityTitle = if (hasTracking) stringProvider.getString("home.action.track.accessibility") else ""
        val message = earlyOrDelayedDeliveryMessageProvider.get(newDeliveryDate, false)
        return HomeCalendarRowUiModel(
            calendarIcon = getCalendarIcon(
                deliveryDate = newDeliveryDate,
                locale = locale,
                styleConfiguration = StyleConfiguration.changed
            ),
            title = stringProvider.getString("deliveryStatus.early.title"),
            subtitle = message,
            ctaText = actionTitle,
            style = HomeCalendarRowStyle.Warning(isCtaVisible = hasTracking),
            subtitleAccessibility = message,
            buttonTextAccessibility = actionAccessibilityTitle,
            index = index
        )
    }

    /**
     * Short date form used in visible subtitles.
     */
    private fun formatDate(dateAsString: String): String {
        return deliveryFormatter.formatDateShort(dateAsString)
    }

    /**
     * Long date form used only for accessibility subtitles.
     */
    private fun formatDateForAccessibility(dateAsString: String): String {
        return deliveryFormatter.formatDate(dateAsString)
    }

    /**
     * All callers here leave badge at its default, so every icon built in this class has its badge
     * hidden.
     */
    private fun getCalendarIcon(
        deliveryDate: String,
        locale: Locale,
        styleConfiguration: StyleConfiguration,
        badge: HomeCalendarIconBadgeUiModel = HomeCalendarIconBadgeUiModel.Hide
    ): UiModel {
        return calendarIconMapper.apply(
            HomeCalendarIconMapper.Params(
                deliveryDate = deliveryDate,
                badge = badge,
                locale = locale,
                styleConfiguration = styleConfiguration
            )
        )
    }
}
