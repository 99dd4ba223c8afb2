/*
 * Parcelable holder for the subscription id, variation name and week id, passed through fragment
 * arguments to the bottom sheet and then on to the warning dialog.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet

import android.os.Parcel
import android.os.Parcelable

class EmptyWalletParams(
    val subscriptionId: String,
    val variationName: String,
    val weekId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: subscriptionId, then
     * variationName, then weekId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        parcel.writeString(variationName)
        parcel.writeString(weekId)
    }

    companion object CREATOR : Parcelable.Creator<EmptyWalletParams> {
        /**
         * Reads the three strings in the order they were written. The !! throws if any of them
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): EmptyWalletParams {
            return EmptyWalletParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EmptyWalletParams?> {
            return arrayOfNulls(size)
        }
    }
}
