/*
 * Supplies GetDeliveryCheckInClickedOptionInfoUseCase instances to Dagger from a
 * ConfigurationRepository and an IsDeliveryCheckInChatOnlyEnabledUseCase from the domain
 * edit-actions package. It is one of the three use cases that
 * DeliveryCheckInDialogPresenter_Factory hands to the presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.header.actions.edit.IsDeliveryCheckInChatOnlyEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCheckInClickedOptionInfoUseCase_Factory implements Factory<GetDeliveryCheckInClickedOptionInfoUseCase> {
    /**
     * The chat screen info factory and the agents-offline factory in this package also need this
     * repository type.
     */
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<IsDeliveryCheckInChatOnlyEnabledUseCase> isDeliveryCheckInChatOnlyEnabledUseCaseProvider;

    public GetDeliveryCheckInClickedOptionInfoUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<IsDeliveryCheckInChatOnlyEnabledUseCase> isDeliveryCheckInChatOnlyEnabledUseCaseProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.isDeliveryCheckInChatOnlyEnabledUseCaseProvider = isDeliveryCheckInChatOnlyEnabledUseCaseProvider;
    }

    @Override
    public GetDeliveryCheckInClickedOptionInfoUseCase get() {
        return newInstance(configurationRepositoryProvider.get(), isDeliveryCheckInChatOnlyEnabledUseCaseProvider.get());
    }

    public static GetDeliveryCheckInClickedOptionInfoUseCase_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<IsDeliveryCheckInChatOnlyEnabledUseCase> isDeliveryCheckInChatOnlyEnabledUseCaseProvider) {
        return new GetDeliveryCheckInClickedOptionInfoUseCase_Factory(configurationRepositoryProvider, isDeliveryCheckInChatOnlyEnabledUseCaseProvider);
    }

    /**
     * Constructor argument order is the repository first, then the chat-only check.
     */
    public static GetDeliveryCheckInClickedOptionInfoUseCase newInstance(ConfigurationRepository configurationRepository, IsDeliveryCheckInChatOnlyEnabledUseCase isDeliveryCheckInChatOnlyEnabledUseCase) {
        return new GetDeliveryCheckInClickedOptionInfoUseCase(configurationRepository, isDeliveryCheckInChatOnlyEnabledUseCase);
    }
}
