/*
 * Models a product family that is identified by handle and tagged with TagType values. The box
 * checks only test tag membership, and equality compares every field.
 */
package com.zendemex.domain.subscription.repository.model

class ProductFamily(
        val handle: String,
        private val name: String,
        val tags: List<TagType>,
        val showMobile: Boolean
) {
    fun isThermomixBox(): Boolean {
        // Tag order does not matter for this check, but equals below compares tags as an ordered
        // list. So [WINE, SEASONAL] and [SEASONAL, WINE] pass the same checks yet are unequal.
        return tags.contains(TagType.THERMOMIX)
    }

    fun isSeasonalBox(): Boolean {
        return tags.contains(TagType.SEASONAL)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductFamily) return false

        if (handle != other.handle) return false
        if (name != other.name) return false
        if (tags != other.tags) return false
        if (showMobile != other.showMobile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + if (showMobile) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ProductFamily(handle=$handle, name=$name, tags=$tags, showMobile=$showMobile)"
    }

    enum class TagType {
        WINE, WINE_CLUB, SEASONAL, THERMOMIX, UNHANDLED
    }

    companion object {
        /**
         * Visible only inside the module; ProductType.EMPTY builds on it.
         */
        internal val EMPTY = ProductFamily("", "", emptyList(), false)
    }
}
