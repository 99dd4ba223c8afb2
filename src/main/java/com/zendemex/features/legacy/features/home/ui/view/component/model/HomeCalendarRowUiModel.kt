/*
 * Holds what one home calendar row renders: the icon, title, subtitle, call-to-action text, style
 * and accessibility strings. The defaults give an active row with the call-to-action hidden and
 * blank extras, and EMPTY supplies a blank placeholder row.
 */
package com.zendemex.features.legacy.features.home.ui.view.component.model

import com.zendemex.design.component.calendaricon.CalendarIconBadgeUiModel
import com.zendemex.design.component.calendaricon.SizeConfiguration
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import java.util.Date
import java.util.Locale

data class HomeCalendarRowUiModel(
    val calendarIcon: UiModel,
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val style: HomeCalendarRowStyle = HomeCalendarRowStyle.Active(false),
    val subtitleAccessibility: String = "",
    val buttonTextAccessibility: String = "",
    val index: String = "",
) {
    companion object {
        /**
         * Built once when the companion loads, so the icon date is the time of that moment rather
         * than of each use, with the badge hidden and the locale fixed to US.
         */
        val EMPTY = HomeCalendarRowUiModel(
            calendarIcon = UiModel(
                date = Date().time,
                badge = CalendarIconBadgeUiModel.Hide,
                locale = Locale.US,
                style = StyleConfiguration.active,
                size = SizeConfiguration.default,
            ),
            title = "",
            subtitle = "",
            ctaText = "",
        )
    }
}
