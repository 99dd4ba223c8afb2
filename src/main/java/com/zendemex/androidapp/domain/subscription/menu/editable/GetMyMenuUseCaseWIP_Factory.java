/*
 * Builds GetMyMenuUseCaseWIP objects from a GetMyMenuFeaturesUseCaseWIP and a
 * GetMyMenuDataUseCaseWIP. Both are obtained from providers on each get() and passed to the
 * constructor through newInstance, and both have their own factories in this package.
 */
package com.zendemex.androidapp.domain.subscription.menu.editable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyMenuUseCaseWIP_Factory implements Factory<GetMyMenuUseCaseWIP> {
  private final Provider<GetMyMenuFeaturesUseCaseWIP> getMyMenuFeaturesUseCaseWIPProvider;

  private final Provider<GetMyMenuDataUseCaseWIP> getMyMenuDataUseCaseWIPProvider;

  public GetMyMenuUseCaseWIP_Factory(
      Provider<GetMyMenuFeaturesUseCaseWIP> getMyMenuFeaturesUseCaseWIPProvider,
      Provider<GetMyMenuDataUseCaseWIP> getMyMenuDataUseCaseWIPProvider) {
    this.getMyMenuFeaturesUseCaseWIPProvider = getMyMenuFeaturesUseCaseWIPProvider;
    this.getMyMenuDataUseCaseWIPProvider = getMyMenuDataUseCaseWIPProvider;
  }

  @Override
  public GetMyMenuUseCaseWIP get() {
    // The features provider is asked before the data provider, and each call constructs a new
    // GetMyMenuUseCaseWIP.
    return newInstance(getMyMenuFeaturesUseCaseWIPProvider.get(), getMyMenuDataUseCaseWIPProvider.get());
  }

  public static GetMyMenuUseCaseWIP_Factory create(
      Provider<GetMyMenuFeaturesUseCaseWIP> getMyMenuFeaturesUseCaseWIPProvider,
      Provider<GetMyMenuDataUseCaseWIP> getMyMenuDataUseCaseWIPProvider) {
    // Returns a new factory on every call.
    return new GetMyMenuUseCaseWIP_Factory(getMyMenuFeaturesUseCaseWIPProvider, getMyMenuDataUseCaseWIPProvider);
  }

  public static GetMyMenuUseCaseWIP newInstance(GetMyMenuFeaturesUseCaseWIP getMyMenuFeaturesUseCaseWIP,
      GetMyMenuDataUseCaseWIP getMyMenuDataUseCaseWIP) {
    return new GetMyMenuUseCaseWIP(getMyMenuFeaturesUseCaseWIP, getMyMenuDataUseCaseWIP);
  }
}
