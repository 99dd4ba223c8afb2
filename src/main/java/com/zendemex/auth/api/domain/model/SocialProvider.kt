/*
 * Ties each provider to the string id that names it.
 */
package com.zendemex.auth.api.domain.model

enum class SocialProvider(val socialId: String) {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    EMAIL("email"),
    MAGIC_LINK("magicLink"),
    UNKNOWN("");

    companion object {
        /**
         * Uses an exact, case-sensitive match, so "Google" finds nothing and falls back to
         * UNKNOWN.
         */
        fun from(id: String): SocialProvider = values().firstOrNull { it.socialId == id } ?: UNKNOWN
    }
}
