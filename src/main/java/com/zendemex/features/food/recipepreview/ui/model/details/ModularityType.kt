/*
 * Enum of three constants that is written to a Parcel as its constant name and read back through
 * the Creator below.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

import android.os.Parcel
import android.os.Parcelable

enum class ModularityType : Parcelable {
    VISIBLE,
    HIDDEN_IF_UNSELECTED,
    HIDDEN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ModularityType> {
        /**
         * Rebuilds the constant with valueOf, so a null string throws at !! and an unknown or
         * renamed name throws IllegalArgumentException; reordering constants does not matter.
         */
        override fun createFromParcel(parcel: Parcel): ModularityType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<ModularityType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModularityType> = Creator()
    }
}
