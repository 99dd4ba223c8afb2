/*
 * Builds DeliveryHeaderPresenter objects for the Dagger dependency graph from twenty-two injected
 * providers, one for each constructor dependency. The constructor and the static create method
 * only store the providers and resolve nothing. Each get() call pulls one value from every
 * provider, in the same fixed order as the presenter's constructor parameters, and hands them to
 * newInstance. newInstance then calls the presenter constructor directly. Whether two presenters
 * share a dependency depends on each provider's own scoping, not on this factory.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsPublisher;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.tracking.OrderSummaryTrackingHelper;
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryDateDiscountCategoryUseCase;
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.GetDeliveryHeaderInfoUseCase;
import com.zendemex.androidapp.ui.flows.deliveryheader.usecase.ShowOrderSummaryDialogAutomaticallyUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.DeliveryCheckInTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlyanddelay.EarlyAndDelayTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.SetTooltipClosedUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.freebies.FreebiesTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paynow.PayNowTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuPublisher;
import com.zendemex.domain.delivery.header.actions.edit.DisableDeliveryCheckInTooltipUseCase;
import com.zendemex.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.domain.wallet.emptywallet.usecases.SetEmptyWalletBannerShownUseCase;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a presenter through get() without knowing
 * its constructor. The only state is the set of final provider references fixed at construction,
 * so one factory instance can serve any number of get() calls.
 */
public final class DeliveryHeaderPresenter_Factory implements Factory<DeliveryHeaderPresenter> {
  /**
   * The fields are declared in the same order as the presenter's constructor parameters. That
   * order is kept through the constructor, get(), create and newInstance, so a new dependency must
   * be added at the matching position in all five places.
   */
  private final Provider<CloseEarlyDeliveryBannerUseCase> closeEarlyDeliveryBannerUseCaseProvider;

  private final Provider<CloseDelayedDeliveryBannerUseCase>
      closeDelayedDeliveryBannerUseCaseProvider;

  private final Provider<DisableDeliveryCheckInTooltipUseCase>
      disableDeliveryCheckInTooltipUseCaseProvider;

  private final Provider<GetDeliveryDateDiscountCategoryUseCase>
      getDeliveryDateDiscountCategoryUseCaseProvider;

  private final Provider<GetDeliveryHeaderInfoUseCase> getDeliveryHeaderInfoUseCaseProvider;

  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase>
      isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;

  private final Provider<SetTooltipClosedUseCase> setTooltipClosedUseCaseProvider;

  private final Provider<ShowOrderSummaryDialogAutomaticallyUseCase>
      showOrderSummaryDialogAutomaticallyUseCaseProvider;

  private final Provider<SetEmptyWalletBannerShownUseCase>
      setEmptyWalletBannerShownUseCaseProvider;

  /**
   * Supplies the mapper passed as the eleventh presenter argument, right after the ten use cases.
   */
  private final Provider<DeliveryHeaderMapper> deliveryHeaderMapperProvider;

  /**
   * The seven tracking helpers run from here through payNowTrackingHelperProvider, filling
   * presenter arguments twelve to eighteen in this order.
   */
  private final Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider;

  private final Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider;

  private final Provider<EarlyAndDelayTrackingHelper> earlyAndDelayTrackingHelperProvider;

  private final Provider<EarlyCheckInTrackingHelper> earlyCheckInTrackingHelperProvider;

  private final Provider<FreebiesTrackingHelper> freebiesTrackingHelperProvider;

  private final Provider<OrderSummaryTrackingHelper> orderSummaryTrackingHelperProvider;

  private final Provider<PayNowTrackingHelper> payNowTrackingHelperProvider;

  /**
   * The three publishers come after the tracking helpers, as arguments nineteen to twenty-one.
   */
  private final Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider;

  private final Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider;

  private final Provider<MyMenuPublisher> myMenuPublisherProvider;

