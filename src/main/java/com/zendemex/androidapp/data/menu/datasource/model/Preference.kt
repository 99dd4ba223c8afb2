/*
 * Holds a preset string and two Int lists, recommended and other, compared by value; of the three,
 * only recommended is private.
 */
package com.zendemex.androidapp.data.menu.datasource.model

class Preference {

    var preset: String? = null

    private var recommended: List<Int>? = null

    var other: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Preference) return false

        if (preset != other.preset) return false
        if (recommended != other.recommended) return false
        // this.other is needed because the equals parameter is also named other; without it the
        // parameter itself would be compared with its own list.
        if (this.other != other.other) return false

        return true
    }

    override fun hashCode(): Int {
        // A null preset, recommended or other contributes 0 to the hash.
        var result = preset?.hashCode() ?: 0
        result = 31 * result + (recommended?.hashCode() ?: 0)
        result = 31 * result + (other?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Preference(preset=$preset, recommended=$recommended, other=$other)"
    }
}
