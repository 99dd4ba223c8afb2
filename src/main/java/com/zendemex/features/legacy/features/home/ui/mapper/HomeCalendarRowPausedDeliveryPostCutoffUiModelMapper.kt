package com.zendemex.features.legacy.features.home.ui.mapper

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import com.zendemex.features.legacy.features.home.ui.reducers.mappers.HomeCalendarIconMapper
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowStyle
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import com.zendemex.localisation.StringProvider
import java.util.Locale

/**
 * Builds the home calendar row for a paused delivery whose cutoff has passed, so the row offers no
 * unskip action.
 */
class HomeCalendarRowPausedDeliveryPostCutoffUiModelMapper(
    private val calendarIconMapper: HomeCalendarIconMapper,
    private val stringProvider: StringProvider
) {

    fun apply(item: Params): HomeCalendarRowUiModel {
        // One string serves as both visible subtitle and accessibility text, since the post-cutoff
        // subtitle carries no date that would need a longer spoken form.
        val subtitle = stringProvider.getString("deliveryStatus.skipped.subtitle.postCutOff")
        // Past the cutoff there is no action, so button text and label stay empty
        return HomeCalendarRowUiModel(
            getCalendarIcon(item),
            stringProvider.getString("deliveryStatus.skipped.title"),
            subtitle,
            "",
            HomeCalendarRowStyle.Inactive(isCtaVisible = false),
            subtitle,
            "",
            item.weekIndex
        )
    }

    private fun getCalendarIcon(params: Params): UiModel {
        val deliveryStatus = params.deliveryStatus
        // The icon always uses the disabled style with no badge, whatever the design flag says.
        return calendarIconMapper.apply(
            HomeCalendarIconMapper.Params(
                deliveryDate = deliveryStatus.deliveryDate,
                badge = HomeCalendarIconBadgeUiModel.Hide,
                locale = params.locale,
                styleConfiguration = StyleConfiguration.disabled
            )
        )
    }

    data class Params(
        val deliveryStatus: DeliveryStatus.Paused,
        val weekIndex: String,
        val locale: Locale
    )
}