  /**
   * Named without the usual Provider suffix, so stringProvider.get() yields the StringProvider
   * instance that becomes the last presenter argument.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Takes the providers positionally, and several share similar generic types, so a caller that
   * swaps two arguments of the same type would still compile. The argument order must match the
   * field order exactly.
   */
  public DeliveryHeaderPresenter_Factory(
      Provider<CloseEarlyDeliveryBannerUseCase> closeEarlyDeliveryBannerUseCaseProvider,
      Provider<CloseDelayedDeliveryBannerUseCase> closeDelayedDeliveryBannerUseCaseProvider,
      Provider<DisableDeliveryCheckInTooltipUseCase> disableDeliveryCheckInTooltipUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryHeaderInfoUseCase> getDeliveryHeaderInfoUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<SetTooltipClosedUseCase> setTooltipClosedUseCaseProvider,
      Provider<ShowOrderSummaryDialogAutomaticallyUseCase> showOrderSummaryDialogAutomaticallyUseCaseProvider,
      Provider<SetEmptyWalletBannerShownUseCase> setEmptyWalletBannerShownUseCaseProvider,
      Provider<DeliveryHeaderMapper> deliveryHeaderMapperProvider,
      Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider,
      Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider,
      Provider<EarlyAndDelayTrackingHelper> earlyAndDelayTrackingHelperProvider,
      Provider<EarlyCheckInTrackingHelper> earlyCheckInTrackingHelperProvider,
      Provider<FreebiesTrackingHelper> freebiesTrackingHelperProvider,
      Provider<OrderSummaryTrackingHelper> orderSummaryTrackingHelperProvider,
      Provider<PayNowTrackingHelper> payNowTrackingHelperProvider,
      Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider,
      Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider,
      Provider<MyMenuPublisher> myMenuPublisherProvider, Provider<StringProvider> stringProvider) {
    // Each assignment only keeps the reference. No provider is called here and none is checked for
    // null, so a null provider goes unnoticed until get() dereferences it and throws
    // NullPointerException.
    this.closeEarlyDeliveryBannerUseCaseProvider = closeEarlyDeliveryBannerUseCaseProvider;
    this.closeDelayedDeliveryBannerUseCaseProvider = closeDelayedDeliveryBannerUseCaseProvider;
    this.disableDeliveryCheckInTooltipUseCaseProvider =
        disableDeliveryCheckInTooltipUseCaseProvider;
    this.getDeliveryDateDiscountCategoryUseCaseProvider =
        getDeliveryDateDiscountCategoryUseCaseProvider;
    this.getDeliveryHeaderInfoUseCaseProvider = getDeliveryHeaderInfoUseCaseProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider =
        isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;
    this.setTooltipClosedUseCaseProvider = setTooltipClosedUseCaseProvider;
    this.showOrderSummaryDialogAutomaticallyUseCaseProvider =
        showOrderSummaryDialogAutomaticallyUseCaseProvider;
    this.setEmptyWalletBannerShownUseCaseProvider = setEmptyWalletBannerShownUseCaseProvider;
    this.deliveryHeaderMapperProvider = deliveryHeaderMapperProvider;
    this.deliveryCheckInTrackingHelperProvider = deliveryCheckInTrackingHelperProvider;
    this.discountAwarenessTrackingHelperProvider = discountAwarenessTrackingHelperProvider;
    this.earlyAndDelayTrackingHelperProvider = earlyAndDelayTrackingHelperProvider;
    this.earlyCheckInTrackingHelperProvider = earlyCheckInTrackingHelperProvider;
    this.freebiesTrackingHelperProvider = freebiesTrackingHelperProvider;
    this.orderSummaryTrackingHelperProvider = orderSummaryTrackingHelperProvider;
    this.payNowTrackingHelperProvider = payNowTrackingHelperProvider;
    this.deliveryActionsPublisherProvider = deliveryActionsPublisherProvider;
    this.myDeliveriesPublisherProvider = myDeliveriesPublisherProvider;
    this.myMenuPublisherProvider = myMenuPublisherProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Resolves every dependency on each call, so repeated calls give separate presenters even when
   * some providers hand back shared, scoped objects.
   */
  @Override
  public DeliveryHeaderPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in declaration
    // order. If one provider throws, the later ones are never called and no presenter is built.
    return newInstance(closeEarlyDeliveryBannerUseCaseProvider.get(),
        closeDelayedDeliveryBannerUseCaseProvider.get(), disableDeliveryCheckInTooltipUseCaseProvider.get(), getDeliveryDateDiscountCategoryUseCaseProvider.get(), getDeliveryHeaderInfoUseCaseProvider.get(), getSubscriptionUseCaseProvider.get(), isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider.get(), setTooltipClosedUseCaseProvider.get(), showOrderSummaryDialogAutomaticallyUseCaseProvider.get(), setEmptyWalletBannerShownUseCaseProvider.get(), deliveryHeaderMapperProvider.get(), deliveryCheckInTrackingHelperProvider.get(), discountAwarenessTrackingHelperProvider.get(), earlyAndDelayTrackingHelperProvider.get(), earlyCheckInTrackingHelperProvider.get(), freebiesTrackingHelperProvider.get(), orderSummaryTrackingHelperProvider.get(), payNowTrackingHelperProvider.get(), deliveryActionsPublisherProvider.get(), myDeliveriesPublisherProvider.get(), myMenuPublisherProvider.get(), stringProvider.get());
  }

