/*
 * Drives a developer settings screen that lists feature toggles with a per-toggle state override,
 * a name search and a reset, plus several debug switches. On attach, onPostAttach combines a
 * search stream with a list stream and sends each filtered, ordered result to the view with a
 * reset-button flag. The list stream starts from the configured features with their stored states.
 * It then re-emits the whole list after every state change or reset, each one persisted through
 * the toggle repository. completeList is the shared working copy and is guarded by the presenter's
 * monitor, because changes arrive on io threads.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Features
import com.zendemex.domain.toggles.DevSettings
import com.zendemex.domain.toggles.DevSettingsRepository
import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Presenter containing all the business logic for feature toggle screen.
 * Responsible to fetch data from featureToggles and orchestrate all the use cases related to feature toggle
 */

class FeatureTogglePresenter(
    configurationRepository: ConfigurationRepository,
    private val togglesRepository: FeatureToggleRepository,
    private val devSettingsRepository: DevSettingsRepository,
) : BasePresenter<FeatureToggleContract.View>() {

    /**
     * Set only in the readDevSettings subscription; every on…Checked handler copies it, so those
     * handlers rely on that stream having emitted first.
     */
    private lateinit var devSettings: DevSettings

    /**
     * Read once at construction; listOfFeatures takes every toggle from it.
     */
    private val features: Features = configurationRepository.configuration.features
    /**
     * Working copy of every shown toggle in listOfFeatures order, written only under the
     * presenter's lock; only copies of it leave the class.
     */
    private val completeList = mutableListOf<FeatureUiModel>()

    /**
     * Carries a toggle model with its new state from onFeatureClick into the list stream, where it
     * is saved and merged.
     */
    private val statusChangeSubject = PublishSubject.create<FeatureUiModel>()
    /**
     * Has no initial value, so before the first search its value is null, which
     * getResetQueriedList treats as no filter.
     */
    private val searchBehaviorSubject: BehaviorSubject<String> = BehaviorSubject.create()
    private val resetPublishSubject = PublishSubject.create<Unit>()

    override fun onPostAttach() {
        super.onPostAttach()
        val searchQueryObservable = getSearchQueryObservable()
        val featureToggleObservable = getFeatureToggleListObservable()

        // combineLatest emits only once both streams have a value; the search stream starts with
        // an empty query, so the first list appears without input, and each new query or list
        // re-runs getFeatureUiModelList with the latest of the other.
        val listUpdateObservable = Observable.combineLatest(
            searchQueryObservable,
            featureToggleObservable,
            ::getFeatureUiModelList,
        )

        subscribeToDisposeLater(listUpdateObservable.withDefaultSchedulers()) { result ->
            view?.updateFeatureToggleList(result.list)
            // overloaded is the reset flag computed by getFeatureUiModelList.
            view?.setResetButtonVisibility(result.overloaded)
        }

        // Each emission of the stored settings replaces devSettings and refreshes all five
        // switches; errors are only logged and leave devSettings unchanged.
        disposeLater(
            devSettingsRepository.readDevSettings()
                .subscribe({ devSettingsState ->
                    this.devSettings = devSettingsState
                    view?.showTrackingDebugging(devSettings.isTrackingDebugModeEnabled)
                    view?.showMobileWebViewActionDebugger(devSettings.isMobileWebViewActionsDebugModeEnabled)
                    view?.showAhoyUrlOverride(devSettings.isAhoyUrlOverrideModeEnabled)
                    view?.enableNewMyMenuUseCase(devSettings.isNewMyMenuUseCaseEnabled)
                    view?.enableDemandSteeringPermanentSwitch(devSettings.isDemandSteeringPermanentSwitchEnabled)
                }, { Timber.e(it) })
        )
    }

    fun onTrackingDebuggingChecked(enabled: Boolean) {
        // Changes one flag on the last read snapshot; the other flags keep that snapshot's values.
        devSettingsRepository.persistDevSettings(devSettings.copy(isTrackingDebugModeEnabled = enabled))
    }

    fun onMobileWebViewActionDebuggerChecked(enabled: Boolean) {
        devSettingsRepository.persistDevSettings(devSettings.copy(isMobileWebViewActionsDebugModeEnabled = enabled))
    }

    fun onAhoyUrlOverrideChecked(enabled: Boolean) {
        devSettingsRepository.persistDevSettings(devSettings.copy(isAhoyUrlOverrideModeEnabled = enabled))
    }

    fun onNewMyMenuUseCaseChecked(enabled: Boolean) {
        devSettingsRepository.persistDevSettings(devSettings.copy(isNewMyMenuUseCaseEnabled = enabled))
    }

    fun onFeatureToggleSearchChanged(query: String?) {
        // A null query becomes an empty string, which the filters treat as no filter.
        searchBehaviorSubject.onNext(query ?: "")
    }

    /**
     * The view changes at once, while the reset itself runs on the throttled reset stream, up to
     * two seconds later.
     */
    fun onResetButtonClick() {
        resetPublishSubject.onNext(Unit)
        view?.setResetButtonVisibility(false)
        view?.showRestartButton()
    }

    fun onDemandSteeringPermanentSwitchChecked(enabled: Boolean) {
        devSettingsRepository.persistDevSettings(devSettings.copy(isDemandSteeringPermanentSwitchEnabled = enabled))
    }

    /**
     * Builds the list when subscribed: null entries are dropped, each toggle's stored state is
     * read by its class, and every model offers all enum states. The models go into completeList
     * before the single emission and completion.
     */
    private fun initializeFeatureToggleList(): Observable<List<FeatureUiModel>> =
        Observable.create<List<FeatureUiModel>> { emitter ->
            val streamList =
                listOfFeatures().filterNotNull()
                    .map {
                        val currentState = togglesRepository.readFeatureStateForKey(it::class)
                        FeatureUiModel(
                            featureToggle = it,
                            states = FeatureToggleState.values().map { state -> StateUiModel(state, getStateColorId(state)) },
                            currentState = currentState.ordinal,
                            onStateChanged = ::onFeatureClick
                        )
                    }
            // Inside the lambda this is the presenter, so this is the same monitor the
            // @Synchronized writers of completeList use.
            synchronized(this) { completeList.addAll(streamList) }
            emitter.onNext(streamList)
            emitter.onComplete()
        }

    /**
     * Maps each state to a fixed integer given to StateUiModel as its color id; the when is
     * exhaustive, so a new enum value needs a branch here.
     */
    private fun getStateColorId(state: FeatureToggleState): Int {
        return when (state) {
            FeatureToggleState.ENABLED -> 2131100022
            FeatureToggleState.DISABLED -> 2131099970
            FeatureToggleState.REMOTE -> 2131099982
        }
    }

    /**
     *
     * called when a feature is clicked. It updates internal data List
     * and publishes new list to the view
     */
    private fun onFeatureClick(model: FeatureUiModel, state: FeatureToggleState) {
        if (model.currentState != state) {
            // The state is stored as its ordinal, so the first declared enum value becomes 0; the
            // list stream saves and merges this copy.
            val newModel = model.copy(currentState = state.ordinal)
            statusChangeSubject.onNext(newModel)
            view?.showRestartButton()
        }
    }

    /**
     *
     * Saves the new state of feature
     * @param "feature" has the new state to be stored
     */
    private fun saveFeatureToggleState(feature: FeatureUiModel) {
        // Keyed by the toggle's class, the same key readFeatureStateForKey uses when the list is
        // built; the stored value is the integer state.
        togglesRepository.persistFeatureState(feature.featureToggle::class, feature.currentState)
    }

    private fun getSearchQueryObservable(): Observable<String> {
        // The leading empty query lets combineLatest start; typed queries are throttled, so only
        // the last one in each two-second window on the computation scheduler gets through.
        return Observable.merge(
            Observable.just(""),
            searchBehaviorSubject.throttleLast(2, TimeUnit.SECONDS, Schedulers.computation())
        )
    }

    private fun getFeatureToggleListObservable(): Observable<List<FeatureUiModel>> {
        // Three sources feed one list stream: the initial list, each single-toggle change, saved
        // and then merged on an io thread, and each throttled reset; every emission is a full copy
        // of completeList.
        return Observable.merge(
            initializeFeatureToggleList(),
            statusChangeSubject
                .observeOn(Schedulers.io())
                .doOnNext(::saveFeatureToggleState)
                .map(::updateFeatureToggleInList),
            resetPublishSubject
                .throttleLast(2, TimeUnit.SECONDS, Schedulers.io())
                .map { getResetQueriedList(searchBehaviorSubject.value) }
        )
    }

    /**
     * Locks against the other writers of completeList, since changes arrive on io threads.
     */
    @Synchronized
    private fun updateFeatureToggleInList(model: FeatureUiModel): MutableList<FeatureUiModel> {
        // Matches by the class's simple name, so the new copy replaces the entry for the same
        // toggle type.
        val index = completeList.indexOfFirst { it.featureToggle.javaClass.simpleName == model.featureToggle.javaClass.simpleName }
        completeList[index] = model
        // Returns a copy of completeList, not the shared list itself.
        return completeList.toMutableList()
    }

    /**
     * @return List<FeatureUiModel> a new list after combining with query
     * and also a boolean to show/hide reset button if there's any override
     */
    private fun getFeatureUiModelList(query: String?, list: List<FeatureUiModel>): ListResult {
        val remoteFeatureToggleList = mutableListOf<FeatureUiModel>()
        val localFeatureToggleList = mutableListOf<FeatureUiModel>()


        var shouldShowResetButton = false
        // A null or blank query keeps every item; otherwise an item stays when its class's simple
        // name contains the query ignoring case, so the query "gift" keeps a class named
        // GiftCards.
        val queriedList = list.filter {
            if (query.isNullOrBlank()) {
                true
            } else {
                it.featureToggle.javaClass.simpleName.contains(query, true)
            }
        }
        // Each item goes into one of two lists by comparing its state with REMOTE; any item placed
        // in the local list turns the reset flag on.
        queriedList.forEach { item ->
            if (item.currentState == FeatureToggleState.REMOTE) {
                remoteFeatureToggleList.add(item)
            } else {
                localFeatureToggleList.add(item)
                if (!shouldShowResetButton) {
                    shouldShowResetButton = true
                }
            }
        }
        // Local items come first, then remote ones, each group keeping input order: [A remote, B
        // local, C remote] becomes [B, A, C].
        val finalList = localFeatureToggleList + remoteFeatureToggleList

        return ListResult(list = finalList, shouldShowResetButton)
    }


    /**
     * @return List<FeatureUiModel> a new list after reset done
     */
    @Synchronized
    private fun getResetQueriedList(query: String?): MutableList<FeatureUiModel> {

        // Setting an element by index during forEachIndexed does not change the size, so the
        // iteration stays valid.
        completeList.forEachIndexed { iterator, model ->
            val isFeatureInSearch = if (query.isNullOrBlank()) {
                true
            } else {
                model.featureToggle.javaClass.simpleName.contains(query, true)
            }

            // Toggles outside the current search keep their override; each matching one is set to
            // the REMOTE ordinal and persisted at once, with one repository call per changed
            // toggle.
            if (isFeatureInSearch) {
                if (model.currentState != FeatureToggleState.REMOTE) {

                    val newModel = model.copy(currentState = FeatureToggleState.REMOTE.ordinal)
                    saveFeatureToggleState(newModel)
                    completeList[iterator] = newModel
                }
            }
        }
        // Sends a snapshot downstream, so later writes to completeList leave already emitted lists
        // unchanged.
        return completeList.toMutableList()
    }

    /**
     * Entries may be null, as with salesForce when analytics is absent; this order is the order of
     * the initial list.
     */
    private fun listOfFeatures(): Array<FeatureToggle?> {
        return arrayOf(
            features.achievementsNavLink,
            features.addOnsCarouselToggle,
            features.addOnsModularity,
            features.addOnsPromoIconToggle,
            features.addOnsSections,
            features.addOnsWeeklySalesBanners,
            features.additionalNutritionalInfo,
            features.addonToggle,
            features.ageVerificationPrompt,
            features.allergensDisclaimer,
            features.analytics?.salesForce,
            features.appForceUpdate,
            features.contactCustomerCare,
            features.crmDiscountCommunication,
            features.deliveryCheckIn,
            features.deliveryCheckInChatOnly,
            features.deliveryCheckInPastDeliveries,
            features.deliveryTracking,
            features.discountAwarenessForActiveWeeks,
            features.discountCommunicationManageWeek,
            features.discountCommunicationTooltip,
            features.donation,
            features.dynamicUnderstandingOtv,
            features.earlyCheckIn,
            features.earlyCheckInWeekOverWeek,
            features.emptyWallet,
            features.enhancedVouchers,
            features.etaMyDeliveries,
            features.extraMealsPromoCard,
            features.facebookLogin,
            features.filterDeliveryOptions,
            features.freeFood,
            features.freebieBanner,
            features.gettingStartedBanner,
            features.giftCards,
            features.googleLogin,
            features.holidayBanner,
            features.home,
            features.languageSelector,
            features.megaAddons,
            features.menuSorting,
            features.mwdMyDeliveriesToggle,
            features.newNotifications,
            features.newsletterOptIn,
            features.notificationChannels,
            features.onboardingPromoToggle,
            features.oneOffsAndCreditsCommunication,
            features.orderSummary,
            features.pauseSurveyOptionsLevel2,
            features.pauseSurveyOptionsLevel3,
            features.payNowBannerFeatureToggle,
            features.paymentVerificationUnpause,
            features.planSettingsWeb,
            features.reactivationBlockDelayedDeliveries,
            features.reactivationBlockPlans,
            features.reactivationBlockPopUp,
            features.reactivationRedesign,
            features.reactivationWebView,
            features.recipeArchiveBlockedToggle,
            features.recipeModularityOldToggle,
            features.recipeModularityToggle,
            features.recipeSignaletic,
            features.rollingCutoff,
            features.salesForceNotificationScreen,
            features.sameDayPayment,
            features.seamlessBoxDowngrade,
            features.seamlessRescheduling,
            features.seasonalBox,
            features.showBlockedMessage,
            features.taxDisclaimer,
            features.thermomix,
            features.timeWindowsInMyDeliveries,
            features.tisDelayed,
            features.tisEarlyDelayedMvp,
            features.ultimateUnpause,
            features.understandingMultiWeekDiscount,
            features.lorroviaIntegration,
            features.userActionBasedFlow,
            features.voiceControl,
            features.weeklyBanner,
            features.weeklySalesStrikethroughPrice,
            features.whatsappIntegration,
        )
    }

    /**
     * overloaded holds the reset-button flag from getFeatureUiModelList.
     */
    data class ListResult(
        val list: List<FeatureUiModel>,
        val overloaded: Boolean,
    )
}
