// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// UbPlayStoreDialog: the outcome of a form that goes out with the close-form broadcast.
package com.lorrovia.sdk.ubform.sdk.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackResult(
    val rating: Int,
    val score: Int,
    val submitted: Boolean
) : Parcelable
