/*
 * Supplies GetUnskipDeliveryDialogStateUseCase objects to Dagger by pairing a
 * ShouldShowHmtReschedulingUseCase provider with a GetRescheduleDrawerInfoUseCase provider. The
 * second dependency is the type that GetRescheduleDrawerInfoUseCase_Factory builds, and a Dagger
 * Factory is a Provider, so that factory can fill this slot. In that case, each unskip use case
 * pulls in a new drawer-info use case.
 */
package com.zendemex.androidapp.domain.delivery;

import com.zendemex.androidapp.domain.deliveryheader.state.ShouldShowHmtReschedulingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnskipDeliveryDialogStateUseCase_Factory implements Factory<GetUnskipDeliveryDialogStateUseCase> {
  private final Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider;

  private final Provider<GetRescheduleDrawerInfoUseCase> getRescheduleDrawerInfoUseCaseProvider;

  public GetUnskipDeliveryDialogStateUseCase_Factory(
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<GetRescheduleDrawerInfoUseCase> getRescheduleDrawerInfoUseCaseProvider) {
    this.shouldShowHmtReschedulingUseCaseProvider = shouldShowHmtReschedulingUseCaseProvider;
    this.getRescheduleDrawerInfoUseCaseProvider = getRescheduleDrawerInfoUseCaseProvider;
  }

  @Override
  public GetUnskipDeliveryDialogStateUseCase get() {
    // Each call builds a new use case, and whether the two dependencies are shared depends on how
    // their providers are scoped.
    return newInstance(shouldShowHmtReschedulingUseCaseProvider.get(), getRescheduleDrawerInfoUseCaseProvider.get());
  }

  public static GetUnskipDeliveryDialogStateUseCase_Factory create(
      Provider<ShouldShowHmtReschedulingUseCase> shouldShowHmtReschedulingUseCaseProvider,
      Provider<GetRescheduleDrawerInfoUseCase> getRescheduleDrawerInfoUseCaseProvider) {
    return new GetUnskipDeliveryDialogStateUseCase_Factory(shouldShowHmtReschedulingUseCaseProvider, getRescheduleDrawerInfoUseCaseProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static GetUnskipDeliveryDialogStateUseCase newInstance(
      ShouldShowHmtReschedulingUseCase shouldShowHmtReschedulingUseCase,
      GetRescheduleDrawerInfoUseCase getRescheduleDrawerInfoUseCase) {
    return new GetUnskipDeliveryDialogStateUseCase(shouldShowHmtReschedulingUseCase, getRescheduleDrawerInfoUseCase);
  }
}
