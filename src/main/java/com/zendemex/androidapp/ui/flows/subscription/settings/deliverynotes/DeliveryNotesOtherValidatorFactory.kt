/*
 * Assembles the delivery-notes validator chain for a country: the empty check, then the emoji
 * check, then an optional length limit, then a character-set check. The head is returned, so its
 * validate runs the links in that order and returns the first error message it meets, or an empty
 * string if all pass.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.i18n.StringProvider
import java.util.Locale

object DeliveryNotesOtherValidatorFactory {

    fun makeValidator(countryCode: String?, stringProvider: StringProvider): DeliveryNotesOtherPlaceValidatorChain {
        val firstValidator = NonEmptyValidatorChain(stringProvider)
        val nextChain = NoEmojiValidatorChain(stringProvider)
        firstValidator.setNextChain(nextChain)
        // Country codes are uppercased, so "us" matches "US"; a null or unlisted code falls to
        // else, which adds no length check. In each case
        // CharsLimitValidatorChain(...).setNextChain(x) returns the limit link, so nextChain
        // points to the limit and the limit points to x.
        when (countryCode?.toUpperCase(Locale.ROOT)) {
            "US" -> nextChain.setNextChain(CharsLimitValidatorChain(35, stringProvider)
                    .setNextChain(UsSpecialCharsValidatorChain(stringProvider)))
            "CA" -> nextChain.setNextChain(CharsLimitValidatorChain(30, stringProvider)
                    .setNextChain(NonUsSpecialCharsValidatorChain(stringProvider)))
            "LU", "BE", "NL" -> nextChain.setNextChain(CharsLimitValidatorChain(100, stringProvider)
                    .setNextChain(NonUsSpecialCharsValidatorChain(stringProvider)))
            "GB" -> nextChain.setNextChain(CharsLimitValidatorChain(50, stringProvider)
                    .setNextChain(NonUsSpecialCharsValidatorChain(stringProvider)))
            "DE", "CH" -> nextChain.setNextChain(CharsLimitValidatorChain(30, stringProvider)
                    .setNextChain(NonUsSpecialCharsValidatorChain(stringProvider)))
            else -> nextChain.setNextChain(NonUsSpecialCharsValidatorChain(stringProvider))
        }
        // Returning the head rather than nextChain makes the empty check run first.
        return firstValidator
    }
}
