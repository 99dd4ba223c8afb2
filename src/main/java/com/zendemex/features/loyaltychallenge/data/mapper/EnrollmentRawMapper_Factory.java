/*
 * Builds EnrollmentRawMapper objects from three Providers: a ChallengeStepMapper, a
 * CurrentStepTranslationKeysMapper and an EnrollmentStatusMapper. get() draws one value from each
 * Provider and passes them to newInstance, which calls the constructor. create only wraps the
 * given Providers in a new factory. Nothing is kept between calls, so each get() returns a newly
 * built mapper.
 */
package com.zendemex.features.loyaltychallenge.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollmentRawMapper_Factory implements Factory<EnrollmentRawMapper> {
  private final Provider<ChallengeStepMapper> stepMapperProvider;

  private final Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider;

  private final Provider<EnrollmentStatusMapper> statusMapperProvider;

  public EnrollmentRawMapper_Factory(Provider<ChallengeStepMapper> stepMapperProvider,
      Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider,
      Provider<EnrollmentStatusMapper> statusMapperProvider) {
    this.stepMapperProvider = stepMapperProvider;
    this.currentStepTranslationKeysMapperProvider = currentStepTranslationKeysMapperProvider;
    this.statusMapperProvider = statusMapperProvider;
  }

  @Override
  public EnrollmentRawMapper get() {
    // The step mapper comes first here, unlike ChallengeRawMapper_Factory, where the
    // translation-keys mapper leads. The order must match the EnrollmentRawMapper constructor
    // exactly.
    return newInstance(stepMapperProvider.get(), currentStepTranslationKeysMapperProvider.get(), statusMapperProvider.get());
  }

  public static EnrollmentRawMapper_Factory create(Provider<ChallengeStepMapper> stepMapperProvider,
      Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider,
      Provider<EnrollmentStatusMapper> statusMapperProvider) {
    return new EnrollmentRawMapper_Factory(stepMapperProvider, currentStepTranslationKeysMapperProvider, statusMapperProvider);
  }

  /**
   * This static builder needs no factory instance and takes ready values, so a caller that already
   * holds the three mappers can skip the Providers.
   */
  public static EnrollmentRawMapper newInstance(ChallengeStepMapper stepMapper,
      CurrentStepTranslationKeysMapper currentStepTranslationKeysMapper,
      EnrollmentStatusMapper statusMapper) {
    return new EnrollmentRawMapper(stepMapper, currentStepTranslationKeysMapper, statusMapper);
  }
}
