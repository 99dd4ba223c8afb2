/*
 * Checks message length against limit and either returns the localized too-long error, which is
 * given the limit, or passes the message down the chain.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

import com.zendemex.i18n.StringProvider

class CharsLimitValidatorChain(override val limit: Int, private val stringProvider: StringProvider) : BaseDeliveryNotesOtherPlaceValidatorChain() {

    override fun validate(message: String): String {
        // Inclusive: with limit 35, a 35-char note passes and a 36-char note fails.
        return if (message.length <= limit) {
            if (nextValidator == null) "" else nextValidator!!.validate(message)
        } else {
            stringProvider.getString("deliveryAddress.deliveryNotes.longMessageError", limit)
        }
    }
}
