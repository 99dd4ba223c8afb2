/*
 * Supplies GetDeliveryCheckInChatScreenInfoUseCase instances to Dagger by combining a
 * ConfigurationRepository with a ShouldShowAgentsOfflineViewUseCase. The agents-offline use case
 * has its own factory in this package, and that factory needs a configuration repository and a
 * customer care repository.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryCheckInChatScreenInfoUseCase_Factory implements Factory<GetDeliveryCheckInChatScreenInfoUseCase> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<ShouldShowAgentsOfflineViewUseCase> shouldShowAgentsOfflineViewUseCaseProvider;

    public GetDeliveryCheckInChatScreenInfoUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ShouldShowAgentsOfflineViewUseCase> shouldShowAgentsOfflineViewUseCaseProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.shouldShowAgentsOfflineViewUseCaseProvider = shouldShowAgentsOfflineViewUseCaseProvider;
    }

    @Override
    public GetDeliveryCheckInChatScreenInfoUseCase get() {
        return newInstance(configurationRepositoryProvider.get(), shouldShowAgentsOfflineViewUseCaseProvider.get());
    }

    public static GetDeliveryCheckInChatScreenInfoUseCase_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ShouldShowAgentsOfflineViewUseCase> shouldShowAgentsOfflineViewUseCaseProvider) {
        return new GetDeliveryCheckInChatScreenInfoUseCase_Factory(configurationRepositoryProvider, shouldShowAgentsOfflineViewUseCaseProvider);
    }

    /**
     * Direct construction path that get uses. Callers that already hold both dependencies can call
     * it without providers.
     */
    public static GetDeliveryCheckInChatScreenInfoUseCase newInstance(ConfigurationRepository configurationRepository, ShouldShowAgentsOfflineViewUseCase shouldShowAgentsOfflineViewUseCase) {
        return new GetDeliveryCheckInChatScreenInfoUseCase(configurationRepository, shouldShowAgentsOfflineViewUseCase);
    }
}
