/*
 * A serving option with a count and a display name. toString returns only the name, while equals
 * and hashCode both use count and name, so equal objects always hash alike.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize

class ServingSizeUiModel(
    val count: Int,
    private val name: String
) {
    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServingSizeUiModel) return false

        if (count != other.count) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + name.hashCode()
        return result
    }
}
