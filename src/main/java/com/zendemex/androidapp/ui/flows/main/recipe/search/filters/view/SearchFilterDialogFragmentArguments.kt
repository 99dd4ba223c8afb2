/*
 * Carries the dialog's selected filters, keyed by index, together with the Thermomix flag through
 * a Parcel. writeToParcel writes the map size, then each key followed by its
 * ActiveRecipeFiltersUiModel, then the flag as 1 or 0. createFromParcel must read in exactly this
 * order.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.os.Parcel
import android.os.Parcelable

class SearchFilterDialogFragmentArguments(
    val indexToSelectedFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>,
    val showThermomix: Boolean
) : Parcelable {

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(indexToSelectedFilterListMap.size)
        indexToSelectedFilterListMap.forEach { entry ->
            parcel.writeInt(entry.key)
            entry.value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (showThermomix) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SearchFilterDialogFragmentArguments> {
        override fun createFromParcel(parcel: Parcel): SearchFilterDialogFragmentArguments {
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val indexToSelectedFilterListMap = LinkedHashMap<Int, ActiveRecipeFiltersUiModel>(mapSize)
            for (i in 0 until mapSize) {
                indexToSelectedFilterListMap[parcel.readInt()] =
                    ActiveRecipeFiltersUiModel.CREATOR.createFromParcel(parcel)
            }
            // Any nonzero value reads as true, matching the 1 written for true.
            val showThermomix = parcel.readInt() != 0
            return SearchFilterDialogFragmentArguments(indexToSelectedFilterListMap, showThermomix)
        }

        override fun newArray(size: Int): Array<SearchFilterDialogFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }
}
