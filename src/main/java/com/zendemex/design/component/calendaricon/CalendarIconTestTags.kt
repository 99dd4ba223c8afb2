/*
 * Holds test tag prefixes for each part of the calendar icon. Each getter appends an index to its
 * prefix, so several icons on one screen get distinct tags.
 */
package com.zendemex.design.component.calendaricon

public data class CalendarIconTestTags(
    val container: String = "TAG_CALENDAR_ICON_CONTAINER",
    val weekDay: String = "TAG_CALENDAR_ICON_WEEK_DAY",
    val dayNumber: String = "TAG_CALENDAR_ICON_DAY_NUMBER",
    val month: String = "TAG_CALENDAR_ICON_MONTH",
    val badgeContainer: String = "TAG_CALENDAR_BADGE_CONTAINER",
    val badge: String = "TAG_CALENDAR_BADGE",
) {
    /**
     * No separator is added, so index "3" gives "TAG_CALENDAR_ICON_CONTAINER3".
     */
    public fun getContainerTag(index: String): String = "$container$index"

    public fun getWeekDayTag(index: String): String = "$weekDay$index"

    public fun getDayNumberTag(index: String): String = "$dayNumber$index"

    public fun getMonthTag(index: String): String = "$month$index"

    public fun getBadgeContainerTag(index: String): String =
        "$badgeContainer$index"

    public fun getBadgeTag(index: String): String = "$badge$index"

    /**
     * An empty companion still lets extension members be declared on
     * CalendarIconTestTags.Companion.
     */
    public companion object
}
