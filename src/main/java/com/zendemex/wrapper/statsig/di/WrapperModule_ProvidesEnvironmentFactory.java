package com.zendemex.wrapper.statsig.di;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.Endpoint;
import com.zendemex.wrapper.statsig.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WrapperModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  public static Environment providesEnvironment(CurrentEndpointHelper currentEndpointHelper,
      Endpoint endpoint) {
    // The environment depends on both the endpoint helper and the endpoint; a null result from the
    // module throws here.
    return Preconditions.checkNotNullFromProvides(
        WrapperModule.INSTANCE.providesEnvironment(currentEndpointHelper, endpoint));
  }
}
