/*
 * Defines the three modes a recipe can be opened in, made Parcelable so a mode can be written to a
 * Parcel.
 */
package com.zendemex.androidapp.ui.flows.recipe

import android.os.Parcel
import android.os.Parcelable

enum class OpenMode : Parcelable {
    COOKED,
    DELIVERED,
    EDITABLE;

    override fun describeContents() = 0

    /**
     * Only the constant's name is written, and createFromParcel reads it back with valueOf.
     * Renaming a constant therefore makes parcels written with the old name throw on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenMode> = object : Parcelable.Creator<OpenMode> {

            override fun createFromParcel(source: Parcel): OpenMode = valueOf(source.readString())

            override fun newArray(size: Int): Array<OpenMode?> = arrayOfNulls(size)
        }
    }
}
