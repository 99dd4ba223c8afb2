/*
 * Describes one recipe by id, name, image and an optional LabelRaw, with equality over all four
 * fields.
 */
package com.zendemex.androidapp.data.menu.datasource.model

import com.google.gson.annotations.SerializedName

class HomeRecipeRaw {

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("image")
    private var image: String? = null

    @SerializedName("label")
    private var label: LabelRaw? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRecipeRaw) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (label != other.label) return false

        return true
    }

    /**
     * id, name and image must be non-null or !! throws NullPointerException; only label may be
     * null and then adds 0. For example, with a null label the result is ((h(id) * 31 + h(name)) *
     * 31 + h(image)) * 31.
     */
    override fun hashCode(): Int {
        var result = id!!.hashCode()
        result = 31 * result + name!!.hashCode()
        result = 31 * result + image!!.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeRecipeRaw(id=$id, name=$name, image=$image, label=$label)"
    }
}
