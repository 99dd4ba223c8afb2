/*
 * A section header made of a title key, a link title key and a link URL, all empty by default.
 */
package com.zendemex.data.configuration.model.feature

data class Header(val titleKey: String = "", val linkTitleKey: String = "", val linkURL: String = "") {
    companion object {
        /**
         * Equal to any Header() through data-class equality.
         */
        val EMPTY = Header()
    }
}
