/*
 * Creates SubscriptionReactivationPresenter instances for Dagger from thirteen providers. They
 * cover tracking, vouchers, configuration, error parsing, dates, customer and subscription data,
 * delivery dates and options, voucher application, reactivation info, strings and tracing. The
 * constructor and create only store the providers. get() resolves each provider once per call, in
 * field order, and forwards the values to newInstance, which calls the presenter constructor.
 * Nothing is cached between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.voucher.VoucherRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetDeliveryOptionByHandleUseCase;
import com.zendemex.androidapp.domain.settings.reactivation.GetOldReactivationInfoUseCase;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.androidapp.domain.subscription.voucher.ApplyVoucherToSubscriptionUseCase;
import com.zendemex.androidapp.platform.Tracer;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.androidapp.util.error.ErrorParser;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once by the constructor, so the set of dependency sources cannot
 * change after the factory is created.
 */
public final class SubscriptionReactivationPresenter_Factory implements Factory<SubscriptionReactivationPresenter> {
  /**
   * This is the first provider resolved in get(), so its helper is obtained before any repository
   * or use case.
   */
  private final Provider<SubscriptionReactivationTrackingHelper> trackingHelperProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<ApplyVoucherToSubscriptionUseCase> applyVoucherUseCaseProvider;

  /**
   * Yields a GetOldReactivationInfoUseCase, which reaches the presenter as its tenth constructor
   * argument.
   */
  private final Provider<GetOldReactivationInfoUseCase> getReactivationDataUseCaseProvider;

  /**
   * A provider of the StringProvider service itself; its get() returns that service, not a string.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Yields a GetDeliveryOptionByHandleUseCase, the twelfth presenter argument, just before the
   * tracer.
   */
  private final Provider<GetDeliveryOptionByHandleUseCase> getDeliveryOptionUseCaseProvider;

  /**
   * This is the last provider resolved in get(); its Tracer becomes the presenter's final
   * constructor argument.
   */
  private final Provider<Tracer> tracerProvider;

  /**
   * Stores each provider without calling it, so building the factory creates no dependencies. The
   * parameter order matches both the field order and the presenter constructor's order.
   */
  public SubscriptionReactivationPresenter_Factory(
      Provider<SubscriptionReactivationTrackingHelper> trackingHelperProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ErrorParser> errorParserProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<ApplyVoucherToSubscriptionUseCase> applyVoucherUseCaseProvider,
      Provider<GetOldReactivationInfoUseCase> getReactivationDataUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetDeliveryOptionByHandleUseCase> getDeliveryOptionUseCaseProvider,
      Provider<Tracer> tracerProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.errorParserProvider = errorParserProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.applyVoucherUseCaseProvider = applyVoucherUseCaseProvider;
    this.getReactivationDataUseCaseProvider = getReactivationDataUseCaseProvider;
    this.stringProvider = stringProvider;
    this.getDeliveryOptionUseCaseProvider = getDeliveryOptionUseCaseProvider;
    this.tracerProvider = tracerProvider;
  }

  @Override
  public SubscriptionReactivationPresenter get() {
    // Thirteen get() calls run left to right on each invocation; if any provider throws, no
    // presenter is built and the exception reaches the caller. Whether presenters share instances
    // depends on how each provider is scoped.
    return newInstance(trackingHelperProvider.get(), voucherRepositoryProvider.get(), configurationRepositoryProvider.get(), errorParserProvider.get(), dateTimeUtilsProvider.get(), customerRepositoryProvider.get(), subscriptionRepositoryProvider.get(), getDeliveryDatesUseCaseProvider.get(), applyVoucherUseCaseProvider.get(), getReactivationDataUseCaseProvider.get(), stringProvider.get(), getDeliveryOptionUseCaseProvider.get(), tracerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order
   * and returning a fresh factory each time.
   */
  public static SubscriptionReactivationPresenter_Factory create(
      Provider<SubscriptionReactivationTrackingHelper> trackingHelperProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ErrorParser> errorParserProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<ApplyVoucherToSubscriptionUseCase> applyVoucherUseCaseProvider,
      Provider<GetOldReactivationInfoUseCase> getReactivationDataUseCaseProvider,
      Provider<StringProvider> stringProvider,
      Provider<GetDeliveryOptionByHandleUseCase> getDeliveryOptionUseCaseProvider,
      Provider<Tracer> tracerProvider) {
    return new SubscriptionReactivationPresenter_Factory(trackingHelperProvider, voucherRepositoryProvider, configurationRepositoryProvider, errorParserProvider, dateTimeUtilsProvider, customerRepositoryProvider, subscriptionRepositoryProvider, getDeliveryDatesUseCaseProvider, applyVoucherUseCaseProvider, getReactivationDataUseCaseProvider, stringProvider, getDeliveryOptionUseCaseProvider, tracerProvider);
  }

  /**
   * Builds a presenter straight from already resolved values. The thirteen parameters go to the
   * presenter constructor in the same order, so reordering them here means reordering that
   * constructor too.
   */
  public static SubscriptionReactivationPresenter newInstance(
      SubscriptionReactivationTrackingHelper trackingHelper, VoucherRepository voucherRepository,
      ConfigurationRepository configurationRepository, ErrorParser errorParser,
      DateTimeUtils dateTimeUtils, CustomerRepository customerRepository,
      SubscriptionRepository subscriptionRepository,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      ApplyVoucherToSubscriptionUseCase applyVoucherUseCase,
      GetOldReactivationInfoUseCase getReactivationDataUseCase, StringProvider stringProvider,
      GetDeliveryOptionByHandleUseCase getDeliveryOptionUseCase, Tracer tracer) {
    return new SubscriptionReactivationPresenter(trackingHelper, voucherRepository, configurationRepository, errorParser, dateTimeUtils, customerRepository, subscriptionRepository, getDeliveryDatesUseCase, applyVoucherUseCase, getReactivationDataUseCase, stringProvider, getDeliveryOptionUseCase, tracer);
  }
}
