/*
 * Parcelable holder for the five texts of a box downgrade confirmation, so it can be put into a
 * Bundle or saved state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxDowngradeConfirmationUiModel(
    val title: String,
    val message: String,
    val accessibilityMessage: String,
    val saveButton: String,
    val cancelButton: String
) : Parcelable
