/*
 * Dagger factory for GetHelloSharesUseCase, whose single dependency is a FreeFoodRepository, the
 * same repository type the credit balance use case also takes.
 */
package com.zendemex.androidapp.ui.flows.main.settings.usecase.raf;

import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelloSharesUseCase_Factory implements Factory<GetHelloSharesUseCase> {
    private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

    public GetHelloSharesUseCase_Factory(Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
        this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    }

    @Override
    public GetHelloSharesUseCase get() {
        // The repository is fetched from its provider on every call, so whether two use cases
        // share one repository depends on how that provider is scoped.
        return newInstance(freeFoodRepositoryProvider.get());
    }

    public static GetHelloSharesUseCase_Factory create(Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
        return new GetHelloSharesUseCase_Factory(freeFoodRepositoryProvider);
    }

    public static GetHelloSharesUseCase newInstance(FreeFoodRepository freeFoodRepository) {
        return new GetHelloSharesUseCase(freeFoodRepository);
    }
}
