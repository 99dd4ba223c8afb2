/*
 * Result of resolving magic-link parameters; both fields may be null.
 */
package com.zendemex.auth.api.domain.model

data class MagicLinkAuthentication(
    val redirectUrl: String?,
    val publicId: String?
)
