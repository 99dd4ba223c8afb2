/*
 * Creates the CustomerManagementApi from a Retrofit instance by calling the method on the
 * companion object of AccountDeletionModule, so no module instance is held or needed. get() reads
 * Retrofit from its provider on each call, and the result is checked to be non-null before it is
 * returned.
 */
package com.zendemex.features.accountdeletion.di;

import com.zendemex.features.accountdeletion.data.CustomerManagementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountDeletionModule_Companion_ProvidesCustomerManagementApiFactory implements Factory<CustomerManagementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountDeletionModule_Companion_ProvidesCustomerManagementApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerManagementApi get() {
    return providesCustomerManagementApi(retrofitProvider.get());
  }

  public static CustomerManagementApi providesCustomerManagementApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountDeletionModule.Companion.providesCustomerManagementApi(retrofit));
  }
}
