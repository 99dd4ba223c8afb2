package com.zendemex.features.legacy.features.home.ui.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconMapper
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowStyle
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.localisation.StringProvider
import java.util.Locale

/**
 * Builds the row for a delivery in ultimate unpause state, with a button and a countdown subtitle.
 */
class HomeCalendarRowUltimateUnpauseUiModelMapper(
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val remainingTimeMapper: HomeCalendarRowUltimateUnpauseRemainingTimeMapper,
    private val stringProvider: StringProvider
) {

    fun apply(item: Params): HomeCalendarRowUiModel {
        val deliveryStatus = item.deliveryStatus
        val subtitle = getSubtitle(deliveryStatus)
        // Button text is reused as accessibility text and the subtitle as accessibility subtitle,
        // so both read the same as what is shown.
        val button = stringProvider.getString("deliveryStatus.ultimateunpause.button")
        return HomeCalendarRowUiModel(
            getCalendarIcon(item),
            stringProvider.getString("deliveryStatus.ultimateunpause.title"),
            subtitle,
            button,
            getStyle(deliveryStatus.showSkippedStateNewDesign),
            subtitle,
            button,
            item.weekIndex
        )
    }

    private fun getSubtitle(deliveryStatus: DeliveryStatus.UltimateUnpause): String {
        // The subtitle comes from the ultimate cutoff date, not the delivery date; for example 3
        // days left gives the multiple-days string with 3.
        return remainingTimeMapper.apply(deliveryStatus.ultimateCutoffDate)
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
     * Same icon style choice as the pre-cutoff paused row, so the two should change together.
     */
    private fun getCalendarIconStyle(showSkippedStateNewDesign: Boolean): StyleConfiguration {
        return if (showSkippedStateNewDesign) {
            StyleConfiguration.past.copy(drawableBackground = R.drawable.bg_calendar_icon_unavailable)
        } else {
            StyleConfiguration.disabled
        }
    }

    /**
     * Skip stays blocked in both designs; the new design only switches the row to the actionable
     * inactive style.
     */
    private fun getStyle(showSkippedStateNewDesign: Boolean): HomeCalendarRowStyle {
        return if (showSkippedStateNewDesign) {
            HomeCalendarRowStyle.InactiveActionable()
        } else {
            HomeCalendarRowStyle.Inactive(isCtaVisible = false)
        }
    }

    companion object {}

    data class Params(
        val deliveryStatus: DeliveryStatus.UltimateUnpause,
        val weekIndex: String,
        val locale: Locale
    )
}
