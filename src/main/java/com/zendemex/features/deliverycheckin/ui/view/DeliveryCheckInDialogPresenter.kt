/*
 * Drives a delivery check-in dialog: each user action loads a DeliveryCheckInInfo state from a use
 * case, stores it in the shared deliveryCheckInInfo field, then maps it to a
 * DeliveryCheckInUiModel for the view to render. The mapping also needs a copy-testing experiment
 * variation. Later button, cancel and confirm handlers branch on the stored state to choose which
 * tracking event to send and which option to pass on. setParams should run before onPostAttach,
 * which starts the first load with the date id, access flow and timestamp it set. When the first
 * model is the supported-weeks screen, a second fetch replaces it with the weeks list. Dismissal
 * records the week as shown and turns off automatic showing.
 */
package com.zendemex.features.deliverycheckin.ui.view

import com.zendemex.appreview.domain.flag.ShouldShowAppReviewOnDeliveryCheckInFlag
import com.zendemex.core.deliverycheckin.domain.flag.ShouldShowDeliveryCheckInAutomaticallyFlag
import com.zendemex.core.deliverycheckin.domain.flag.WasDeliveryCheckInShownForWeekFlag
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInAgentsOfflineSource
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.core.deliverycheckin.domain.usecase.LastShownDeliveryCheckInAutomaticallyWeekIdFlag
import com.zendemex.domain.earlyanddeliverycheckin.BypassShouldShowDeliveryCheckInTooltipFlag
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCallSupportInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCertInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInChatScreenInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInClickedOptionInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInContactSupportInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInCopyTestingExperimentVariationUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInInitialInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.GetDeliveryCheckInSupportedWeeksInitialInfoUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsUserAllocatedToPositiveReinforcementExperimentUseCase
import com.zendemex.features.deliverycheckin.ui.mapper.DeliveryCheckInUiModelMapper
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInOptionUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.legacy.mvp.withProgressLoad
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Every use-case call goes through subscribeToDisposeLater, and any failure is only logged under
 * one Timber tag. A failed load therefore leaves the last rendered model on screen. Where the
 * failure happens after the state was assigned but before mapping finished, the stored state is
 * newer than what the view shows.
 */
