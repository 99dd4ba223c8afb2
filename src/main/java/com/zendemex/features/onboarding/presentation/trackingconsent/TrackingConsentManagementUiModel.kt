/*
 * Holds the dialog's already-localised texts. It is Parcelable so it can travel in the dialog's
 * arguments bundle.
 */
package com.zendemex.features.onboarding.presentation.trackingconsent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingConsentManagementUiModel(
    val title: String,
    val message: String,
    val hyperLinkText: String,
    val hyperLinkAddress: String,
    val positiveButton: String,
    val negativeButton: String
) : Parcelable
