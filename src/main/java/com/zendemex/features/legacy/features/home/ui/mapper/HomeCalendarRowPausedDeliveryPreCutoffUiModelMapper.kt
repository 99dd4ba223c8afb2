package com.zendemex.features.legacy.features.home.ui.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconMapper
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowStyle
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.localisation.StringProvider
import java.util.Locale

/**
 * Builds the row for a paused delivery still before its cutoff, offering an unskip action and
 * naming the cutoff date.
 */
class HomeCalendarRowPausedDeliveryPreCutoffUiModelMapper(
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider
) {

    fun apply(item: Params): HomeCalendarRowUiModel {
        val deliveryStatus = item.deliveryStatus
        val cutoffDate: String = deliveryStatus.cutoffDate
        // Arguments are positional, so the short-date subtitle must stay third and the full-date
        // accessibility subtitle sixth.
        return HomeCalendarRowUiModel(
            getCalendarIcon(item),
            stringProvider.getString("deliveryStatus.skipped.title"),
            getSubtitle(cutoffDate, false),
            stringProvider.getString("mydeliveries.uabf.toolbar.unskip"),
            getStyle(deliveryStatus.showSkippedStateNewDesign),
            getSubtitle(cutoffDate, true),
            stringProvider.getString("home.action.unskip.accessibility"),
            item.weekIndex
        )
    }

    private fun getCalendarIcon(params: Params): UiModel {
        val deliveryStatus = params.deliveryStatus
        return calendarIconMapper.apply(
            HomeCalendarIconMapper.Params(
                deliveryDate = deliveryStatus.deliveryDate,
                badge = HomeCalendarIconBadgeUiModel.Hide,
                locale = params.locale,
                styleConfiguration = getCalendarIconStyle(deliveryStatus.showSkippedStateNewDesign)
            )
        )
    }

    /**
     * With the new skipped design the icon takes the past style with the unavailable background;
     * otherwise it falls back to disabled.
     */
    private fun getCalendarIconStyle(showSkippedStateNewDesign: Boolean) = if (showSkippedStateNewDesign) {
        StyleConfiguration.past.copy(drawableBackground = R.drawable.bg_calendar_icon_unavailable)
    } else {
        StyleConfiguration.disabled
    }

    /**
     * formatForAccessibility picks the full date for screen readers and the short date for the
     * visible text.
     */
    private fun getSubtitle(cutoffDate: String, formatForAccessibility: Boolean): String {
        return stringProvider.getString("deliveryStatus.skipped.subtitle", formatDate(cutoffDate, formatForAccessibility))
    }

    private fun formatDate(cutoffDate: String, formatForAccessibility: Boolean): String {
        return if (formatForAccessibility) {
            deliveryFormatter.formatDate(cutoffDate)
        } else {
            deliveryFormatter.formatDateShort(cutoffDate)
        }
    }

    /**
     * Skip is blocked in both designs because the delivery is already paused; only the new design
     * makes the row actionable.
     */
    private fun getStyle(showSkippedStateNewDesign: Boolean): HomeCalendarRowStyle {
        return if (showSkippedStateNewDesign) {
            HomeCalendarRowStyle.InactiveActionable()
        } else {
            HomeCalendarRowStyle.Inactive(isCtaVisible = false)
        }
    }

    private companion object {}

    data class Params(
        val deliveryStatus: DeliveryStatus.Paused,
        val weekIndex: String,
        val locale: Locale
    )
}
