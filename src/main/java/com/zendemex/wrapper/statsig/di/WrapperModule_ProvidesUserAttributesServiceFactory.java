package com.zendemex.wrapper.statsig.di;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.data.configuration.model.Country;
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory;
import com.zendemex.wrapper.statsig.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class WrapperModule_ProvidesUserAttributesServiceFactory implements Factory<DefaultExperimentationAttributesFactory> {
  public static DefaultExperimentationAttributesFactory providesUserAttributesService(
      Function0<Country> getCountry, BuildConfigProvider buildConfigProvider, Environment environment) {
    // The country is passed as a function, so it can be read later instead of at injection time; a
    // null result throws.
    return Preconditions.checkNotNullFromProvides(WrapperModule.INSTANCE.providesUserAttributesService(getCountry, buildConfigProvider, environment));
  }
}
