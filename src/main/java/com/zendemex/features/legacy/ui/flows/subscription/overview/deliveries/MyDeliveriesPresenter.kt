/*
 * Drives the deliveries screen: loads a subscription's deliveries, alone or combined with a
 * weekly-navigation model when the "newWeeklyNav" flag is on, and keeps the shown delivery in a
 * shared MyDeliveriesState. It turns user clicks, delivery-header actions and deep links into view
 * calls, use-case requests and analytics events. onPostAttach binds the delegates and components
 * to lazy view and state suppliers, starts the first load and subscribes to the action publisher
 * and internal subjects. Each load result passes through onDeliveriesInfoLoaded, which picks the
 * week to show, updates navigation and view, and consumes the one-shot parameters given to
 * setParams. Deep link handling is disposed whenever a load subscribes and comes back through
 * proceedWithDeepLinks.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.appreview.domain.usecase.IsAppReviewEligibleInDeliveryCheckInUseCase
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.HFCalendar
import com.zendemex.core.deliverycheckin.domain.model.MyDeliveriesDeliveryCheckInStatus
import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.data.configuration.FeatureLoader
import com.zendemex.data.configuration.FeatureResult
import com.zendemex.deeplink.listener.DeepLinkActionsHandler
import com.zendemex.delivery.actions.api.data.SkipDeliveryAction
import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.chargeatmealselection.usecase.IsRefundFeedbackOnPauseEnabledUseCase
import com.zendemex.domain.customerwallet.usecase.ApplyAdditionalVoucherCodeUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.status.IsEligibleForUltimateUnpauseUseCase
import com.zendemex.domain.delivery.status.IsUltimateUnpauseReminderAnimationPlayedFlag
import com.zendemex.domain.delivery.status.MyDeliveriesCurrentlySelectedWeekIdFlag
import com.zendemex.domain.earlycheckin.model.MyDeliveriesEarlyCheckInStatus.Highlight
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.RefreshForMultipleSubscriptionsUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.legacy.features.checkin.early.domain.EarlyCheckInTrackingHelper.CloseType
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInDetailsFlag
import com.zendemex.features.legacy.features.checkin.early.domain.ForceShowEarlyCheckInHighlightStatusFlag
import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag
import com.zendemex.features.legacy.features.checkin.early.domain.usecase.SetSlideInShownUseCase
import com.zendemex.features.legacy.features.checkin.early.ui.EarlyCheckInSuccessMapper
import com.zendemex.features.legacy.features.checkin.early.ui.EarlyCheckInSuccessMapper.DurationUnit
import com.zendemex.features.legacy.features.checkin.early.ui.mapper.MyDeliveriesEarlyCheckInStatusMapper
import com.zendemex.features.legacy.features.checkin.early.ui.mydeliveries.model.MyDeliveriesEarlyCheckInUiModel
import com.zendemex.features.legacy.features.home.domain.models.PostEditDeliveryMessage
import com.zendemex.features.legacy.features.home.domain.usecase.GetPostEditDeliverySuccessMessageUseCase
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.features.pausesurvey.domain.ShowPauseSurveyFlag
import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryActionsPublisher
import com.zendemex.features.legacy.ui.flows.main.deeplink.MainDeeplinkHandler
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenEarlyCheckInWeek
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStore
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenEditableWeekAndOpenAddonStoreFocusOnItem
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeek
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEarlyCheckInTapTarget
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenMealChoice
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenMegaAddonsForEditableWeek
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenNextEditableWeekAndScrollToMegaAddonsTiles
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenNextEditableWeekCustomerWalletDrawer
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenSubscriptionWeekOverview
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenWeekAndOpenAddonStore
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenWeekAndOpenStoreFront
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenWeekAndScrollToAddonCategory
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink.MenuTab.OpenWeekInformedAndOpenAddonStoreFocusOnItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment.WeeklyNavigationInteractionType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesAnalytics
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.AppReviewDialogShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.DonateDelivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.EarlyCheckIn
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.EditDeliveryClicked
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.HolidayShiftDelivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.Navigation
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.RescheduleDelivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.ResizeDelivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.ScreenOpened
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.SkipDelivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.UltimateUnpauseReminderAnimationPlayed
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent.UnskipDelivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.BrowseNavigationComponent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.EditWeekNavigationComponent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.ErrorComponent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.UnskipComponent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.component.WeeklyNavComponent
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.delegate.DeliveryHeaderDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate.delegate.EditableWeekDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication.SnackbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.MissingDeliveryAfterPlanSettingsRescheduleSourceFlag
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.flag.ShouldShowDeliveryTrackingFeatureDiscoveryMessageFlag
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.helpers.GetCurrentWeekHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.mapper.DialogUiModelMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.BadgeType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryOnScreenViewStatus
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DialogUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.snackbar.MyDeliveriesSnackbarMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause.ShouldShowUnpauseConfirmationUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.unpause.UnpauseConfirmationDialogUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetDeliveriesInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetFirstSkippableWeekUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSnackbarInfoUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetMyDeliveriesSubscriptionIdUseCase.InvalidSubscriptionIdException
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuContract
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.localisation.StringProvider
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep.MENU_VIEW_MVI
import com.zendemex.route.deeplink.model.action.DeepLinkAction
import com.zendemex.route.deeplink.model.action.MenuAction
import com.zendemex.route.deeplink.model.action.OpenBrowseCategoryScreen
import com.zendemex.route.deeplink.model.action.OpenEditWeekInEditMode
import com.zendemex.route.deeplink.model.action.OpenMissingDeliveryAfterPlanSettingsReschedule
import com.zendemex.rx.extensions.pair
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.system.services.AccessibilityHelper
import com.zendemex.usecase.Mapper
import com.zendemex.weekly.nav.api.WeeklyNavModel
import com.zendemex.weekly.nav.api.WeeklyNavUiModel
import com.zendemex.weekly.nav.api.WeeklyNavigationDataProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Presentation layer (P from MVP), used for MyDeliveriesFragment.
 */
