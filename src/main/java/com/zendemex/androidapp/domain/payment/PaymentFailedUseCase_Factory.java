/*
 * Produces PaymentFailedUseCase objects from six dependencies: order and payment repositories, the
 * user manager, configuration, date and time utilities, and the toggle. Each dependency is held as
 * a provider in a final field that the constructor sets once, and create wraps that constructor as
 * a static entry point. get resolves all six providers in declaration order and passes the results
 * to newInstance, which forwards them by position to the use case constructor.
 */
package com.zendemex.androidapp.domain.payment;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.repository.OrderRepository;
import com.zendemex.androidapp.domain.repository.PaymentRepository;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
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
   * Parameter order is the same here, in create and in newInstance; the six types all differ, so a
   * misplaced argument fails to compile rather than wiring the wrong dependency.
   */
  public PaymentFailedUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<UniversalToggle> universalToggleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public PaymentFailedUseCase get() {
    // All six providers are asked again on each call, so every get builds a new use case; if any
    // provider throws, the call ends before the use case is constructed.
    return newInstance(orderRepositoryProvider.get(), paymentRepositoryProvider.get(), userManagerProvider.get(), configurationRepositoryProvider.get(), dateTimeUtilsProvider.get(), universalToggleProvider.get());
  }

  public static PaymentFailedUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<UniversalToggle> universalToggleProvider) {
    return new PaymentFailedUseCase_Factory(orderRepositoryProvider, paymentRepositoryProvider, userManagerProvider, configurationRepositoryProvider, dateTimeUtilsProvider, universalToggleProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all six objects.
   */
  public static PaymentFailedUseCase newInstance(OrderRepository orderRepository,
      PaymentRepository paymentRepository, UserManager userManager,
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils,
      UniversalToggle universalToggle) {
    return new PaymentFailedUseCase(orderRepository, paymentRepository, userManager, configurationRepository, dateTimeUtils, universalToggle);
  }
}
