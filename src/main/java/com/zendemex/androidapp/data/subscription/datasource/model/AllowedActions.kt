/*
 * Holds four permission flags for a delivery and moves them through an Android Parcel as four
 * ints, with value equality over all four flags.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

class AllowedActions(
    val mealSwap: Boolean, val pause: Boolean, val donate: Boolean, val oneOffChange: Boolean
) : Parcelable {

    /**
     * Reads the ints in the same order writeToParcel writes them, and any nonzero value counts as
     * true, so the two methods must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are written as 1 or 0 in the fixed order mealSwap, pause, donate, oneOffChange.
        parcel.writeInt(if (mealSwap) 1 else 0)
        parcel.writeInt(if (pause) 1 else 0)
        parcel.writeInt(if (donate) 1 else 0)
        parcel.writeInt(if (oneOffChange) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowedActions) return false

        if (mealSwap != other.mealSwap) return false
        if (pause != other.pause) return false
        if (donate != other.donate) return false
        if (oneOffChange != other.oneOffChange) return false

        return true
    }

    /**
     * Folds the flags in declaration order with multiplier 31. For example, all true gives
     * ((1*31+1)*31+1)*31+1 = 30784, and only mealSwap true gives 29791.
     */
    override fun hashCode(): Int {
        var result = if (mealSwap) 1 else 0
        result = 31 * result + (if (pause) 1 else 0)
        result = 31 * result + (if (donate) 1 else 0)
        result = 31 * result + (if (oneOffChange) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AllowedActions(mealSwap=$mealSwap, pause=$pause, donate=$donate, oneOffChange=$oneOffChange)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AllowedActions> {
            override fun createFromParcel(parcel: Parcel): AllowedActions =
                AllowedActions(parcel)

            override fun newArray(size: Int): Array<AllowedActions?> = arrayOfNulls(size)
        }
    }
}
