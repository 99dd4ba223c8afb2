/*
 * Holds the bottom sheet's display texts. Parcelize makes the class Parcelable, so newInstance can
 * pass it through the fragment arguments.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class EarlyCheckInBottomSheetUiModel(
    val title: String,
    val message: String,
    val messageAccessibility: String,
    val ctaText: String,
    val closeButtonAccessibility: String
) : Parcelable
