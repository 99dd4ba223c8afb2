package com.zendemex.androidapp.ui.flows.subscription.settings.deliverynotes;

/**
 * Responsible for validating the field at delivery notes page
 */
public interface DeliveryNotesOtherPlaceValidatorChain {
    /***
     * returns validation limit
     * @return
     */
    int getLimit();

    /**
     * validate the field and adjust it when needed.
     * @param input
     * @return returns validated output
     */
    String validate(String input);
}
