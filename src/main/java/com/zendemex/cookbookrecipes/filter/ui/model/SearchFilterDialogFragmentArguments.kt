/*
 * Parcelable carrier for the filter dialog: a map from category index to selected filters, plus a
 * boolean flag. writeToParcel writes the entry count, then each key followed by its filter model,
 * then the flag; createFromParcel reads back in exactly that order, so both sides must change
 * together.
 */
package com.zendemex.cookbookrecipes.filter.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.cookbookrecipes.search.ui.model.ActiveRecipeFiltersUiModel
import java.util.LinkedHashMap

class SearchFilterDialogFragmentArguments(
    val indexToSelectedFilterListMap: Map<Int, ActiveRecipeFiltersUiModel>,
    val showThermomix: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val indexToSelectedFilterListMap = indexToSelectedFilterListMap
        // The count goes first so the reader knows how many key/model pairs follow; with {0: a, 2:
        // b} and the flag true, the parcel holds 2, 0, a, 2, b, 1.
        dest.writeInt(indexToSelectedFilterListMap.size)
        for ((key, value) in indexToSelectedFilterListMap) {
            dest.writeInt(key)
            value.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showThermomix) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterDialogFragmentArguments> =
            object : Parcelable.Creator<SearchFilterDialogFragmentArguments> {
                override fun createFromParcel(incomingParcel: Parcel): SearchFilterDialogFragmentArguments {
                    val indexToSelectedFilterListMapSize = incomingParcel.readInt()
                    val indexToSelectedFilterListMap =
                        LinkedHashMap<Int, ActiveRecipeFiltersUiModel>(indexToSelectedFilterListMapSize)
                    repeat(indexToSelectedFilterListMapSize) {
                        indexToSelectedFilterListMap[incomingParcel.readInt()] =
                            ActiveRecipeFiltersUiModel.CREATOR.createFromParcel(incomingParcel)
                    }
                    // Any nonzero int reads as true, matching the 1 or 0 written above.
                    val showThermomix = incomingParcel.readInt() != 0
                    return SearchFilterDialogFragmentArguments(indexToSelectedFilterListMap, showThermomix)
                }

                override fun newArray(size: Int): Array<SearchFilterDialogFragmentArguments?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
