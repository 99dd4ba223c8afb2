/*
 * Holds a license's name, text, optional link and private type.
 */
package com.zendemex.features.legacy.util.license.model

class License(
    val name: String,
    private val type: Int,
    val license: String,
    val url: String?
) {
    companion object
}
