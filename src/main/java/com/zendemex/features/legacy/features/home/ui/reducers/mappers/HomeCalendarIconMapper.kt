/*
 * Builds the design-system calendar icon model for a delivery from a Params bundle. It converts
 * the delivery date string to epoch milliseconds through DateTimeUtils and the badge through
 * HomeCalendarIconBadgeMapper.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.component.calendaricon.SizeConfiguration
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel

import java.util.Locale

class HomeCalendarIconMapper(
    private val badgeMapper: HomeCalendarIconBadgeMapper,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Size is always the default configuration. Only date, badge, locale and style change with the
     * input, and locale and style are passed through unchanged.
     */
    fun apply(item: Params) = UiModel(
        date = dateTimeUtils.getEpochMilliFromString(item.deliveryDate),
        badge = badgeMapper.apply(item.badge),
        locale = item.locale,
        style = item.styleConfiguration,
        size = SizeConfiguration.default
    )

    data class Params(
        val deliveryDate: String,
        val badge: HomeCalendarIconBadgeUiModel,
        val locale: Locale,
        val styleConfiguration: StyleConfiguration,
    )
}
