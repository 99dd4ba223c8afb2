/*
 * Describes a named preset with a handle and two integers, weight and maxDefault. Equality covers
 * all five fields, including the private description, and EMPTY gives blank strings with zeros.
 */
package com.zendemex.domain.subscription.repository.model

class Preset(
        val name: String,
        private val description: String,
        val handle: String,
        val weight: Int,
        val maxDefault: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preset) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (handle != other.handle) return false
        if (weight != other.weight) return false
        if (maxDefault != other.maxDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + handle.hashCode()
        // Int.hashCode is the value itself, so with weight 2 the running hash becomes 31 * result
        // + 2.
        result = 31 * result + weight.hashCode()
        result = 31 * result + maxDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return "Preset(name=$name, description=$description, handle=$handle, weight=$weight, maxDefault=$maxDefault)"
    }

    companion object {
        val EMPTY = Preset("", "", "", 0, 0)
    }
}
