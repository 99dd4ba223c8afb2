/*
 * Rejects an empty message with the no-notes error and otherwise defers to the next link; limit
 * comes from the next link, or 0 at the end.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.i18n.StringProvider

class NonEmptyValidatorChain(private val stringProvider: StringProvider) : BaseDeliveryNotesOtherPlaceValidatorChain() {
    override val limit: Int
        get() = nextValidator?.limit ?: 0

    override fun validate(message: String): String {
        // A message of only spaces is not empty, so it passes this check.
        return if (message.isNotEmpty()) {
            if (nextValidator == null) "" else nextValidator!!.validate(message)
        } else {
            stringProvider.getString("deliveryAddress.deliveryNotes.noNotesError")
        }
    }
}
