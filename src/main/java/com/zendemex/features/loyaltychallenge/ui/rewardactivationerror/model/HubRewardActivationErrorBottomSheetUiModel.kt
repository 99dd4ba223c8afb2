/*
 * Carries the four values the error sheet displays. Parcelize lets it travel inside the dialog
 * fragment's arguments Bundle.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class HubRewardActivationErrorBottomSheetUiModel(
    val title: String,
    @DrawableRes val image: Int,
    val description: String,
    val ctaText: String
) : Parcelable
