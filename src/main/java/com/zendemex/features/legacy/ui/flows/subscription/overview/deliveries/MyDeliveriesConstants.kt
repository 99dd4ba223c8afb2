/*
 * Holds the dialog kinds the deliveries screen can pass through a Parcel, as a sealed Parcelable
 * type with hand-written parceling for each case.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import android.os.Parcel
import android.os.Parcelable

object MyDeliveriesConstants {

    sealed class DialogType : Parcelable {
        /**
         * Writes only the preference string; reading back a null string throws at the !! in
         * createFromParcel.
         */
        class PreferenceUpdated(val newPreference: String) : DialogType() {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(newPreference)
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android
             * looks up.
             */
            companion object CREATOR : Parcelable.Creator<PreferenceUpdated> {
                override fun createFromParcel(parcel: Parcel) = PreferenceUpdated(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PreferenceUpdated?>(size)
            }

        }

        object EditDelivery : DialogType() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Writes a single int that createFromParcel reads back so the parcel stays
                // aligned; the result is always the same singleton instance.
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<EditDelivery> {
                override fun createFromParcel(parcel: Parcel) = EditDelivery.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<EditDelivery?> = arrayOfNulls(size)
            }
        }

        object MultipleUp : DialogType() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<MultipleUp> {
                override fun createFromParcel(parcel: Parcel) = MultipleUp.apply { parcel.readInt() }
                override fun newArray(size: Int): Array<MultipleUp?> = arrayOfNulls(size)
            }
        }
    }
}
