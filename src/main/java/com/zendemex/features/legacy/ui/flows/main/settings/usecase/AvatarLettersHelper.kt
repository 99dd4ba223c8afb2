/*
 * Builds up to two uppercase avatar initials from a first and last name.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import java.util.Locale

object AvatarLettersHelper {

    fun getAvatarLetters(
        firstName: String?,
        lastName: String?
    ): String {
        // Both names must be non-blank, or the result is empty; e.g. " ada " and "lovelace" trim
        // to "A" and "l", then uppercase to "AL".
        return if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            listOf(firstName.trim(), lastName.trim())
                .map { it.first() }
                .joinToString(separator = "", limit = 2, truncated = "")
                .uppercase(Locale.ROOT)
        } else {
            ""
        }
    }
}
