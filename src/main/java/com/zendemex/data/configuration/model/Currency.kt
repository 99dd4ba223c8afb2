/*
 * Serializable currency value compared by both code and symbol; the fields are private, so other
 * code can compare and print a currency but not read them.
 */
package com.zendemex.data.configuration.model

import kotlinx.serialization.Serializable

@Serializable
public class Currency(
    private val code: String,
    private val symbol: String,
) {
    /**
     * Two currencies with the same code but different symbols are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false

        if (code != other.code) return false
        if (symbol != other.symbol) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + symbol.hashCode()
        return result
    }

    override fun toString(): String {
        return "Currency(code=$code, symbol=$symbol)"
    }
}
