/*
 * Accepts only messages made entirely of Latin letters, including accented Latin-1 letters,
 * digits, space and ß#.,/'(). Anything else gets the special-characters error; a match goes to the
 * next link, or returns an empty string at the end of the chain.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.i18n.StringProvider
import java.util.regex.Pattern

class NonUsSpecialCharsValidatorChain(private val stringProvider: StringProvider) : BaseDeliveryNotesOtherPlaceValidatorChain() {
    override val limit: Int
        get() = nextValidator?.limit ?: 0

    override fun validate(message: String): String {
        return if (PATTERN.matcher(message).matches()) {
            nextValidator?.validate(message) ?: ""
        } else {
            stringProvider.getString("deliveryAddress.deliveryNotes.specialCharsError")
        }
    }

    companion object {
        /**
         * The anchored pattern with * matches the empty string, so "" passes this link.
         */
        private val PATTERN =
                Pattern.compile("^[a-zA-ZÀ-ÖØ-öø-ÿ0-9 ß#.,/'()]*$", Pattern.CASE_INSENSITIVE)
    }
}
