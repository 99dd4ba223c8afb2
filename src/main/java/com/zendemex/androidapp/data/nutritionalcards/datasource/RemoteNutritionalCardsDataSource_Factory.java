/*
 * Builds RemoteNutritionalCardsDataSource objects around a NutritionalCardsApi. get reads the API
 * from the stored provider on each call and passes it to newInstance, which calls the constructor.
 * create builds the factory from a provider.
 */
package com.zendemex.androidapp.data.nutritionalcards.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteNutritionalCardsDataSource_Factory implements Factory<RemoteNutritionalCardsDataSource> {
  private final Provider<NutritionalCardsApi> apiProvider;

  public RemoteNutritionalCardsDataSource_Factory(Provider<NutritionalCardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteNutritionalCardsDataSource get() {
    // The API instance is fetched only when a data source is requested, never at factory
    // construction.
    return newInstance(apiProvider.get());
  }

  public static RemoteNutritionalCardsDataSource_Factory create(
      Provider<NutritionalCardsApi> apiProvider) {
    return new RemoteNutritionalCardsDataSource_Factory(apiProvider);
  }

  public static RemoteNutritionalCardsDataSource newInstance(NutritionalCardsApi api) {
    return new RemoteNutritionalCardsDataSource(api);
  }
}