class DeliveryCheckInDialogPresenter(
    private val getDeliveryCheckInCallSupportInfoUseCase: GetDeliveryCheckInCallSupportInfoUseCase,
    private val getDeliveryCheckInChatScreenInfoUseCase: GetDeliveryCheckInChatScreenInfoUseCase,
    private val getDeliveryCheckInCertInfoUseCase: GetDeliveryCheckInCertInfoUseCase,
    private val getDeliveryCheckInClickedOptionInfoUseCase: GetDeliveryCheckInClickedOptionInfoUseCase,
    private val getDeliveryCheckInContactSupportInfoUseCase: GetDeliveryCheckInContactSupportInfoUseCase,
    private val getDeliveryCheckInCopyTestingExperimentVariationUseCase: GetDeliveryCheckInCopyTestingExperimentVariationUseCase,
    private val getDeliveryCheckInInitialInfoUseCase: GetDeliveryCheckInInitialInfoUseCase,
    private val getDeliveryCheckInSupportedWeeksInfoUseCase: GetDeliveryCheckInSupportedWeeksInfoUseCase,
    private val getDeliveryCheckInSupportedWeeksInitialInfoUseCase: GetDeliveryCheckInSupportedWeeksInitialInfoUseCase,
    private val deliveryCheckInUiModelMapper: DeliveryCheckInUiModelMapper,
    private val deliveryCheckInTrackingHelper: DeliveryCheckInTrackingHelper,
    private val shouldShowDeliveryCheckInAutomaticallyFlag: ShouldShowDeliveryCheckInAutomaticallyFlag,
    private val bypassShouldShowDeliveryCheckInTooltipFlag: BypassShouldShowDeliveryCheckInTooltipFlag,
    private val shouldShowAppReviewOnDeliveryCheckInFlag: ShouldShowAppReviewOnDeliveryCheckInFlag,
    private val wasDeliveryCheckInShownForWeekFlag: WasDeliveryCheckInShownForWeekFlag,
    private val lastShownDeliveryCheckInAutomaticallyWeekIdFlag: LastShownDeliveryCheckInAutomaticallyWeekIdFlag,
    private val isUserAllocatedToPositiveReinforcementExperimentUseCase: IsUserAllocatedToPositiveReinforcementExperimentUseCase,
    private val featureFlag: FeatureFlagProvider
) : BasePresenter<DeliveryCheckInContract.View>() {

    // Assigned only by the success callbacks below; a cancel before the first load succeeds only
    // closes the dialog, and the confirm handler depends on that load having finished.
    private lateinit var deliveryCheckInInfo: DeliveryCheckInInfo
    // Passed unchanged, including null, into the initial-info use case params.
    private var deliveryTimestamp: Long? = null
    // Stays empty until setParams or the supported-weeks continue button sets it. Every tracking
    // event and both dismissal flags use it as the delivery key.
    private var selectedDeliveryDateId: String = ""
    // Stays MY_MENU unless setParams replaces it. It is sent with most tracking events.
    private var accessFlow: DeliveryCheckInRoute.DeliveryCheckInAccessFlow =
        DeliveryCheckInRoute.DeliveryCheckInAccessFlow.MY_MENU

    override fun onPostAttach() {
        super.onPostAttach()
        // Starts the first load once the view is attached. Results reach the screen only through
        // view?.renderModel, so nothing renders while the view is null.
        getDeliveryCheckInitialInfo()
    }

    fun setParams(
        deliveryDateId: String,
        accessFlowValue: String,
        deliveryTimestamp: Long?
    ) {
        selectedDeliveryDateId = deliveryDateId
        // Enum valueOf needs the exact constant name, for example "MY_MENU", and throws
        // IllegalArgumentException for any other string.
        accessFlow = DeliveryCheckInRoute.DeliveryCheckInAccessFlow.valueOf(accessFlowValue)
        this.deliveryTimestamp = deliveryTimestamp
    }

    fun onSupportedWeeksContinueButtonClicked(selectedDeliveryDateId: String) {
        // The chosen week replaces the current date id before the reload, so the initial load, the
        // tracking event and a later dismissal all use the new week.
        this.selectedDeliveryDateId = selectedDeliveryDateId
        getDeliveryCheckInitialInfo()
        deliveryCheckInTrackingHelper.sendPhysicalCheckInContinueButtonClickedEvent(
            deliveryDateId = selectedDeliveryDateId
        )
    }

    fun onSupportedWeeksRetryButtonClicked() {
        // Loads the supported-weeks start state with isRetry set to true; showSupportedWeeks then
        // fetches the weeks list itself.
        showSupportedWeeks(isRetry = true)
        deliveryCheckInTrackingHelper.sendPhysicalCheckInRetryButtonClickedEvent()
    }

    fun onSupportedWeeksFindSupportButtonClicked() {
        // Replaces the current state with the contact-support screen; onContactUsButtonClicked
        // uses the same path.
        showContactSupportView()
        deliveryCheckInTrackingHelper.sendPhysicalCheckInGetSupportButtonClickedEvent()
    }

    fun onDeliveryCheckInDialogCanceled() {
        // If no load has succeeded yet, the tracking step is skipped entirely and the dialog only
        // closes. The stored state decides which dismissal event is sent.
        if (::deliveryCheckInInfo.isInitialized) when (deliveryCheckInInfo) {
            is DeliveryCheckInInfo.Main -> {
                deliveryCheckInTrackingHelper.sendBottomSheetDismissedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    accessFlow = accessFlow
                )
            }

            is DeliveryCheckInInfo.Success -> {
                deliveryCheckInTrackingHelper.sendDeliverySuccessfulDismissedEvent(
                    selectedDeliveryDateId,
                    accessFlow
                )
            }

            is DeliveryCheckInInfo.AgentsOffline -> {
                // Sends an event only when the offline screen carries an option; a null option
                // skips tracking.
                getAgentsOfflineDeliveryCheckInOption()?.let {
                    deliveryCheckInTrackingHelper.sendAgentsOfflineScreenDismissedEvent(
                        deliveryDateId = selectedDeliveryDateId,
                        deliveryCheckInOption = it,
                        accessFlow = accessFlow
                    )
                }
            }

            is DeliveryCheckInInfo.BeginChat -> {
                // For BeginChat the helper returns that state's own option, which may be null and
                // then suppresses the event.
                getDeliveryCheckInInfoModelOption()?.let {
                    deliveryCheckInTrackingHelper.sendFirstLevelDialogDismissedEvent(
                        deliveryDateId = selectedDeliveryDateId,
                        deliveryCheckInOption = it,
                        accessFlow = accessFlow
                    )
                }
            }

            is DeliveryCheckInInfo.IngredientsIssues -> {
                deliveryCheckInTrackingHelper.sendFirstLevelDialogDismissedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryCheckInOption = DeliveryCheckInOption.PROBLEM_INGREDIENTS,
                    accessFlow = accessFlow
                )
            }

            is DeliveryCheckInInfo.OtherIssues -> {
                deliveryCheckInTrackingHelper.sendFirstLevelDialogDismissedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryCheckInOption = DeliveryCheckInOption.OTHER,
                    accessFlow = accessFlow
                )
            }

            is DeliveryCheckInInfo.SupportedWeeks,
            DeliveryCheckInInfo.SupportedWeeksError,
            DeliveryCheckInInfo.SupportedWeeksEmpty -> {
                // SupportedWeeks is matched by type, while SupportedWeeksError and
                // SupportedWeeksEmpty are compared by equality with single values. All three send
                // the same event, which takes no date id or access flow.
                deliveryCheckInTrackingHelper.sendPhysicalCheckInBottomSheetDismissedEvent()
            }

            else -> Unit
        }
        // Closing happens for every state, including unmatched ones and the case where nothing was
        // loaded.
        view?.close()
    }

    fun onDeliveryCheckInDialogDismissed() {
        // Writes are keyed by the week currently selected, so a week picked through the
        // supported-weeks flow is the one marked. The week-shown write runs as a subscribed
        // Completable, while the two updates below run at once on the calling thread.
        subscribeToDisposeLater(
            wasDeliveryCheckInShownForWeekFlag.updateCompletable(selectedDeliveryDateId).withDefaultSchedulers()
        )
        lastShownDeliveryCheckInAutomaticallyWeekIdFlag.update(selectedDeliveryDateId)
        // Setting this to false stops the dialog from opening by itself again until some other
        // code sets it back.
        shouldShowDeliveryCheckInAutomaticallyFlag.update(false)
    }

    fun onDialogConfirmationButtonClicked() {
        // Copying the field into a local value lets the smart casts below hold, because the field
        // is a mutable var.
        when (val localDeliveryCheckInInfo = deliveryCheckInInfo) {
            is DeliveryCheckInInfo.Success -> {
                when (localDeliveryCheckInInfo) {
                    // Success.Default is compared by equality, while EarlyCheckIn is matched by
                    // type. Any other Success variant only closes the dialog.
                    DeliveryCheckInInfo.Success.Default -> {
                        deliveryCheckInTrackingHelper.sendDeliverySuccessfulAcknowledgmentButtonClickedEvent(
                            selectedDeliveryDateId,
                            accessFlow
                        )
                    }

                    is DeliveryCheckInInfo.Success.EarlyCheckIn -> {
                        // Early check-in hands off to the view as well as tracking; see
                        // handleEarlyCheckIn.
                        handleEarlyCheckIn(localDeliveryCheckInInfo)
                    }

                    else -> Unit
                }
            }

            is DeliveryCheckInInfo.AgentsOffline -> {
                getAgentsOfflineDeliveryCheckInOption()?.let {
                    deliveryCheckInTrackingHelper.sendAgentsOfflineScreenAcknowledgmentButtonClickedEvent(
                        deliveryDateId = selectedDeliveryDateId,
                        deliveryCheckInOption = it,
                        accessFlow = accessFlow
                    )
                }
            }

            is DeliveryCheckInInfo.BeginChat -> {
                // On chat-related screens the confirm button acts as "maybe later", and the event
                // carries the screen's option.
                getDeliveryCheckInInfoModelOption()?.let {
                    deliveryCheckInTrackingHelper.sendMaybeLaterButtonClickedEvent(
                        deliveryDateId = selectedDeliveryDateId,
                        deliveryCheckInOption = it,
                        accessFlow = accessFlow
                    )
                }
            }

            is DeliveryCheckInInfo.IngredientsIssues -> {
                deliveryCheckInTrackingHelper.sendMaybeLaterButtonClickedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryCheckInOption = DeliveryCheckInOption.PROBLEM_INGREDIENTS,
                    accessFlow = accessFlow
                )
            }

            is DeliveryCheckInInfo.OtherIssues -> {
                deliveryCheckInTrackingHelper.sendMaybeLaterButtonClickedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryCheckInOption = DeliveryCheckInOption.OTHER,
                    accessFlow = accessFlow
                )
            }

            else -> Unit
        }

        // Like cancel, confirm always closes after its tracking step.
        view?.close()
    }

    fun onBeginChatButtonClicked() {
        // The current state is captured before the request starts, because the map step below
        // overwrites deliveryCheckInInfo. Tagging the offline result needs the screen the chat was
        // requested from.
        val sourceScreen = deliveryCheckInInfo
        // Only states that yield an option can start a chat. For any other state the button does
        // nothing, and no tracking event is sent.
        getDeliveryCheckInInfoModelOption()?.let { deliveryCheckInOption ->
            subscribeToDisposeLater(
                getDeliveryCheckInChatScreenInfoUseCase.get(deliveryCheckInOption)
                    .map { item ->
                        deliveryCheckInInfo = when (item) {
                            is DeliveryCheckInInfo.AgentsOffline -> {
                                // An AgentsOffline result is tagged with its origin. For example,
                                // a click from ConceptOfChoiceIngredientsIssues sends
                                // PROBLEM_INGREDIENTS to the use case, and an offline reply is
                                // stored with source PROBLEM_INGREDIENTS_CONCEPT_OF_CHOICE.
                                when (sourceScreen) {
                                    is DeliveryCheckInInfo.BeginChat -> {
                                        item.copy(
                                            sourceScreen = DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY
                                        )
                                    }

                                    is DeliveryCheckInInfo.ConceptOfChoiceDeliveryIssues -> {
                                        item.copy(
                                            sourceScreen =
                                            DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY_CONCEPT_OF_CHOICE
                                        )
                                    }

                                    is DeliveryCheckInInfo.ConceptOfChoiceIngredientsIssues -> {
                                        item.copy(
                                            sourceScreen =
                                            DeliveryCheckInAgentsOfflineSource.PROBLEM_INGREDIENTS_CONCEPT_OF_CHOICE
                                        )
                                    }

                                    is DeliveryCheckInInfo.CertEligibilityFailed -> {
                                        item.copy(
                                            sourceScreen =
                                            DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY_CERT
                                        )
                                    }

                                    else -> {
                                        // For origins not listed, the offline state keeps whatever
                                        // source the use case set.
                                        item
                                    }
                                }
                            }

                            else -> {
                                // Results that are not AgentsOffline are stored as returned.
                                item
                            }
                        }
                    }
                    .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                    .withDefaultSchedulers()
                    .withProgressLoad(view),
                onSuccess = { deliveryCheckInModel ->
                    view?.renderModel(deliveryCheckInModel)
                    trackDeliveryCheckInChatScreenEvent(deliveryCheckInInfo)
                },
                onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
            )

            // This event is sent at click time, whether or not the chat request later succeeds.
            deliveryCheckInTrackingHelper.sendBeginChatButtonClickedEvent(
                deliveryDateId = selectedDeliveryDateId,
                deliveryCheckInOption = deliveryCheckInOption,
                accessFlow = accessFlow
            )
        }
    }

    fun onOptionClicked(deliveryCheckInOption: DeliveryCheckInOptionUiModel) {
        // Only WENT_WELL can branch to the positive-reinforcement flow; every other option goes
        // straight to loading its follow-up screen.
        if (deliveryCheckInOption.option == DeliveryCheckInOption.WENT_WELL) {
            // The app-review flag is set before the eligibility check, so it stays true even if
            // that check fails or the reinforcement path is taken.
            shouldShowAppReviewOnDeliveryCheckInFlag.update(true)
            // The feature flag is read once at click time, and its value is combined with the
            // asynchronous eligibility result.
            val isPositiveReinforcementEnabled = featureFlag.isEnabled("deliveryCheckInPositiveReinforcement")
            subscribeToDisposeLater(
                isUserAllocatedToPositiveReinforcementExperimentUseCase.get(Unit)
                    .withDefaultSchedulers(),
                onSuccess = { isEligible ->
                    if (isPositiveReinforcementEnabled && isEligible) {
                        // Both the feature flag and experiment eligibility must be true. In that
                        // case the view handles the click, and no option info is loaded or tracked
                        // here.
                        view?.handlePositiveReinforcementClick()
                    } else {
                        getDeliveryCheckOptionInfo(deliveryCheckInOption.option)
                    }
                },
                onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
            )
        } else {
            // Non-WENT_WELL options load immediately; the option-click event is sent after that
            // load succeeds.
            getDeliveryCheckOptionInfo(deliveryCheckInOption.option)
        }
    }

    fun onOpenCertButtonClicked() {
        // Replaces the stored state with the cert screen, and the rendered model follows.
        subscribeToDisposeLater(
            getDeliveryCheckInCertInfoUseCase.get(Unit)
                .doOnSuccess {
                    deliveryCheckInInfo = it
                }
                .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                .withDefaultSchedulers(),
            onSuccess = { deliveryCheckInModel ->
                view?.renderModel(deliveryCheckInModel)
            },
            onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
        )

        // The report-issue event always carries PROBLEM_INGREDIENTS, whatever screen the button
        // was on.
        deliveryCheckInTrackingHelper.sendReportIssueButtonClickedEvent(
            deliveryDateId = selectedDeliveryDateId,
            deliveryCheckInOption = DeliveryCheckInOption.PROBLEM_INGREDIENTS,
            accessFlow = accessFlow
        )
    }

    fun onCallSupportButtonClicked() {
        // As with begin chat, the call-support screen loads only when the current state maps to an
        // option. That option is used only for tracking; the call-support use case takes no
        // parameters.
        getDeliveryCheckInInfoModelOption()?.let { deliveryCheckInOption ->
            subscribeToDisposeLater(
                getDeliveryCheckInCallSupportInfoUseCase.get(Unit)
                    .doOnSuccess {
                        deliveryCheckInInfo = it
                    }
                    .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                    .withDefaultSchedulers(),
                onSuccess = { deliveryCheckInModel ->
                    view?.renderModel(deliveryCheckInModel)
                },
                onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
            )

            deliveryCheckInTrackingHelper.sendCallUsButtonClickedEvent(
                deliveryDateId = selectedDeliveryDateId,
                deliveryCheckInOption = deliveryCheckInOption,
                accessFlow = accessFlow
            )
        }
    }

    fun onContactUsButtonClicked() {
        showContactSupportView()
        // Contact us is tracked as a begin-chat click with option OTHER, although it opens the
        // contact-support screen.
        deliveryCheckInTrackingHelper.sendBeginChatButtonClickedEvent(
            deliveryDateId = selectedDeliveryDateId,
            deliveryCheckInOption = DeliveryCheckInOption.OTHER,
            accessFlow = accessFlow
        )
    }

    fun onGoBackToChatOptions() {
        // Works only from AgentsOffline; reloads the option's screen and marks it with
        // isGoBack so the mapper can render the return state.
        getAgentsOfflineDeliveryCheckInOption()?.let { deliveryCheckInOption ->
            subscribeToDisposeLater(
                getDeliveryCheckInClickedOptionInfoUseCase.get(deliveryCheckInOption)
                    .map { item ->
                        deliveryCheckInInfo = when (item) {
                            is DeliveryCheckInInfo.ConceptOfChoiceDeliveryIssues -> {
                                item.copy(isGoBack = true)
                            }

                            is DeliveryCheckInInfo.ConceptOfChoiceIngredientsIssues -> {
                                item.copy(isGoBack = true)
                            }

                            is DeliveryCheckInInfo.BeginChat -> {
                                item.copy(isGoBack = true)
                            }

                            else -> {
                                // Other results are stored without the go-back marker.
                                item
                            }
                        }
                    }
                    .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                    .withDefaultSchedulers(),
                onSuccess = { deliveryCheckInModel ->
                    view?.renderModel(deliveryCheckInModel)
                },
                onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
            )
        }
    }

    // Shared by find support and contact us. It loads and renders only; callers send their own
    // tracking events.
    private fun showContactSupportView() {
        subscribeToDisposeLater(
            getDeliveryCheckInContactSupportInfoUseCase.get(Unit)
                .doOnSuccess {
                    deliveryCheckInInfo = it
                }
                .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                .withDefaultSchedulers(),
            onSuccess = { deliveryCheckInModel ->
                view?.renderModel(deliveryCheckInModel)
            },
            onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
        )
    }

    // Returns Unit. WENT_WELL sends the success event with the early check-in marker, while every
    // other option sends the generic issue event without it.
    private fun sendOptionButtonClickedEvent(
        deliveryCheckInOption: DeliveryCheckInOption,
        isEarlyCheckInIntegration: Boolean
    ) {
        return when (deliveryCheckInOption) {
            DeliveryCheckInOption.WENT_WELL -> {
                deliveryCheckInTrackingHelper.sendDeliverySuccessfulOptionClickedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    accessFlow = accessFlow,
                    isEarlyCheckInIntegration = isEarlyCheckInIntegration
                )
            }

            else -> {
                deliveryCheckInTrackingHelper.sendIssueOptionClickedEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryCheckInOption = deliveryCheckInOption,
                    accessFlow = accessFlow
                )
            }
        }
    }

    // Receives the state stored when the chat load succeeded. Only the offline screen produces a
    // "shown" event, with the option carried by that state.
    private fun trackDeliveryCheckInChatScreenEvent(deliveryCheckInInfo: DeliveryCheckInInfo) {
        when (deliveryCheckInInfo) {
            is DeliveryCheckInInfo.AgentsOffline -> {
                deliveryCheckInTrackingHelper.sendAgentsOfflineScreenShownEvent(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryCheckInOption = deliveryCheckInInfo.deliveryCheckInOption,
                    accessFlow = accessFlow
                )
            }

            else -> {
                // Do nothing
            }
        }
    }

    // Tracking runs inside doOnSuccess, so the option-click event is sent only after a successful
    // load. Sending it there lets the event tell whether the result was an early check-in; for
    // example, WENT_WELL returning Success.EarlyCheckIn sends isEarlyCheckInIntegration true.
    private fun getDeliveryCheckOptionInfo(option: DeliveryCheckInOption) {
        subscribeToDisposeLater(
            getDeliveryCheckInClickedOptionInfoUseCase.get(option)
                .doOnSuccess {
                    deliveryCheckInInfo = it
                    sendOptionButtonClickedEvent(
                        deliveryCheckInOption = option,
                        isEarlyCheckInIntegration = it is DeliveryCheckInInfo.Success.EarlyCheckIn
                    )
                }
                .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                .withDefaultSchedulers(),
            onSuccess = { deliveryCheckInModel ->
                view?.renderModel(deliveryCheckInModel)
            },
            onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
        )
    }

    // Loads the screen for the selected week and timestamp; it runs on attach and after a
    // supported week is chosen.
    private fun getDeliveryCheckInitialInfo() {
        subscribeToDisposeLater(
            getDeliveryCheckInInitialInfoUseCase.get(
                params = GetDeliveryCheckInInitialInfoUseCase.Params(
                    deliveryDateId = selectedDeliveryDateId,
                    deliveryTimestamp = deliveryTimestamp
                )
            )
                .doOnSuccess {
                    deliveryCheckInInfo = it
                }
                .flatMap { mapDeliveryCheckInModelWithCopyTesting() },
            onSuccess = { deliveryCheckInModel ->
                if (deliveryCheckInModel is DeliveryCheckInUiModel.SupportedWeeks.Main) {
                    // When the first screen is the supported-weeks main model, the weeks fetch
                    // starts before that model is rendered. The fetch result later overwrites both
                    // the stored state and the rendered model.
                    fetchSupportedWeeks()
                    deliveryCheckInTrackingHelper.sendPhysicalCheckInBottomSheetShownEvent()
                }
                view?.renderModel(deliveryCheckInModel)
            },
            onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
        )
    }

    // Renders the start state first, then always fetches the weeks list to replace it.
    private fun showSupportedWeeks(isRetry: Boolean) {
        subscribeToDisposeLater(
            getDeliveryCheckInSupportedWeeksInitialInfoUseCase.get(
                params = GetDeliveryCheckInSupportedWeeksInitialInfoUseCase.Params(isRetry = isRetry)
            )
                .doOnSuccess {
                    deliveryCheckInInfo = it
                }
                .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                .withDefaultSchedulers(),
            onSuccess = { deliveryCheckInModel ->
                view?.renderModel(deliveryCheckInModel)
                fetchSupportedWeeks()
            },
            onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
        )
    }

    // Unlike most loads here, this one shows the view's progress indicator while it runs.
    private fun fetchSupportedWeeks() {
        subscribeToDisposeLater(
            getDeliveryCheckInSupportedWeeksInfoUseCase.get(Unit)
                .doOnSuccess {
                    deliveryCheckInInfo = it
                }
                .flatMap { mapDeliveryCheckInModelWithCopyTesting() }
                .withDefaultSchedulers()
                .withProgressLoad(view),
            onSuccess = { deliveryCheckInModel ->
                view?.renderModel(deliveryCheckInModel)
            },
            onError = Timber.tag("DeliveryCheckInDialogPresenter")::e
        )
    }

    private fun mapDeliveryCheckInModelWithCopyTesting(): Single<DeliveryCheckInUiModel> {
        // The mapper reads deliveryCheckInInfo when the variation arrives, not a value captured
        // earlier. Callers must therefore assign the field first, and if another load assigns it
        // in between, the later state is the one mapped.
        return getDeliveryCheckInCopyTestingExperimentVariationUseCase.get(Unit).map {
            deliveryCheckInUiModelMapper.apply(
                deliveryCheckInInfo = deliveryCheckInInfo,
                copyVariation = it.key
            )
        }
    }

    // The tooltip bypass flag is set before tracking and the view handoff, so it is already set
    // when the view acts.
    private fun handleEarlyCheckIn(localDeliveryCheckInInfo: DeliveryCheckInInfo.Success.EarlyCheckIn) {
        bypassShouldShowDeliveryCheckInTooltipFlag.update(true)
        deliveryCheckInTrackingHelper.sendDeliverySuccessfulEarlyCheckInButtonClickedEvent(
            selectedDeliveryDateId,
            accessFlow
        )
        // The view gets the delivery id carried by the early check-in state, which can differ from
        // selectedDeliveryDateId used for tracking.
        view?.handleEarlyCheckInCtaClick(localDeliveryCheckInInfo.deliveryDateId)
    }

    // Maps chat-capable screens to the option sent to chat, call support and tracking.
    // ConceptOfChoiceIngredientsIssues and CertEligibilityFailed both give PROBLEM_INGREDIENTS,
    // and ConceptOfChoiceDeliveryIssues gives PROBLEM_DELIVERY. Any other state gives null, which
    // makes callers skip their action.
    private fun getDeliveryCheckInInfoModelOption(): DeliveryCheckInOption? {
        return when (deliveryCheckInInfo) {
            is DeliveryCheckInInfo.BeginChat -> {
                (deliveryCheckInInfo as? DeliveryCheckInInfo.BeginChat)?.deliveryCheckInOption
            }

            is DeliveryCheckInInfo.ConceptOfChoiceDeliveryIssues -> {
                DeliveryCheckInOption.PROBLEM_DELIVERY
            }

            is DeliveryCheckInInfo.ConceptOfChoiceIngredientsIssues -> {
                DeliveryCheckInOption.PROBLEM_INGREDIENTS
            }

            is DeliveryCheckInInfo.CertEligibilityFailed -> {
                DeliveryCheckInOption.PROBLEM_INGREDIENTS
            }

            else -> {
                null
            }
        }
    }

    private fun getAgentsOfflineDeliveryCheckInOption(): DeliveryCheckInOption? {
        // Null unless the stored state is the agents-offline screen. Go-back, cancel and confirm
        // rely on this to act only there.
        return (deliveryCheckInInfo as? DeliveryCheckInInfo.AgentsOffline)?.deliveryCheckInOption
    }
}
