/*
 * Three recipe screen modes carried through a Parcel by constant name: writeToParcel stores the
 * name, and createFromParcel restores it with valueOf, which throws on a null or unknown name.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import android.os.Parcel
import android.os.Parcelable

enum class OpenMode : Parcelable {
    COOKED, DELIVERED, EDITABLE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<OpenMode> {
        override fun createFromParcel(parcel: Parcel): OpenMode {
            return OpenMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpenMode?> {
            return arrayOfNulls(size)
        }
    }
}
