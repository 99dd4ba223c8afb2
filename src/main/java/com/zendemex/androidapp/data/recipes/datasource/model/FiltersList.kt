/*
 * Parcelable mutable list of FilterItem, written as a size count followed by each item's own
 * parcel form.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

import android.os.Parcel
import android.os.Parcelable

data class FiltersList(val filterItemList: MutableList<FilterItem> = mutableListOf()) : Parcelable {

    companion object {
        @Suppress("unused") // Used by Parcelable
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<FiltersList> {
                    override fun createFromParcel(parcel: Parcel): FiltersList {
                        // The count written first says how many items to read back; for example, 3
                        // means three FilterItem reads in order.
                        val filterItemListSize = parcel.readInt()
                        val filterItemList = ArrayList<FilterItem>(filterItemListSize)

                        for (i in 0 until filterItemListSize) {
                            filterItemList.add(FilterItem.CREATOR.createFromParcel(parcel))
                        }

                        return FiltersList(filterItemList)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<FiltersList>(size)
                }
    }

    override fun describeContents() = 0

    val isEmpty
        get() = filterItemList.isEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filterItemList.size)

        // Items are written back to back with no separator, so the reader must consume exactly the
        // count written above.
        filterItemList.forEach { it.writeToParcel(dest, 0) }
    }

    /**
     * Each item is copied, so the new list and its items are independent of this one, but copied
     * items have isApplied reset to false.
     */
    fun deepCopy() = copy(filterItemList = filterItemList.map { it.copy() }.toMutableList())
}
