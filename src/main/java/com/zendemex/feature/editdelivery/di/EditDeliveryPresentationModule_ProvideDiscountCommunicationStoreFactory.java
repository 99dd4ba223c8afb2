/*
 * Builds a Store typed on DiscountCommunicationEvent, Object and DiscountCommunicationState
 * through a static method. The method passes a DiscountCommunicationReducer and a
 * DiscountCommunicationMiddlewareDelegate to EditDeliveryPresentationModule, which assembles the
 * store.
 */
package com.zendemex.feature.editdelivery.di;

import com.zendemex.base.presentation.tea.store.Store;
import com.zendemex.feature.editdelivery.discount.ui.delegate.DiscountCommunicationMiddlewareDelegate;
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationEvent;
import com.zendemex.feature.editdelivery.discount.ui.model.DiscountCommunicationState;
import com.zendemex.feature.editdelivery.discount.ui.reducer.DiscountCommunicationReducer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditDeliveryPresentationModule_ProvideDiscountCommunicationStoreFactory implements Provider {

    public static Store<DiscountCommunicationEvent, Object, DiscountCommunicationState> provideDiscountCommunicationStore(
            EditDeliveryPresentationModule module,
            DiscountCommunicationReducer discountCommunicationReducer,
            DiscountCommunicationMiddlewareDelegate discountCommunicationMiddlewareDelegate
    ) {
        // Neither collaborator is checked here, so a null argument reaches the module as-is. Only
        // the returned store is null-checked, and a null store becomes a NullPointerException at
        // this call.
        return Preconditions.checkNotNullFromProvides(module.provideDiscountCommunicationStore(discountCommunicationReducer, discountCommunicationMiddlewareDelegate));
    }

    @Override
    public Store<DiscountCommunicationEvent, Object, DiscountCommunicationState> get() {
        throw new UnsupportedOperationException();
    }
}
