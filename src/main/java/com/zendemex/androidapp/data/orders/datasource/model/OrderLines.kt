/*
 * Order-line record sent through a Parcel. writeToParcel and Creator must use the same field
 * order: id, a presence flag for shipped, the shipped value only when present, paymentStatus, then
 * createdAt as a Serializable.
 */
package com.zendemex.androidapp.data.orders.datasource.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class OrderLines(
    private val id: String?,
    val shipped: Boolean?,
    val paymentStatus: String?,
    val createdAt: Date?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // shipped = true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        dest.writeInt(if (shipped != null) {
            1
        } else {
            0
        })
        if (shipped != null) {
            dest.writeInt(if (shipped) 1 else 0)
        }
        dest.writeString(paymentStatus)
        dest.writeSerializable(createdAt)
    }

    class Creator : Parcelable.Creator<OrderLines> {
        override fun createFromParcel(parcel: Parcel): OrderLines {
            // Reading the presence flag first means the second int is read only when one was
            // written, so a null shipped comes back as null.
            return OrderLines(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OrderLines>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLines> = Creator()
    }
}
