/*
 * Assembles GetUltimateUnpauseResultUseCase from three dependencies: date-time utilities, the
 * ultimate-unpause check use case and a delivery-options use case. The constructor only stores
 * three providers. get() resolves them in field order and hands them to newInstance, which
 * forwards them positionally to the use-case constructor. The delivery-options type comes from the
 * delivery.status package, not this one, so its provider has to supply that type.
 */
package com.zendemex.domain.delivery.status.ultimateunpause;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.status.GetDeliveryOptionsForUltimateUnpauseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUltimateUnpauseResultUseCase_Factory implements Factory<GetUltimateUnpauseResultUseCase> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CheckUltimateUnpauseUseCase> checkUltimateUnpauseUseCaseProvider;

  private final Provider<GetDeliveryOptionsForUltimateUnpauseUseCase> getDeliveryOptionsForUltimateUnpauseUseCaseProvider;

  public GetUltimateUnpauseResultUseCase_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CheckUltimateUnpauseUseCase> checkUltimateUnpauseUseCaseProvider,
      Provider<GetDeliveryOptionsForUltimateUnpauseUseCase> getDeliveryOptionsForUltimateUnpauseUseCaseProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.checkUltimateUnpauseUseCaseProvider = checkUltimateUnpauseUseCaseProvider;
    this.getDeliveryOptionsForUltimateUnpauseUseCaseProvider = getDeliveryOptionsForUltimateUnpauseUseCaseProvider;
  }

  @Override
  public GetUltimateUnpauseResultUseCase get() {
    // The three get() calls all happen before construction, so if any provider throws, the
    // exception surfaces here and no use case is built.
    return newInstance(dateTimeUtilsProvider.get(), checkUltimateUnpauseUseCaseProvider.get(), getDeliveryOptionsForUltimateUnpauseUseCaseProvider.get());
  }

  public static GetUltimateUnpauseResultUseCase_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CheckUltimateUnpauseUseCase> checkUltimateUnpauseUseCaseProvider,
      Provider<GetDeliveryOptionsForUltimateUnpauseUseCase> getDeliveryOptionsForUltimateUnpauseUseCaseProvider) {
    return new GetUltimateUnpauseResultUseCase_Factory(dateTimeUtilsProvider, checkUltimateUnpauseUseCaseProvider, getDeliveryOptionsForUltimateUnpauseUseCaseProvider);
  }

  /**
   * Takes resolved dependencies directly; the argument order must stay date utilities, check use
   * case, then delivery options to match the constructor.
   */
  public static GetUltimateUnpauseResultUseCase newInstance(DateTimeUtils dateTimeUtils,
      CheckUltimateUnpauseUseCase checkUltimateUnpauseUseCase,
      GetDeliveryOptionsForUltimateUnpauseUseCase getDeliveryOptionsForUltimateUnpauseUseCase) {
    return new GetUltimateUnpauseResultUseCase(dateTimeUtils, checkUltimateUnpauseUseCase, getDeliveryOptionsForUltimateUnpauseUseCase);
  }
}
