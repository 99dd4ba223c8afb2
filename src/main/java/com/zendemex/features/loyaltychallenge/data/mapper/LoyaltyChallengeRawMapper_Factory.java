/*
 * Builds LoyaltyChallengeRawMapper objects on demand from four dependency providers. The
 * constructor only stores the providers, and nothing is resolved until get runs. get pulls one
 * value from each provider and passes them to newInstance. create is the static way to build this
 * factory, and newInstance lets callers build the mapper directly from values they already hold.
 */
package com.zendemex.features.loyaltychallenge.data.mapper;

import com.zendemex.calendar.DateTimeUtils;

import javax.inject.Provider;

public final class LoyaltyChallengeRawMapper_Factory implements Provider {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<LoyaltyChallengeDateMapper> loyaltyChallengeDateMapperProvider;

  private final Provider<LoyaltyChallengeStepMapper> stepMapperProvider;

  private final Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider;

  public LoyaltyChallengeRawMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LoyaltyChallengeDateMapper> loyaltyChallengeDateMapperProvider,
      Provider<LoyaltyChallengeStepMapper> stepMapperProvider,
      Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.loyaltyChallengeDateMapperProvider = loyaltyChallengeDateMapperProvider;
    this.stepMapperProvider = stepMapperProvider;
    this.currentStepTranslationKeysMapperProvider = currentStepTranslationKeysMapperProvider;
  }

  /**
   * Every provider is asked again on each call, so whether the mapper's dependencies are shared or
   * fresh depends on those providers, not on this class.
   */
  @Override
  public LoyaltyChallengeRawMapper get() {
    // Providers are read in the order date-time utils, date mapper, step mapper, translation keys
    // mapper, which is the parameter order of newInstance.
    return newInstance(dateTimeUtilsProvider.get(), loyaltyChallengeDateMapperProvider.get(), stepMapperProvider.get(), currentStepTranslationKeysMapperProvider.get());
  }

  public static LoyaltyChallengeRawMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<LoyaltyChallengeDateMapper> loyaltyChallengeDateMapperProvider,
      Provider<LoyaltyChallengeStepMapper> stepMapperProvider,
      Provider<CurrentStepTranslationKeysMapper> currentStepTranslationKeysMapperProvider) {
    return new LoyaltyChallengeRawMapper_Factory(dateTimeUtilsProvider, loyaltyChallengeDateMapperProvider, stepMapperProvider, currentStepTranslationKeysMapperProvider);
  }

  public static LoyaltyChallengeRawMapper newInstance(DateTimeUtils dateTimeUtils,
      LoyaltyChallengeDateMapper loyaltyChallengeDateMapper, LoyaltyChallengeStepMapper stepMapper,
      CurrentStepTranslationKeysMapper currentStepTranslationKeysMapper) {
    return new LoyaltyChallengeRawMapper(dateTimeUtils, loyaltyChallengeDateMapper, stepMapper, currentStepTranslationKeysMapper);
  }
}
