/*
 * Builds AccountSettingsPresenter objects for Dagger from sixteen providers covering tokens,
 * tracking, configuration, payment, subscription, logout, network, order history, strings, system,
 * toggles, URLs, freebie counts, account settings loading and UI model mapping. create() and the
 * public constructor both only store the providers. get() reads each provider once and forwards
 * the sixteen values to newInstance(), which passes them unchanged to the presenter constructor.
 * The parameter order is the same in every signature, so adding or moving a dependency means
 * editing the fields, the constructor, create(), get() and newInstance() together.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

import com.zendemex.androidapp.ui.flows.main.settings.history.OrderHistoryFeatureHelper;
import com.zendemex.androidapp.ui.flows.main.settings.mappers.AccountSettingsUiModelMapper;
import com.zendemex.androidapp.ui.flows.main.settings.usecase.GetAccountSettingsUseCase;
import com.zendemex.auth.LogoutNotifier;
import com.zendemex.auth.repository.AccessTokenRepository;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.payment.GetPaymentDetailUseCase;
import com.zendemex.domain.payment.GetPaymentStatusUseCase;
import com.zendemex.domain.raf.GetFreebiesCountUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.domain.utils.UrlGenerator;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.system.services.NetworkHelper;
import com.zendemex.system.services.SystemHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsPresenter_Factory implements Factory<AccountSettingsPresenter> {
  /**
   * Each field matches one parameter of the presenter constructor in the same position, and this
   * field holds the first one.
   */
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Supplies the tracking helper, which its own Factory in this package builds from screen
   * storage, an advertising id provider and an app version provider.
   */
  private final Provider<AccountSettingsTrackingHelper> trackingHelperProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The detail and status payment use cases have distinct types, so passing them in swapped
   * positions would fail to compile rather than silently misroute.
   */
  private final Provider<GetPaymentDetailUseCase> paymentDetailUseCaseProvider;

  private final Provider<GetPaymentStatusUseCase> paymentStatusUseCaseProvider;

  /**
   * This field keeps the get prefix of its type, while the payment use case fields drop it. Names
   * do not affect the wiring; only the argument positions do.
   */
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<LogoutNotifier> logoutNotifierProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<OrderHistoryFeatureHelper> orderHistoryFeatureHelperProvider;

  /**
   * This field is named stringProvider without the Provider suffix its neighbours use, yet it
   * still wraps a StringProvider and is read with get() like the others.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<SystemHelper> systemHelperProvider;

  /**
   * UniversalToggle and ConfigurationRepository are also requested by both recipe tag mapper
   * factories.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<UrlGenerator> urlGeneratorProvider;

  /**
   * The last three providers come after urlGeneratorProvider in every signature, and that position
   * must be kept in get() and newInstance().
   */
  private final Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  private final Provider<AccountSettingsUiModelMapper> accountSettingsUiModelMapperProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get() runs. A null
   * provider is accepted here and fails with a NullPointerException only when get() calls it.
   */
  public AccountSettingsPresenter_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<AccountSettingsTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPaymentDetailUseCase> paymentDetailUseCaseProvider,
      Provider<GetPaymentStatusUseCase> paymentStatusUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<LogoutNotifier> logoutNotifierProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<OrderHistoryFeatureHelper> orderHistoryFeatureHelperProvider,
      Provider<StringProvider> stringProvider, Provider<SystemHelper> systemHelperProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider,
      Provider<AccountSettingsUiModelMapper> accountSettingsUiModelMapperProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentDetailUseCaseProvider = paymentDetailUseCaseProvider;
    this.paymentStatusUseCaseProvider = paymentStatusUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.logoutNotifierProvider = logoutNotifierProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.orderHistoryFeatureHelperProvider = orderHistoryFeatureHelperProvider;
    this.stringProvider = stringProvider;
    this.systemHelperProvider = systemHelperProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.urlGeneratorProvider = urlGeneratorProvider;
    this.getFreebiesCountUseCaseProvider = getFreebiesCountUseCaseProvider;
    this.getAccountSettingsUseCaseProvider = getAccountSettingsUseCaseProvider;
    this.accountSettingsUiModelMapperProvider = accountSettingsUiModelMapperProvider;
  }

  @Override
  public AccountSettingsPresenter get() {
    // Calls get() on the sixteen providers from left to right in constructor order. If a provider
    // throws, the later ones are not read and no presenter is made. Each successful call returns a
    // new presenter.
    return newInstance(accessTokenRepositoryProvider.get(), trackingHelperProvider.get(), configurationRepositoryProvider.get(), paymentDetailUseCaseProvider.get(), paymentStatusUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), logoutNotifierProvider.get(), networkHelperProvider.get(), orderHistoryFeatureHelperProvider.get(), stringProvider.get(), systemHelperProvider.get(), universalToggleProvider.get(), urlGeneratorProvider.get(), getFreebiesCountUseCaseProvider.get(), getAccountSettingsUseCaseProvider.get(), accountSettingsUiModelMapperProvider.get());
  }

  /**
   * A static alternative to the constructor that adds nothing beyond calling it with the same
   * sixteen providers.
   */
  public static AccountSettingsPresenter_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<AccountSettingsTrackingHelper> trackingHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetPaymentDetailUseCase> paymentDetailUseCaseProvider,
      Provider<GetPaymentStatusUseCase> paymentStatusUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<LogoutNotifier> logoutNotifierProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<OrderHistoryFeatureHelper> orderHistoryFeatureHelperProvider,
      Provider<StringProvider> stringProvider, Provider<SystemHelper> systemHelperProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<UrlGenerator> urlGeneratorProvider,
      Provider<GetFreebiesCountUseCase> getFreebiesCountUseCaseProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider,
      Provider<AccountSettingsUiModelMapper> accountSettingsUiModelMapperProvider) {
    return new AccountSettingsPresenter_Factory(accessTokenRepositoryProvider, trackingHelperProvider, configurationRepositoryProvider, paymentDetailUseCaseProvider, paymentStatusUseCaseProvider, getSubscriptionUseCaseProvider, logoutNotifierProvider, networkHelperProvider, orderHistoryFeatureHelperProvider, stringProvider, systemHelperProvider, universalToggleProvider, urlGeneratorProvider, getFreebiesCountUseCaseProvider, getAccountSettingsUseCaseProvider, accountSettingsUiModelMapperProvider);
  }

  /**
   * Takes already-built dependencies, so callers can construct a presenter without providers.
   * Parameter names differ from the field names for the payment use cases, but the positions are
   * the same.
   */
  public static AccountSettingsPresenter newInstance(
      AccessTokenRepository accessTokenRepository,
      AccountSettingsTrackingHelper trackingHelper,
      ConfigurationRepository configurationRepository,
      GetPaymentDetailUseCase getPaymentDetailUseCase,
      GetPaymentStatusUseCase getPaymentStatusUseCase,
      GetSubscriptionUseCase getSubscriptionUseCase, LogoutNotifier logoutNotifier,
      NetworkHelper networkHelper, OrderHistoryFeatureHelper orderHistoryFeatureHelper,
      StringProvider stringProvider, SystemHelper systemHelper, UniversalToggle universalToggle,
      UrlGenerator urlGenerator, GetFreebiesCountUseCase getFreebiesCountUseCase,
      GetAccountSettingsUseCase getAccountSettingsUseCase,
      AccountSettingsUiModelMapper accountSettingsUiModelMapper) {
    return new AccountSettingsPresenter(accessTokenRepository, trackingHelper, configurationRepository, getPaymentDetailUseCase, getPaymentStatusUseCase, getSubscriptionUseCase, logoutNotifier, networkHelper, orderHistoryFeatureHelper, stringProvider, systemHelper, universalToggle, urlGenerator, getFreebiesCountUseCase, getAccountSettingsUseCase, accountSettingsUiModelMapper);
  }
}
