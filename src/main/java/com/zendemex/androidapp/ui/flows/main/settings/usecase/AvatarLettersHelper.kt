package com.zendemex.androidapp.ui.flows.main.settings.usecase

import java.util.Locale

/**
 * Helper object to store method that gets avatar letters for user
 *
 */
object AvatarLettersHelper {
    /**
     * Returns an empty string unless both names have non-blank text; e.g. " anna ", "lee" gives
     * "AL".
     */
    fun getAvatarLetters(firstName: String?, lastName: String?): String {
        if (firstName.isNullOrBlank() || lastName.isNullOrBlank()) {
            return ""
        }
        // Locale.ROOT keeps upper-casing the same on every device locale.
        return listOf(firstName.trim(), lastName.trim())
            .map { it.first() }
            .joinToString(separator = "", limit = 2, truncated = "")
            .toUpperCase(Locale.ROOT)
    }
}
