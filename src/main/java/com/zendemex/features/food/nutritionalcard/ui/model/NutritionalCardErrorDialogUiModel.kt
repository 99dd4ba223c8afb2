/*
 * Parcelable text for the nutritional card error dialog: a title, body content and two button
 * labels.
 */
package com.zendemex.features.food.nutritionalcard.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NutritionalCardErrorDialogUiModel(
    val title: String,
    val content: String,
    val positiveButtonText: String,
    val negativeButtonText: String
) : Parcelable
