/*
 * Shows the delivery check-in bottom sheet and draws whichever screen state the presenter pushes
 * through renderModel. onCreate reads the arguments written by the companion factories and passes
 * them to the presenter's setParams. Clicks on each panel go back to the presenter, which answers
 * with a new DeliveryCheckInUiModel. Most states swap panels inside the one layout, often by
 * sliding the new panel in while the old one slides out and is hidden when its animation ends.
 * Five states instead navigate through the RouteCoordinator or the dialer and then close. Closing
 * reports the access flow to an optional dismiss listener before the sheet is dismissed, and
 * onDismiss then tells the presenter.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInAgentsOfflineSource
import com.zendemex.design.component.base.ZestAbstractComposeView
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.PositiveReinforcementFragment
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInOptionUiModel
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.BrowserUrl
import com.zendemex.route.SeamlessSelfReportingRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.sharedui.utils.TranslateAnimationBuilder
import com.zendemex.system.services.implementation.InAppReviewManagerImpl

import javax.inject.Inject

/**
 * The layout id given to the base constructor is the view that the binding below is bound to. The
 * presenter is already used in onCreate, so field injection through the Hilt base class must
 * finish before that.
 */
class DeliveryCheckInDialogFragment :
    Hilt_DeliveryCheckInDialogFragment(R.layout.d_delivery_check_in),
    DeliveryCheckInContract.View {
    /**
     * The JVM getter gets a different name because the MVP base declares getPresenter() returning
     * MvpPresenter, and a default getter with the same name and no parameters would clash with it.
     */
    @Inject
    @get:JvmName("getPresenter_2")
    lateinit var presenter: DeliveryCheckInDialogPresenter

    @Inject
    lateinit var inAppReviewManager: InAppReviewManagerImpl

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Bound with DDeliveryCheckInBinding::bind against the view inflated from the constructor
     * layout, so every panel and progress view below is reached through it once the view exists.
     */
    private val binding: DDeliveryCheckInBinding by viewBinding(bindingFactory = DDeliveryCheckInBinding::bind)

    /**
     * Receives the access flow string when close() runs. It is held only in memory, so a recreated
     * fragment starts with null and the ?.invoke call then does nothing.
     */
    private var onDeliveryCheckInDismissListener: ((String) -> Unit)? = null

    /**
     * Receives the target delivery date id from handleEarlyCheckInCtaClick. It is null until
     * setOnDeliverySuccessDialogCtaClickListener is called, and then clicks are ignored.
     */
    private var onDeliverySuccessfulDialogCtaClickListener: ((String) -> Unit)? = null

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets its delivery id, access flow and timestamp here, before any view
        // exists.
        parseBundle(arguments)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or an outside touch lands here because isCancelable is true. Cancelling also
        // dismisses the dialog, so onDismiss follows this call.
        presenter.onDeliveryCheckInDialogCanceled()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The BottomSheetBehavior can only be looked up once the dialog is showing and its
        // design_bottom_sheet container exists. If that lookup returns null, the sheet keeps its
        // default behavior.
        requireDialog().setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet: FrameLayout ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isHideable = true
                    // With skipCollapsed and isHideable both set, dragging down from the expanded
                    // state hides the sheet instead of stopping at the peek height.
                    skipCollapsed = true
                }
            }
        }
        isCancelable = true
        // The close button reports the same cancel event as a back press. It does not call dismiss
        // itself; it only tells the presenter.
        view.findViewById<View>(R.id.imageButtonClosePopup).setOnClickListener {
            presenter.onDeliveryCheckInDialogCanceled()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the dialog is gone, so in a close() call the dismiss listener has
        // already been invoked before the presenter hears of it.
        presenter.onDeliveryCheckInDialogDismissed()
    }

    /**
     * Panel states swap views inside the sheet. Chat, ContactSupport, Cert, CallSupport and
     * CertEligibility.Success start their navigation or intent first and then call close().
     */
    override fun renderModel(model: DeliveryCheckInUiModel) {
        when (model) {
            is DeliveryCheckInUiModel.Main -> {
                showOptions(model)
            }

            is DeliveryCheckInUiModel.Success -> {
                showSuccess(model)
            }

            is DeliveryCheckInUiModel.BeginChat -> {
                // The animated variants slide the panel in from the left while the agents-offline
                // panel slides out to the right.
                if (model.shouldShowWithAnimation) {
                    showBeginChatViewWithAnimation(model)
                } else {
                    showBeginChatView(model)
                }
            }

            is DeliveryCheckInUiModel.AgentsOffline -> {
                showAgentsOfflineViewWithAnimation(model)
            }

            is DeliveryCheckInUiModel.Chat -> {
                showChat(model)
                close()
            }

            is DeliveryCheckInUiModel.ContactSupport -> {
                showContactCustomerCare(model)
                close()
            }

            is DeliveryCheckInUiModel.SupportedWeeks.Main -> {
                if (model.shouldShowWithAnimation) {
                    showSupportedWeeksWithAnimation(model)
                } else {
                    showSupportedWeeks(model)
                }
            }

            is DeliveryCheckInUiModel.SupportedWeeks.Error -> {
                showSupportedWeeksErrorWithAnimation(model)
            }

            is DeliveryCheckInUiModel.SupportedWeeks.Empty -> {
                showSupportedWeeksEmptyWithAnimation(model)
            }

            is DeliveryCheckInUiModel.IngredientsIssues -> {
                showIngredientsIssuesView(model)
            }

            is DeliveryCheckInUiModel.OtherIssues -> {
                showOtherIssuesView(model)
            }

            is DeliveryCheckInUiModel.Cert -> {
                showCertWebView(model)
                close()
            }

            is DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues -> {
                if (model.shouldShowWithAnimation) {
                    showConceptOfChoiceIngredientsIssuesViewWithAnimation(model)
                } else {
                    showConceptOfChoiceIngredientsIssuesView(model)
                }
            }

            is DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues -> {
                if (model.shouldShowWithAnimation) {
                    showConceptOfChoiceDeliveryIssuesViewWithAnimation(model)
                } else {
                    showConceptOfChoiceDeliveryIssuesView(model)
                }
            }

            is DeliveryCheckInUiModel.CallSupport -> {
                openDialView(model)
                close()
            }

            is DeliveryCheckInUiModel.CertEligibility.Success -> {
                showCertNative()
                close()
            }

            is DeliveryCheckInUiModel.CertEligibility.Failed -> {
                showSeamlessSelfReportEligibilityFailedView(model)
            }
        }
    }

    override fun handleEarlyCheckInCtaClick(targetDeliveryDateId: String) {
        onDeliverySuccessfulDialogCtaClickListener?.invoke(targetDeliveryDateId)
    }

    override fun handlePositiveReinforcementClick() {
        // Arguments made by the single-argument factory have no date id, so both values fall back
        // to an empty string rather than null.
        val date = arguments?.getString(DELIVERY_DATE_ID_KEY)
            ?: ""
        val accessFlow = arguments?.getString(DELIVERY_CHECK_IN_ACCESS_FLOW_KEY) ?: ""

        // The new fragment is shown from the parent fragment manager, so it stays up after this
        // dialog is dismissed on the next line.
        PositiveReinforcementFragment.newInstance(date, accessFlow).show(parentFragmentManager, null)
        close()
    }

    override fun close() {
        // requireArguments throws if no arguments were set. Both factories set them, and the
        // access flow key is present in both, so the "" default only covers a missing entry.
        val accessFlow = requireArguments().getString(DELIVERY_CHECK_IN_ACCESS_FLOW_KEY, "")
        onDeliveryCheckInDismissListener?.invoke(accessFlow)
        // dismiss() triggers onDismiss, which reports the dismissal to the presenter.
        dismiss()
    }

    /**
     * Only the progress view is shown or hidden; the visibility of the other panels is left as it
     * is.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressViewDeliveryCheckInDialog.show()
        } else {
            binding.progressViewDeliveryCheckInDialog.hide()
        }
    }

    /**
     * @param listener Callback that receives the target delivery date id of the early check-in CTA
     */
    fun setOnDeliverySuccessDialogCtaClickListener(listener: ((String) -> Unit)) {
        onDeliverySuccessfulDialogCtaClickListener = listener
    }

    fun setOnDeliveryCheckInDismissListener(listener: ((String) -> Unit)) {
        onDeliveryCheckInDismissListener = listener
    }

    /**
     * Hides the supported-weeks and success panels and shows the options list. Each option tap is
     * forwarded unchanged to the presenter.
     */
    private fun showOptions(model: DeliveryCheckInUiModel.Main) {
        binding.apply {
            optionsListView.bind(model)

            optionsListView.setOnOptionClickListener { option: DeliveryCheckInOptionUiModel ->
                presenter.onOptionClicked(option)
            }
            rootLayoutDeliveryCheckIn.isVisible = true
            supportedWeeksView.isGone = true
            successView.isGone = true
            optionsListView.isVisible = true
        }
    }

    /**
     * Hides only the error panel; the empty panel keeps whatever visibility it had. The button
     * reports the selected delivery date id to the presenter.
     */
    private fun showSupportedWeeks(model: DeliveryCheckInUiModel.SupportedWeeks.Main) {
        binding.apply {
            supportedWeeksView.bind(model)

            rootLayoutDeliveryCheckIn.isVisible = true
            supportedWeeksErrorView.isGone = true
            supportedWeeksView.isVisible = true
            supportedWeeksView.setOnButtonClickListener { selectedDeliveryDateId ->
                presenter.onSupportedWeeksContinueButtonClicked(selectedDeliveryDateId)
            }
        }
    }

    /**
     * Slides supported weeks in from the left by its own width and slides the error panel out to
     * the right, then hides it. With a width of 1080, the weeks view moves from -1080 to 0 and the
     * error view from 0 to 1080. The weeks panel is bound and made visible in the start listener,
     * so it has content from the first frame. A width of 0 gives a zero-distance move.
     */
    private fun showSupportedWeeksWithAnimation(model: DeliveryCheckInUiModel.SupportedWeeks.Main) {
        binding.run {
            rootLayoutDeliveryCheckIn.isVisible = true
            TranslateAnimationBuilder(fromX = -supportedWeeksView.width.toFloat(), toX = 0f)
                .setStartListener {
                    showSupportedWeeks(model)
                }
                .build().also(supportedWeeksView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = supportedWeeksView.width.toFloat(),
            ).setEndListener { supportedWeeksErrorView.isGone = true }
                .build().also(supportedWeeksErrorView::startAnimation)
        }
    }

    /**
     * This mirrors the move above. The error panel enters from the right by the weeks panel's
     * width, and the weeks panel leaves to the left and is hidden when its animation ends. The
     * start listener receives the binding, the model and this fragment.
     */
    private fun showSupportedWeeksErrorWithAnimation(model: DeliveryCheckInUiModel.SupportedWeeks.Error) {
        binding.run {
            TranslateAnimationBuilder(
                fromX = supportedWeeksView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener(SupportedWeeksErrorAnimation(this, model, this@DeliveryCheckInDialogFragment))
                .build().also(supportedWeeksErrorView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = -supportedWeeksView.width.toFloat(),
            ).setEndListener { supportedWeeksView.isGone = true }
                .build().also(supportedWeeksView::startAnimation)
        }
    }

    /**
     * Same sliding pattern as the error case, with the empty panel entering from the right and the
     * weeks panel hidden at the end.
     */
    private fun showSupportedWeeksEmptyWithAnimation(model: DeliveryCheckInUiModel.SupportedWeeks.Empty) {
        binding.run {
            TranslateAnimationBuilder(
                fromX = supportedWeeksView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener(SupportedWeeksEmptyAnimation(this, model, this@DeliveryCheckInDialogFragment))
                .build().also(supportedWeeksEmptyView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = -supportedWeeksView.width.toFloat(),
            ).setEndListener { supportedWeeksView.isGone = true }
                .build().also(supportedWeeksView::startAnimation)
        }
    }

    /**
     * Maybe-later reports the same confirmation click as the success and ingredient panels.
     * Begin-chat asks the presenter to start the chat.
     */
    private fun showBeginChatView(model: DeliveryCheckInUiModel.BeginChat) {
        binding.apply {
            beginChatView.bind(
                model = model,
                onMaybeLaterButtonClickListener = {
                    presenter.onDialogConfirmationButtonClicked()
                },
                onBeginChatButtonClickListener = {
                    presenter.onBeginChatButtonClicked()
                },
            )

            optionsListView.isGone = true
            beginChatView.isVisible = true
        }
    }

    /**
     * Both chat and call actions go to the presenter. The CallSupport state it may answer with
     * opens the dialer.
     */
    private fun showConceptOfChoiceDeliveryIssuesView(model: DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues) {
        binding.apply {
            conceptOfChoiceDeliveryIssuesView.bind(
                model = model,
                onChatButtonClickListener = {
                    presenter.onBeginChatButtonClicked()
                },
                onCallButtonClickListener = { presenter.onCallSupportButtonClicked() },
            )

            optionsListView.isGone = true
            conceptOfChoiceDeliveryIssuesView.isVisible = true
        }
    }

    /**
     * The self-report button reports the same open-cert click as the ingredients-issues panel.
     */
    private fun showConceptOfChoiceIngredientsIssuesView(model: DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues) {
        binding.apply {
            conceptOfChoiceIngredientsIssuesView.bind(
                model = model,
                onSelfReportButtonClickListener = { presenter.onOpenCertButtonClicked() },
                onChatButtonClickListener = {
                    presenter.onBeginChatButtonClicked()
                },
                onCallButtonClickListener = { presenter.onCallSupportButtonClicked() },
            )

            optionsListView.isGone = true
            conceptOfChoiceIngredientsIssuesView.isVisible = true
        }
    }

    private fun showIngredientsIssuesView(model: DeliveryCheckInUiModel.IngredientsIssues) {
        binding.apply {
            ingredientsIssuesView.bind(
                model = model,
                onDismissActionButtonClickListener = {
                    presenter.onDialogConfirmationButtonClicked()
                },
                onInvokeActionButtonClickListener = {
                    presenter.onOpenCertButtonClicked()
                },
            )

            optionsListView.isGone = true
            ingredientsIssuesView.isVisible = true
        }
    }

    /**
     * The chat-labelled button reports a contact-us click, not a begin-chat click, to the
     * presenter.
     */
    private fun showOtherIssuesView(model: DeliveryCheckInUiModel.OtherIssues) {
        binding.apply {
            otherIssuesView.bind(
                model = model,
                onMaybeLaterButtonClickListener = {
                    presenter.onDialogConfirmationButtonClicked()
                },
                onBeginChatButtonClickListener = {
                    presenter.onContactUsButtonClicked()
                },
            )

            optionsListView.isGone = true
            otherIssuesView.isVisible = true
        }
    }

    /**
     * The single action button reports a confirmation click, as on the other info panels.
     */
    private fun showSuccess(model: DeliveryCheckInUiModel.Success) {
        binding.apply {
            successView.bind(
                model = model,
                onInvokeActionButtonClickListener =
                {
                    presenter.onDialogConfirmationButtonClicked()
                },
            )
            optionsListView.isGone = true
            successView.isVisible = true
        }
    }

    /**
     * Brings back begin chat from the agents-offline panel. Begin chat enters from the left, and
     * agents offline exits right and is hidden when its animation ends.
     */
    private fun showBeginChatViewWithAnimation(model: DeliveryCheckInUiModel.BeginChat) {
        binding.run {
            TranslateAnimationBuilder(
                fromX = -beginChatView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener {
                    showBeginChatView(model)
                }
                .setFillAfterAnim(fillAfterAnim = false)
                .build().also(beginChatView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = agentsOfflineView.width.toFloat(),
            ).setEndListener { agentsOfflineView.isGone = true }
                .build().also(agentsOfflineView::startAnimation)
        }
    }

    private fun showAgentsOfflineViewWithAnimation(model: DeliveryCheckInUiModel.AgentsOffline) {
        binding.run {
            // The source screen tells which panel is on screen now, so it can slide out. Because
            // this when is an expression, a new enum value will not compile until it is mapped
            // here.
            val visibleView: ZestAbstractComposeView = when (model.sourceScreen) {
                DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY -> beginChatView
                DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY_CONCEPT_OF_CHOICE -> conceptOfChoiceDeliveryIssuesView
                DeliveryCheckInAgentsOfflineSource.PROBLEM_INGREDIENTS_CONCEPT_OF_CHOICE -> conceptOfChoiceIngredientsIssuesView
                DeliveryCheckInAgentsOfflineSource.PROBLEM_DELIVERY_CERT -> certEligibilityView
            }

            // Both moves use the visible panel's width, so the incoming and outgoing panels travel
            // the same distance. With a width of 1080, agents offline moves from 1080 to 0 while
            // the old panel moves from 0 to -1080 and is then hidden.
            TranslateAnimationBuilder(
                fromX = visibleView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener(AgentsOfflineShowAnimation(this, model, this@DeliveryCheckInDialogFragment))
                .setFillAfterAnim(fillAfterAnim = false)
                .build().also(agentsOfflineView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = -visibleView.width.toFloat(),
            ).setEndListener { visibleView.isGone = true }
                .build().also(visibleView::startAnimation)
        }
    }

    /**
     * Opens the chat page in the in-app browser route with the model's title and screen name;
     * closing follows in renderModel.
     */
    private fun showChat(model: DeliveryCheckInUiModel.Chat) {
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                url = BrowserUrl.Full(model.chatWebPageUrl),
                title = Title.Text(model.screenTitle),
                screenName = model.screenName,
            ),
        )
    }

    private fun showContactCustomerCare(model: DeliveryCheckInUiModel.ContactSupport) {
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                url = BrowserUrl.Full(model.customerCareUrl),
                title = Title.Text(model.screenTitle),
                screenName = model.screenName,
            ),
        )
    }

    /**
     * The week id is null when the fragment came from the single-argument factory.
     */
    private fun showCertNative() {
        routeCoordinator.navigateTo(
            SeamlessSelfReportingRoute(
                weekId = arguments?.getString(DELIVERY_DATE_ID_KEY),
            ),
        )
    }

    private fun showCertWebView(model: DeliveryCheckInUiModel.Cert) {
        routeCoordinator.navigateTo(
            WebBrowserRoute(
                url = BrowserUrl.Full(model.certUrl),
                title = Title.Text(model.screenTitle),
                screenName = model.screenName,
            ),
        )
    }

    /**
     * Returning from agents offline, this panel enters from the left and agents offline exits
     * right and is hidden when its animation ends.
     */
    private fun showConceptOfChoiceDeliveryIssuesViewWithAnimation(model: DeliveryCheckInUiModel.ConceptOfChoiceDeliveryIssues) {
        binding.run {
            TranslateAnimationBuilder(
                fromX = -conceptOfChoiceDeliveryIssuesView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener {
                    showConceptOfChoiceDeliveryIssuesView(model)
                }
                .setFillAfterAnim(fillAfterAnim = false)
                .build().also(conceptOfChoiceDeliveryIssuesView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = agentsOfflineView.width.toFloat(),
            ).setEndListener { agentsOfflineView.isGone = true }
                .build().also(agentsOfflineView::startAnimation)
        }
    }

    /**
     * Same return move as the delivery-issues variant, applied to the ingredients panel.
     */
    private fun showConceptOfChoiceIngredientsIssuesViewWithAnimation(model: DeliveryCheckInUiModel.ConceptOfChoiceIngredientsIssues) {
        binding.run {
            TranslateAnimationBuilder(
                fromX = -conceptOfChoiceIngredientsIssuesView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener {
                    showConceptOfChoiceIngredientsIssuesView(model)
                }
                .setFillAfterAnim(fillAfterAnim = false)
                .build().also(conceptOfChoiceIngredientsIssuesView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = agentsOfflineView.width.toFloat(),
            ).setEndListener { agentsOfflineView.isGone = true }
                .build().also(agentsOfflineView::startAnimation)
        }
    }

    /**
     * The eligibility-failed panel enters from the left while the options list exits right and is
     * hidden. The start listener gets the binding, the model and this fragment.
     */
    private fun showSeamlessSelfReportEligibilityFailedView(model: DeliveryCheckInUiModel.CertEligibility.Failed) {
        binding.run {
            TranslateAnimationBuilder(
                fromX = -certEligibilityView.width.toFloat(),
                toX = 0f,
            )
                .setStartListener(CertEligibilityAnimation(this, model, this@DeliveryCheckInDialogFragment))
                .setFillAfterAnim(fillAfterAnim = false)
                .build().also(certEligibilityView::startAnimation)

            TranslateAnimationBuilder(
                fromX = 0f,
                toX = optionsListView.width.toFloat(),
            ).setEndListener { optionsListView.isGone = true }
                .build().also(optionsListView::startAnimation)
        }
    }

    private fun openDialView(model: DeliveryCheckInUiModel.CallSupport) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. For a number of 123, the URI is tel:123.
        val callIntent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:${model.contactPhoneNumber}"))
        val resolveInfo = callIntent.resolveActivity(requireContext().packageManager)
        // If no app can handle the dial intent, nothing starts, which avoids
        // ActivityNotFoundException. The dialog still closes afterwards in renderModel.
        if (resolveInfo != null) {
            startActivity(callIntent)
        }
    }

    private fun parseBundle(bundle: Bundle?) {
        // With null or empty arguments, setParams is never called.
        if (bundle != null && !bundle.isEmpty) {
            bundle.run {
                val deliveryId = getString(DELIVERY_DATE_ID_KEY)
                // A missing access flow returns early, so setParams is skipped even when a date id
                // exists. For example, newInstance("flowA") yields setParams("", "flowA", null).
                val accessFlow = getString(DELIVERY_CHECK_IN_ACCESS_FLOW_KEY) ?: return
                val timestamp = getLongOrNull(DELIVERY_CHECK_IN_DELIVERY_TIMESTAMP)
                presenter.setParams(deliveryId ?: "", accessFlow, timestamp)
            }
        }
    }

    /**
     * Missing keys read as -1. Because only values above 0 are kept, a missing key, the -1 stored
     * for a null timestamp and 0 all come back as null. A stored 5 returns 5.
     */
    private fun Bundle.getLongOrNull(key: String): Long? {
        val defaultValue = -1L
        return this.getLong(key, defaultValue).takeIf { it > 0L }
    }

    companion object {
        /**
         * These keys are shared by the factories, parseBundle, close and the navigation helpers.
         */
        private const val DELIVERY_DATE_ID_KEY = "DELIVERY_DATE_ID_KEY"
        private const val DELIVERY_CHECK_IN_ACCESS_FLOW_KEY = "DELIVERY_CHECK_IN_ACCESS_FLOW_KEY"
        private const val DELIVERY_CHECK_IN_DELIVERY_TIMESTAMP = "DELIVERY_CHECK_IN_DELIVERY_TIMESTAMP"

        /**
         * A null timestamp is stored as -1 so getLongOrNull turns it back into null. Any other
         * non-positive timestamp is also read back as null.
         */
        fun newInstance(
            deliveryDateId: String,
            accessFlow: String,
            deliveryTimestamp: Long? = null,
        ): DeliveryCheckInDialogFragment {
            return DeliveryCheckInDialogFragment().apply {
                arguments =
                    bundleOf(
                        DELIVERY_DATE_ID_KEY to deliveryDateId,
                        DELIVERY_CHECK_IN_ACCESS_FLOW_KEY to accessFlow,
                        DELIVERY_CHECK_IN_DELIVERY_TIMESTAMP to (deliveryTimestamp ?: -1L),
                    )
            }
        }

        /**
         * There is no date id here, so the presenter receives "", the positive reinforcement
         * fragment gets "", and the native cert route gets a null week id.
         */
        fun newInstance(accessFlow: String): DeliveryCheckInDialogFragment =
            DeliveryCheckInDialogFragment().apply {
                arguments =
                    bundleOf(
                        DELIVERY_CHECK_IN_ACCESS_FLOW_KEY to accessFlow,
                    )
            }
    }
}
