/*
 * Only the exact string "center" gives CardAlignment.CENTER; anything else, including "Center",
 * gives START.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.CardAlignment

class WeeklyBannerCardAlignmentMapper {
    fun apply(value: String): CardAlignment =
        if (value == "center") CardAlignment.CENTER else CardAlignment.START
}
