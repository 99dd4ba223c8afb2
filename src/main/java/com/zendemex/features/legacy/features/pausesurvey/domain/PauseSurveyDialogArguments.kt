/*
 * Carries the six values a pause survey dialog needs through an Android Parcel. writeToParcel
 * writes them in a fixed order, and CREATOR's createFromParcel reads them back in that same order,
 * so the two lists must always change together.
 */
package com.zendemex.features.legacy.features.pausesurvey.domain

import android.os.Parcel
import android.os.Parcelable

class PauseSurveyDialogArguments(
    val screenName: String,
    val subscriptionId: String,
    val pausedWeek: String,
    val currentWeek: String,
    val loyalty: Int,
    val customerId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here is the parcel layout: five strings and one int, with loyalty fifth. Moving
     * any write without moving the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(subscriptionId)
        parcel.writeString(pausedWeek)
        parcel.writeString(currentWeek)
        parcel.writeInt(loyalty)
        parcel.writeString(customerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PauseSurveyDialogArguments> =
            object : Parcelable.Creator<PauseSurveyDialogArguments> {
                // Each readString result is forced non-null with !!, so a parcel holding a null
                // string in any of these slots throws a NullPointerException here.
                override fun createFromParcel(parcel: Parcel): PauseSurveyDialogArguments {
                    return PauseSurveyDialogArguments(
                        screenName = parcel.readString()!!,
                        subscriptionId = parcel.readString()!!,
                        pausedWeek = parcel.readString()!!,
                        currentWeek = parcel.readString()!!,
                        loyalty = parcel.readInt(),
                        customerId = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PauseSurveyDialogArguments?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
