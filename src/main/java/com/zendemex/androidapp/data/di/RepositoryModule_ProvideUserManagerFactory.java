package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.manager.DefaultUserManager;
import com.zendemex.domain.customer.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds the UserManager interface to the DefaultUserManager instance injected
 * here.
 */
public final class RepositoryModule_ProvideUserManagerFactory implements Provider<UserManager> {
    /**
     * A null return from the module throws.
     */
    public static UserManager provideUserManager(RepositoryModule repositoryModule, DefaultUserManager defaultUserManager) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideUserManager(defaultUserManager));
    }
}
