/*
 * Supplies GetPostCutOffDeliveryStatusUseCase instances for Dagger. The factory holds providers
 * for CheckRatedMenuUseCase from the menu package and HasDeliveryTrackingUseCase from the delivery
 * package. get resolves both and passes them to newInstance, which calls the use case's
 * constructor.
 */
package com.zendemex.androidapp.domain.delivery.status;

import com.zendemex.androidapp.domain.delivery.HasDeliveryTrackingUseCase;
import com.zendemex.androidapp.domain.menu.CheckRatedMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostCutOffDeliveryStatusUseCase_Factory implements Factory<GetPostCutOffDeliveryStatusUseCase> {
  private final Provider<CheckRatedMenuUseCase> checkRatedMenuUseCaseProvider;

  private final Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider;

  public GetPostCutOffDeliveryStatusUseCase_Factory(
      Provider<CheckRatedMenuUseCase> checkRatedMenuUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider) {
    this.checkRatedMenuUseCaseProvider = checkRatedMenuUseCaseProvider;
    this.hasDeliveryTrackingUseCaseProvider = hasDeliveryTrackingUseCaseProvider;
  }

  @Override
  public GetPostCutOffDeliveryStatusUseCase get() {
    // Both providers are asked on every call, the rated-menu provider first. Each result is a new
    // use case whose dependencies follow those providers' scoping.
    return newInstance(checkRatedMenuUseCaseProvider.get(), hasDeliveryTrackingUseCaseProvider.get());
  }

  public static GetPostCutOffDeliveryStatusUseCase_Factory create(
      Provider<CheckRatedMenuUseCase> checkRatedMenuUseCaseProvider,
      Provider<HasDeliveryTrackingUseCase> hasDeliveryTrackingUseCaseProvider) {
    return new GetPostCutOffDeliveryStatusUseCase_Factory(checkRatedMenuUseCaseProvider, hasDeliveryTrackingUseCaseProvider);
  }

  /**
   * This can be used directly when both dependencies are already at hand, and its order matches
   * the constructor.
   */
  public static GetPostCutOffDeliveryStatusUseCase newInstance(
      CheckRatedMenuUseCase checkRatedMenuUseCase,
      HasDeliveryTrackingUseCase hasDeliveryTrackingUseCase) {
    return new GetPostCutOffDeliveryStatusUseCase(checkRatedMenuUseCase, hasDeliveryTrackingUseCase);
  }
}
