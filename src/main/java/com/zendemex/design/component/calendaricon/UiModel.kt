/*
 * Gathers what one calendar icon needs: its date, badge, locale, style and size.
 */
package com.zendemex.design.component.calendaricon

import java.util.Locale

public data class UiModel(
    val date: Long,
    val badge: CalendarIconBadgeUiModel,
    val locale: Locale,
    val style: StyleConfiguration,
    private val size: SizeConfiguration,
)
