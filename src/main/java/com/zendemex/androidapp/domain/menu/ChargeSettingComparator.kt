/*
 * Orders charge settings so that those with a reason come before those without. Among reasons,
 * premium sorts first, dinner_to_lunch second, and any other reason after both.
 */
package com.zendemex.androidapp.domain.menu

import com.zendemex.androidapp.data.menu.datasource.model.ChargeSetting

private val SORT_ORDER = listOf("premium", "dinner_to_lunch")

class ChargeSettingComparator :
    Comparator<ChargeSetting> {

    override fun compare(first: ChargeSetting, second: ChargeSetting): Int {
        return when {
            first.reason.isNotEmpty() && second.reason.isNotEmpty() -> {
                getIndexOfReason(first).compareTo(getIndexOfReason(second))
            }
            first.reason.isNotEmpty() -> {
                -1
            }
            second.reason.isNotEmpty() -> {
                1
            }
            else -> {
                0
            }
        }
    }

    private fun getIndexOfReason(setting: ChargeSetting): Int {
        val index = SORT_ORDER.indexOf(setting.reason)

        // Unknown reasons map to SORT_ORDER.size (2), so they tie with each other and follow the
        // listed ones.
        return if (index < 0) SORT_ORDER.size else index
    }
}
