/*
 * Supplies a constant key: the fully qualified class name of DiscountCommunicationStoreHolder,
 * written as a literal.
 */
package com.zendemex.feature.editdelivery.discount.ui.storeholder;

public final class DiscountCommunicationStoreHolder_HiltModules$KeyModule {

    public static String provide() {
        return "com.zendemex.feature.editdelivery.discount.ui.storeholder.DiscountCommunicationStoreHolder";
    }
}
