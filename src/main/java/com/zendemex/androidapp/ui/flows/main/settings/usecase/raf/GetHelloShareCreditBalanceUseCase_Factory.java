/*
 * Builds GetHelloShareCreditBalanceUseCase instances for Dagger from two providers, a
 * FreeFoodRepository and a GetHelloSharesUseCase, so the credit balance use case sits on top of
 * the shares use case.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase.raf;

import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelloShareCreditBalanceUseCase_Factory implements Factory<GetHelloShareCreditBalanceUseCase> {
    private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

    /**
     * Held as a Provider rather than an instance, so the shares use case is resolved only when
     * get() runs, not when the factory is built.
     */
    private final Provider<GetHelloSharesUseCase> getHelloSharesUseCaseProvider;

    public GetHelloShareCreditBalanceUseCase_Factory(Provider<FreeFoodRepository> freeFoodRepositoryProvider, Provider<GetHelloSharesUseCase> getHelloSharesUseCaseProvider) {
        this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
        this.getHelloSharesUseCaseProvider = getHelloSharesUseCaseProvider;
    }

    @Override
    public GetHelloShareCreditBalanceUseCase get() {
        // Each call resolves both providers and constructs a new use case; Java evaluates
        // arguments left to right, so the repository is fetched before the shares use case.
        return newInstance(freeFoodRepositoryProvider.get(), getHelloSharesUseCaseProvider.get());
    }

    public static GetHelloShareCreditBalanceUseCase_Factory create(Provider<FreeFoodRepository> freeFoodRepositoryProvider, Provider<GetHelloSharesUseCase> getHelloSharesUseCaseProvider) {
        return new GetHelloShareCreditBalanceUseCase_Factory(freeFoodRepositoryProvider, getHelloSharesUseCaseProvider);
    }

    public static GetHelloShareCreditBalanceUseCase newInstance(FreeFoodRepository freeFoodRepository,
                                                               GetHelloSharesUseCase getHelloSharesUseCase) {
        return new GetHelloShareCreditBalanceUseCase(freeFoodRepository, getHelloSharesUseCase);
    }
}
