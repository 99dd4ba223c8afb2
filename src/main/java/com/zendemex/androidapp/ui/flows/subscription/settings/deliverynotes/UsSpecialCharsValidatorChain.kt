/*
 * Allows only ASCII letters, digits, space, # and a period; anything else, such as a comma or an
 * accented letter, gets the special-characters error. A match goes to the next link, or returns an
 * empty string at the end of the chain.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.i18n.StringProvider
import java.util.regex.Pattern

class UsSpecialCharsValidatorChain(private val stringProvider: StringProvider) : BaseDeliveryNotesOtherPlaceValidatorChain() {
    override val limit: Int
        get() = nextValidator?.limit ?: 0

    override fun validate(message: String): String {
        return if (PATTERN.matcher(message).matches()) {
            if (nextValidator == null) "" else nextValidator!!.validate(message)
        } else {
            stringProvider.getString("deliveryAddress.deliveryNotes.specialCharsError")
        }
    }

    companion object {
        /**
         * Both letter cases are already listed, so CASE_INSENSITIVE does not change which messages
         * match.
         */
        private val PATTERN = Pattern.compile("^[a-zA-Z0-9 #.]*$", Pattern.CASE_INSENSITIVE)
    }
}
