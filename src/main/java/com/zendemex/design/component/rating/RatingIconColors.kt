/*
 * Bundles the three icon states a rating icon can show (outline, highlighted and filled) and gives
 * the bundle value equality, so two instances holding equal states compare and hash alike.
 */
package com.zendemex.design.component.rating

class RatingIconColors(
    val outline: RatingIconState,
    val highlighted: RatingIconState,
    val filled: RatingIconState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument gives a null class here, so it returns false.
        if (other?.javaClass != RatingIconColors::class.java) return false

        other as RatingIconColors

        if (outline != other.outline) return false
        if (highlighted != other.highlighted) return false
        if (filled != other.filled) return false

        return true
    }

    override fun hashCode(): Int {
        // Each earlier hash is multiplied by 31 before adding the next, so swapping two states
        // usually changes the result.
        var result = outline.hashCode()
        result = 31 * result + highlighted.hashCode()
        result = 31 * result + filled.hashCode()
        return result
    }
}
