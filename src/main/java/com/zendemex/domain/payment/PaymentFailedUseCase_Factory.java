/*
 * Supplies PaymentFailedUseCase objects through Dagger's Factory interface, wiring in six
 * collaborators, the most of any factory in this group. Each provider is kept from construction.
 * Every get call pulls one value from each, left to right in field order, and hands all six to
 * newInstance, which forwards them unchanged to the use case constructor. create mirrors the
 * public constructor for callers that prefer a static method.
 */
package com.zendemex.domain.payment;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.orders.repository.OrderRepository;
import com.zendemex.domain.payment.repository.PaymentRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFailedUseCase_Factory implements Factory<PaymentFailedUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * There are no null checks: a null provider is stored as is and fails with a
   * NullPointerException only when get reaches it.
   */
  public PaymentFailedUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public PaymentFailedUseCase get() {
    // Providers are asked in this order: order, payment, user, configuration, date-time, toggle.
    // If, say, the user provider throws, the configuration, date-time and toggle providers are
    // never queried for that call.
    return newInstance(orderRepositoryProvider.get(), paymentRepositoryProvider.get(), userManagerProvider.get(), configurationRepositoryProvider.get(), dateTimeUtilsProvider.get(), universalToggleProvider.get());
  }

  public static PaymentFailedUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new PaymentFailedUseCase_Factory(orderRepositoryProvider, paymentRepositoryProvider, userManagerProvider, configurationRepositoryProvider, dateTimeUtilsProvider, universalToggleProvider);
  }

  /**
   * All six parameter types differ, so passing them in the wrong order is a compile error rather
   * than a silent miswiring.
   */
  public static PaymentFailedUseCase newInstance(OrderRepository orderRepository,
      PaymentRepository paymentRepository, UserManager userManager,
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle) {
    return new PaymentFailedUseCase(orderRepository, paymentRepository, userManager, configurationRepository, dateTimeUtils, universalToggle);
  }
}
