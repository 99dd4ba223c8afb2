/*
 * Builds skip and unskip labels from string keys and defines the dialog kinds that can travel
 * through a Parcel. The two singleton kinds write only a marker int and read back as the same
 * object, so identity checks still hold after restoring. PreferenceUpdated carries its new
 * preference string.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.androidapp.platform.i18n.StringProvider

object MyDeliveriesConstants {

    fun getSkipText(interval: String): String {
        // The key is "skip_" followed by interval, resolved by the default string provider;
        // getUnskipText does the same with "unskip_".
        return StringProvider.Default.getString(String.format("skip_%s", interval))
    }

    fun getUnskipText(interval: String): String {
        return StringProvider.Default.getString(String.format("unskip_%s", interval))
    }

    sealed class DialogType : Parcelable {
        object MultipleUp : DialogType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<MultipleUp?> =
                object : Parcelable.Creator<MultipleUp?> {
                    override fun createFromParcel(parcel: Parcel): MultipleUp? {
                        // A zero marker yields null; any non-zero marker yields the singleton.
                        return if (parcel.readInt() != 0) MultipleUp else null
                    }

                    override fun newArray(size: Int): Array<MultipleUp?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object ManageWeek : DialogType() {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ManageWeek?> =
                object : Parcelable.Creator<ManageWeek?> {
                    override fun createFromParcel(parcel: Parcel): ManageWeek? {
                        return if (parcel.readInt() != 0) ManageWeek else null
                    }

                    override fun newArray(size: Int): Array<ManageWeek?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        class PreferenceUpdated(val newPreference: String) : DialogType() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes only the string, matching the single read in createFromParcel.
                parcel.writeString(newPreference)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PreferenceUpdated> {
                    // readString must return non-null here, or the !! throws while unparceling.
                    override fun createFromParcel(parcel: Parcel) = PreferenceUpdated(parcel.readString()!!)

                    override fun newArray(size: Int): Array<PreferenceUpdated?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
