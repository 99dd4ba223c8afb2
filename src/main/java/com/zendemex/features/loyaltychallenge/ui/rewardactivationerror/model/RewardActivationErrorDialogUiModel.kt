/*
 * Holds three display strings (title, description and ctaText) as one immutable value that
 * @Parcelize can write to a Parcel.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardActivationErrorDialogUiModel(
    val title: String,
    val description: String,
    val ctaText: String
) : Parcelable
