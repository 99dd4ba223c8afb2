/*
 * Holds the title key and link for a segment header, and EMPTY leaves all three blank.
 */
package com.zendemex.data.configuration.model

data class Header(
        val titleKey: String = "",
        val linkTitleKey: String = "",
        val linkURL: String = ""
) {

    companion object {
        val EMPTY = Header()
    }
}
