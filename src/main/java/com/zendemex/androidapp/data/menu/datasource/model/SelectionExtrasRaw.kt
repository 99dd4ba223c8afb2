/*
 * Groups a groupType and sku with a list of SelectionSelectionRaw entries, all nullable and
 * compared by value.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class SelectionExtrasRaw {

    @SerializedName("groupType")
    private var groupType: String? = null

    @SerializedName("sku")
    private var sku: String? = null

    @SerializedName("selection")
    private var selection: List<SelectionSelectionRaw>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionExtrasRaw) return false

        // Equality checks groupType, then sku, then the selection list, whose elements are
        // compared through SelectionSelectionRaw.equals on index, quantities and courses.
        if (groupType != other.groupType) return false
        if (sku != other.sku) return false
        if (selection != other.selection) return false

        return true
    }

    override fun hashCode(): Int {
        // groupType, sku and selection may be null; a null field hashes as 0.
        var result = groupType?.hashCode() ?: 0
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (selection?.hashCode() ?: 0)
        return result
    }

    /**
     * Each selection's own toString is nested inside the list text.
     */
    override fun toString(): String {
        return "SelectionExtrasRaw(groupType=$groupType, sku=$sku, selection=$selection)"
    }
}
