/*
 * Supplies the UsersRepository from a RemoteUsersDataSource. get() resolves that source and sends
 * it through the static method, which calls RepositoryModule and rejects a null repository.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.users.datasource.RemoteUsersDataSource;
import com.zendemex.domain.customer.UsersRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUsersRepositoryFactory implements Provider<UsersRepository> {
    private final RepositoryModule module;

    private final Provider<RemoteUsersDataSource> remoteUsersDataSourceProvider;

    public RepositoryModule_ProvideUsersRepositoryFactory(RepositoryModule module, Provider<RemoteUsersDataSource> remoteUsersDataSourceProvider) {
        this.module = module;
        this.remoteUsersDataSourceProvider = remoteUsersDataSourceProvider;
    }

    @Override
    public UsersRepository get() {
        // The data source provider is asked again on every call, and the module is called again
        // too.
        return provideUsersRepository(module, remoteUsersDataSourceProvider.get());
    }

    public static UsersRepository provideUsersRepository(RepositoryModule repositoryModule, RemoteUsersDataSource remoteUsersDataSource) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideUsersRepository(remoteUsersDataSource));
    }
}
