/*
 * Supplies GetHelloShareFormattedCreditBalanceUseCase to Dagger by pairing a
 * ConfigurationRepository with a GetHelloShareCreditBalanceUseCase, which is the type the sibling
 * factory in this package builds.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase.raf;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelloShareFormattedCreditBalanceUseCase_Factory implements Factory<GetHelloShareFormattedCreditBalanceUseCase> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Resolving this provider also pulls in what the credit balance use case needs, which its
     * sibling newInstance shows to be a repository and a shares use case.
     */
    private final Provider<GetHelloShareCreditBalanceUseCase> getHelloShareCreditBalanceUseCaseProvider;

    public GetHelloShareFormattedCreditBalanceUseCase_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<GetHelloShareCreditBalanceUseCase> getHelloShareCreditBalanceUseCaseProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.getHelloShareCreditBalanceUseCaseProvider = getHelloShareCreditBalanceUseCaseProvider;
    }

    @Override
    public GetHelloShareFormattedCreditBalanceUseCase get() {
        // A new formatted use case is built on every call; nothing is cached in the factory.
        return newInstance(configurationRepositoryProvider.get(), getHelloShareCreditBalanceUseCaseProvider.get());
    }

    /**
     * The static form of the constructor, taking the same two providers in the same order and only
     * forwarding them.
     */
    public static GetHelloShareFormattedCreditBalanceUseCase_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<GetHelloShareCreditBalanceUseCase> getHelloShareCreditBalanceUseCaseProvider) {
        return new GetHelloShareFormattedCreditBalanceUseCase_Factory(configurationRepositoryProvider, getHelloShareCreditBalanceUseCaseProvider);
    }

    public static GetHelloShareFormattedCreditBalanceUseCase newInstance(ConfigurationRepository configurationRepository,
                                                                        GetHelloShareCreditBalanceUseCase getHelloShareCreditBalanceUseCase) {
        // Skips providers entirely, so code that already holds both objects can build the use case
        // directly.
        return new GetHelloShareFormattedCreditBalanceUseCase(configurationRepository, getHelloShareCreditBalanceUseCase);
    }
}
