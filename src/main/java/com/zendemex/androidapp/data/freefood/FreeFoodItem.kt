/*
 * Models a free food entry that can only be built through the two companion factories. Its
 * identity is reduced to the numeric id, so sets and maps treat items with equal ids as one.
 */
package com.zendemex.androidapp.data.freefood

class FreeFoodItem private constructor(
    private val id: Long,
    label1: String?,
    label2: String?,
    label3: String?,
    val isUsed: Boolean,
) {
    companion object {

        /**
         * Passes its arguments straight to the private constructor, as newHelloshare does, so both
         * factories produce identical objects.
         */
        fun newFreebie(
            id: Long,
            label1: String?,
            label2: String?,
            label3: String?,
            isUsed: Boolean
        ): FreeFoodItem = FreeFoodItem(id, label1, label2, label3, isUsed)

        fun newHelloshare(
            id: Long,
            label1: String?,
            label2: String?,
            label3: String?,
            isUsed: Boolean
        ): FreeFoodItem = FreeFoodItem(id, label1, label2, label3, isUsed)
    }

    /**
     * Compares only id, so items that differ in labels or isUsed still count as equal; hashCode
     * also hashes only id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FreeFoodItem) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
