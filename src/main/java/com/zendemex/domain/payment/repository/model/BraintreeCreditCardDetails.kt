/*
 * Holds card display data as an immutable value of seven strings: holder name, expiry month and
 * year, BIN, card type, and the last four and last two digits. Its hand-written equality, hashing
 * and string form each cover all seven strings.
 */
package com.zendemex.domain.payment.repository.model

class BraintreeCreditCardDetails(
    val cardHolderName: String,
    val expirationMonth: String,
    val expirationYear: String,
    val bin: String,
    val cardType: String,
    val lastFourDigits: String,
    val lastTwoDigits: String
) {

    /**
     * The strings are compared exactly, with no normalising, so an expiry month of "03" does not
     * equal "3".
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BraintreeCreditCardDetails) return false

        if (cardHolderName != other.cardHolderName) return false
        if (expirationMonth != other.expirationMonth) return false
        if (expirationYear != other.expirationYear) return false
        if (bin != other.bin) return false
        if (cardType != other.cardType) return false
        if (lastFourDigits != other.lastFourDigits) return false
        if (lastTwoDigits != other.lastTwoDigits) return false

        return true
    }

    /**
     * Strings are combined with a multiplier of 31 in the same order as equals, so equal details
     * always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = cardHolderName.hashCode()
        result = 31 * result + expirationMonth.hashCode()
        result = 31 * result + expirationYear.hashCode()
        result = 31 * result + bin.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + lastFourDigits.hashCode()
        result = 31 * result + lastTwoDigits.hashCode()
        return result
    }

    /**
     * The output includes the holder name, BIN and last digits as they are stored.
     */
    override fun toString(): String {
        return "BraintreeCreditCardDetails(cardHolderName=$cardHolderName, expirationMonth=" +
            "$expirationMonth, expirationYear=$expirationYear, bin=$bin, cardType=$cardType, " +
            "lastFourDigits=$lastFourDigits, lastTwoDigits=$lastTwoDigits)"
    }
}
