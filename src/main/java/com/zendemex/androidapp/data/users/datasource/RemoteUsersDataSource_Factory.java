/*
 * Builds RemoteUsersDataSource objects for dependency injection. The factory holds a provider of
 * UsersApi, and each get() asks that provider for an API and passes it to newInstance, which
 * constructs a fresh data source around it.
 */
package com.zendemex.androidapp.data.users.datasource;

import com.zendemex.androidapp.data.users.UsersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteUsersDataSource_Factory implements Factory<RemoteUsersDataSource> {
  private final Provider<UsersApi> customerApiProvider;

  public RemoteUsersDataSource_Factory(Provider<UsersApi> customerApiProvider) {
    this.customerApiProvider = customerApiProvider;
  }

  @Override
  public RemoteUsersDataSource get() {
    return newInstance(customerApiProvider.get());
  }

  public static RemoteUsersDataSource_Factory create(Provider<UsersApi> customerApiProvider) {
    return new RemoteUsersDataSource_Factory(customerApiProvider);
  }

  public static RemoteUsersDataSource newInstance(UsersApi customerApi) {
    return new RemoteUsersDataSource(customerApi);
  }
}