  /**
   * Static entry point that generated component code can call in place of the constructor. It
   * takes the same twenty-two providers in the same order and adds no logic of its own.
   */
  public static DeliveryHeaderPresenter_Factory create(
      Provider<CloseEarlyDeliveryBannerUseCase> closeEarlyDeliveryBannerUseCaseProvider,
      Provider<CloseDelayedDeliveryBannerUseCase> closeDelayedDeliveryBannerUseCaseProvider,
      Provider<DisableDeliveryCheckInTooltipUseCase> disableDeliveryCheckInTooltipUseCaseProvider,
      Provider<GetDeliveryDateDiscountCategoryUseCase> getDeliveryDateDiscountCategoryUseCaseProvider,
      Provider<GetDeliveryHeaderInfoUseCase> getDeliveryHeaderInfoUseCaseProvider,
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<SetTooltipClosedUseCase> setTooltipClosedUseCaseProvider,
      Provider<ShowOrderSummaryDialogAutomaticallyUseCase> showOrderSummaryDialogAutomaticallyUseCaseProvider,
      Provider<SetEmptyWalletBannerShownUseCase> setEmptyWalletBannerShownUseCaseProvider,
      Provider<DeliveryHeaderMapper> deliveryHeaderMapperProvider,
      Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider,
      Provider<DiscountAwarenessTrackingHelper> discountAwarenessTrackingHelperProvider,
      Provider<EarlyAndDelayTrackingHelper> earlyAndDelayTrackingHelperProvider,
      Provider<EarlyCheckInTrackingHelper> earlyCheckInTrackingHelperProvider,
      Provider<FreebiesTrackingHelper> freebiesTrackingHelperProvider,
      Provider<OrderSummaryTrackingHelper> orderSummaryTrackingHelperProvider,
      Provider<PayNowTrackingHelper> payNowTrackingHelperProvider,
      Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider,
      Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider,
      Provider<MyMenuPublisher> myMenuPublisherProvider, Provider<StringProvider> stringProvider) {
    // Passes the providers straight to the constructor in unchanged order, so create and the
    // constructor always build identical factories.
    return new DeliveryHeaderPresenter_Factory(closeEarlyDeliveryBannerUseCaseProvider, closeDelayedDeliveryBannerUseCaseProvider, disableDeliveryCheckInTooltipUseCaseProvider, getDeliveryDateDiscountCategoryUseCaseProvider, getDeliveryHeaderInfoUseCaseProvider, getSubscriptionUseCaseProvider, isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider, setTooltipClosedUseCaseProvider, showOrderSummaryDialogAutomaticallyUseCaseProvider, setEmptyWalletBannerShownUseCaseProvider, deliveryHeaderMapperProvider, deliveryCheckInTrackingHelperProvider, discountAwarenessTrackingHelperProvider, earlyAndDelayTrackingHelperProvider, earlyCheckInTrackingHelperProvider, freebiesTrackingHelperProvider, orderSummaryTrackingHelperProvider, payNowTrackingHelperProvider, deliveryActionsPublisherProvider, myDeliveriesPublisherProvider, myMenuPublisherProvider, stringProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, with no providers involved. This
   * lets get() and other code share one construction path. The short parameter names stand in the
   * same positions as the long provider names above, so the first parameter matches
   * closeEarlyDeliveryBannerUseCaseProvider and the tenth matches
   * setEmptyWalletBannerShownUseCaseProvider.
   */
  public static DeliveryHeaderPresenter newInstance(CloseEarlyDeliveryBannerUseCase cedbuc,
      CloseDelayedDeliveryBannerUseCase cddbuc, DisableDeliveryCheckInTooltipUseCase ddcituc,
      GetDeliveryDateDiscountCategoryUseCase gdddcuc, GetDeliveryHeaderInfoUseCase gdhiuc,
      GetSubscriptionUseCase gsuc,
      IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase ieciwoweeuc,
      SetTooltipClosedUseCase stcuc, ShowOrderSummaryDialogAutomaticallyUseCase sosdauc,
      SetEmptyWalletBannerShownUseCase sewbsuc, DeliveryHeaderMapper mapper,
      DeliveryCheckInTrackingHelper deliveryCheckInTrackingHelper,
      DiscountAwarenessTrackingHelper discountAwarenessTrackingHelper,
      EarlyAndDelayTrackingHelper earlyAndDelayTrackingHelper,
      EarlyCheckInTrackingHelper earlyCheckInTrackingHelper,
      FreebiesTrackingHelper freebiesTrackingHelper,
      OrderSummaryTrackingHelper orderSummaryTrackingHelper,
      PayNowTrackingHelper payNowTrackingHelper,
      DeliveryActionsPublisher deliveryActionsPublisher,
      MyDeliveriesPublisher myDeliveriesPublisher, MyMenuPublisher myMenuPublisher,
      StringProvider stringProvider) {
    // Forwards all twenty-two values positionally to the presenter constructor, so this argument
    // list must follow that constructor's parameter order one for one. The new expression makes a
    // fresh presenter on every call.
    return new DeliveryHeaderPresenter(cedbuc, cddbuc, ddcituc, gdddcuc, gdhiuc, gsuc, ieciwoweeuc, stcuc, sosdauc, sewbsuc, mapper, deliveryCheckInTrackingHelper, discountAwarenessTrackingHelper, earlyAndDelayTrackingHelper, earlyCheckInTrackingHelper, freebiesTrackingHelper, orderSummaryTrackingHelper, payNowTrackingHelper, deliveryActionsPublisher, myDeliveriesPublisher, myMenuPublisher, stringProvider);
  }
}
