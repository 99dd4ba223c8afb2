/*
 * Utensil with nullable id and name, equal when both match.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

class Utensil {

    /**
     * Id of the utensil
     */
    var id: String? = null
        private set
    /**
     * Name of the utensil
     */
    var name: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Utensil) return false

        return id == other.id && name == other.name
    }

    override fun hashCode(): Int {
        // With id null and name set, the result is just the name's hash, since 31 * 0 adds
        // nothing.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Utensil(id=$id, name=$name)"
    }
}
