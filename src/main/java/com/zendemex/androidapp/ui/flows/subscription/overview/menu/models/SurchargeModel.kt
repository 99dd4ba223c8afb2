/*
 * Carries a surcharge's display cost and an original cost, which defaults to empty, across Android
 * parcels, and compares by both strings. writeToParcel writes the fields one by one into a Parcel,
 * and CREATOR rebuilds them in the same order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.models

import android.os.Parcel
import android.os.Parcelable

class SurchargeModel(
    val extraCost: String,
    val originalExtraCost: String = "",
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or the two strings come
     * back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(extraCost)
            writeString(originalExtraCost)
        }
    }

    companion object {
        val EMPTY = SurchargeModel(extraCost = "", originalExtraCost = "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<SurchargeModel> {
            // writeToParcel always writes both strings as non-null, so the !! reads hold for
            // parcels it produced.
            override fun createFromParcel(parcel: Parcel): SurchargeModel = SurchargeModel(
                extraCost = parcel.readString()!!,
                originalExtraCost = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SurchargeModel?>(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurchargeModel) return false

        if (extraCost != other.extraCost) return false
        if (originalExtraCost != other.originalExtraCost) return false

        return true
    }

    override fun hashCode(): Int {
        var result = extraCost.hashCode()
        result = 31 * result + originalExtraCost.hashCode()
        return result
    }

    override fun toString(): String {
        return "SurchargeModel(extraCost=$extraCost, originalExtraCost=$originalExtraCost)"
    }

}
