/*
 * Exposes the UserManager binding by handing a DefaultUserManager to
 * RepositoryModule.provideUserManager. get() resolves the DefaultUserManager and passes it through
 * the static method, which returns the module's result after a null check. create() wraps the
 * public constructor.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.manager.DefaultUserManager;
import com.zendemex.domain.customer.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserManagerFactory implements Provider<UserManager> {
    private final RepositoryModule module;

    private final Provider<DefaultUserManager> defaultUserManagerProvider;

    public RepositoryModule_ProvideUserManagerFactory(RepositoryModule module, Provider<DefaultUserManager> defaultUserManagerProvider) {
        this.module = module;
        this.defaultUserManagerProvider = defaultUserManagerProvider;
    }

    @Override
    public UserManager get() {
        return provideUserManager(module, defaultUserManagerProvider.get());
    }

    /**
     * Static factory method returning a new factory with the given module and provider.
     */
    public static RepositoryModule_ProvideUserManagerFactory create(RepositoryModule module, Provider<DefaultUserManager> defaultUserManagerProvider) {
        return new RepositoryModule_ProvideUserManagerFactory(module, defaultUserManagerProvider);
    }

    public static UserManager provideUserManager(RepositoryModule repositoryModule, DefaultUserManager defaultUserManager) {
        // A null from the module raises NullPointerException; a non-null UserManager is returned
        // as it is.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideUserManager(defaultUserManager));
    }
}
