/*
 * Supplies ManageWeekPresenter objects for Dagger. The constructor, or the static create(), stores
 * sixteen Providers, one for each presenter dependency. Each get() asks every Provider for its
 * value in field order and hands the sixteen results to newInstance, which calls the
 * ManageWeekPresenter constructor with them in the same order. No presenter is cached, so every
 * get() yields a new presenter; whether the dependencies themselves are shared depends on what
 * each Provider returns. The fields are final and the factory holds no other state, so it can
 * serve any number of get() calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.bundle.GetShippingBundleManageWeekUiModelUseCase;
import com.zendemex.androidapp.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.androidapp.domain.experiment.manageweek.ShowAndDisableManageWeekOnboarding;
import com.zendemex.androidapp.domain.menu.manageweek.GetManageWeekInfoUseCase;
import com.zendemex.androidapp.domain.subscription.SkipDeliveryUseCase;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationDialogModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog.DiscountCommunicationPillTextMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.onboarding.ManageWeekOnboardingMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.skipconfirmation.SkipConfirmationHelper;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWeekPresenter_Factory implements Factory<ManageWeekPresenter> {
  /**
   * Each of these sixteen fields is set once in the constructor and read only in get(). The
   * Providers are not called until then, so building the factory resolves no dependency.
   */
  private final Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetShippingBundleManageWeekUiModelUseCase> getShippingBundleManageWeekUiModelUseCaseProvider;

  /**
   * Holds a Provider of StringProvider; calling get() on it supplies the fourth presenter
   * argument.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * The two tracking-helper Providers have distinct types, so ManageWeekTrackingHelper and
   * MyDeliveriesTrackingHelper cannot be swapped by mistake.
   */
  private final Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider;

  private final Provider<MyDeliveriesTrackingHelper> myDeliveriesTrackingHelperProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SkipConfirmationHelper> skipConfirmationHelperProvider;

  /**
   * onboardingMapperProvider and manageWeekOnboardingProvider supply the eleventh and twelfth
   * constructor arguments. Their names differ from their types, so match them by position, not by
   * name.
   */
  private final Provider<ManageWeekOnboardingMapper> onboardingMapperProvider;

  private final Provider<ShowAndDisableManageWeekOnboarding> manageWeekOnboardingProvider;

  /**
   * The three discount Providers, for the dialog mapper, the tracking helper and the pill text
   * mapper, supply the thirteenth to fifteenth arguments in that order.
   */
  private final Provider<DiscountCommunicationDialogModelMapper> discountCommunicationDialogModelMapperProvider;

  private final Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider;

  private final Provider<DiscountCommunicationPillTextMapper> discountCommunicationPillTextMapperProvider;

  /**
   * The last Provider feeds the sixteenth argument. Adding a dependency means adding a field, a
   * constructor parameter, a create() parameter, a get() argument and a newInstance() parameter,
   * all at the same position.
   */
  private final Provider<GetManageWeekInfoUseCase> getManageWeekInfoUseCaseProvider;

  /**
   * Stores the Providers without calling them or checking for null, so a null Provider only fails
   * later, when get() calls it.
   */
  public ManageWeekPresenter_Factory(Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetShippingBundleManageWeekUiModelUseCase> getShippingBundleManageWeekUiModelUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<MyDeliveriesTrackingHelper> myDeliveriesTrackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SkipConfirmationHelper> skipConfirmationHelperProvider,
      Provider<ManageWeekOnboardingMapper> onboardingMapperProvider,
      Provider<ShowAndDisableManageWeekOnboarding> manageWeekOnboardingProvider,
      Provider<DiscountCommunicationDialogModelMapper> discountCommunicationDialogModelMapperProvider,
      Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider,
      Provider<DiscountCommunicationPillTextMapper> discountCommunicationPillTextMapperProvider,
      Provider<GetManageWeekInfoUseCase> getManageWeekInfoUseCaseProvider) {
    // The assignment order mirrors the parameter list but does not affect behaviour, since nothing
    // is called here.
    this.skipDeliveryUseCaseProvider = skipDeliveryUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getShippingBundleManageWeekUiModelUseCaseProvider = getShippingBundleManageWeekUiModelUseCaseProvider;
    this.stringProvider = stringProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.manageWeekTrackingHelperProvider = manageWeekTrackingHelperProvider;
    this.myDeliveriesTrackingHelperProvider = myDeliveriesTrackingHelperProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.skipConfirmationHelperProvider = skipConfirmationHelperProvider;
    this.onboardingMapperProvider = onboardingMapperProvider;
    this.manageWeekOnboardingProvider = manageWeekOnboardingProvider;
    this.discountCommunicationDialogModelMapperProvider = discountCommunicationDialogModelMapperProvider;
    this.discountCommunicationTrackingHelperProvider = discountCommunicationTrackingHelperProvider;
    this.discountCommunicationPillTextMapperProvider = discountCommunicationPillTextMapperProvider;
    this.getManageWeekInfoUseCaseProvider = getManageWeekInfoUseCaseProvider;
  }

  /**
   * Satisfies the Provider contract that Dagger's Factory extends, so the factory itself can be
   * injected wherever a Provider<ManageWeekPresenter> is expected.
   */
  @Override
  public ManageWeekPresenter get() {
    // Java evaluates the arguments left to right, so the Providers are queried in this order. If
    // one throws, the later ones are not queried and no presenter is built.
    return newInstance(skipDeliveryUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getShippingBundleManageWeekUiModelUseCaseProvider.get(), stringProvider.get(), dateTimeUtilsProvider.get(), manageWeekTrackingHelperProvider.get(), myDeliveriesTrackingHelperProvider.get(), customerRepositoryProvider.get(), configurationRepositoryProvider.get(), skipConfirmationHelperProvider.get(), onboardingMapperProvider.get(), manageWeekOnboardingProvider.get(), discountCommunicationDialogModelMapperProvider.get(), discountCommunicationTrackingHelperProvider.get(), discountCommunicationPillTextMapperProvider.get(), getManageWeekInfoUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on every call; no
   * shared instance is kept.
   */
  public static ManageWeekPresenter_Factory create(
      Provider<SkipDeliveryUseCase> skipDeliveryUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetShippingBundleManageWeekUiModelUseCase> getShippingBundleManageWeekUiModelUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<MyDeliveriesTrackingHelper> myDeliveriesTrackingHelperProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SkipConfirmationHelper> skipConfirmationHelperProvider,
      Provider<ManageWeekOnboardingMapper> onboardingMapperProvider,
      Provider<ShowAndDisableManageWeekOnboarding> manageWeekOnboardingProvider,
      Provider<DiscountCommunicationDialogModelMapper> discountCommunicationDialogModelMapperProvider,
      Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider,
      Provider<DiscountCommunicationPillTextMapper> discountCommunicationPillTextMapperProvider,
      Provider<GetManageWeekInfoUseCase> getManageWeekInfoUseCaseProvider) {
    return new ManageWeekPresenter_Factory(skipDeliveryUseCaseProvider, getDeliveryDateUseCaseProvider, getShippingBundleManageWeekUiModelUseCaseProvider, stringProvider, dateTimeUtilsProvider, manageWeekTrackingHelperProvider, myDeliveriesTrackingHelperProvider, customerRepositoryProvider, configurationRepositoryProvider, skipConfirmationHelperProvider, onboardingMapperProvider, manageWeekOnboardingProvider, discountCommunicationDialogModelMapperProvider, discountCommunicationTrackingHelperProvider, discountCommunicationPillTextMapperProvider, getManageWeekInfoUseCaseProvider);
  }

  /**
   * Builds a presenter from already-resolved objects, bypassing the Providers. The arguments are
   * forwarded by position to the constructor, so any change to that constructor's parameter list
   * needs the same change here, in get(), in create() and in the factory constructor.
   */
  public static ManageWeekPresenter newInstance(SkipDeliveryUseCase skipDeliveryUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetShippingBundleManageWeekUiModelUseCase getShippingBundleManageWeekUiModelUseCase,
      StringProvider stringProvider, DateTimeUtils dateTimeUtils,
      ManageWeekTrackingHelper manageWeekTrackingHelper,
      MyDeliveriesTrackingHelper myDeliveriesTrackingHelper,
      CustomerRepository customerRepository, ConfigurationRepository configurationRepository,
      SkipConfirmationHelper skipConfirmationHelper, ManageWeekOnboardingMapper onboardingMapper,
      ShowAndDisableManageWeekOnboarding manageWeekOnboarding,
      DiscountCommunicationDialogModelMapper discountCommunicationDialogModelMapper,
      DiscountCommunicationTrackingHelper discountCommunicationTrackingHelper,
      DiscountCommunicationPillTextMapper discountCommunicationPillTextMapper,
      GetManageWeekInfoUseCase getManageWeekInfoUseCase) {
    // Passes the arguments straight through; no value is checked here.
    return new ManageWeekPresenter(skipDeliveryUseCase, getDeliveryDateUseCase, getShippingBundleManageWeekUiModelUseCase, stringProvider, dateTimeUtils, manageWeekTrackingHelper, myDeliveriesTrackingHelper, customerRepository, configurationRepository, skipConfirmationHelper, onboardingMapper, manageWeekOnboarding, discountCommunicationDialogModelMapper, discountCommunicationTrackingHelper, discountCommunicationPillTextMapper, getManageWeekInfoUseCase);
  }
}
