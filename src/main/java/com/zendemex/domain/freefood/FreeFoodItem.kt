/*
 * Holds one free-food entry whose fields are all private, so equality and hashing, both keyed on
 * id, are its only visible behaviour.
 */
package com.zendemex.domain.freefood

class FreeFoodItem(
    private val id: Long,
    private val name: String,
    private val email: String,
    private val code: String,
    private val isUsed: Boolean
) {
    // Items are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeFoodItem) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Hashes id alone, so items that compare equal always share a hash code even when name, code
     * or used state differ.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
