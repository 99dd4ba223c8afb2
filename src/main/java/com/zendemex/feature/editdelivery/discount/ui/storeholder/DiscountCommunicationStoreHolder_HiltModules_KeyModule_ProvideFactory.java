/*
 * Forwards to the KeyModule's provide method and null-checks the result. Callers therefore get the
 * same DiscountCommunicationStoreHolder class-name string through this factory.
 */
package com.zendemex.feature.editdelivery.discount.ui.storeholder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountCommunicationStoreHolder_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DiscountCommunicationStoreHolder_HiltModules$KeyModule.provide());
    }

    @Override
    public String get() {
        throw new UnsupportedOperationException();
    }
}
