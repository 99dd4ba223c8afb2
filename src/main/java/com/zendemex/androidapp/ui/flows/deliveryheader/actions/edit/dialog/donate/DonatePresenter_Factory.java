/*
 * Builds DonatePresenter objects by taking one value from each of five injected providers and
 * handing them to the presenter's constructor. The providers are stored when the factory is
 * constructed and read only when get() runs. Each get() call therefore asks every provider again,
 * and this class caches nothing. Whether two presenters share a repository, helper or string
 * source depends on how those providers are bound.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.donate;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.subscription.DonateDeliveryUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonatePresenter_Factory implements Factory<DonatePresenter> {
  private final Provider<ManageWeekTrackingHelper> trackingHelperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<DonateDeliveryUseCase> donateDeliveryUseCaseProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * The five providers are stored without null checks. A null provider is accepted here and fails
   * with a NullPointerException only when get() dereferences it.
   */
  public DonatePresenter_Factory(Provider<ManageWeekTrackingHelper> trackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DonateDeliveryUseCase> donateDeliveryUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<StringProvider> stringProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.donateDeliveryUseCaseProvider = donateDeliveryUseCaseProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DonatePresenter get() {
    // Calls each provider's get() once, left to right in constructor order. If any provider
    // throws, the exception propagates and no presenter is created.
    return newInstance(trackingHelperProvider.get(), customerRepositoryProvider.get(), donateDeliveryUseCaseProvider.get(), errorHandleUtilsProvider.get(), stringProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can wire the factory without writing new.
   */
  public static DonatePresenter_Factory create(
      Provider<ManageWeekTrackingHelper> trackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DonateDeliveryUseCase> donateDeliveryUseCaseProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<StringProvider> stringProvider) {
    return new DonatePresenter_Factory(trackingHelperProvider, customerRepositoryProvider, donateDeliveryUseCaseProvider, errorHandleUtilsProvider, stringProvider);
  }

  /**
   * Builds the presenter directly from ready dependencies without touching any provider. get()
   * goes through this method too, so both paths construct the presenter the same way.
   */
  public static DonatePresenter newInstance(ManageWeekTrackingHelper trackingHelper,
      CustomerRepository customerRepository, DonateDeliveryUseCase donateDeliveryUseCase,
      ErrorHandleUtils errorHandleUtils, StringProvider stringProvider) {
    return new DonatePresenter(trackingHelper, customerRepository, donateDeliveryUseCase, errorHandleUtils, stringProvider);
  }
}
