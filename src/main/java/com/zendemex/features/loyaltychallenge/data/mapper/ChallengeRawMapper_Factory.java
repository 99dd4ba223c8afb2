/*
 * Builds ChallengeRawMapper objects from two Providers, one for a CurrentStepTranslationKeysMapper
 * and one for a ChallengeStepMapper. get() takes one value from each and passes both to
 * newInstance, which calls the constructor. create wraps the given Providers in a new factory.
 * Nothing is cached here, so every get() builds a new mapper.
 */
package com.zendemex.features.loyaltychallenge.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRawMapper_Factory implements Factory<ChallengeRawMapper> {
  private final Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider;

  private final Provider<ChallengeStepMapper> stepMapperProvider;

  public ChallengeRawMapper_Factory(
      Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider,
      Provider<ChallengeStepMapper> stepMapperProvider) {
    this.currentStepTranslationKeysMapperProvider = currentStepTranslationKeysMapperProvider;
    this.stepMapperProvider = stepMapperProvider;
  }

  @Override
  public ChallengeRawMapper get() {
    // Argument order must match the ChallengeRawMapper constructor: the translation-keys mapper
    // comes first, then the step mapper.
    return newInstance(currentStepTranslationKeysMapperProvider.get(), stepMapperProvider.get());
  }

  public static ChallengeRawMapper_Factory create(
      Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider,
      Provider<ChallengeStepMapper> stepMapperProvider) {
    return new ChallengeRawMapper_Factory(currentStepTranslationKeysMapperProvider, stepMapperProvider);
  }

  public static ChallengeRawMapper newInstance(
      CurrentStepTranslationKeysMapper currentStepTranslationKeysMapper,
      ChallengeStepMapper stepMapper) {
    return new ChallengeRawMapper(currentStepTranslationKeysMapper, stepMapper);
  }
}
