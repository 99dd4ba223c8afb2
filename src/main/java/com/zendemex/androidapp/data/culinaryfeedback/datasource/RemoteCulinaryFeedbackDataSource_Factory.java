/*
 * Builds RemoteCulinaryFeedbackDataSource objects for Dagger, each wrapping the Retrofit-annotated
 * CulinaryFeedbackApi taken from the stored provider. The provider is queried only in get, once
 * per call, so constructing the factory or calling create never touches the API. newInstance
 * accepts an already built API object directly.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource;

import com.zendemex.androidapp.data.culinaryfeedback.CulinaryFeedbackApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCulinaryFeedbackDataSource_Factory implements Factory<RemoteCulinaryFeedbackDataSource> {
  private final Provider<CulinaryFeedbackApi> apiProvider;

  public RemoteCulinaryFeedbackDataSource_Factory(Provider<CulinaryFeedbackApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteCulinaryFeedbackDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteCulinaryFeedbackDataSource_Factory create(
      Provider<CulinaryFeedbackApi> apiProvider) {
    return new RemoteCulinaryFeedbackDataSource_Factory(apiProvider);
  }

  public static RemoteCulinaryFeedbackDataSource newInstance(CulinaryFeedbackApi api) {
    return new RemoteCulinaryFeedbackDataSource(api);
  }
}
