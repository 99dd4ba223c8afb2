/*
 * Runs a step-by-step subscription cancellation screen. A survey comes first, then, depending on
 * the chosen reason, either a retention step (box size, meal preferences or delivery interval) or
 * an immediate cancellation followed by a feedback step. currentCancellationStep holds the active
 * step, and the left button, right button, back press and up button each branch on it.
 * onPostAttach builds the survey options and setSubscriptionId loads the subscription; both must
 * finish before the user acts, because nearly every handler reads these lateinit fields.
 * Successful changes publish a sticky RefreshNavigationEvent and close the view.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment

import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.CancellationTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferenceAdapter
import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferenceMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.OnRadioButtonClickListener
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountMapper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.domain.subscription.GetPresetsUseCase
import com.zendemex.domain.subscription.GetProductOptionsByIdUseCase
import com.zendemex.domain.subscription.UpdateSubscriptionPresetUseCase
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.LastDeliveryDate
import com.zendemex.domain.subscription.repository.model.Preset
import com.zendemex.domain.subscription.repository.model.ProductOptions
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment.CancellationExperimentHelper.CancellationStep

/**
 * Adapters report taps by row position through the four listener interfaces, and each position
 * indexes a list held by this presenter.
 */
class CancellationPresenter(
    private val trackingHelper: CancellationTrackingHelper,
    private val subscriptionRepository: SubscriptionRepository,
    private val menuPreferenceMapper: MenuPreferenceMapper,
    private val servingAmountMapper: ServingAmountMapper,
    private val errorHandleUtils: ErrorHandleUtils,
    private val stringProvider: StringProvider,
    private val getProductOptionsByIdUseCase: GetProductOptionsByIdUseCase,
    private val updateSubscriptionPresetUseCase: UpdateSubscriptionPresetUseCase,
    private val cancellationExperimentHelper: CancellationExperimentHelper,
    private val deliveryFormatter: DeliveryFormatter,
    private val getPresetsUseCase: GetPresetsUseCase
) : BasePresenter<CancellationContract.View>(),
    CancellationSurveyAdapter.OnCancellationOptionClickListener,
    OnRadioButtonClickListener,
    MenuPreferenceAdapter.OnMenuPreferenceClickListener,
    DeliveryFrequencyAdapter.OnDeliveryFrequencyClickListener {

    /**
     * Every button and back handler branches on this value. showSurvey sets it first, and
     * processNextStep or onCancelSuccess move it on.
     */
    private lateinit var currentCancellationStep: CancellationStep

    /**
     * This selection survives a return to the survey, so showSurvey can re-enable Next. Its handle
     * is the reason sent with the cancel request.
     */
    private var selectedSurveyOption: CancellationSurveyUiModel? = null
    /**
     * Only onOptionClick assigns this, so processNextStep depends on Next staying disabled until
     * an option has been tapped.
     */
    private lateinit var nextCancellationStep: CancellationStep

    /**
     * This stays null until the feedback text first changes, and it is sent to the repository as
     * it is.
     */
    private var feedback: String? = null

    /**
     * This holds the element of presets chosen in onMenuPreferenceClick.
     */
    private var selectedPreset: Preset? = null

    /**
     * This is filled only by a successful loadMealPreferences, and onMenuPreferenceClick indexes
     * it with the row position.
     */
    private var presets: List<Preset>? = null

    private var selectedProductType: ProductTypeRaw? = null

    /**
     * loadDeliveryIntervals fills this, and click positions and the preselected index refer to its
     * order.
     */
    private var deliveryFrequencyUiModels: List<DeliveryFrequencyUiModel>? = null

    private var selectedDeliveryFrequency: DeliveryFrequencyUiModel? = null

    private lateinit var subscription: Subscription

    private lateinit var subscriptionId: String

    /**
     * This arrives asynchronously through setProductOptionsId. loadBoxSizeOptions throws through
     * requireNotNull if it is still null.
     */
    private var subscriptionProductOptions: ProductOptions? = null

    /**
     * These are built once per attach, and onOptionClick resolves positions against this list.
     */
    private lateinit var cancellationSurveyUiModels: List<CancellationSurveyUiModel>

    override fun onPostAttach() {
        super.onPostAttach()
        // The options must be set before showSurvey, which passes them to the view. A subscription
        // load that succeeds earlier would hit this uninitialised lateinit.
        cancellationSurveyUiModels = cancellationExperimentHelper.getCancellationSurveyOptions(stringProvider)
        showSurvey()
    }

    fun sendOpenScreenEvent() {
        trackingHelper.sendOpenScreenEvent("Cancellation")
    }

    /**
     * The helper decides the next step from the reason handle and the subscription. For example, a
     * result of FEEDBACK makes showCancelPlan(true), so pressing Next cancels at once instead of
     * offering a retention step.
     */
    override fun onOptionClick(position: Int) {
        val option = cancellationSurveyUiModels[position]
        selectedSurveyOption = option
        nextCancellationStep = cancellationExperimentHelper.getNextStep(option.handle, subscription)
        view?.enableNextStep()
        view?.showCancelPlan(nextCancellationStep == CancellationStep.FEEDBACK)
    }

    /**
     * The left button keeps the plan: it leaves from the survey, saves the offered change on a
     * retention step, or sends feedback once cancelled.
     */
    fun onButtonLeftClick() {
        when (currentCancellationStep) {
            CancellationStep.SURVEY -> leaveCancellation()
            CancellationStep.BOX_SIZE -> saveNewProductType()
            CancellationStep.FEEDBACK -> sendFeedback()
            CancellationStep.MEAL_PREFERENCES -> saveMenuPreference()
            CancellationStep.DELIVERY_INTERVALS -> saveDeliveryFrequency()
        }
    }

    /**
     * On a retention step, the right button declines the offer and cancels straight away with the
     * survey reason already chosen.
     */
    fun onButtonRightClick() {
        when (currentCancellationStep) {
            CancellationStep.SURVEY -> processNextStep()
            CancellationStep.BOX_SIZE,
            CancellationStep.MEAL_PREFERENCES,
            CancellationStep.DELIVERY_INTERVALS -> cancelSubscription()

            CancellationStep.FEEDBACK -> closeAndConfirmCancellation()
        }
    }

    fun onFeedbackTextChanged(feedback: String) {
        this.feedback = feedback
        // An empty string disables sending, so sendFeedback is only reachable with text entered.
        view?.enableSendFeedback(feedback.isNotEmpty())
    }

    /**
     * From a retention step, back returns to the survey with the earlier selection kept. From
     * feedback, the subscription is already cancelled, so back closes the screen.
     */
    fun onBackPressed() {
        when (currentCancellationStep) {
            CancellationStep.SURVEY -> leaveCancellation()
            CancellationStep.BOX_SIZE,
            CancellationStep.MEAL_PREFERENCES,
            CancellationStep.DELIVERY_INTERVALS -> showSurvey()

            CancellationStep.FEEDBACK -> closeAndConfirmCancellation()
        }
    }

    /**
     * Up leaves the funnel from every step except feedback, where it confirms the finished
     * cancellation instead.
     */
    fun onUpButtonClick() {
        when (currentCancellationStep) {
            CancellationStep.FEEDBACK -> closeAndConfirmCancellation()
            else -> leaveCancellation()
        }
    }

    /**
     * Save is enabled only when the chosen preset handle differs from the subscription's current
     * preset, so tapping the current one disables it again.
     */
    override fun onMenuPreferenceClick(position: Int) {
        selectedPreset = presets!![position]
        val preset = selectedPreset ?: return

        trackingHelper.sendCancellationMenuPreferenceChangedEvent(
            "Cancellation", subscription.id, preset.handle
        )
        view?.enableSaveChanges(preset.handle != subscription.preset)
    }

    /**
     * Save is enabled only when the chosen interval differs from the current deliveryInterval.
     */
    override fun onDeliveryFrequencyClick(position: Int) {
        selectedDeliveryFrequency = deliveryFrequencyUiModels!![position]

        trackingHelper.sendCancellationDeliveryIntervalChangedEvent(
            subscription.id, selectedDeliveryFrequency!!.frequency
        )
        view?.enableSaveChanges(selectedDeliveryFrequency!!.frequency != subscription.deliveryInterval)
    }

    fun setSubscriptionId(subscriptionId: String) = loadSubscription(subscriptionId)

    /**
     * The id is stored first so setProductOptionsId can read it before the load returns. On
     * success, the survey is shown again, which resets the step to SURVEY.
     */
    private fun loadSubscription(subscriptionId: String) {
        this.subscriptionId = subscriptionId
        subscribeToDisposeLater(
            subscriptionRepository.getSubscription(subscriptionId, false)
                .withDefaultSchedulers(),
            {
                subscription = it
                showSurvey()
            },
            { onError(it) }
        )
    }

    /**
     * This needs setSubscriptionId to be called first, because it reads the id given there. It
     * does not wait for the subscription itself to load.
     */
    fun setProductOptionsId(productOptionsId: String) {
        subscribeToDisposeLater(
            getProductOptionsByIdUseCase.build(
                GetProductOptionsByIdUseCase.Params(subscriptionId, productOptionsId)
            )
                .withDefaultSchedulers(),
            { subscriptionProductOptions = it },
            { onError(it) }
        )
    }

    /**
     * This also serves as the way back from retention steps and failed preset loads.
     */
    private fun showSurvey() {
        currentCancellationStep = CancellationStep.SURVEY
        view?.showSurvey(cancellationSurveyUiModels)
        if (selectedSurveyOption != null) {
            view?.enableNextStep()
        }
    }

    private fun processNextStep() {
        trackingHelper.sendCancellationSurveyOptionSelectedEvent(
            subscription.id, selectedSurveyOption!!.handle
        )

        // The current step is switched before the branch runs, except for a FEEDBACK choice:
        // onCancelSuccess sets FEEDBACK once the request returns, so a failed cancel stays on the survey.
        if (nextCancellationStep != CancellationStep.FEEDBACK) {
            currentCancellationStep = nextCancellationStep
        }
        // The SURVEY value falls into else and does nothing.
        when (nextCancellationStep) {
            CancellationStep.BOX_SIZE -> loadBoxSizeOptions()
            CancellationStep.FEEDBACK -> cancelSubscription()
            CancellationStep.MEAL_PREFERENCES -> loadMealPreferences()
            CancellationStep.DELIVERY_INTERVALS -> loadDeliveryIntervals()
            else -> Unit
        }
    }

    /**
     * This throws if the product options request has not completed when the box size step is
     * chosen.
     */
    private fun loadBoxSizeOptions() {
        val servingAmountModels =
            servingAmountMapper.toModels(subscription, requireNotNull(subscriptionProductOptions))
        view?.showBoxSizeStep(servingAmountModels)
    }

    /**
     * This only tracks the exit and closes; no change is made to the subscription.
     */
    private fun leaveCancellation() {
        trackingHelper.sendLeaveCancellationFunnelEvent(subscription.id)

        view?.justClose()
    }

    /**
     * The product type handle and id are patched onto the subscription, and success closes the
     * screen through onPlanUpdateSuccess.
     */
    private fun saveNewProductType() {
        trackingHelper.sendCancellationSaveChangeBoxSizeEvent(
            subscription.id, selectedProductType!!.handle
        )
        view?.showProgressAndDisableInteraction(true)
        subscribeToDisposeLater(
            subscriptionRepository.patchSubscription(
                subscription.id,
                selectedProductType!!.handle,
                selectedProductType!!.id
            )
                .withDefaultSchedulers(),
            {
                onPlanUpdateSuccess()
            },
            { onError(it) }
        )
    }

    /**
     * The step is left unchanged and interaction is re-enabled, so the user can retry the same
     * button.
     */
    private fun onError(throwable: Throwable) {
        view?.showError(errorHandleUtils.getErrorMessage(throwable))
        view?.showProgressAndDisableInteraction(false)
    }

    /**
     * The request pairs the subscription's product sku with the chosen preset handle. Tracking
     * runs only when a preset handle is present.
     */
    private fun saveMenuPreference() {
        selectedPreset?.handle?.let {
            trackingHelper.sendCancellationMenuPreferenceSavedEvent(subscription.id, it)
        }
        view?.showProgressAndDisableInteraction(true)
        subscribeToDisposeLater(
            updateSubscriptionPresetUseCase.build(
                UpdateSubscriptionPresetUseCase.Params(
                    subscription.id, subscription.product.sku, selectedPreset!!.handle
                )
            )
                .withDefaultSchedulers(),
            {
                onPlanUpdateSuccess()
            },
            { error: Throwable -> onError(error) }
        )
    }

    /**
     * Progress stays visible while closing so no further taps go through. The first close argument
     * is true only on this path, not on the cancellation paths.
     */
    private fun onPlanUpdateSuccess() {
        publishStickyEvent(RefreshNavigationEvent())
        view?.showProgressAndDisableInteraction(true)
        view?.close(true, stringProvider.getString("subscriptionSettings.planUpdated"))
    }

    /**
     * This is reached from the survey when the next step is FEEDBACK, or from the right button on
     * any retention step. Either way, success leads to the feedback step.
     */
    private fun cancelSubscription() {
        trackingHelper.sendSubscriptionCancelledEvent(
            subscription.id, selectedSurveyOption!!.handle
        )

        view?.showProgressAndDisableInteraction(true)
        disposeLater(
            subscriptionRepository.cancelSubscription(subscription.id, selectedSurveyOption!!.handle)
                .withDefaultSchedulers()
                .subscribe(::onCancelSuccess, ::onError)
        )
    }

    /**
     * The step becomes FEEDBACK only here, after the server confirms. The last delivery date is
     * shown in short form on that step.
     */
    private fun onCancelSuccess(lastDelivery: LastDeliveryDate) {
        view?.showProgressAndDisableInteraction(false)

        val formattedLastDeliveryDate = deliveryFormatter.formatZonedDateTimeDateAsShort(lastDelivery.date)
        view?.showFeedbackStep(formattedLastDeliveryDate)
        currentCancellationStep = CancellationStep.FEEDBACK
    }

    /**
     * feedback is non-null here in practice, because the send button is only enabled after
     * non-empty text.
     */
    private fun sendFeedback() {
        trackingHelper.sendCancellationFeedbackSentEvent(
            "Cancellation", subscription.id, feedback
        )

        view?.showProgressAndDisableInteraction(true)
        disposeLater(
            subscriptionRepository.sendFeedback(subscription.id, feedback)
                .withDefaultSchedulers()
                .subscribe({ this.onSendFeedbackSuccess() }, ::onError)
        )
    }

    /**
     * This closes with the success message. Progress stays shown to block input during the close.
     */
    private fun onSendFeedbackSuccess() {
        publishStickyEvent(RefreshNavigationEvent())
        view?.showProgressAndDisableInteraction(true)
        view?.close(false, stringProvider.getString("cancellation.feedback.success.message"))
    }

    /**
     * No request is made: the cancellation has already succeeded, so navigation is refreshed and
     * the skip is tracked before closing.
     */
    private fun closeAndConfirmCancellation() {
        publishStickyEvent(RefreshNavigationEvent())

        trackingHelper.sendCancellationFeedbackSkipEvent(subscription.id)

        view?.close(false, stringProvider.getString("cancellation.feedback.close.message"))
    }

    private fun loadMealPreferences() {
        // The presets are loaded before the step is shown. If loading fails, the error is shown
        // and the view goes back to the survey.
        // subscription.preset must not be null here.
        view?.showProgressAndDisableInteraction(true)
        subscribeToDisposeLater(
            getPresetsUseCase.build(Unit)
                .withDefaultSchedulers(),
            { loaded ->
                view?.showProgressAndDisableInteraction(false)
                // The presets are stored in loaded order so that menu preference positions line up
                // with this list.
                presets = loaded
                val preferenceModels =
                    menuPreferenceMapper.toModel(loaded, subscription.preset!!)
                view?.showMenuPreferencesStep(preferenceModels)
            },
            {
                onError(it)
                // processNextStep has already switched to MEAL_PREFERENCES, so showSurvey is
                // needed to reset the step after the error.
                showSurvey()
            }
        )
    }

    /**
     * The preselected row is the index whose frequency equals the current interval. For example,
     * with three intervals and the second matching, selectedItem is 1; with no match it stays -1;
     * if several match, the last one wins.
     */
    private fun loadDeliveryIntervals() {
        deliveryFrequencyUiModels = cancellationExperimentHelper.getDeliveryFrequencyList(stringProvider)
        var selectedItem = -1
        deliveryFrequencyUiModels!!.forEachIndexed { index, model ->
            if (model.frequency == subscription.deliveryInterval) {
                selectedItem = index
            }
        }
        view?.showDeliveryFrequencyStep(
            deliveryFrequencyUiModels!!, selectedItem
        )
    }

    /**
     * Only the named deliveryInterval argument is passed to the patch, and success closes through
     * onPlanUpdateSuccess.
     */
    private fun saveDeliveryFrequency() {
        trackingHelper.sendCancellationDeliveryIntervalSavedEvent(
            subscription.id, selectedDeliveryFrequency!!.frequency
        )

        view?.showProgressAndDisableInteraction(true)
        subscribeToDisposeLater(
            subscriptionRepository.patchSubscription(
                subscription.id,
                deliveryInterval = selectedDeliveryFrequency!!.frequency,
            ).withDefaultSchedulers(),
            {
                onPlanUpdateSuccess()
            },
            { onError(it) }
        )
    }

    companion object

    /**
     * Radio button clicks are accepted and ignored here.
     */
    override fun onRadioButtonClick(position: Int) = Unit
}
