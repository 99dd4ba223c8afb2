/*
 * Builds MyDeliveriesPresenter objects for a Dagger object graph. It holds one javax.inject
 * Provider for each of the presenter's 43 dependencies and resolves them all only when a presenter
 * is asked for. The providers are captured once, through create or the constructor, and kept in
 * final fields, so one factory can hand out any number of presenters. Each call to get pulls a
 * value from every provider in a fixed order and passes the results to newInstance, the one place
 * the presenter constructor runs. Callers that already hold concrete dependencies can call
 * newInstance directly and skip the providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries;

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsPublisher;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekTrackingHelper;
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking.EmptyWalletTrackingHelper;
import com.zendemex.androidapp.ui.flows.main.deeplink.MainDeeplinkHandler;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.DeliveryCheckInTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.SetFirstDeliveryCheckInInteractionUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCommunicationTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.EarlyCheckInTrackingHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.GetEarlyCheckInCtaClickedUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.SetEarlyCheckInCtaClickedUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.SetEarlyCheckInDialogShownUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases.ShouldShowEarlyCheckInSuccessMessageUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.helpers.GetCurrentWeekHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.GetHmtLabelUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt.HmtRescheduleDeliveryTracker;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DeliveryTabUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper.DialogUiModelMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.snackbar.MyDeliveriesSnackbarMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause.ShouldShowUnpauseConfirmationUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetDeliveriesInfoUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetDiscountCommunicationTrackingInfoUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSnackbarInfoUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase.GetUnskipDeliveryPostActionUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper;
import com.zendemex.androidapp.util.ErrorHandleUtils;
import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.delivery.pausesurvey.ShouldShowPauseSurveyUseCase;
import com.zendemex.domain.discount.communication.crm.CrmDiscountCloseDialogUseCase;
import com.zendemex.domain.discount.communication.crm.CrmDiscountFetchDataUseCase;
import com.zendemex.domain.discount.communication.crm.CrmDiscountObserveDataUseCase;
import com.zendemex.domain.discount.dynamicunderstanding.IsAfterMealSelectionUseCase;
import com.zendemex.domain.discount.dynamicunderstanding.IsDynamicUnderstandingOtvEnabledUseCase;
import com.zendemex.domain.message.MessageRepository;
import com.zendemex.domain.subscription.GetDeepLinkWeekUseCase;
import com.zendemex.domain.subscription.GetMyDeliveriesSubscriptionIdUseCase;
import com.zendemex.domain.subscription.ResumeDeliveryUseCase;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;
import com.zendemex.performance.Tracer;
import com.zendemex.system.services.AccessibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject Provider, so the graph can treat this
 * object as the provider of MyDeliveriesPresenter like any other binding. The class holds no
 * mutable state: all 43 fields are final and set only in the constructor. Two calls to get
 * therefore share nothing here except the providers themselves, and whether those hand back shared
 * or fresh objects is decided by the providers, not by this class.
 */
public final class MyDeliveriesPresenter_Factory implements Factory<MyDeliveriesPresenter> {
  /**
   * Every field is a Provider rather than a resolved dependency, so creation waits until get runs.
   * A scoped provider returns the same object each time, while an unscoped one builds a new one,
   * and this factory cannot tell the two apart. The fields keep the exact order of the parameters
   * and arguments, so a new dependency must go in at the same position in the fields, the three
   * parameter lists and the three argument lists.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Sits second in every list, ahead of the Crm use cases rather than next to the other early
   * check-in use cases further down. Any edit must respect that offset: it is argument 2 in get,
   * create and newInstance alike.
   */
  private final Provider<ShouldShowEarlyCheckInSuccessMessageUseCase> shouldShowEarlyCheckInSuccessMessageUseCaseProvider;

  private final Provider<CrmDiscountCloseDialogUseCase> crmDiscountCloseDialogUseCaseProvider;

  private final Provider<CrmDiscountFetchDataUseCase> crmDiscountFetchDataUseCaseProvider;

  private final Provider<CrmDiscountObserveDataUseCase> crmDiscountObserveDataUseCaseProvider;

  private final Provider<GetDeepLinkWeekUseCase> getDeepLinkWeekUseCaseProvider;

  /**
   * Seventh in resolution order, so it is asked for only after the message repository, the early
   * check-in success use case, the three Crm use cases and the deep-link week use case have each
   * returned without throwing.
   */
  private final Provider<GetDeliveriesInfoUseCase> getDeliveriesInfoUseCaseProvider;

