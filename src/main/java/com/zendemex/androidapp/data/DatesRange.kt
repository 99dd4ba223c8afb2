package com.zendemex.androidapp.data

data class DatesRange(val start: String, val end: String) {
    companion object {
        /**
         * Both fields hold the literal text "null"; the filter compares against this value before
         * any parsing.
         */
        val ALL_DATES = DatesRange(null.toString(), null.toString())

        /**
         * Both fields empty: no range saved yet, the identity when ranges are merged.
         */
        val NO_DATES = DatesRange("", "")
    }
}
