/*
 * Creates LoyaltyChallengeRawV2Mapper instances from two providers, a step mapper and a
 * translation keys mapper. The providers are held until get, which resolves both and hands them to
 * newInstance. create wraps construction, and newInstance builds the mapper from values already
 * resolved.
 */
package com.zendemex.features.loyaltychallenge.data.mapper;

import javax.inject.Provider;

public final class LoyaltyChallengeRawV2Mapper_Factory implements Provider {
  private final Provider<LoyaltyChallengeStepV2Mapper> stepMapperProvider;

  private final Provider<CurrentStepTranslationKeysV2Mapper> currentStepTranslationKeysMapperProvider;

  public LoyaltyChallengeRawV2Mapper_Factory(Provider<LoyaltyChallengeStepV2Mapper> stepMapperProvider,
      Provider<CurrentStepTranslationKeysV2Mapper> currentStepTranslationKeysMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
    this.currentStepTranslationKeysMapperProvider = currentStepTranslationKeysMapperProvider;
  }

  @Override
  public LoyaltyChallengeRawV2Mapper get() {
    // Both providers are queried on every call, and a new mapper object is built each time get
    // runs.
    return newInstance(stepMapperProvider.get(), currentStepTranslationKeysMapperProvider.get());
  }

  public static LoyaltyChallengeRawV2Mapper_Factory create(
      Provider<LoyaltyChallengeStepV2Mapper> stepMapperProvider,
      Provider<CurrentStepTranslationKeysV2Mapper> currentStepTranslationKeysMapperProvider) {
    return new LoyaltyChallengeRawV2Mapper_Factory(stepMapperProvider, currentStepTranslationKeysMapperProvider);
  }

  public static LoyaltyChallengeRawV2Mapper newInstance(LoyaltyChallengeStepV2Mapper stepMapper,
      CurrentStepTranslationKeysV2Mapper currentStepTranslationKeysMapper) {
    return new LoyaltyChallengeRawV2Mapper(stepMapper, currentStepTranslationKeysMapper);
  }
}
