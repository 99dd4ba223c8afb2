/*
 * Header title and link data whose fields default to empty strings when missing.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
data class HeaderRaw(
    val titleKey: String = "",
    val linkTitleKey: String = "",
    val linkURL: String = ""
) {
    companion object {
        val EMPTY = HeaderRaw()
    }
}
