/*
 * Maps a delivery weekday number to the string key for that day's name.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui

object UltimateUnpauseConstants {

    /**
     * 1 gives Monday through 7 for Sunday; any other number, such as 0 or 8, gives an empty
     * string.
     */
    fun getSingularDayName(deliveryDay: Int): String =
        when (deliveryDay) {
            1 -> "ultimate.unpause.success.monday"
            2 -> "ultimate.unpause.success.tuesday"
            3 -> "ultimate.unpause.success.wednesday"
            4 -> "ultimate.unpause.success.thursday"
            5 -> "ultimate.unpause.success.friday"
            6 -> "ultimate.unpause.success.saturday"
            7 -> "ultimate.unpause.success.sunday"
            else -> ""
        }
}
