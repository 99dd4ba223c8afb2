/*
 * Keeps the first 19 characters of a date string and appends "+0000". Shorter input throws
 * StringIndexOutOfBoundsException.
 */
package com.zendemex.features.loyaltychallenge.data.mapper

class LoyaltyChallengeDateMapper {

    fun apply(
        item: String
    ): String {
        return item.cropTheDate()
    }

    private fun String.cropTheDate(): String {
        return substring(0, INDEX_TO_CROP_THE_DATE) + DEFAULT_TIMEZONE
    }

    companion object {
        private const val INDEX_TO_CROP_THE_DATE = 19
        private const val DEFAULT_TIMEZONE = "+0000"
    }
}
