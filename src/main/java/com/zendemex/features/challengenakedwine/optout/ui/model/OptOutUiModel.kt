/*
 * Carries the poster drawable and the strings for the opt-out screen's title, body and buttons.
 */
package com.zendemex.features.challengenakedwine.optout.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.challengenakedwine.R

data class OptOutUiModel(
    @DrawableRes
    val poster: Int,
    val title: String,
    val text: String,
    val keepWineRewardCTA: String,
    val wantCreditCTA: String,
    val errorCta: String,
) {

    companion object {

        /**
         * Placeholder with the gift box poster and empty strings, used by OptOutState.EMPTY.
         */
        val EMPTY: OptOutUiModel = OptOutUiModel(R.drawable.ic_gift_box, "", "", "", "", "")
    }
}
