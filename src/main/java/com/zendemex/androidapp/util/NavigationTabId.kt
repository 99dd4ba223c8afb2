/*
 * Lists navigation tab identifiers and makes them Parcelable by writing only each constant's name.
 */
package com.zendemex.androidapp.util

import android.os.Parcel
import android.os.Parcelable

enum class NavigationTabId : Parcelable {
    EXPLORE,
    HOME,
    SHOP,
    PROFILE,
    MY_MENU,
    FREE_FOOD,
    INBOX,
    UNKNOWN;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationTabId> =
            object : Parcelable.Creator<NavigationTabId> {
                // Looks the name up with valueOf, so a null string fails the !! check and an
                // unmatched name throws IllegalArgumentException; renaming a constant breaks
                // parcels already written.
                override fun createFromParcel(parcel: Parcel): NavigationTabId =
                    NavigationTabId.valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<NavigationTabId?> =
                    arrayOfNulls(size)
            }
    }
}
