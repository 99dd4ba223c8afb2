/*
 * Supplies ShouldShowAgentsOfflineViewUseCase instances to Dagger from a ConfigurationRepository
 * and a CustomerCareRepository. GetDeliveryCheckInChatScreenInfoUseCase_Factory takes this use
 * case as its second dependency, so it sits one level below the chat screen info use case in the
 * object graph.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customercare.CustomerCareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowAgentsOfflineViewUseCase_Factory implements Factory<ShouldShowAgentsOfflineViewUseCase> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<CustomerCareRepository> customerCareRepositoryProvider;

    public ShouldShowAgentsOfflineViewUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CustomerCareRepository> customerCareRepositoryProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.customerCareRepositoryProvider = customerCareRepositoryProvider;
    }

    @Override
    public ShouldShowAgentsOfflineViewUseCase get() {
        return newInstance(configurationRepositoryProvider.get(), customerCareRepositoryProvider.get());
    }

    public static ShouldShowAgentsOfflineViewUseCase_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<CustomerCareRepository> customerCareRepositoryProvider) {
        return new ShouldShowAgentsOfflineViewUseCase_Factory(configurationRepositoryProvider, customerCareRepositoryProvider);
    }

    /**
     * Constructor argument order is the configuration repository, then the customer care
     * repository.
     */
    public static ShouldShowAgentsOfflineViewUseCase newInstance(ConfigurationRepository configurationRepository, CustomerCareRepository customerCareRepository) {
        return new ShouldShowAgentsOfflineViewUseCase(configurationRepository, customerCareRepository);
    }
}
