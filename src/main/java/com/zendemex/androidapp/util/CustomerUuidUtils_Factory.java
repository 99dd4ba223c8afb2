/*
 * Makes CustomerUuidUtils instances for Dagger from a Gson provider; get resolves the Gson value
 * on each call, and newInstance passes it to the constructor, returning a new object every time.
 */
package com.zendemex.androidapp.util;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerUuidUtils_Factory implements Factory<CustomerUuidUtils> {
  private final Provider<Gson> gsonProvider;

  public CustomerUuidUtils_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerUuidUtils get() {
    return newInstance(gsonProvider.get());
  }

  public static CustomerUuidUtils_Factory create(Provider<Gson> gsonProvider) {
    return new CustomerUuidUtils_Factory(gsonProvider);
  }

  public static CustomerUuidUtils newInstance(Gson gson) {
    return new CustomerUuidUtils(gson);
  }
}
