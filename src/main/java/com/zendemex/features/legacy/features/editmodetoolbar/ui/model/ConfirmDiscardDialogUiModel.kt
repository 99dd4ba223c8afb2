/*
 * Holds the four text strings of a confirm-discard dialog, and is Parcelable so it can be carried
 * in a Bundle.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmDiscardDialogUiModel(
    val title: String,
    val message: String,
    val discardButtonText: String,
    val keepEditingButtonText: String,
) : Parcelable
