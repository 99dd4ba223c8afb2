/*
 * Carries the filter dialog's starting state, the selected filters keyed by category index and
 * whether the author switch is shown, through a Parcel for fragment arguments. writeToParcel and
 * Creator.createFromParcel must use the same field order.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class SearchFilterDialogFragmentArguments(
    val indexToSelectedFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>,
    val showThermomix: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel layout is count, then each key followed by its model, then the flag as an int; {0 to
     * a, 2 to b} with true writes 2, 0, a, 2, b, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(indexToSelectedFilterListMap.size)
        for ((key, value) in indexToSelectedFilterListMap) {
            dest.writeInt(key)
            value.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showThermomix) 1 else 0)
    }

    class Creator : Parcelable.Creator<SearchFilterDialogFragmentArguments> {
        override fun createFromParcel(parcel: Parcel): SearchFilterDialogFragmentArguments {
            val filterNumber = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, so the restored map
            // iterates like the sender's.
            val indexToSelectedFilterListMap = LinkedHashMap<Int, ActiveRecipeFiltersUiModel>(filterNumber)
            for (i in 0 until filterNumber) {
                indexToSelectedFilterListMap[parcel.readInt()] =
                    ActiveRecipeFiltersUiModel.CREATOR.createFromParcel(parcel)
            }
            // Any nonzero value reads as true, matching the 1 or 0 written above.
            val showThermomix = parcel.readInt() != 0
            return SearchFilterDialogFragmentArguments(indexToSelectedFilterListMap, showThermomix)
        }

        override fun newArray(size: Int): Array<SearchFilterDialogFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterDialogFragmentArguments> = Creator()
    }
}
