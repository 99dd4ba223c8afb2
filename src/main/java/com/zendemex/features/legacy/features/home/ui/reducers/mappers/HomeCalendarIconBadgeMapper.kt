/*
 * Translates the home feature's calendar badge model into the design-system badge model, mapping
 * each variant to its counterpart and copying the fields.
 */
package com.zendemex.features.legacy.features.home.ui.reducers.mappers

import com.zendemex.design.component.calendaricon.CalendarIconBadgeUiModel
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarIconBadgeUiModel

class HomeCalendarIconBadgeMapper {

    /**
     * Only names change here: drawableResourceId becomes drawableResId, and a hidden badge maps to
     * the design-system Hide object.
     */
    fun apply(item: HomeCalendarIconBadgeUiModel): CalendarIconBadgeUiModel = when (item) {
        HomeCalendarIconBadgeUiModel.Hide -> CalendarIconBadgeUiModel.Hide
        is HomeCalendarIconBadgeUiModel.Show.Text -> CalendarIconBadgeUiModel.Show.Text(
            text = item.text,
            color = item.color,
            backgroundColor = item.backgroundColor
        )

        is HomeCalendarIconBadgeUiModel.Show.Icon -> CalendarIconBadgeUiModel.Show.Icon(
            drawableResId = item.drawableResourceId,
            color = item.color,
            backgroundColor = item.backgroundColor,
            contentDescription = item.contentDescription
        )
    }
}
