/*
 * Carries the pause survey dialog's inputs across a Parcel with hand-written Parcelable code.
 * writeToParcel and createFromParcel must handle the six fields in the same order, since a Parcel
 * is read back sequentially.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey

import android.os.Parcel
import android.os.Parcelable

class PauseSurveyDialogArguments(
    val screenName: String,
    val subscriptionId: String,
    val pausedWeek: String,
    val currentWeek: String,
    val loyalty: Int,
    val customerId: String,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenName)
        out.writeString(subscriptionId)
        out.writeString(pausedWeek)
        out.writeString(currentWeek)
        out.writeInt(loyalty)
        out.writeString(customerId)
    }

    companion object CREATOR : Parcelable.Creator<PauseSurveyDialogArguments> {
        override fun createFromParcel(parcel: Parcel): PauseSurveyDialogArguments =
            PauseSurveyDialogArguments(
                screenName = parcel.readString()!!,
                subscriptionId = parcel.readString()!!,
                pausedWeek = parcel.readString()!!,
                currentWeek = parcel.readString()!!,
                loyalty = parcel.readInt(),
                customerId = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<PauseSurveyDialogArguments?> = arrayOfNulls(size)
    }
}