  private final Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider;

  private final Provider<GetEarlyCheckInCtaClickedUseCase> getEarlyCheckInCtaClickedUseCaseProvider;

  private final Provider<GetHmtLabelUseCase> getHmtLabelUseCaseProvider;

  private final Provider<GetMyDeliveriesSnackbarInfoUseCase> getMyDeliveriesSnackbarInfoUseCaseProvider;

  private final Provider<GetMyDeliveriesSubscriptionIdUseCase> getMyDeliveriesSubscriptionIdUseCaseProvider;

  private final Provider<GetUnskipDeliveryPostActionUseCase> getUnskipDeliveryPostActionUseCaseProvider;

  private final Provider<IsAfterMealSelectionUseCase> isAfterMealSelectionUseCaseProvider;

  private final Provider<IsDynamicUnderstandingOtvEnabledUseCase> isDynamicUnderstandingOtvEnabledUseCaseProvider;

  private final Provider<ResumeDeliveryUseCase> resumeDeliveryUseCaseProvider;

  private final Provider<SetEarlyCheckInCtaClickedUseCase> setEarlyCheckInCtaClickedUseCaseProvider;

  private final Provider<SetEarlyCheckInDialogShownUseCase> setEarlyCheckInDialogShownUseCaseProvider;

  private final Provider<SetFirstDeliveryCheckInInteractionUseCase> setFirstDeliveryCheckInInteractionUseCaseProvider;

  private final Provider<ShouldShowPauseSurveyUseCase> shouldShowPauseSurveyUseCaseProvider;

  private final Provider<ShouldShowUnpauseConfirmationUseCase> shouldShowUnpauseConfirmationUseCaseProvider;

  /**
   * The four mapper providers, from here through the snackbar mapper, fill positions 22 to 25 in
   * every argument list. This includes the error placeholder mapper imported from the menu
   * package.
   */
  private final Provider<DeliveryTabUiModelMapper> deliveryTabUiModelMapperProvider;

  private final Provider<DialogUiModelMapper> dialogUiModelMapperProvider;

  private final Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider;

  private final Provider<MyDeliveriesSnackbarMapper> myDeliveriesSnackbarMapperProvider;

  /**
   * Positions 26 to 33 hold the tracking helpers and trackers. They are kept as a block, so a new
   * tracking dependency placed elsewhere would still compile as long as all lists agree, but it
   * would break the grouping the lists follow.
   */
  private final Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider;

  private final Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider;

  private final Provider<EarlyCheckInTrackingHelper> earlyCheckInTrackingHelperProvider;

  private final Provider<HmtRescheduleDeliveryTracker> hmtRescheduleDeliveryTrackerProvider;

  private final Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider;

  private final Provider<MyMenuTrackingHelper> myMenuTrackingHelperProvider;

  private final Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider;

  /**
   * Named trackingHelperProvider although its type is MyDeliveriesTrackingHelper. It is the 33rd
   * argument and feeds the trackingHelper parameter of newInstance, so renaming it means renaming
   * the matching constructor and create parameters too.
   */
  private final Provider<MyDeliveriesTrackingHelper> trackingHelperProvider;

  /**
   * Positions 34 to 43 hold the remaining helpers, publishers, handlers and services, ending with
   * the universal toggle.
   */
  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * One of two publisher types taken, at position 36; MyDeliveriesPublisher follows at 40. Their
   * types differ, so passing one where the other is expected fails to compile.
   */
  private final Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider;

  private final Provider<ErrorHandleUtils> errorHandleUtilsProvider;

  private final Provider<GetCurrentWeekHelper> getCurrentWeekHelperProvider;

  private final Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider;

  private final Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix even though it holds a Provider of
   * StringProvider. Calling get on it yields the StringProvider, which becomes argument 41.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<Tracer> tracerProvider;

