/*
 * Maps a colour name from banner config to a colour resource.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.mappers

import androidx.annotation.ColorRes
import com.zendemex.androidapp.R

class WeeklyBannerBackgroundColorMapper {
    @ColorRes
    fun apply(value: String): Int = when (value) {
        "mint_200" -> R.color.mint_200
        "orange_100" -> R.color.orange_100
        "brown_100" -> R.color.brown_100
        "lemon_100" -> R.color.lemon_100
        "blue_100" -> R.color.blue_100
        else -> 2131099857
    }
}
