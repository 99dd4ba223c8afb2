/*
 * Supplies NoMenuPlaceholderMapper objects from two providers, an EditDeliveryButtonMapper and a
 * StringProvider. Construction or create only stores them. get() resolves both, the edit button
 * mapper first, and passes them to newInstance, which calls the mapper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.EditDeliveryButtonMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoMenuPlaceholderMapper_Factory implements Factory<NoMenuPlaceholderMapper> {
    private final Provider<EditDeliveryButtonMapper> editDeliveryButtonMapperProvider;

    private final Provider<StringProvider> stringProvider;

    public NoMenuPlaceholderMapper_Factory(Provider<EditDeliveryButtonMapper> editDeliveryButtonMapperProvider, Provider<StringProvider> stringProvider) {
        this.editDeliveryButtonMapperProvider = editDeliveryButtonMapperProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Nothing is cached here: two get() calls give two distinct NoMenuPlaceholderMapper objects,
     * even when the providers return shared dependencies. If the edit button provider throws, the
     * StringProvider is never asked.
     */
    @Override
    public NoMenuPlaceholderMapper get() {
        return newInstance(editDeliveryButtonMapperProvider.get(), stringProvider.get());
    }

    public static NoMenuPlaceholderMapper_Factory create(Provider<EditDeliveryButtonMapper> editDeliveryButtonMapperProvider, Provider<StringProvider> stringProvider) {
        return new NoMenuPlaceholderMapper_Factory(editDeliveryButtonMapperProvider, stringProvider);
    }

    public static NoMenuPlaceholderMapper newInstance(EditDeliveryButtonMapper editDeliveryButtonMapper, StringProvider stringProvider) {
        return new NoMenuPlaceholderMapper(editDeliveryButtonMapper, stringProvider);
    }
}
