/*
 * Base for delivery-note validators; it stores the next link, which only setNextChain can set.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes

abstract class BaseDeliveryNotesOtherPlaceValidatorChain : DeliveryNotesOtherPlaceValidatorChain {
    protected var nextValidator: DeliveryNotesOtherPlaceValidatorChain? = null
        private set

    /**
     * Returns this, so a.setNextChain(b).setNextChain(c) leaves a linked to c, not a to b to c.
     */
    override fun setNextChain(nextValidator: DeliveryNotesOtherPlaceValidatorChain): DeliveryNotesOtherPlaceValidatorChain {
        this.nextValidator = nextValidator
        return this
    }
}
