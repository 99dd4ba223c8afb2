/*
 * Hand-written Parcelable that carries the subscription and week ids plus two flags, and
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import android.os.Parcel
import android.os.Parcelable

class ManageWeekParams(
    val subscriptionId: String,
    val weekId: String,
    var forceShowOnboardingDialog: Boolean = false,
    val isFirstEditableWeek: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageWeekParams> = object : Parcelable.Creator<ManageWeekParams> {
            override fun createFromParcel(parcel: Parcel): ManageWeekParams {
                return ManageWeekParams(
                    subscriptionId = parcel.readString()!!,
                    weekId = parcel.readString()!!,
                    forceShowOnboardingDialog = parcel.readInt() != 0,
                    isFirstEditableWeek = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ManageWeekParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(subscriptionId)
        out.writeString(weekId)
        out.writeInt(if (forceShowOnboardingDialog) 1 else 0)
        out.writeInt(if (isFirstEditableWeek) 1 else 0)
    }

    override fun describeContents() = 0
}