  /**
   * Last field and last argument everywhere. A dependency appended after it must also be appended
   * at the end of the constructor, create, newInstance, the get call and both constructor calls.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  /**
   * Takes all 43 providers and stores each one as given, with no null check. A null provider is
   * accepted here and surfaces as a NullPointerException only when get later calls it. Every one
   * of the 43 parameter types is different, so swapping two arguments fails to compile rather than
   * wiring the wrong object.
   */
  public MyDeliveriesPresenter_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ShouldShowEarlyCheckInSuccessMessageUseCase> shouldShowEarlyCheckInSuccessMessageUseCaseProvider,
      Provider<CrmDiscountCloseDialogUseCase> crmDiscountCloseDialogUseCaseProvider,
      Provider<CrmDiscountFetchDataUseCase> crmDiscountFetchDataUseCaseProvider,
      Provider<CrmDiscountObserveDataUseCase> crmDiscountObserveDataUseCaseProvider,
      Provider<GetDeepLinkWeekUseCase> getDeepLinkWeekUseCaseProvider,
      Provider<GetDeliveriesInfoUseCase> getDeliveriesInfoUseCaseProvider,
      Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider,
      Provider<GetEarlyCheckInCtaClickedUseCase> getEarlyCheckInCtaClickedUseCaseProvider,
      Provider<GetHmtLabelUseCase> getHmtLabelUseCaseProvider,
      Provider<GetMyDeliveriesSnackbarInfoUseCase> getMyDeliveriesSnackbarInfoUseCaseProvider,
      Provider<GetMyDeliveriesSubscriptionIdUseCase> getMyDeliveriesSubscriptionIdUseCaseProvider,
      Provider<GetUnskipDeliveryPostActionUseCase> getUnskipDeliveryPostActionUseCaseProvider,
      Provider<IsAfterMealSelectionUseCase> isAfterMealSelectionUseCaseProvider,
      Provider<IsDynamicUnderstandingOtvEnabledUseCase> isDynamicUnderstandingOtvEnabledUseCaseProvider,
      Provider<ResumeDeliveryUseCase> resumeDeliveryUseCaseProvider,
      Provider<SetEarlyCheckInCtaClickedUseCase> setEarlyCheckInCtaClickedUseCaseProvider,
      Provider<SetEarlyCheckInDialogShownUseCase> setEarlyCheckInDialogShownUseCaseProvider,
      Provider<SetFirstDeliveryCheckInInteractionUseCase> setFirstDeliveryCheckInInteractionUseCaseProvider,
      Provider<ShouldShowPauseSurveyUseCase> shouldShowPauseSurveyUseCaseProvider,
      Provider<ShouldShowUnpauseConfirmationUseCase> shouldShowUnpauseConfirmationUseCaseProvider,
      Provider<DeliveryTabUiModelMapper> deliveryTabUiModelMapperProvider,
      Provider<DialogUiModelMapper> dialogUiModelMapperProvider,
      Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider,
      Provider<MyDeliveriesSnackbarMapper> myDeliveriesSnackbarMapperProvider,
      Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider,
      Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider,
      Provider<EarlyCheckInTrackingHelper> earlyCheckInTrackingHelperProvider,
      Provider<HmtRescheduleDeliveryTracker> hmtRescheduleDeliveryTrackerProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<MyMenuTrackingHelper> myMenuTrackingHelperProvider,
      Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider,
      Provider<MyDeliveriesTrackingHelper> trackingHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<GetCurrentWeekHelper> getCurrentWeekHelperProvider,
      Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider,
      Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider,
      Provider<StringProvider> stringProvider, Provider<Tracer> tracerProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // These assignments only copy references and never call get, so building the factory creates
    // none of the presenter's dependencies. That creation waits until get is called.
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.shouldShowEarlyCheckInSuccessMessageUseCaseProvider = shouldShowEarlyCheckInSuccessMessageUseCaseProvider;
    this.crmDiscountCloseDialogUseCaseProvider = crmDiscountCloseDialogUseCaseProvider;
    this.crmDiscountFetchDataUseCaseProvider = crmDiscountFetchDataUseCaseProvider;
    this.crmDiscountObserveDataUseCaseProvider = crmDiscountObserveDataUseCaseProvider;
    this.getDeepLinkWeekUseCaseProvider = getDeepLinkWeekUseCaseProvider;
    this.getDeliveriesInfoUseCaseProvider = getDeliveriesInfoUseCaseProvider;
    this.getDiscountCommunicationTrackingInfoUseCaseProvider = getDiscountCommunicationTrackingInfoUseCaseProvider;
    this.getEarlyCheckInCtaClickedUseCaseProvider = getEarlyCheckInCtaClickedUseCaseProvider;
    this.getHmtLabelUseCaseProvider = getHmtLabelUseCaseProvider;
    this.getMyDeliveriesSnackbarInfoUseCaseProvider = getMyDeliveriesSnackbarInfoUseCaseProvider;
    this.getMyDeliveriesSubscriptionIdUseCaseProvider = getMyDeliveriesSubscriptionIdUseCaseProvider;
    this.getUnskipDeliveryPostActionUseCaseProvider = getUnskipDeliveryPostActionUseCaseProvider;
    this.isAfterMealSelectionUseCaseProvider = isAfterMealSelectionUseCaseProvider;
    this.isDynamicUnderstandingOtvEnabledUseCaseProvider = isDynamicUnderstandingOtvEnabledUseCaseProvider;
    this.resumeDeliveryUseCaseProvider = resumeDeliveryUseCaseProvider;
    this.setEarlyCheckInCtaClickedUseCaseProvider = setEarlyCheckInCtaClickedUseCaseProvider;
    this.setEarlyCheckInDialogShownUseCaseProvider = setEarlyCheckInDialogShownUseCaseProvider;
    this.setFirstDeliveryCheckInInteractionUseCaseProvider = setFirstDeliveryCheckInInteractionUseCaseProvider;
    this.shouldShowPauseSurveyUseCaseProvider = shouldShowPauseSurveyUseCaseProvider;
    this.shouldShowUnpauseConfirmationUseCaseProvider = shouldShowUnpauseConfirmationUseCaseProvider;
    this.deliveryTabUiModelMapperProvider = deliveryTabUiModelMapperProvider;
    this.dialogUiModelMapperProvider = dialogUiModelMapperProvider;
    this.errorPlaceholderMapperProvider = errorPlaceholderMapperProvider;
    this.myDeliveriesSnackbarMapperProvider = myDeliveriesSnackbarMapperProvider;
    this.deliveryCheckInTrackingHelperProvider = deliveryCheckInTrackingHelperProvider;
    this.discountCommunicationTrackingHelperProvider = discountCommunicationTrackingHelperProvider;
    this.earlyCheckInTrackingHelperProvider = earlyCheckInTrackingHelperProvider;
    this.hmtRescheduleDeliveryTrackerProvider = hmtRescheduleDeliveryTrackerProvider;
    this.manageWeekTrackingHelperProvider = manageWeekTrackingHelperProvider;
    this.myMenuTrackingHelperProvider = myMenuTrackingHelperProvider;
    this.emptyWalletTrackingHelperProvider = emptyWalletTrackingHelperProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.deliveryActionsPublisherProvider = deliveryActionsPublisherProvider;
    this.errorHandleUtilsProvider = errorHandleUtilsProvider;
    this.getCurrentWeekHelperProvider = getCurrentWeekHelperProvider;
    this.mainDeeplinkHandlerProvider = mainDeeplinkHandlerProvider;
    this.myDeliveriesPublisherProvider = myDeliveriesPublisherProvider;
    this.stringProvider = stringProvider;
    this.tracerProvider = tracerProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  /**
   * Builds a new presenter on every call from values just pulled out of the providers. Nothing is
   * cached here, so two calls give two presenters unless something wrapping this factory reuses
   * the first.
   */
  @Override
  public MyDeliveriesPresenter get() {
    // Java evaluates arguments left to right, so providers are queried in the listed order,
    // message repository first and universal toggle last. If, say, the 20th provider throws,
    // providers 21 to 43 are never asked, no presenter is built and the 19 values already produced
    // are dropped. For example, stringProvider.get() is the 41st argument and becomes the
    // stringProvider parameter of newInstance, which passes it 41st to the presenter.
    return newInstance(messageRepositoryProvider.get(), shouldShowEarlyCheckInSuccessMessageUseCaseProvider.get(), crmDiscountCloseDialogUseCaseProvider.get(), crmDiscountFetchDataUseCaseProvider.get(), crmDiscountObserveDataUseCaseProvider.get(), getDeepLinkWeekUseCaseProvider.get(), getDeliveriesInfoUseCaseProvider.get(), getDiscountCommunicationTrackingInfoUseCaseProvider.get(), getEarlyCheckInCtaClickedUseCaseProvider.get(), getHmtLabelUseCaseProvider.get(), getMyDeliveriesSnackbarInfoUseCaseProvider.get(), getMyDeliveriesSubscriptionIdUseCaseProvider.get(), getUnskipDeliveryPostActionUseCaseProvider.get(), isAfterMealSelectionUseCaseProvider.get(), isDynamicUnderstandingOtvEnabledUseCaseProvider.get(), resumeDeliveryUseCaseProvider.get(), setEarlyCheckInCtaClickedUseCaseProvider.get(), setEarlyCheckInDialogShownUseCaseProvider.get(), setFirstDeliveryCheckInInteractionUseCaseProvider.get(), shouldShowPauseSurveyUseCaseProvider.get(), shouldShowUnpauseConfirmationUseCaseProvider.get(), deliveryTabUiModelMapperProvider.get(), dialogUiModelMapperProvider.get(), errorPlaceholderMapperProvider.get(), myDeliveriesSnackbarMapperProvider.get(), deliveryCheckInTrackingHelperProvider.get(), discountCommunicationTrackingHelperProvider.get(), earlyCheckInTrackingHelperProvider.get(), hmtRescheduleDeliveryTrackerProvider.get(), manageWeekTrackingHelperProvider.get(), myMenuTrackingHelperProvider.get(), emptyWalletTrackingHelperProvider.get(), trackingHelperProvider.get(), accessibilityHelperProvider.get(), dateTimeUtilsProvider.get(), deliveryActionsPublisherProvider.get(), errorHandleUtilsProvider.get(), getCurrentWeekHelperProvider.get(), mainDeeplinkHandlerProvider.get(), myDeliveriesPublisherProvider.get(), stringProvider.get(), tracerProvider.get(), universalToggleProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, with the same 43 parameters in the
   * same order and no validation. Each call returns a new factory; presenters built by one factory
   * share a set of providers only if the caller keeps and reuses that factory.
   */
  public static MyDeliveriesPresenter_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ShouldShowEarlyCheckInSuccessMessageUseCase> shouldShowEarlyCheckInSuccessMessageUseCaseProvider,
      Provider<CrmDiscountCloseDialogUseCase> crmDiscountCloseDialogUseCaseProvider,
      Provider<CrmDiscountFetchDataUseCase> crmDiscountFetchDataUseCaseProvider,
      Provider<CrmDiscountObserveDataUseCase> crmDiscountObserveDataUseCaseProvider,
      Provider<GetDeepLinkWeekUseCase> getDeepLinkWeekUseCaseProvider,
      Provider<GetDeliveriesInfoUseCase> getDeliveriesInfoUseCaseProvider,
      Provider<GetDiscountCommunicationTrackingInfoUseCase> getDiscountCommunicationTrackingInfoUseCaseProvider,
      Provider<GetEarlyCheckInCtaClickedUseCase> getEarlyCheckInCtaClickedUseCaseProvider,
      Provider<GetHmtLabelUseCase> getHmtLabelUseCaseProvider,
      Provider<GetMyDeliveriesSnackbarInfoUseCase> getMyDeliveriesSnackbarInfoUseCaseProvider,
      Provider<GetMyDeliveriesSubscriptionIdUseCase> getMyDeliveriesSubscriptionIdUseCaseProvider,
      Provider<GetUnskipDeliveryPostActionUseCase> getUnskipDeliveryPostActionUseCaseProvider,
      Provider<IsAfterMealSelectionUseCase> isAfterMealSelectionUseCaseProvider,
      Provider<IsDynamicUnderstandingOtvEnabledUseCase> isDynamicUnderstandingOtvEnabledUseCaseProvider,
      Provider<ResumeDeliveryUseCase> resumeDeliveryUseCaseProvider,
      Provider<SetEarlyCheckInCtaClickedUseCase> setEarlyCheckInCtaClickedUseCaseProvider,
      Provider<SetEarlyCheckInDialogShownUseCase> setEarlyCheckInDialogShownUseCaseProvider,
      Provider<SetFirstDeliveryCheckInInteractionUseCase> setFirstDeliveryCheckInInteractionUseCaseProvider,
      Provider<ShouldShowPauseSurveyUseCase> shouldShowPauseSurveyUseCaseProvider,
      Provider<ShouldShowUnpauseConfirmationUseCase> shouldShowUnpauseConfirmationUseCaseProvider,
      Provider<DeliveryTabUiModelMapper> deliveryTabUiModelMapperProvider,
      Provider<DialogUiModelMapper> dialogUiModelMapperProvider,
      Provider<ErrorPlaceholderMapper> errorPlaceholderMapperProvider,
      Provider<MyDeliveriesSnackbarMapper> myDeliveriesSnackbarMapperProvider,
      Provider<DeliveryCheckInTrackingHelper> deliveryCheckInTrackingHelperProvider,
      Provider<DiscountCommunicationTrackingHelper> discountCommunicationTrackingHelperProvider,
      Provider<EarlyCheckInTrackingHelper> earlyCheckInTrackingHelperProvider,
      Provider<HmtRescheduleDeliveryTracker> hmtRescheduleDeliveryTrackerProvider,
      Provider<ManageWeekTrackingHelper> manageWeekTrackingHelperProvider,
      Provider<MyMenuTrackingHelper> myMenuTrackingHelperProvider,
      Provider<EmptyWalletTrackingHelper> emptyWalletTrackingHelperProvider,
      Provider<MyDeliveriesTrackingHelper> trackingHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryActionsPublisher> deliveryActionsPublisherProvider,
      Provider<ErrorHandleUtils> errorHandleUtilsProvider,
      Provider<GetCurrentWeekHelper> getCurrentWeekHelperProvider,
      Provider<MainDeeplinkHandler> mainDeeplinkHandlerProvider,
      Provider<MyDeliveriesPublisher> myDeliveriesPublisherProvider,
      Provider<StringProvider> stringProvider, Provider<Tracer> tracerProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // Passes every argument through unchanged and in position. A list that differs from the
    // constructor's by even one place fails to compile, because no two parameter types are the
    // same.
    return new MyDeliveriesPresenter_Factory(messageRepositoryProvider, shouldShowEarlyCheckInSuccessMessageUseCaseProvider, crmDiscountCloseDialogUseCaseProvider, crmDiscountFetchDataUseCaseProvider, crmDiscountObserveDataUseCaseProvider, getDeepLinkWeekUseCaseProvider, getDeliveriesInfoUseCaseProvider, getDiscountCommunicationTrackingInfoUseCaseProvider, getEarlyCheckInCtaClickedUseCaseProvider, getHmtLabelUseCaseProvider, getMyDeliveriesSnackbarInfoUseCaseProvider, getMyDeliveriesSubscriptionIdUseCaseProvider, getUnskipDeliveryPostActionUseCaseProvider, isAfterMealSelectionUseCaseProvider, isDynamicUnderstandingOtvEnabledUseCaseProvider, resumeDeliveryUseCaseProvider, setEarlyCheckInCtaClickedUseCaseProvider, setEarlyCheckInDialogShownUseCaseProvider, setFirstDeliveryCheckInInteractionUseCaseProvider, shouldShowPauseSurveyUseCaseProvider, shouldShowUnpauseConfirmationUseCaseProvider, deliveryTabUiModelMapperProvider, dialogUiModelMapperProvider, errorPlaceholderMapperProvider, myDeliveriesSnackbarMapperProvider, deliveryCheckInTrackingHelperProvider, discountCommunicationTrackingHelperProvider, earlyCheckInTrackingHelperProvider, hmtRescheduleDeliveryTrackerProvider, manageWeekTrackingHelperProvider, myMenuTrackingHelperProvider, emptyWalletTrackingHelperProvider, trackingHelperProvider, accessibilityHelperProvider, dateTimeUtilsProvider, deliveryActionsPublisherProvider, errorHandleUtilsProvider, getCurrentWeekHelperProvider, mainDeeplinkHandlerProvider, myDeliveriesPublisherProvider, stringProvider, tracerProvider, universalToggleProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, with no provider involved. get
   * routes through here, and tests or hand-written wiring can call it directly with real or fake
   * objects. Parameters match the provider fields by position, so the value from the nth provider
   * lands in the nth parameter.
   */
  public static MyDeliveriesPresenter newInstance(MessageRepository messageRepository,
      ShouldShowEarlyCheckInSuccessMessageUseCase shouldShowEarlyCheckInSuccessMessageUseCase,
      CrmDiscountCloseDialogUseCase crmDiscountCloseDialogUseCase,
      CrmDiscountFetchDataUseCase crmDiscountFetchDataUseCase,
      CrmDiscountObserveDataUseCase crmDiscountObserveDataUseCase,
      GetDeepLinkWeekUseCase getDeepLinkWeekUseCase,
      GetDeliveriesInfoUseCase getDeliveriesInfoUseCase,
      GetDiscountCommunicationTrackingInfoUseCase getDiscountCommunicationTrackingInfoUseCase,
      GetEarlyCheckInCtaClickedUseCase getEarlyCheckInCtaClickedUseCase,
      GetHmtLabelUseCase getHmtLabelUseCase,
      GetMyDeliveriesSnackbarInfoUseCase getMyDeliveriesSnackbarInfoUseCase,
      GetMyDeliveriesSubscriptionIdUseCase getMyDeliveriesSubscriptionIdUseCase,
      GetUnskipDeliveryPostActionUseCase getUnskipDeliveryPostActionUseCase,
      IsAfterMealSelectionUseCase isAfterMealSelectionUseCase,
      IsDynamicUnderstandingOtvEnabledUseCase isDynamicUnderstandingOtvEnabledUseCase,
      ResumeDeliveryUseCase resumeDeliveryUseCase,
      SetEarlyCheckInCtaClickedUseCase setEarlyCheckInCtaClickedUseCase,
      SetEarlyCheckInDialogShownUseCase setEarlyCheckInDialogShownUseCase,
      SetFirstDeliveryCheckInInteractionUseCase setFirstDeliveryCheckInInteractionUseCase,
      ShouldShowPauseSurveyUseCase shouldShowPauseSurveyUseCase,
      ShouldShowUnpauseConfirmationUseCase shouldShowUnpauseConfirmationUseCase,
      DeliveryTabUiModelMapper deliveryTabUiModelMapper, DialogUiModelMapper dialogUiModelMapper,
      ErrorPlaceholderMapper errorPlaceholderMapper,
      MyDeliveriesSnackbarMapper myDeliveriesSnackbarMapper,
      DeliveryCheckInTrackingHelper deliveryCheckInTrackingHelper,
      DiscountCommunicationTrackingHelper discountCommunicationTrackingHelper,
      EarlyCheckInTrackingHelper earlyCheckInTrackingHelper,
      HmtRescheduleDeliveryTracker hmtRescheduleDeliveryTracker,
      ManageWeekTrackingHelper manageWeekTrackingHelper,
      MyMenuTrackingHelper myMenuTrackingHelper,
      EmptyWalletTrackingHelper emptyWalletTrackingHelper,
      MyDeliveriesTrackingHelper trackingHelper, AccessibilityHelper accessibilityHelper,
      DateTimeUtils dateTimeUtils, DeliveryActionsPublisher deliveryActionsPublisher,
      ErrorHandleUtils errorHandleUtils, GetCurrentWeekHelper getCurrentWeekHelper,
      MainDeeplinkHandler mainDeeplinkHandler, MyDeliveriesPublisher myDeliveriesPublisher,
      StringProvider stringProvider, Tracer tracer, UniversalToggle universalToggle) {
    // The only place in the file where the presenter constructor runs. A change to that
    // constructor's parameters needs matching edits here and in newInstance's parameters, then in
    // every list above. Arguments go through unchanged and in parameter order, with no null or
    // consistency check on the way.
    return new MyDeliveriesPresenter(messageRepository, shouldShowEarlyCheckInSuccessMessageUseCase, crmDiscountCloseDialogUseCase, crmDiscountFetchDataUseCase, crmDiscountObserveDataUseCase, getDeepLinkWeekUseCase, getDeliveriesInfoUseCase, getDiscountCommunicationTrackingInfoUseCase, getEarlyCheckInCtaClickedUseCase, getHmtLabelUseCase, getMyDeliveriesSnackbarInfoUseCase, getMyDeliveriesSubscriptionIdUseCase, getUnskipDeliveryPostActionUseCase, isAfterMealSelectionUseCase, isDynamicUnderstandingOtvEnabledUseCase, resumeDeliveryUseCase, setEarlyCheckInCtaClickedUseCase, setEarlyCheckInDialogShownUseCase, setFirstDeliveryCheckInInteractionUseCase, shouldShowPauseSurveyUseCase, shouldShowUnpauseConfirmationUseCase, deliveryTabUiModelMapper, dialogUiModelMapper, errorPlaceholderMapper, myDeliveriesSnackbarMapper, deliveryCheckInTrackingHelper, discountCommunicationTrackingHelper, earlyCheckInTrackingHelper, hmtRescheduleDeliveryTracker, manageWeekTrackingHelper, myMenuTrackingHelper, emptyWalletTrackingHelper, trackingHelper, accessibilityHelper, dateTimeUtils, deliveryActionsPublisher, errorHandleUtils, getCurrentWeekHelper, mainDeeplinkHandler, myDeliveriesPublisher, stringProvider, tracer, universalToggle);
  }
}
