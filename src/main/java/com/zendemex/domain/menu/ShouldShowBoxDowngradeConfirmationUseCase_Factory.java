/*
 * Constructs ShouldShowBoxDowngradeConfirmationUseCase from a selected-courses-count use case, a
 * subscription use case and a seamless-box-downgrade flag use case. Providers are kept as final
 * fields and resolved only inside get(), in constructor order, before newInstance calls the
 * constructor. The courses-count input can come from GetSelectedCoursesCountUseCase_Factory, which
 * itself needs a GetMenuUseCase, so one get() here can build a chain of use cases.
 */
package com.zendemex.domain.menu;

import com.zendemex.domain.menu.editable.IsSeamlessBoxDowngradeEnabledUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowBoxDowngradeConfirmationUseCase_Factory implements Factory<ShouldShowBoxDowngradeConfirmationUseCase> {
  /**
   * Also consumed by GetCurrentProductTypeUseCase_Factory. Each factory resolves its own instance
   * from its provider.
   */
  private final Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<IsSeamlessBoxDowngradeEnabledUseCase> isSeamlessBoxDowngradeEnabledUseCaseProvider;

  public ShouldShowBoxDowngradeConfirmationUseCase_Factory(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsSeamlessBoxDowngradeEnabledUseCase> isSeamlessBoxDowngradeEnabledUseCaseProvider) {
    this.getSelectedCoursesCountUseCaseProvider = getSelectedCoursesCountUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.isSeamlessBoxDowngradeEnabledUseCaseProvider = isSeamlessBoxDowngradeEnabledUseCaseProvider;
  }

  @Override
  public ShouldShowBoxDowngradeConfirmationUseCase get() {
    // Courses count, subscription, then downgrade flag. Nothing is cached, so each call constructs
    // a new use case and resolves all three providers again.
    return newInstance(getSelectedCoursesCountUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), isSeamlessBoxDowngradeEnabledUseCaseProvider.get());
  }

  public static ShouldShowBoxDowngradeConfirmationUseCase_Factory create(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsSeamlessBoxDowngradeEnabledUseCase> isSeamlessBoxDowngradeEnabledUseCaseProvider) {
    return new ShouldShowBoxDowngradeConfirmationUseCase_Factory(getSelectedCoursesCountUseCaseProvider, getSubscriptionUseCaseProvider, isSeamlessBoxDowngradeEnabledUseCaseProvider);
  }

  /**
   * get() delegates here. Direct callers must supply non-provider objects in the same three-part
   * order.
   */
  public static ShouldShowBoxDowngradeConfirmationUseCase newInstance(
      GetSelectedCoursesCountUseCase getSelectedCoursesCountUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase,
      IsSeamlessBoxDowngradeEnabledUseCase isSeamlessBoxDowngradeEnabledUseCase) {
    return new ShouldShowBoxDowngradeConfirmationUseCase(getSelectedCoursesCountUseCase, getSubscriptionUseCase, isSeamlessBoxDowngradeEnabledUseCase);
  }
}
