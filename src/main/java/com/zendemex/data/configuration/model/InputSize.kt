/*
 * Compares instances by one private counter that starts at zero and is not changed within the
 * class, so all instances are equal and hash alike.
 */
package com.zendemex.data.configuration.model

public class InputSize {
    private var address2Comment: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputSize) return false

        return address2Comment == other.address2Comment
    }

    override fun hashCode(): Int = address2Comment.hashCode()
    override fun toString(): String = "InputSize(address2Comment=$address2Comment)"
}
