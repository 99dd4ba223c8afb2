/*
 * Holds a tracking id, link and code, which Gson maps from the snake_case JSON keys in the
 * annotations, and passes them through a Parcel as three nullable strings.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("tracking_id") val trackingId: String?,
    @SerializedName("tracking_link") val trackingLink: String?,
    @SerializedName("tracking_code") val trackingCode: String?
) : Parcelable
{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three strings must be written in the same order createFromParcel reads them, and a
        // null field stays null after the round trip.
        dest.writeString(trackingId)
        dest.writeString(trackingLink)
        dest.writeString(trackingCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tracking> = object : Parcelable.Creator<Tracking> {
            override fun createFromParcel(parcel: Parcel): Tracking {
                return Tracking(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Tracking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
