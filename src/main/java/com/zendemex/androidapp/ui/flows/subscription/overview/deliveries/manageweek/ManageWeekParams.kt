/*
 * Carries the identifiers, product options and display flags for a manage-week screen across an
 * Android Parcel. writeToParcel writes the fields in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence. Any field added, removed or
 * reordered must change in both places, or later reads pick up the wrong values.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions

class ManageWeekParams(
    val subscriptionId: String,
    val weekId: String,
    val productOptions: List<ProductOptions>,
    var forceShowOnboardingDialog: Boolean = false,
    val isWeekSkipped: Boolean = false,
    val isFirstEditableWeek: Boolean = false,
    val customerId: String,
    val deliveryDateProductHandle: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
        parcel.writeString(weekId)
        // The list size goes first so the reader knows how many parcelable entries follow; an
        // empty list writes 0 and no entries.
        parcel.writeInt(productOptions.size)
        productOptions.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false, since they are written with
        // writeInt.
        parcel.writeInt(if (forceShowOnboardingDialog) 1 else 0)
        parcel.writeInt(if (isWeekSkipped) 1 else 0)
        parcel.writeInt(if (isFirstEditableWeek) 1 else 0)
        parcel.writeString(customerId)
        parcel.writeString(deliveryDateProductHandle)
    }

    companion object CREATOR : Parcelable.Creator<ManageWeekParams> {
        override fun createFromParcel(parcel: Parcel): ManageWeekParams {
            val subscriptionId = parcel.readString()
            val weekId = parcel.readString()
            val productOptionsSize = parcel.readInt()
            val productOptions = mutableListOf<ProductOptions>()
            for (i in 0 until productOptionsSize) {
                // ProductOptions entries are resolved with this class's class loader and appended
                // in the order they were written.
                productOptions.add(parcel.readParcelable(ManageWeekParams::class.java.classLoader))
            }
            // Any non-zero int reads back as true, matching the 1 written for true.
            val forceShowOnboardingDialog = parcel.readInt() != 0
            val isWeekSkipped = parcel.readInt() != 0
            val isFirstEditableWeek = parcel.readInt() != 0
            val customerId = parcel.readString()
            val deliveryDateProductHandle = parcel.readString()

            // The !! on the four strings throws if a null string was read, for example when reads
            // drift out of step with the write order.
            return ManageWeekParams(
                subscriptionId!!,
                weekId!!,
                productOptions,
                forceShowOnboardingDialog,
                isWeekSkipped,
                isFirstEditableWeek,
                customerId!!,
                deliveryDateProductHandle!!
            )
        }

        override fun newArray(size: Int): Array<ManageWeekParams?> {
            return arrayOfNulls(size)
        }
    }
}