class MyDeliveriesPresenter(
    private val applyAdditionalVoucherCodeUseCase: ApplyAdditionalVoucherCodeUseCase,
    private val getDeliveriesInfoUseCase: GetDeliveriesInfoUseCase,
    private val getFirstSkippableWeekUseCase: GetFirstSkippableWeekUseCase,
    private val getMyDeliveriesSnackbarInfoUseCase: GetMyDeliveriesSnackbarInfoUseCase,
    private val getPostEditDeliverySuccessMessageUseCase: GetPostEditDeliverySuccessMessageUseCase,
    private val isAppReviewEligibleInDeliveryCheckInUseCase: IsAppReviewEligibleInDeliveryCheckInUseCase,
    private val isEligibleForUltimateUnpauseUseCase: IsEligibleForUltimateUnpauseUseCase,
    private val isRefundFeedbackOnPauseEnabledUseCase: IsRefundFeedbackOnPauseEnabledUseCase,
    private val refreshForMultipleSubscriptionsUseCase: RefreshForMultipleSubscriptionsUseCase,
    private val skipDeliveryAction: SkipDeliveryAction,
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val setSlideInShownUseCase: SetSlideInShownUseCase,
    private val shouldShowUnpauseConfirmationUseCase: ShouldShowUnpauseConfirmationUseCase,
    private val dialogUiModelMapper: DialogUiModelMapper,
    private val earlyCheckInStatusMapper: MyDeliveriesEarlyCheckInStatusMapper,
    private val earlyCheckInSuccessMapper: EarlyCheckInSuccessMapper,
    private val errorMessageMapper: ErrorMessageMapper,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val myDeliveriesSnackbarMapper: MyDeliveriesSnackbarMapper,
    private val myDeliveriesAnalytics: MyDeliveriesAnalytics,
    private val currentlySelectedWeekIdFlag: MyDeliveriesCurrentlySelectedWeekIdFlag,
    private val forceShowEarlyCheckInDetailsFlag: ForceShowEarlyCheckInDetailsFlag,
    private val forceShowEarlyCheckInHighlightStatusFlag: ForceShowEarlyCheckInHighlightStatusFlag,
    private val isUltimateUnpauseReminderAnimationPlayedFlag: IsUltimateUnpauseReminderAnimationPlayedFlag,
    private val missingDeliveryAfterPlanSettingsRescheduleSourceFlag: MissingDeliveryAfterPlanSettingsRescheduleSourceFlag,
    internal val shouldShowDeliveryTrackingFeatureDiscoveryMessageFlag: ShouldShowDeliveryTrackingFeatureDiscoveryMessageFlag,
    private val showPauseSurveyFlag: ShowPauseSurveyFlag,
    private val wasEarlyCheckInCtaClickedFlag: WasEarlyCheckInCtaClickedFlag,
    private val accessibilityHelper: AccessibilityHelper,
    private val dateTimeUtils: DateTimeUtils,
    private val deepLinkActionsHandler: DeepLinkActionsHandler,
    private val deliveryActionsPublisher: DeliveryActionsPublisher,
    private val deliveryHeaderDelegate: DeliveryHeaderDelegate,
    private val editableWeekDelegate: EditableWeekDelegate,
    private val errorHandler: ErrorHandler,
    private val getCurrentWeekHelper: GetCurrentWeekHelper,
    private val mainDeeplinkHandler: MainDeeplinkHandler,
    internal val myDeliveriesPublisher: MyDeliveriesPublisher,
    private val stringProvider: StringProvider,
    private val weeklyNavComponent: WeeklyNavComponent,
    private val openBrowseNavigationComponent: BrowseNavigationComponent,
    private val editWeekNavigationComponent: EditWeekNavigationComponent,
    private val unskipComponent: UnskipComponent,
    private val errorComponent: ErrorComponent,
    private val featureLoader: FeatureLoader,
    private val weeklyNavigationDataProvider: WeeklyNavigationDataProvider,
    private val weeklyNavUiMapper: Mapper<WeeklyNavModel, WeeklyNavUiModel>,
    private val featureFlagProvider: FeatureFlagProvider,
) : BasePresenter<MyDeliveriesContract.View>(),
    MyMenuContract.MyDeliveries.Listener,
    NoMenuContract.MyDeliveriesListener,
    NoDeliveryContract.MyDeliveriesListener,
    MyMenuContract.MyDeliveries.EditModeListener,
    MyMenuContract.MyDeliveries.WeekMealsListener {

    // TAG labels every Timber log line written by this presenter, and the flag key below is read
    // through featureFlagProvider on each call of isNewWeeklyNavEnabled rather than cached.
    companion object {
        private const val TAG = "MyDeliveriesPresenter"
        /**
         * Key checked by isNewWeeklyNavEnabled; it selects between the combined weekly-nav load
         * path and the deliveries-only path, and between the weeklyNavState stream and
         * view.updateWeeklyNav when results arrive.
         */
        private const val NEW_WEEKLY_NAV_FEATURE_FLAG = "newWeeklyNav"
    }

    // Non-null while deep link subscriptions are live. proceedWithDeepLinks returns early when it
    // is set, and unsubscribeDeeplinks disposes it and sets it back to null when a load
    // subscribes, so deep links must be re-enabled after each load starts.
    private var deeplinksDisposable: Disposable? = null
    // Last loaded deliveries; in new weekly-nav mode it holds the output of syncData, so it holds
    // only deliveries that have a matching navigation tab. Nearly every handler reads the
    // subscription id from here and returns silently while it is null.
    internal var deliveriesInfo: DeliveriesInfo? = null
    // Dialog requested through setParams; onDeliveriesInfoLoaded shows it once through
    // onDisplayDialog and then sets it to null, so later loads do not show it again.
    private var dialogType: MyDeliveriesConstants.DialogType? = null

    // One-shot week id from InputParams.week, handed to GetCurrentWeekHelper when choosing the
    // week to show and cleared by clearBooleanParams right after that choice.
    private var forceWeek: String? = null
    // When true, the next load asks GetCurrentWeekHelper for the first editable week; set by
    // setParams or navigateToNextEditableWeek and reset to false after each load result by
    // clearBooleanParams.
    private var showFirstEditableWeek = false
    // Passed as-is, possibly null, to getDeliveriesInfoUseCase.observe; the view instead learns
    // the id from each loaded result through onSubscriptionIdReceived.
    private var subscriptionId: String? = null
    // Latest weekly-nav model with its selectedWeekId; only written in new weekly-nav mode, so the
    // update methods that read it do nothing until a combined load has produced a model.
    private var weeklyNavUiModel: WeeklyNavUiModel? = null

    // Shared with the delegates and components through the suppliers given in onPostAttach; holds
    // currentDelivery, editMode and firstEditableWeek.
    internal val state = MyDeliveriesState()
    // Last snackbar model handled by onSnackbarInfoLoaded; an equal model arriving again is
    // ignored, and onSnackbarDismissed resets it to None so the same message can be shown again.
    private var previousSnackbarUiModel: SnackbarUiModel = SnackbarUiModel.None

    // Carries (delivery id, early check-in status) pairs; the subscription made in onPostAttach
    // maps them to UI models and drops consecutive equal models, so values pushed before
    // onPostAttach are lost.
    private val earlyCheckInStatusUpdatesListener =
        PublishSubject.create<Pair<String, DeliveryOnScreenViewStatus.EarlyCheckIn>>()
    // Fed by onCurrentDeliveryChanged; debounced in subscribeToCurrentlySelectedDeliveryUpdates
    // before the selected week id is persisted.
    private val currentlySelectedDeliveryListener = PublishSubject.create<Delivery>()
    // Stream of weekly-nav models for the view in new weekly-nav mode; emitted by updateWeeklyNav
    // and updateNewWeeklyNavToWeekId.
    internal val weeklyNavState = PublishSubject.create<WeeklyNavUiModel>()

    // Binding happens before loading so that the delegates and components already see the view and
    // state when the first result arrives. The lambdas are read at call time, so they pick up a
    // view attached later or cleared.
    override fun onPostAttach() {
        // editableWeekDelegate, deliveryHeaderDelegate and the two navigation components return
        // nothing from bind, while unskipComponent and errorComponent return disposables that join
        // compositeDisposable.
        editableWeekDelegate.bind(
            { view },
            { state },
        )
        deliveryHeaderDelegate.bind({ view }, { state })
        openBrowseNavigationComponent.bind(
            { view },
            { state }
        )
        editWeekNavigationComponent.bind(
            { view },
            { state }
        )
        compositeDisposable.add(unskipComponent.bind({ view }, { state }))
        compositeDisposable.add(errorComponent.bind({ view }, { state }))

        // Loading starts before the publisher subscriptions below; results are delivered through
        // withDefaultSchedulers, so handlers are subscribed before any result is handled.
        loadFullDeliveriesInfo()
        subscribeToActionsPublisher()
        subscribeToCurrentlySelectedDeliveryUpdates()
        // Every early check-in status goes through this pipe: the status is mapped to a UI model
        // and consecutive equal models are dropped, so re-sending the same status, for example
        // from onViewModeEnabled, does not show the snackbar or bottom sheet again.
        earlyCheckInStatusUpdatesListener
            .map { earlyCheckInStatusMapper.apply(it.second.status) }
            .distinctUntilChanged()
            .subscribeToDisposeLater { state -> showEarlyCheckInStatus(state) }
    }

    // Chooses the load path from the feature flag on each call; used for the first load and for
    // the refresh button.
    fun loadFullDeliveriesInfo() {
        if (isNewWeeklyNavEnabled()) {
            loadWeeklyNavWithDeliveriesInfo()
        } else {
            loadDeliveriesInfo()
        }
    }

    override fun onEditModeEnabled() {
        editableWeekDelegate.onEditModeEnabled()
    }

    fun onHeaderCollapsed() {
        deliveryHeaderDelegate.onHeaderCollapsed()
    }

    fun onHeaderExpanded() {
        deliveryHeaderDelegate.onHeaderExpanded()
    }

    override fun onWeekMealsModeEnabled() {
        editableWeekDelegate.onWeekMealsModeEnabled()
    }

    // Tracks the resize dialog being dismissed and, for a paused week, shows a snackbar with the
    // paused status's cutoff date. Nothing happens unless both deliveriesInfo and the current
    // delivery id are present.
    fun onCloseAndSelectMealsClick(newSku: String) {
        state.run {
            deliveriesInfo?.let { info ->
                val subscriptionId = info.subscription.id
                currentDelivery?.id?.let {
                    // Skipped weeks carry a DeliveryStatus.Paused status, which holds the cutoff
                    // date read below; other statuses only get the tracking event.
                    val isDeliverySkipped = currentDelivery?.status is DeliveryStatus.Paused
                    myDeliveriesAnalytics.trackEvent(
                        ResizeDelivery.DialogDismissed(WeekId(it, subscriptionId), newSku)
                    )
                    if (isDeliverySkipped) {
                        val cutOffDate = (currentDelivery?.status as DeliveryStatus.Paused).cutoffDate
                        val message = stringProvider.getString("delivery-info.manage-week.change-plan.changesize.success.message")
                        // The pattern "EEE, MMM dd" yields a short weekday, short month and
                        // two-digit day, for example a cutoff on the fifth of March shown as "Tue,
                        // Mar 05" depending on locale.
                        val formattedDate = dateTimeUtils.dateToString(cutOffDate, "EEE, MMM dd")

                        // The localised message must contain one format placeholder for
                        // String.format to put the date into.
                        view?.showSnackbar(String.format(message, formattedDate))
                    }
                }
            }
        }
    }

    // Only records the donate-success dialog dismissal; returns without tracking when
    // deliveriesInfo or the current delivery is missing.
    fun onDonateSuccessCloseClick() {
        deliveriesInfo?.let { info ->
            val subscriptionId = info.subscription.id
            val weekId = state.currentDelivery?.id ?: return
            myDeliveriesAnalytics.trackEvent(
                DonateDelivery.DialogDismissed(WeekId(weekId, subscriptionId))
            )
        }
    }

    // Keeps only deliveries that have a tab with the same week id, and only tabs that matched a
    // delivery, plus the first tab, which is always kept. Example: tabs A,B,C and deliveries B,D,A
    // give deliveries B,A and tabs A,B, since A is added first and not added twice. Both lists are
    // then sorted by the delivery date state ordinal.
    private fun syncData(
        weeklyNavUiModel: WeeklyNavUiModel,
        deliveriesInfo: DeliveriesInfo,
    ): Pair<WeeklyNavUiModel, DeliveriesInfo> {
        // Deliveries are collected in deliveriesInfo order and the tabs in the order their
        // deliveries are met, before the final sorting.
        val deliveries = mutableListOf<Delivery>()
        // The first navigation tab is always kept even without a matching delivery; first() throws
        // NoSuchElementException when the navigation model has no tabs.
        val deliveryTabs = mutableListOf<WeeklyNavUiModel.DeliveryTab>().apply {
            add(weeklyNavUiModel.deliveries.first())
        }
        deliveriesInfo.deliveries.forEach { delivery ->
            weeklyNavUiModel.deliveries
                .firstOrNull { it.weekId == delivery.id }
                ?.let {
                    // A delivery is added once per match, and the membership check below keeps a
                    // tab from being added twice when it was already added as the first tab.
                    deliveries += delivery
                    if (it !in deliveryTabs) deliveryTabs += it
                }
        }

        // Tabs are sorted by the state ordinal of their delivery; a tab with no matching delivery
        // gets -1 and sorts ahead of all others. sortedWith is stable, so tabs with equal states
        // keep their relative order, and the same holds for the deliveries.
        return Pair(
            first = weeklyNavUiModel.copy(deliveries = deliveryTabs.sortedWith(compareBy { tab -> deliveries.firstOrNull { it.id == tab.weekId }?.deliveryDate?.state?.ordinal ?: -1 })),
            second = deliveriesInfo.copy(deliveries = deliveries.sortedWith(compareBy { it.deliveryDate.state.ordinal }))
        )
    }

    // Ids not present in the loaded deliveries, or a missing subscription, are ignored. Otherwise
    // the delivery becomes the shared current delivery before showDelivery runs, because the
    // handlers it triggers read state.currentDelivery.
    fun onCurrentDeliveryChanged(currentDeliveryDateId: String) {
        state.run {
            val subscriptionId = deliveriesInfo?.subscription?.id ?: return
            // Inside state.run, names are looked up on the state first and then on the presenter;
            // the delivery is searched by its id.
            val delivery = deliveriesInfo?.deliveries?.firstOrNull { delivery ->
                delivery.id == currentDeliveryDateId
            } ?: return
            currentDelivery = delivery
            // Pushed to the debounced listener so the persisted selected week only follows the
            // user once swiping settles.
            currentlySelectedDeliveryListener.onNext(delivery)
            showDelivery(subscriptionId, delivery)
        }
    }

    // Tracks explicit week taps, then tracks HolidayShiftDelivery.Opened when the selected week is
    // the holiday-shifted delivery. Swipes and other interaction types skip only the tap event.
    fun onTabSelected(selectedDeliveryDateId: String, interactionType: WeeklyNavigationInteractionType) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        if (interactionType == WeeklyNavigationInteractionType.TAP_ON_WEEK) {
            myDeliveriesAnalytics.trackEvent(
                Navigation.WeeklyNavigation.TapOnWeek(WeekId(selectedDeliveryDateId, subscriptionId))
            )
        }
        // getHolidayDelivery returns null when no delivery has a warning badge with a holiday
        // date; then no holiday event is sent.
        val holidayDelivery = getHolidayDelivery() ?: return
        val holidayDeliveryWeekId = holidayDelivery.id
        val currentWeekId = state.currentDelivery?.id ?: return
        val isHolidayShiftedForDelivery = holidayDelivery.deliveryDate.holidayDelivery.isNotEmpty()
        // The Opened event is sent only when the tapped week id equals the holiday delivery's id;
        // it reports the current delivery id alongside the tapped one.
        if (isHolidayShiftedForDelivery && selectedDeliveryDateId == holidayDeliveryWeekId) {
            myDeliveriesAnalytics.trackEvent(
                HolidayShiftDelivery.Opened(
                    currentDeliveryDateId = currentWeekId,
                    selectedWeekId = selectedDeliveryDateId,
                    subscriptionId = subscriptionId
                )
            )
        }
    }

    // Asks whether the check-in flow given by accessFlow may lead to an app review; when eligible,
    // the view is asked to show the review dialog and the shown event is tracked. Errors are only
    // logged.
    fun onDeliveryCheckInDismiss(accessFlow: String) {
        isAppReviewEligibleInDeliveryCheckInUseCase.get(accessFlow)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { eligible ->
                    if (eligible) {
                        getView()?.requestAppReviewDialog()
                        myDeliveriesAnalytics.trackEvent(AppReviewDialogShown)
                    }
                },
                Timber.tag(TAG)::e
            )
    }

    fun onEarlyCheckInSnackbarVisibilityChanged(visible: Boolean) {
        myDeliveriesPublisher.isEarlyCheckInSnackbarShowing.onNext(visible)
    }

    // Sends the screen-opened event for the current delivery; does nothing before a delivery has
    // been selected or while the subscription is unknown.
    fun openScreen() {
        val deliveryId = state.currentDelivery?.id ?: return
        sendOpenScreenEvent(deliveryId)
    }

    // The error placeholder is hidden before reloading; a new failure binds it again through
    // onDeliveriesInfoLoadError.
    fun onRefreshClick() {
        view?.hideErrorPlaceholderView()
        loadFullDeliveriesInfo()
    }

    override fun onEditDeliveryClick() {
        openEditDeliveryDialog()
        sendEditDeliveryEvent()
    }

    // Builds the week id from the current delivery date and the subscription, and also needs the
    // subscription's product type handle for the click event; any missing piece makes the method
    // return before the dialog opens.
    fun onResizeDeliveryClick() {
        val weekId = WeekId(
            state.currentDelivery?.deliveryDate?.id ?: return,
            deliveriesInfo?.subscription?.id ?: return
        )
        // The product handle is only used for tracking, yet a null handle still stops the dialog
        // from opening.
        val productHandle = deliveriesInfo?.subscription?.productType?.handle ?: return
        view?.showResizeDeliveryDialog(weekId)
        myDeliveriesAnalytics.trackEvent(
            ResizeDelivery.Click(weekId, productHandle)
        )
    }

    // The skip runs right away without a dialog; the click event is tracked after the request is
    // started, even though the request itself finishes later.
    fun onSkipDeliveryClick() {
        val weekId = WeekId(
            state.currentDelivery?.deliveryDate?.id ?: return,
            deliveriesInfo?.subscription?.id ?: return
        )
        pauseWeek(weekId)
        myDeliveriesAnalytics.trackEvent(
            SkipDelivery.Click(weekId)
        )
    }

    fun onRescheduleDeliveryClick() {
        val weekId = WeekId(
            state.currentDelivery?.deliveryDate?.id ?: return,
            deliveriesInfo?.subscription?.id ?: return
        )
        view?.showRescheduleDeliveryDialog(weekId)
        myDeliveriesAnalytics.trackEvent(
            RescheduleDelivery(weekId)
        )
    }

    // Shows progress, skips the week through skipDeliveryAction, and on success takes the same
    // path as a skip result returned by the edit-delivery screen; failures hide progress and show
    // the mapped error message.
    private fun pauseWeek(weekId: WeekId) {
        view?.showProgress(true)
        skipDeliveryAction.skip(weekId.id)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                {
                    view?.showProgress(false)
                    // Wrapping the skipped week in EditDeliveryResult.DeliverySkipped lets
                    // onEditDeliverySkipSuccess treat in-place skips and edit-screen skips the
                    // same way.
                    val result = EditDeliveryResult.DeliverySkipped(weekId.id)
                    onEditDeliverySkipSuccess(result)
                },
                { error -> onEditDeliveryError(error) }
            )
    }

    // Maps any throwable to a user-facing message with errorMessageMapper; progress is hidden here
    // because every caller shows it before the request.
    internal fun onEditDeliveryError(throwable: Throwable) {
        val errorMessage = errorMessageMapper.apply(throwable)
        view?.run {
            showProgress(false)
            showSnackbar(errorMessage)
        }
    }

    // Opens the delivery check-in screen for the current delivery and tracks the button click;
    // also reached from the delivery header through deliveryCheckInSubject.
    fun onDeliveryCheckInClick() {
        val deliveryId = state.currentDelivery?.id ?: return
        view?.showDeliveryCheckIn(deliveryId)
        myDeliveriesAnalytics.trackEvent(
            MyDeliveriesTrackingEvent.DeliveryCheckIn.ButtonClicked(deliveryId)
        )
    }

    // Either asks the user to confirm the unpause or unpauses directly, depending on
    // ShouldShowUnpauseConfirmationUseCase for this week and subscription. Also triggered by the
    // header through unskipDeliverySubject.
    override fun onUnskipClick() {
        // Progress is shown after the null checks. If data is missing, the method returns without
        // showing progress.
        val subscription = deliveriesInfo?.subscription ?: return
        val deliveryDate = state.currentDelivery?.deliveryDate ?: return
        // Progress stays visible until the confirmation dialog appears or the unpause path below
        // finishes.
        view?.showProgress(true)

        // When the use case answers true, the confirmation dialog is filled with localised texts
        // and the popup-shown event is tracked; the unpause then waits for
        // onUnpauseConfirmationDialogPositiveButtonClick.
        shouldShowUnpauseConfirmationUseCase.build(
            ShouldShowUnpauseConfirmationUseCase.Params(
                week = deliveryDate.id,
                subscription = subscription
            )
        ).withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = { isShown: Boolean ->
                    if (isShown) {
                        view?.showProgress(false)
                        view?.showUnpauseConfirmationDialog(
                            UnpauseConfirmationDialogUiModel(
                                title = stringProvider.getString("confirmationToUnpause.popup.plain.title"),
                                description = stringProvider.getString("confirmationToUnpause.popup.plain.message"),
                                positiveButtonText = stringProvider.getString("confirmationToUnpause.popup.ctaTitle"),
                                negativeButtonText = stringProvider.getString("confirmationToUnpause.popup.cancelTitle")
                            )
                        )
                        myDeliveriesAnalytics.trackEvent(
                            UnskipDelivery.ConfirmationPopup.Shown(
                                weekId = WeekId(
                                    id = deliveryDate.id,
                                    subscriptionId = subscription.id
                                )
                            )
                        )
                    } else {
                        // No confirmation needed: unpause straight away through unskipComponent.
                        unpause(subscription, deliveryDate)
                    }
                },
                onError = errorComponent::onError,
            )
    }

    // Returning to view mode re-checks the snackbar and re-sends the early check-in status of the
    // current delivery, then turns edit mode off and restores collapsing toolbar, navigation,
    // dragging and swiping.
    override fun onViewModeEnabled() {
        val delivery = state.currentDelivery ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return

        showSnackbarIfNeeded(subscriptionId, delivery.deliveryDate)

        (delivery.onScreenViewStatus as? DeliveryOnScreenViewStatus.EarlyCheckIn)?.let {
            // The status pipe drops a model equal to the last one, so this re-emission only
            // changes the screen when the mapped early check-in model differs.
            earlyCheckInStatusUpdatesListener.onNext(Pair(delivery.id, it))
        }

        state.editMode = false
        view?.run {
            setCollapsingToolbarCollapsable()
            isDeliveryToolbarBackArrowVisible(false)
            showViewModeComponents(this)
        }
        // The delivery toolbar is hidden in view mode; the back arrow was hidden above in the same
        // pass.
        view?.apply {
            isDeliveryToolbarVisible(false)
        }
    }

    // Called when an unskip finished elsewhere; routes into the same success handling as an
    // unpause started here, using the current delivery date.
    override fun onDeliveryUnskipped() {
        val deliveryDate = state.currentDelivery?.deliveryDate ?: return
        onUnskipDeliverySuccess(deliveryDate)
    }

    // Forces the snackbar check for the current week (force = true) after a meal choice, so the
    // use case may return a meal-choice message.
    override fun showMealChoiceSuccessMessage() {
        val deliveryDate = state.currentDelivery?.deliveryDate ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        showSnackbarIfNeeded(
            subscriptionId,
            deliveryDate,
            true
        )
    }

    override fun expandNavigation() {
        view?.expandNavigation()
    }

    override fun onDeliverySizeUpdated(newSku: String) {
        onEditDeliveryResizeSuccess(newSku)
    }

    // Swipes to the first editable week computed during loading; when it is not known yet,
    // orEmpty() passes an empty id to the view.
    override fun onSeeComingWeekClick() {
        view?.swipeToWeek(state.firstEditableWeek.orEmpty())
    }

    // After a skip: decide on the pause survey or refund feedback, show the success message, track
    // the skip, scroll the editable week to the top, expand navigation and refresh subscriptions.
    // Returns without any of this while the subscription is unknown.
    fun onEditDeliverySkipSuccess(result: EditDeliveryResult.DeliverySkipped) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        setUpPauseSurveyExperiment(result.weekId)
        showPostEditDeliverySuccessMessage(subscriptionId, result.weekId, result)
        sendSkipDeliveryTrackingEventEditDelivery(subscriptionId, result.weekId)

        // goTopNavigation only runs when a view is attached; the refresh below runs either way.
        view?.let(::goTopNavigation)
        refreshForMultipleSubscriptions()
    }

    // The success message is looked up for the current delivery; the result itself carries the
    // reschedule details the use case reads.
    fun onEditDeliveryRescheduleSuccess(result: EditDeliveryResult.DeliveryRescheduled) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        val currentDeliveryId = state.currentDelivery?.id ?: return
        showPostEditDeliverySuccessMessage(subscriptionId, currentDeliveryId, result)
    }

    // The view is told whether the resized week is paused so it can word the success dialog; the
    // confirmation event needs both subscription and current delivery.
    fun onEditDeliveryResizeSuccess(newSku: String) {
        val isSkippedWeek = state.currentDelivery?.status is DeliveryStatus.Paused
        view?.showResizeDeliverySuccessDialog(newSku, isSkippedWeek)
        sendResizeDeliveryConfirmationPopupEvent(newSku)
    }

    // The success event is sent before the dialog is shown; without a known subscription only the
    // event is skipped.
    fun onEditDeliveryDonateSuccess(weekId: String) {
        sendShowDonateSuccessEvent(weekId)
        view?.showDonateSuccessDialog()

        view?.let(::goTopNavigation)
    }

    // The flag is set before the lookup so that, when the first editable week is not known yet,
    // the next load shows it through GetCurrentWeekHelper; otherwise the view swipes now.
    fun navigateToNextEditableWeek() {
        showFirstEditableWeek = true
        val week = state.firstEditableWeek ?: return
        view?.swipeToWeek(week)
    }

    // Needs the subscription's next delivery; without it no dialog is shown. The mapper picks the
    // dialog model from the type and the next delivery.
    fun onDisplayDialog(dialogType: MyDeliveriesConstants.DialogType) {
        deliveriesInfo?.subscription?.nextDelivery?.let { nextDelivery ->
            val dialogUiModel = dialogUiModelMapper.apply(
                DialogUiModelMapper.Param(dialogType, nextDelivery)
            )
            // Only three dialog models are handled; any other mapped model is ignored, and the
            // edit-delivery one opens the edit dialog with its onboarding forced.
            when (dialogUiModel) {
                is DialogUiModel.PrefsUpdatedDialogUiModel -> view?.showPreferencesUpdatedDialog(dialogUiModel)
                is DialogUiModel.MultipleUpsDialogUiModel -> view?.showMultipleUpsDialog(dialogUiModel)
                is DialogUiModel.EditDeliveryDialogUiModel -> openEditDeliveryDialog(true)
                else -> {}
            }
        }
    }

    // Subscribes once to the main deep link handler for this navigation item and to menu deep link
    // actions. The guard avoids duplicate handlers; the pair is disposed at the start of each
    // load, so this must be called again afterwards.
    fun proceedWithDeepLinks() {
        if (deeplinksDisposable != null) return

        // Both subscriptions share one CompositeDisposable, so disposing it ends both at once;
        // errors in either are only logged.
        val disposable = CompositeDisposable(
            mainDeeplinkHandler.subscribe(
                NavigationItem.MY_DELIVERIES,
                ::onNewDeeplink,
                { e -> Timber.e(e) }
            ),
            deepLinkActionsHandler.getAction(MenuAction::class)
                .subscribe({ action -> onDeepLinkAction(action) }, { e -> Timber.e(e) })
        )
        // Added to the presenter's composite too, so the subscriptions also end with the
        // presenter.
        compositeDisposable.add(disposable)
        deeplinksDisposable = disposable
    }

    // Reverts a donation by unskipping the current delivery date, with progress handled by
    // withProgressLoad; success tracks the revert and refreshes, errors go to errorComponent.
    fun onUndonateClick() {
        val deliveryDate = state.currentDelivery?.deliveryDate ?: return

        unskipDeliveryAction.unskip(deliveryDate.id)
            .withDefaultSchedulers()
            .withProgressLoad(view)
            .subscribeToDisposeLater(
                {
                    onUndonateSuccess(deliveryDate.id)
                },
                { error -> errorComponent.onError(error) }
            )
    }

    // Both flags are updated before the null checks, so the highlight for the target week is set
    // even when the tracking event cannot be built.
    fun onEarlyCheckInBottomSheetCtaClick(targetDeliveryDateId: String) {
        wasEarlyCheckInCtaClickedFlag.update(true)
        forceShowEarlyCheckInHighlightStatusFlag.updateFlag(Highlight.EditDelivery(targetDeliveryDateId))

        // The tracked week is the current delivery, not targetDeliveryDateId.
        val weekId = state.currentDelivery?.id ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        myDeliveriesAnalytics.trackEvent(EarlyCheckIn.BottomSheetCtaClicked(WeekId(weekId, subscriptionId)))
    }

    // Same flag updates as the bottom-sheet CTA, plus marking the slide-in as shown for the target
    // week. Also reused by the early check-in tap-target deep link with the first skippable week.
    fun onDeliveryCheckInBottomSheetEarlyCheckInCtaClick(targetDeliveryDateId: String) {
        wasEarlyCheckInCtaClickedFlag.update(true)
        forceShowEarlyCheckInHighlightStatusFlag.updateFlag(Highlight.EditDelivery(targetDeliveryDateId))

        // Fire-and-forget: success does nothing and errors are only logged.
        setSlideInShownUseCase.execute(
            SetSlideInShownUseCase.Params(weekId = targetDeliveryDateId)
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {}, onError = { e -> Timber.tag(TAG).e(e) }
            )
    }

    // The snackbar is hidden and the details flag forced before the null checks, so
    // showEarlyCheckInBottomSheetWithTrackingEvent will not count the following sheet as shown
    // automatically.
    fun onEarlyCheckInSnackbarClick() {
        view?.hideEarlyCheckInSnackbar()
        forceShowEarlyCheckInDetailsFlag.update(true)

        val weekId = state.currentDelivery?.id ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        myDeliveriesAnalytics.trackEvent(EarlyCheckIn.BottomSheetShown(WeekId(weekId, subscriptionId)))
    }

    // Unlike the CTA handlers, the null checks come first, so without a current delivery or
    // subscription the details flag is not reset and the slide-in is not marked.
    fun onEarlyCheckInBottomSheetClose(secondWeekDeliveryDateId: String, closeType: CloseType) {
        val weekId = state.currentDelivery?.id ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return

        // Clearing the forced flag lets a later automatic bottom sheet be tracked as shown
        // automatically again.
        forceShowEarlyCheckInDetailsFlag.update(false)

        setSlideInShownUseCase.execute(
            SetSlideInShownUseCase.Params(weekId = secondWeekDeliveryDateId)
        )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                onSuccess = {}, onError = { e -> Timber.tag(TAG).e(e) }
            )

        myDeliveriesAnalytics.trackEvent(
            EarlyCheckIn.BottomSheetClosed(WeekId(id = weekId, subscriptionId = subscriptionId), closeType)
        )
    }

    // Runs the unpause the confirmation dialog was asked for and tracks the confirmation; progress
    // was already hidden when the dialog opened.
    fun onUnpauseConfirmationDialogPositiveButtonClick() {
        val subscription = deliveriesInfo?.subscription ?: return
        val deliveryDate = state.currentDelivery?.deliveryDate ?: return
        unpause(subscription, deliveryDate)
        myDeliveriesAnalytics.trackEvent(
            UnskipDelivery.ConfirmationPopup.Confirmed(
                weekId = WeekId(
                    id = deliveryDate.id,
                    subscriptionId = subscription.id
                )
            )
        )
    }

    // Cancel only tracks the event; the week stays paused.
    fun onUnpauseConfirmationDialogNegativeButtonClick() {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        val weekId = state.currentDelivery?.id ?: return
        myDeliveriesAnalytics.trackEvent(
            UnskipDelivery.ConfirmationPopup.Canceled(
                weekId = WeekId(
                    id = weekId,
                    subscriptionId = subscriptionId
                )
            )
        )
    }

    fun onUnpauseConfirmationDialogDismiss() {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        val weekId = state.currentDelivery?.id ?: return
        myDeliveriesAnalytics.trackEvent(
            UnskipDelivery.ConfirmationPopup.Dismissed(
                weekId = WeekId(
                    id = weekId,
                    subscriptionId = subscriptionId
                )
            )
        )
    }

    // Tracks the reminder animation and marks it played through
    // sendWeeklyNavigationBadgeAnimationShownTrackingEvent; without a subscription neither
    // happens.
    fun onWeeklyNavigationBadgeAnimationShown(deliveryDateId: String) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        sendWeeklyNavigationBadgeAnimationShownTrackingEvent(subscriptionId, deliveryDateId)
    }

    // The storefront feature result decides the destination: Enabled opens the storefront, any
    // other result opens the browse root for the same week.
    fun onOpenStoreRootPage(weekId: WeekId) {
        if (featureLoader.invoke { it.storefront } is FeatureResult.Enabled) {
            view?.navigateToStorefront(weekId)
        } else {
            view?.navigateToBrowseRoot(weekId)
        }
    }

    // Resetting to None lets onSnackbarInfoLoaded show a model equal to the one just dismissed.
    fun onSnackbarDismissed() {
        previousSnackbarUiModel = SnackbarUiModel.None
    }

    // Must be called before loading for the values to take effect: they are read once by the next
    // onDeliveriesInfoLoaded, where week and showFirstEditableWeek are then cleared and dialogType
    // is used once.
    fun setParams(inputParams: InputParams) {
        subscriptionId = inputParams.subscriptionId
        forceWeek = inputParams.week
        showFirstEditableWeek = inputParams.showFirstEditableWeek
        dialogType = inputParams.dialogType
    }

    // combineLatest waits until both the weekly-nav stream and the deliveries stream have emitted,
    // then emits the latest pair each time either one emits, so every update of either source
    // re-runs handleData.
    private fun loadWeeklyNavWithDeliveriesInfo() {
        // pair() supplies the combiner that packs both latest values into a Pair, which doOnNext
        // destructures.
        Observable.combineLatest(
            loadWeeklyNavData(),
            loadDeliveries(),
            pair()
        )
            .withProgressLoad(view)
            .doOnSubscribe { unsubscribeDeeplinks() }
            .doOnNext { (weeklyNavUiModel, deliveriesInfo) ->
                handleData(weeklyNavUiModel, deliveriesInfo)
            }
            .doOnError { error -> handleError(error) }
            .doOnEach { trackDeliveriesLoadedEvent() }
            .subscribeToDisposeLater()
    }

    // The subscription id is sent to the view before syncing. The synced deliveries replace
    // deliveriesInfo before the tab models are built, so the components and later handlers see
    // only deliveries that have a tab.
    private fun handleData(weeklyNavUiModel: WeeklyNavUiModel, deliveriesInfo: DeliveriesInfo) {
        view?.onSubscriptionIdReceived(deliveriesInfo.subscription.id)
        // Example: with tabs for weeks A and B and deliveries for A, B and C, C is left out of
        // both the stored info and the tab models.
        val (syncedWeeklyNavUiModel, syncedDeliveriesInfo) = syncData(weeklyNavUiModel, deliveriesInfo)
        this.deliveriesInfo = syncedDeliveriesInfo
        onDeliveriesInfoLoaded(
            weeklyNavComponent.createDeliveryTabUiModels(syncedDeliveriesInfo),
            weeklyNavComponent.createDeliveryTabContentUiModels(syncedDeliveriesInfo),
            syncedWeeklyNavUiModel
        )
    }

    // With combineLatest, simultaneous failures can arrive wrapped in a CompositeException; only
    // its first inner exception is used to choose the placeholder and log line.
    private fun handleError(error: Throwable) {
        val err = if (error is CompositeException) {
            error.exceptions.first()
        } else {
            error
        }
        onDeliveriesInfoLoadError(err)
    }

    // Called from doOnEach, so it runs for every notification of the load stream: each emitted
    // result, an error and a completion all send DeliveriesLoaded.
    private fun trackDeliveriesLoadedEvent() {
        myDeliveriesAnalytics.trackEvent(MyDeliveriesTrackingEvent.DeliveriesLoaded)
    }

    // Maps a pager position to its tab and changes the selection only if the tab differs from the
    // selected week. The position must be a valid index into the tabs list; otherwise the list
    // access throws.
    fun updateNewWeeklyNavToPosition(position: Int) {
        weeklyNavUiModel?.let { uiModel ->
            val deliveryTab = uiModel.deliveries[position]
            if (deliveryTab.weekId != uiModel.selectedWeekId) {
                updateNewWeeklyNavToWeekId(deliveryTab.weekId)
            }
        }
    }

    // Replaces the selected week in the stored model and pushes the new model to weeklyNavState;
    // does nothing while no weekly-nav model is stored.
    fun updateNewWeeklyNavToWeekId(weekId: String) {
        weeklyNavUiModel?.let { uiModel ->
            weeklyNavUiModel = uiModel.copy(selectedWeekId = weekId)
            weeklyNavUiModel?.let { weeklyNavState.onNext(it) }
        }
    }

    // Read on every call, so a flag change between loading and handling results affects each call
    // site separately.
    fun isNewWeeklyNavEnabled() = featureFlagProvider.isEnabled(NEW_WEEKLY_NAV_FEATURE_FLAG)

    // Maps each navigation model to its UI model and drops consecutive equal UI models so equal
    // data does not re-run handleData.
    private fun loadWeeklyNavData(): Observable<WeeklyNavUiModel> {
        return weeklyNavigationDataProvider
            .observe()
            .map { weeklyNavModel -> weeklyNavUiMapper.apply(weeklyNavModel) }
            .distinctUntilChanged()
            .withDefaultSchedulers()
    }

    // Consecutive equal DeliveriesInfo values are dropped, so only changed deliveries reach the
    // handlers.
    private fun loadDeliveries(): Observable<DeliveriesInfo> {
        return getDeliveriesInfoUseCase.observe(subscriptionId)
            .distinctUntilChanged()
            .withDefaultSchedulers()
    }

    // Deliveries-only path used when the new weekly nav is off: each result replaces
    // deliveriesInfo unsynced and builds the tab models directly, with no weekly-nav model passed
    // on.
    fun loadDeliveriesInfo() {
        loadDeliveries()
            .withProgressLoad(view)
            .doOnSubscribe { unsubscribeDeeplinks() }
            .doOnNext {
                view?.onSubscriptionIdReceived(it.subscription.id)
                deliveriesInfo = it
                val deliveryTabUiModels = weeklyNavComponent.createDeliveryTabUiModels(it)
                val deliveriesTabContentUiModels = weeklyNavComponent.createDeliveryTabContentUiModels(it)
                onDeliveriesInfoLoaded(deliveryTabUiModels, deliveriesTabContentUiModels)
            }
            .doOnError { error -> handleError(error) }
            .doOnEach { trackDeliveriesLoadedEvent() }
            .subscribeToDisposeLater()
    }

    // Handles menu deep link actions; the browse branch needs a loaded subscription and otherwise
    // returns, while edit mode is opened even with a null subscription.
    fun onDeepLinkAction(action: DeepLinkAction) {
        when (action) {
            is OpenMissingDeliveryAfterPlanSettingsReschedule -> {
                openMissingDeliveryAfterPlanSettingsReschedule(
                    action.subscriptionId,
                    action.weekId
                )
            }

            is OpenEditWeekInEditMode -> {
                editWeekNavigationComponent.openEditWeekInEditMode(
                    action.weekId,
                    deliveriesInfo?.subscription,
                    action.collectionHandle
                )
            }

            is OpenBrowseCategoryScreen -> {
                val subscriptionId = deliveriesInfo?.subscription?.id ?: return
                openBrowseNavigationComponent.openBrowseByCategoryScreen(
                    action.weekId,
                    subscriptionId,
                    action.category,
                    action.subcategory
                )
            }

            else -> Unit
        }
    }

    // Only Week content models carry a delivery; others are skipped. The first editable week is
    // computed once and then kept, because it is only set while still null or empty.
    private fun setUpFirstEditableWeek(deliveryTabContentUiModels: List<DeliveryTabContentUiModel>) {
        state.run {
            val deliveries = deliveryTabContentUiModels
                .filterIsInstance<DeliveryTabContentUiModel.Week>()
                .map { weekModel -> weekModel.delivery }

            // Later loads never overwrite a non-empty value, so the id stays fixed while this
            // state lives.
            if (firstEditableWeek.isNullOrEmpty()) {
                firstEditableWeek = getCurrentWeekHelper.getFirstEditableWeek(deliveries)?.id
            }
        }
    }

    // Routes each processed deep link for this tab to swiping, addon store or storefront
    // navigation, early check-in handling or the wallet drawer; any other deep link is ignored.
    fun onNewDeeplink(deeplink: ProcessedDeepLink) {
        when (deeplink) {
            is OpenHomeNextEditableWeek -> {
                view?.navigateToNextEditableWeek(deeplink.scrollToAddons, null)
                applyAdditionalVoucher()
            }

            is OpenHomeNextEditableWeekRecipeHandle -> {
                view?.navigateToNextEditableWeekAndScrollToRecipeLabel(deeplink.labelHandle)
            }

            is OpenHomeNextEditableWeekEditPlanTapTarget -> {
                navigateToNextEditableWeekAndShowEarlyCheckInTapTarget()
            }

            is OpenHomeNextEditableWeekEarlyCheckInTapTarget -> {
                getFirstSkippableWeekAndPerformAction { deliveryId ->
                    onDeliveryCheckInBottomSheetEarlyCheckInCtaClick(deliveryId)
                }
            }

            is OpenMegaAddonsForEditableWeek -> {
                openEditableWeekAndOpenMegaAddon(
                    MegaAddonFlowUiModel.FocusOnCategory(groupType = deeplink.groupType)
                )
            }

            is OpenNextEditableWeekAndScrollToMegaAddonsTiles -> {
                view?.navigateToNextEditableWeek(true, deeplink.groupType)
            }

            is OpenMealChoice -> view?.swipeToWeek(deeplink.weekId)

            is OpenSubscriptionWeekOverview -> openSubscriptionWeekOverView(deeplink.weekId)

            is OpenWeekAndScrollToAddonCategory -> {
                Timber.tag(TAG).d("OpenWeekAndScrollToAddonCategory with weekId= ${deeplink.weekId} and groupType = ${deeplink.groupType}")
                openWeekAndScrollToAddonCategory(deeplink.weekId, deeplink.groupType)
            }

            is OpenWeekAndOpenAddonStore -> {
                openWeekAndOpenMegaAddon(
                    MegaAddonFlowUiModel.FocusOnCategory(
                        groupType = deeplink.groupType,
                        weekId = deeplink.weekId
                    )
                )
            }

            is OpenWeekAndOpenStoreFront -> {
                val weekId = WeekId(deeplink.weekId, deeplink.subscriptionId)
                openWeekAndOpenStoreFront(weekId)
            }

            is OpenEditableWeekAndOpenAddonStore -> {
                openEditableWeekAndOpenMegaAddon(
                    MegaAddonFlowUiModel.FocusOnCategory(groupType = deeplink.groupType)
                )
            }

            is OpenWeekInformedAndOpenAddonStoreFocusOnItem -> {
                openWeekAndOpenMegaAddon(
                    MegaAddonFlowUiModel.FocusOnAddon(deeplink.addonId, deeplink.weekId)
                )
            }

            is OpenEditableWeekAndOpenAddonStoreFocusOnItem -> {
                openEditableWeekAndOpenMegaAddon(
                    MegaAddonFlowUiModel.FocusOnAddon(deeplink.addonId)
                )
            }

            is OpenEarlyCheckInWeek -> {
                openEarlyCheckInWeek(deeplink.weekId)
            }

            is OpenNextEditableWeekCustomerWalletDrawer -> {
                view?.navigateToCustomerWalletDrawer()
            }

            else -> Unit
        }
    }

    // Runs only with a known subscription; errors and successes show their messages, while an
    // invalid voucher is silently ignored.
    private fun applyAdditionalVoucher() {
        deliveriesInfo?.subscription?.id?.let { subscriptionId ->
            applyAdditionalVoucherCodeUseCase.observe(subscriptionId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater { result ->
                    when (result) {
                        is ApplyAdditionalVoucherCodeUseCase.Result.Error -> view?.showError(result.message)
                        is ApplyAdditionalVoucherCodeUseCase.Result.Success -> view?.showSnackbar(result.message)
                        // InvalidVoucher is matched without is because it is a single object, not
                        // a class with data.
                        ApplyAdditionalVoucherCodeUseCase.Result.InvalidVoucher -> Unit
                    }
                }
        }
    }

    // Needs both the current delivery and the subscription; the mapped model decides between
    // hiding, the collapsed snackbar, the expanded bottom sheet and a tooltip.
    internal fun showEarlyCheckInStatus(earlyCheckInUiModel: MyDeliveriesEarlyCheckInUiModel) {
        val currentDeliveryDateId = state.currentDelivery?.id ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        when (earlyCheckInUiModel) {
            MyDeliveriesEarlyCheckInUiModel.None -> {
                view?.hideEarlyCheckInSnackbar()
            }

            is MyDeliveriesEarlyCheckInUiModel.Collapsed -> {
                showEarlyCheckInSnackbarWithTrackingEvent(earlyCheckInUiModel, subscriptionId, currentDeliveryDateId)
            }

            is MyDeliveriesEarlyCheckInUiModel.Expanded -> {
                view?.hideEarlyCheckInSnackbar()
                showEarlyCheckInBottomSheetWithTrackingEvent(earlyCheckInUiModel, currentDeliveryDateId)
            }

            is MyDeliveriesEarlyCheckInUiModel.Tooltip -> {
                showEarlyCheckInTooltip(earlyCheckInUiModel)
            }
        }
    }

    // debounce on the computation scheduler keeps only the last delivery picked within 300 ms:
    // swiping A, B, C in 100 ms steps persists only C's id, 300 ms after the last swipe.
    // distinctUntilChanged then skips writing the same delivery twice in a row.
    private fun subscribeToCurrentlySelectedDeliveryUpdates() {
        currentlySelectedDeliveryListener
            .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .distinctUntilChanged()
            .withDefaultSchedulers()
            .subscribeToDisposeLater { delivery ->
                currentlySelectedWeekIdFlag.update(delivery.id)
            }
    }

    // The use case chooses the message from the edit result: a skip under early check-in gives a
    // week-based message, a reschedule gives a day-based one using diffDays, Default shows its own
    // text and None shows nothing.
    private fun showPostEditDeliverySuccessMessage(
        subscriptionId: String,
        currentDeliveryId: String,
        editDeliveryResult: EditDeliveryResult
    ) {
        val params = GetPostEditDeliverySuccessMessageUseCase.Params(
            subscriptionId = subscriptionId,
            deliveryId = currentDeliveryId,
            editDeliveryResult = editDeliveryResult
        )
        // currentDeliveryId is the skipped week from the result for skips but the current delivery
        // for reschedules, as the callers pass it.
        getPostEditDeliverySuccessMessageUseCase.get(params)
            .withDefaultSchedulers()
            .subscribeToDisposeLater { result ->
                when (result) {
                    is PostEditDeliveryMessage.EarlyCheckInSkip -> {
                        showEarlyCheckInSuccessMessage(DurationUnit.Week)
                    }

                    is PostEditDeliveryMessage.EarlyCheckInReschedule -> {
                        showEarlyCheckInSuccessMessage(DurationUnit.Day(result.diffDays))
                    }

                    is PostEditDeliveryMessage.Default -> {
                        view?.showSnackbar(result.message)
                    }

                    PostEditDeliveryMessage.None -> Unit
                }
            }
    }

    // earlyCheckInSuccessMapper turns the duration unit, a whole week or a number of days, into
    // the snackbar text.
    private fun showEarlyCheckInSuccessMessage(durationUnit: DurationUnit) {
        val message = earlyCheckInSuccessMapper.apply(durationUnit)
        view?.showSnackbar(message)
    }

    // Central handler for every load result. Steps in order: compute the first editable week,
    // choose the week to show from the one-shot params, the current delivery and the info, clear
    // those params, update navigation and the view, show a pending dialog once, and report a
    // holiday delivery.
    private fun onDeliveriesInfoLoaded(
        deliveryTabUiModels: List<DeliveryTabUiModel>,
        deliveriesTabContentUiModels: List<DeliveryTabContentUiModel>,
        weeklyNavUiModel: WeeklyNavUiModel? = null
    ) {
        val view = view ?: return
        // Done before the week is chosen, so GetCurrentWeekHelper and navigateToNextEditableWeek
        // find firstEditableWeek on the first load.
        setUpFirstEditableWeek(deliveriesTabContentUiModels)

        val currentDelivery = state.currentDelivery
        val info = deliveriesInfo ?: return
        // showFirstEditableWeek and forceWeek are only honoured here; after clearing below, later
        // loads fall back to the current delivery and the info.
        val weekToShow = getCurrentWeekHelper.getWeekToShow(
            GetCurrentWeekHelper.GetCurrentWeekHelperParams(showFirstEditableWeek, forceWeek, currentDelivery, info)
        )

        // Clearing after the choice keeps a refresh or a new emission from jumping back to the
        // forced week.
        clearBooleanParams()

        // In new weekly-nav mode the model is re-selected to weekToShow and published; otherwise
        // the tab models go straight to the view.
        updateWeeklyNav(weeklyNavUiModel, weekToShow, deliveryTabUiModels)

        view.updateUI(deliveryTabUiModels, deliveriesTabContentUiModels, weekToShow)

        // The dialog is shown once, after the view was updated, and cleared so later emissions do
        // not reopen it.
        dialogType?.let {
            onDisplayDialog(it)

            dialogType = null
        }

        // Sent on every load result that has a holiday delivery, with weekToShow as the current
        // week.
        sendHolidayIconAppearedEventIfNeeded(weekToShow)
    }

    // When uiModel is null in new weekly-nav mode, as in the deliveries-only path, nothing is
    // published and the stored model becomes null.
    private fun updateWeeklyNav(
        uiModel: WeeklyNavUiModel?,
        weekToShow: String,
        deliveryTabUiModels: List<DeliveryTabUiModel>
    ) {
        if (isNewWeeklyNavEnabled()) {
            val newUiModel = uiModel?.copy(selectedWeekId = weekToShow)
            newUiModel?.let { weeklyNavState.onNext(it) }
            weeklyNavUiModel = newUiModel
        } else {
            view?.updateWeeklyNav(deliveryTabUiModels)
        }
    }

    // Reports that a holiday-shifted delivery is present; needs both a holiday delivery and the
    // subscription.
    private fun sendHolidayIconAppearedEventIfNeeded(weekId: String) {
        val holidayDelivery = getHolidayDelivery() ?: return
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        myDeliveriesAnalytics.trackEvent(
            HolidayShiftDelivery.Available(
                currentDeliveryDateId = weekId,
                selectedWeekId = holidayDelivery.id,
                subscriptionId = subscriptionId
            )
        )
    }

    // The first delivery in list order that has a warning badge and a non-empty holiday delivery
    // value; null when none qualifies.
    private fun getHolidayDelivery(): Delivery? {
        return deliveriesInfo?.deliveries?.firstOrNull { delivery ->
            delivery.badgeType == BadgeType.Warning && delivery.deliveryDate.holidayDelivery.isNotEmpty()
        }
    }

    // Resets only the two week-selection params; dialogType is cleared separately after its dialog
    // is shown.
    private fun clearBooleanParams() {
        forceWeek = null
        showFirstEditableWeek = false
    }

    // An invalid subscription id is treated as a backend error; other throwables are classified by
    // errorHandler. Logging happens even without a view, while the placeholder needs one.
    private fun onDeliveriesInfoLoadError(throwable: Throwable) {
        val errorPlaceholderType = if (throwable is InvalidSubscriptionIdException) {
            ErrorHandler.ErrorPlaceholderType.BACKEND
        } else {
            errorHandler.getErrorPlaceholderType(throwable)
        }
        logError(errorPlaceholderType, throwable)

        val view = view ?: return
        val errorPlaceholderUiModel = errorPlaceholderMapper.apply(errorPlaceholderType)
        // An EMPTY placeholder model means nothing is bound for this error type.
        if (errorPlaceholderUiModel != ErrorPlaceholderUiModel.EMPTY) {
            view.bindErrorPlaceholderView(errorPlaceholderUiModel)
        }
    }

    // Only backend and other errors are logged, each wrapped in MyDeliveriesError with the cause;
    // the backend message includes the subscription id and forceWeek, which may already be null
    // after a load.
    private fun logError(type: ErrorHandler.ErrorPlaceholderType, error: Throwable) {
        val id = deliveriesInfo?.subscription?.id
        val th = when (type) {
            ErrorHandler.ErrorPlaceholderType.BACKEND -> MyDeliveriesError(
                "Unable to load initial data for sub ID $id and week $forceWeek", error
            )

            // Connectivity failures leave the method without logging.
            ErrorHandler.ErrorPlaceholderType.INTERNET -> {
                return
            }

            ErrorHandler.ErrorPlaceholderType.OTHER -> MyDeliveriesError("Internal Error", error)
        }
        Timber.tag(TAG).e(th)
    }

    // Routes delivery-header actions to the same handlers as direct clicks; errors in any stream
    // go to errorComponent.
    private fun subscribeToActionsPublisher() {
        deliveryActionsPublisher.unskipDeliverySubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onUnskipClick() }, errorComponent::onError)

        deliveryActionsPublisher.editDeliverySubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onEditDeliveryClick() }, errorComponent::onError)

        deliveryActionsPublisher.deliveryCheckInSubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onDeliveryCheckInClick() }, errorComponent::onError)

        // The order summary opens directly with the week id carried by the action and the
        // MENU_VIEW_MVI launcher step, without reading the current delivery.
        deliveryActionsPublisher.editableOrderSummarySubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ weekId: WeekId ->
                view?.showEditableOrderSummary(weekId, MENU_VIEW_MVI)
            }, errorComponent::onError)

        deliveryActionsPublisher.skipDeliverySubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onSkipDeliveryClick() }, errorComponent::onError)

        deliveryActionsPublisher.rescheduleDeliverySubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onRescheduleDeliveryClick() }, errorComponent::onError)

        deliveryActionsPublisher.resizeDeliveryBoxSubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater({ onResizeDeliveryClick() }, errorComponent::onError)
    }

    // Runs the unpause through unskipComponent; a Success continues with the returned delivery
    // date, None leaves everything as is, errors go to errorComponent.
    private fun unpause(subscription: Subscription, deliveryDate: DeliveryDate) {
        unskipComponent.unpause(subscription, deliveryDate)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { result ->
                    when (result) {
                        is UnskipComponent.Result.Success -> {
                            onUnskipDeliverySuccess(result.deliveryDate)
                        }
                        UnskipComponent.Result.None -> Unit
                    }
                },
                errorComponent::onError
            )
    }

    // The success event needs the subscription but scrolling to the top and the subscription
    // refresh run regardless.
    private fun onUnskipDeliverySuccess(deliveryDate: DeliveryDate) {
        deliveriesInfo?.subscription?.let { subscription ->
            myDeliveriesAnalytics.trackEvent(
                UnskipDelivery.Succeed(WeekId(deliveryDate.id, subscription.id), subscription, deliveryDate)
            )
        }

        view?.let(::goTopNavigation)
        refreshForMultipleSubscriptions()
    }

    // The edit dialog needs both the current delivery id and subscription id;
    // forceShowOnboardingDialog is true only when reached through the edit-delivery dialog type.
    private fun openEditDeliveryDialog(forceShowOnboardingDialog: Boolean = false) {
        val weekId = WeekId(
            state.currentDelivery?.id ?: return,
            deliveriesInfo?.subscription?.id ?: return
        )
        view?.showEditDelivery(weekId, forceShowOnboardingDialog)
    }

    // Loads snackbar info for a week and maps it to a SnackbarUiModel; force is passed to the use
    // case unchanged and is true only for the meal-choice message.
    @Suppress("ComplexCondition")
    private fun showSnackbarIfNeeded(subscriptionId: String, deliveryDate: DeliveryDate, force: Boolean = false) {
        val params = GetMyDeliveriesSnackbarInfoUseCase.Params(subscriptionId, deliveryDate, force)
        getMyDeliveriesSnackbarInfoUseCase.get(params)
            .map(myDeliveriesSnackbarMapper::apply)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(::onSnackbarInfoLoaded, errorComponent::onError)
    }

    // Skips a model equal to the last handled one, so repeated checks while swiping do not re-show
    // or re-dismiss. Visible models with a source other than donation or meal choice are stored
    // but show nothing.
    private fun onSnackbarInfoLoaded(snackbarUiModel: SnackbarUiModel) {
        // Example: Visible meal-choice text twice in a row shows once; after None or
        // onSnackbarDismissed, the same text shows again.
        if (previousSnackbarUiModel == snackbarUiModel) return
        previousSnackbarUiModel = snackbarUiModel
        when (snackbarUiModel) {
            is SnackbarUiModel.Visible -> {
                when (snackbarUiModel.source) {
                    SnackbarUiModel.Source.DONATION -> {
                        view?.showUndonateSnackbar(snackbarUiModel)
                    }

                    SnackbarUiModel.Source.MEAL_CHOICE -> {
                        view?.showSnackbar(snackbarUiModel.messageText)
                    }

                    else -> {}
                }
            }

            is SnackbarUiModel.None -> {
                view?.dismissSnackbar()
            }
        }
    }

    // Tracking runs before the view check, so screen-opened and week-shown events are sent even
    // without a view; toolbar, snackbar, on-screen status and feature discovery need the view.
    private fun showDelivery(subscriptionId: String, delivery: Delivery) {
        val deliveryDate = delivery.deliveryDate
        val weekId = WeekId(deliveryDate.id, subscriptionId)
        // The screen-opened event is keyed by the delivery date id, the same id used for the week
        // id here.
        sendOpenScreenEvent(deliveryDate.id)
        myDeliveriesAnalytics.trackEvent(Navigation.WeeklyNavigation.WeekShown(weekId))

        // The local view shadows the property so the calls below use one attached view.
        val view = view ?: return
        view.updateToolbar(subscriptionId, deliveryDate.id)

        // Only a paused week with deliveryBlocked counts as blocked: hasMenu true with a blocked
        // paused week gives a fixed toolbar, while hasMenu true and not blocked lets it collapse.
        val blocked = deliveryDate.deliveryBlocked && deliveryDate.status == DeliveryDate.Status.PAUSED
        updateCollapsingToolbarState(delivery.hasMenu && !blocked)

        showSnackbarIfNeeded(subscriptionId, deliveryDate)
        showDeliveryOnScreenView(delivery)
        showFeatureDiscoveriesIfNeeded(delivery)
    }

    // Early check-in statuses go through the deduplicating subject, delivery check-in statuses are
    // handled directly; other statuses do nothing.
    private fun showDeliveryOnScreenView(delivery: Delivery) {
        when (delivery.onScreenViewStatus) {
            is DeliveryOnScreenViewStatus.EarlyCheckIn -> {
                earlyCheckInStatusUpdatesListener.onNext(
                    Pair(delivery.id, delivery.onScreenViewStatus as DeliveryOnScreenViewStatus.EarlyCheckIn)
                )
            }

            is DeliveryOnScreenViewStatus.DeliveryCheckIn -> {
                val checkInStatus = (delivery.onScreenViewStatus as DeliveryOnScreenViewStatus.DeliveryCheckIn).status
                handleDeliveryCheckInStatusOnScreenView(checkInStatus, delivery.id)
            }
        }
    }

    // Hidden hides the early check-in snackbar, TooltipVisible asks for the check-in tooltip and
    // Visible opens the check-in sheet automatically; any other status does nothing.
    private fun handleDeliveryCheckInStatusOnScreenView(status: MyDeliveriesDeliveryCheckInStatus, deliveryId: String) {
        when {
            status == MyDeliveriesDeliveryCheckInStatus.Hidden -> {
                view?.hideEarlyCheckInSnackbar()
            }

            status == MyDeliveriesDeliveryCheckInStatus.TooltipVisible -> {
                showDeliveryCheckInTooltip(deliveryId)
            }

            status == MyDeliveriesDeliveryCheckInStatus.Visible -> {
                showDeliveryCheckInAutomaticallyWithTrackingEvent(deliveryId)
            }
        }
    }

    // Same screen as the check-in button but tracked as shown automatically.
    private fun showDeliveryCheckInAutomaticallyWithTrackingEvent(deliveryDateId: String) {
        view?.showDeliveryCheckIn(deliveryDateId)
        myDeliveriesAnalytics.trackEvent(
            MyDeliveriesTrackingEvent.DeliveryCheckIn.BottomSheetShownAutomatically(deliveryDateId)
        )
    }

    // The view side listens on this subject to show the tooltip for the given delivery date.
    private fun showDeliveryCheckInTooltip(deliveryDateId: String) {
        myDeliveriesPublisher.showDeliveryCheckInTooltipSubject.onNext(deliveryDateId)
    }

    // The tooltip may belong to another week: then the view swipes there and the tooltip is
    // published after scrolling ends; for the current week it waits until the app bar is expanded.
    private fun showEarlyCheckInTooltip(earlyCheckInUiModel: MyDeliveriesEarlyCheckInUiModel.Tooltip) {
        val currentDeliveryDateId = state.currentDelivery?.id ?: return
        val secondWeekDeliveryDateId = earlyCheckInUiModel.deliveryDateId
        // Compares the tooltip's delivery date id with the current delivery id, not with a week
        // index.
        if (secondWeekDeliveryDateId != currentDeliveryDateId) {
            view?.swipeToWeek(
                secondWeekDeliveryDateId,
                object : MyDeliveriesContract.ScrollEndListener {
                    override fun onScrollEnd() {
                        myDeliveriesPublisher.showEarlyCheckInTooltipSubject.onNext(earlyCheckInUiModel)
                    }
                }
            )
        } else {
            view?.waitUntilAppbarIsExpanded {
                myDeliveriesPublisher.showEarlyCheckInTooltipSubject.onNext(earlyCheckInUiModel)
            }
        }

        // Runs right away, without waiting for the swipe or the app bar callbacks above.
        view?.let(::goTopNavigation)
    }

    // Shows the sheet first, then reads the forced flag once with firstOrError; the automatic-show
    // event is only tracked when the sheet was not forced by a snackbar click or deep link.
    private fun showEarlyCheckInBottomSheetWithTrackingEvent(
        earlyCheckInModel: MyDeliveriesEarlyCheckInUiModel.Expanded,
        currentDeliveryDateId: String
    ) {
        view?.showEarlyCheckInBottomSheet(
            uiModel = earlyCheckInModel.uiModel,
            deliveryDateId = earlyCheckInModel.deliveryDateId
        )

        // If the flag stream completes without a value, firstOrError fails and no event is
        // tracked.
        forceShowEarlyCheckInDetailsFlag.observe().firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater { dialogIsForcedToBeShown ->
                if (!dialogIsForcedToBeShown) {
                    val subscriptionId = deliveriesInfo?.subscription?.id ?: return@subscribeToDisposeLater
                    myDeliveriesAnalytics.trackEvent(
                        EarlyCheckIn.BottomSheetShownAutomatically(WeekId(currentDeliveryDateId, subscriptionId))
                    )
                }
            }
    }

    // Shows the collapsed early check-in message and tracks that the snackbar was shown for the
    // current week.
    private fun showEarlyCheckInSnackbarWithTrackingEvent(
        uiModel: MyDeliveriesEarlyCheckInUiModel.Collapsed,
        subscriptionId: String,
        currentDeliveryDateId: String
    ) {
        view?.showEarlyCheckInSnackbar(uiModel.message)
        myDeliveriesAnalytics.trackEvent(EarlyCheckIn.SnackbarShown(WeekId(currentDeliveryDateId, subscriptionId)))
    }

    // Feature discovery is skipped entirely while a screen reader is on.
    private fun showFeatureDiscoveriesIfNeeded(delivery: Delivery) {
        if (accessibilityHelper.isScreenReaderEnabled()) return

        // Only deliveries in PREPARING or ON_THE_WAY state that also have tracking qualify; any
        // other state returns before the flag is read.
        val isEligibleForTrackingMessage = delivery.deliveryDate.state in setOf(
            DeliveryDate.State.PREPARING,
            DeliveryDate.State.ON_THE_WAY
        ) && delivery.hasTracking

        if (!isEligibleForTrackingMessage) return

        // The flag is read once; when it allows the message, the delivery date id is published for
        // the view to show the discovery hint.
        shouldShowDeliveryTrackingFeatureDiscoveryMessageFlag.observe()
            .firstOrError()
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { shouldShowFeatureDiscovery ->
                    if (shouldShowFeatureDiscovery) {
                        myDeliveriesPublisher.showFeatureDiscoveryForDeliveryTrackingSubject.onNext(delivery.deliveryDate.id)
                    }
                },
                { e -> Timber.tag(TAG).e(e) }
            )
    }

    // false fixes the toolbar open, true lets it collapse with scrolling.
    private fun updateCollapsingToolbarState(hasMenu: Boolean) {
        if (!hasMenu) {
            view?.setCollapsingToolbarNotCollapsable()
        } else {
            view?.setCollapsingToolbarCollapsable()
        }
    }

    // When the loaded info asks for the pause survey, it is shown and the survey flag turned off;
    // otherwise the refund feedback use case is asked, using the current delivery as the skipped
    // week rather than the weekId argument.
    private fun setUpPauseSurveyExperiment(weekId: String) {
        val info = deliveriesInfo
        val shouldShowPauseSurvey = info?.shouldShowPauseSurvey
        // A null info or a false or null shouldShowPauseSurvey value takes the refund-feedback
        // branch.
        if (info != null && shouldShowPauseSurvey == true) {
            showPauseSurvey(weekId)
            showPauseSurveyFlag.update(false)
        } else {
            // The refund branch needs the subscription and a current delivery and returns silently
            // otherwise.
            val subscriptionId = deliveriesInfo?.subscription?.id ?: return
            val skippedWeekId = state.currentDelivery?.id ?: return
            val weekId = WeekId(skippedWeekId, subscriptionId)
            isRefundFeedbackOnPauseEnabledUseCase.get(weekId)
                .withDefaultSchedulers()
                .subscribeToDisposeLater { isEnabled ->
                    if (isEnabled) {
                        view?.showRefundOnPauseFeedback(WeekId(skippedWeekId, subscriptionId))
                    }
                }
        }
    }

    // Builds the survey arguments from the loaded info: the paused week given, the current
    // year-week from HFCalendar as a string, boxes received as loyalty and the customer id.
    private fun showPauseSurvey(weekId: String) {
        val info = deliveriesInfo ?: return
        val subscriptionId = info.subscription.id
        // The current week comes from the device clock at the moment the survey opens.
        val currentWeekId = HFCalendar.YearWeek.now().toString()
        val args = PauseSurveyDialogArguments(
            screenName = "My Deliveries",
            subscriptionId = subscriptionId,
            pausedWeek = weekId,
            currentWeek = currentWeekId,
            loyalty = info.customerBoxesReceived,
            customerId = info.customerId
        )
        view?.showPauseSurveyPopup(args)
    }

    // Tracks the donation revert for the undonated week when the subscription is known, then
    // scrolls to the top and refreshes subscriptions.
    private fun onUndonateSuccess(weekId: String) {
        deliveriesInfo?.let { info ->
            val subscription = info.subscription
            val subscriptionId = subscription.id
            myDeliveriesAnalytics.trackEvent(
                DonateDelivery.Reverted(WeekId(weekId, subscriptionId), subscription)
            )
        }

        view?.let(::goTopNavigation)
        refreshForMultipleSubscriptions()
    }

    // Shared by success paths: the editable week is scrolled to the top and the week navigation
    // expanded.
    private fun goTopNavigation(view: MyDeliveriesContract.View) {
        view.scrollEditableWeekToTop()
        view.expandNavigation()
    }

    // Disposal ends both deep link subscriptions; nulling the field lets proceedWithDeepLinks
    // subscribe again.
    private fun unsubscribeDeeplinks() {
        deeplinksDisposable?.dispose()
        deeplinksDisposable = null
    }

    // Sets up the move to the first editable week, which takes effect now if known or on the next
    // load, and opens the mega addons flow at once.
    private fun openEditableWeekAndOpenMegaAddon(uiModel: MegaAddonFlowUiModel) {
        navigateToNextEditableWeek()
        view?.navigateToMegaAddons(uiModel)
    }

    // When the target week is not shown, the eligibility check waits for the swipe to end so the
    // bottom sheet opens over the right week; otherwise it runs right away.
    private fun openMissingDeliveryAfterPlanSettingsReschedule(subscriptionId: String, weekId: String) {
        if (weekId != state.currentDelivery?.id) {
            view?.swipeToWeek(weekId, object : MyDeliveriesContract.ScrollEndListener {
                override fun onScrollEnd() {
                    setFlagAndShowUltimateUnpauseBottomSheetIfEligible(subscriptionId, weekId)
                }
            })
        } else {
            setFlagAndShowUltimateUnpauseBottomSheetIfEligible(subscriptionId, weekId)
        }
    }

    // Swipes to the given week unless it is already the current delivery.
    private fun openSubscriptionWeekOverView(week: String) {
        if (week == state.currentDelivery?.id) return
        view?.swipeToWeek(week)
    }

    // The details flag is forced even when no swipe is needed, so the early check-in bottom sheet
    // for that week opens as forced.
    private fun openEarlyCheckInWeek(weekId: String) {
        if (weekId != state.currentDelivery?.id) view?.swipeToWeek(weekId)

        forceShowEarlyCheckInDetailsFlag.update(true)
    }

    // Scrolling to the category is requested right after the swipe call, without waiting for
    // scrolling to end.
    private fun openWeekAndScrollToAddonCategory(weekId: String, groupType: String) {
        openSubscriptionWeekOverView(weekId)
        view?.scrollToAddonCategory(groupType)
    }

    // Swipes to the model's week and opens the mega addons flow in the same pass.
    private fun openWeekAndOpenMegaAddon(uiModel: MegaAddonFlowUiModel) {
        view?.swipeToWeek(uiModel.weekId)
        view?.navigateToMegaAddons(uiModel)
    }

    // The storefront for a skipped week is opened right after the swipe call, with the full week
    // id.
    private fun openWeekAndOpenStoreFront(weekId: WeekId) {
        view?.swipeToWeek(weekId.id)
        view?.navigateToStorefrontSkippedWeek(weekId)
    }

    // Without a loaded subscription no event is sent.
    private fun sendOpenScreenEvent(deliveryId: String) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        myDeliveriesAnalytics.trackEvent(
            ScreenOpened(WeekId(deliveryId, subscriptionId))
        )
    }

    private fun sendShowDonateSuccessEvent(deliveryDateId: String) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        myDeliveriesAnalytics.trackEvent(DonateDelivery.Succeed(WeekId(deliveryDateId, subscriptionId)))
    }

    private fun sendResizeDeliveryConfirmationPopupEvent(newSku: String) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        val currentDeliveryId = state.currentDelivery?.id ?: return
        myDeliveriesAnalytics.trackEvent(
            ResizeDelivery.Succeed(WeekId(currentDeliveryId, subscriptionId), newSku)
        )
    }

    private fun sendEditDeliveryEvent() {
        val weekId = WeekId(
            state.currentDelivery?.id ?: return,
            deliveriesInfo?.subscription?.id ?: return
        )
        myDeliveriesAnalytics.trackEvent(EditDeliveryClicked(weekId))
    }

    // hfWeek is used as the week id of the skip event.
    private fun sendSkipDeliveryTrackingEventEditDelivery(subscriptionId: String, hfWeek: String) {
        myDeliveriesAnalytics.trackEvent(SkipDelivery.Succeed(WeekId(hfWeek, subscriptionId)))
    }

    // The event is tracked first, then the played flag is set so the reminder animation is marked
    // as shown.
    private fun sendWeeklyNavigationBadgeAnimationShownTrackingEvent(subscriptionId: String, deliveryDateId: String) {
        myDeliveriesAnalytics.trackEvent(
            UltimateUnpauseReminderAnimationPlayed(
                WeekId(deliveryDateId, subscriptionId)
            )
        )
        isUltimateUnpauseReminderAnimationPlayedFlag.update(true)
    }

    // Only a Suitable result sets the flag and opens the bottom sheet; other results do nothing
    // and errors go to errorComponent.
    private fun setFlagAndShowUltimateUnpauseBottomSheetIfEligible(subscriptionId: String, weekId: String) {
        isEligibleForUltimateUnpauseUseCase
            .get(
                IsEligibleForUltimateUnpauseUseCase.Params(
                    subscriptionId = subscriptionId,
                    deliveryDateId = weekId
                )
            )
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { result ->
                    when (result) {
                        is IsEligibleForUltimateUnpauseUseCase.Result.Suitable ->
                            setFlagAndShowUltimateUnpauseBottomSheet(subscriptionId, weekId)
                        else -> {}
                    }
                },
                errorComponent::onError
            )
    }

    // The flag marks that the sheet comes from the plan-settings reschedule flow before the view
    // opens it.
    private fun setFlagAndShowUltimateUnpauseBottomSheet(subscriptionId: String, weekId: String) {
        missingDeliveryAfterPlanSettingsRescheduleSourceFlag.update(true)
        view?.showUltimateUnpauseBottomSheet(subscriptionId, weekId)
    }

    // Finds the first skippable week and maps an edit-delivery highlight for it to a tooltip
    // model; the cast expects the mapper to return a Tooltip for this highlight and throws
    // otherwise.
    private fun navigateToNextEditableWeekAndShowEarlyCheckInTapTarget() {
        getFirstSkippableWeekAndPerformAction { deliveryId ->
            earlyCheckInStatusMapper.apply(Highlight.EditDelivery(deliveryDateId = deliveryId))
                .let { model ->
                    val tooltipModel = model as MyDeliveriesEarlyCheckInUiModel.Tooltip
                    // The tooltip then follows the same swipe-or-wait logic as other early
                    // check-in tooltips.
                    showEarlyCheckInTooltip(tooltipModel)
                }
        }
    }

    // Without a known subscription the lookup is not started and the action never runs; errors go
    // to errorComponent.
    private fun getFirstSkippableWeekAndPerformAction(action: (deliveryId: String) -> Unit) {
        val subscriptionId = deliveriesInfo?.subscription?.id ?: return
        getFirstSkippableWeekUseCase.get(GetFirstSkippableWeekUseCase.Params(subscriptionId = subscriptionId))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { firstSkippableDeliveryId ->
                    action.invoke(firstSkippableDeliveryId)
                },
                errorComponent::onError
            )
    }

    // Started after skip, unskip and undonate; the result is not read here.
    private fun refreshForMultipleSubscriptions() {
        refreshForMultipleSubscriptionsUseCase.execute(Unit)
            .withDefaultSchedulers()
            .subscribeToDisposeLater()
    }

    // Restores view mode interaction: navigation expanded, user dragging and week swiping enabled.
    private fun showViewModeComponents(view: MyDeliveriesContract.View) {
        with(view) {
            expandNavigation()
            enableUserDragging(true)
            enableWeekNavigationSwiping(true)
        }
    }

    // Input for setParams: week becomes forceWeek, and every field defaults to no forced week, no
    // dialog and no subscription id.
    data class InputParams(
        val showFirstEditableWeek: Boolean = false,
        val week: String? = null,
        val subscriptionId: String? = null,
        val dialogType: MyDeliveriesConstants.DialogType? = null
    )

    // With no current delivery, the next load chooses the week only from the params and the info,
    // and handlers that need a current delivery return early until one is selected.
    fun resetCurrentDelivery() {
        state.currentDelivery = null
    }
}
