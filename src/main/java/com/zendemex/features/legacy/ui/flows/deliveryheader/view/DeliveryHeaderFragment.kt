/*
 * Shows one delivery's header: its delivery state bar, its delivery actions and at most one banner
 * at a time. Every click on these is passed to DeliveryHeaderPresenter, which answers through the
 * DeliveryHeaderContract.View methods below. onViewCreated reads the subscription id and delivery
 * date that getInstance stored, hands them to the presenter and only then wires the listeners.
 * Rendering is split between MenuViewInterfaceDelegate, for the layer bar and state item, and
 * views reached through the binding. Tap targets and feature discovery wait in
 * runWhenFragmentIsVisible, whose pending layout listeners are shared with onStart, onStop and
 * onDestroyView so they are detached while the fragment is stopped.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.design.component.feedbackbar.CloseIcon
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarView
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDeliveryHeaderBinding
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderPresenter
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.features.paymentbanner.ui.model.PaymentBannerUiModel
import com.zendemex.features.paymentbanner.ui.view.PaymentBanner
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.OrderSummaryRoute
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.system.services.AccessibilityHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt-generated base class receives the layout id, so the view is inflated from
 * f_delivery_header and the binding below is bound to that view.
 */
@AndroidEntryPoint
internal class DeliveryHeaderFragment :
    Hilt_DeliveryHeaderFragment(R.layout.f_delivery_header), DeliveryHeaderContract.View {

    /**
     * Only usable while a view exists; hideBannerContainer checks view != null before touching it
     * because the presenter may call it at other times.
     */
    private val binding by viewBinding(FDeliveryHeaderBinding::bind)

    /**
     * Given its parameters in onViewCreated and returned by getPresenter; every listener wired in
     * this class forwards to it.
     */
    @Inject
    lateinit var deliveryHeaderPresenter: DeliveryHeaderPresenter

    @Inject
    lateinit var menuViewInterfaceDelegate: MenuViewInterfaceDelegate

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    /**
     * The callback currently registered on the activity's fragment manager, kept so it can be
     * unregistered before a replacement is added or in onDestroy.
     */
    private var fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks? = null

    /**
     * Listeners created by runWhenFragmentIsVisible that have not fired yet; each one removes
     * itself from this list when it runs its action or finds its observer dead.
     */
    private val pendingLayoutListeners = mutableListOf<ViewTreeObserver.OnGlobalLayoutListener>()

    /**
     * True from onStop until the next onStart; while true, runWhenFragmentIsVisible only queues
     * new listeners and does not attach them.
     */
    private var layoutListenersReleased = false

    /**
     * Detaches the pending listeners but keeps them in the list, so onStart can attach the same
     * ones again and their actions are delayed instead of lost.
     */
    override fun onStop() {
        deliveryHeaderPresenter.updateImpossibleToMissInteractionAsSeen()
        pendingLayoutListeners.forEach(requireView().viewTreeObserver::removeOnGlobalLayoutListener)
        layoutListenersReleased = true
        super.onStop()
    }

    /**
     * Does nothing on the first start because the flag is still false. After a stop, it attaches
     * the kept listeners and requests a layout so that a global layout pass happens and they get a
     * chance to fire.
     */
    override fun onStart() {
        super.onStart()
        if (layoutListenersReleased) {
            layoutListenersReleased = false
            pendingLayoutListeners.forEach(requireView().viewTreeObserver::addOnGlobalLayoutListener)
            requireView().requestLayout()
        }
    }

    /**
     * Pending listeners belong to the view tree being destroyed, so they are dropped and their
     * actions never run. Resetting the flag lets a new view attach listeners right away.
     */
    override fun onDestroyView() {
        pendingLayoutListeners.clear()
        layoutListenersReleased = false
        super.onDestroyView()
    }

    /**
     * The callback outlives view recreation because onViewCreated replaces it, so it is only
     * removed here, when the fragment itself goes away.
     */
    override fun onDestroy() {
        fragmentLifecycleCallbacks?.let(requireActivity().supportFragmentManager::unregisterFragmentLifecycleCallbacks)
        fragmentLifecycleCallbacks = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required. If either is missing, the presenter gets no parameters and
        // none of the listeners below are wired. getInstance always sets both.
        arguments?.getString(SUBSCRIPTION_ID_KEY)?.let { subscriptionId ->
            arguments?.getString(DELIVERY_DATE_KEY)?.let { deliveryDate ->
                deliveryHeaderPresenter.setParams(subscriptionId, deliveryDate)
                // Runs after setParams, so the presenter already knows the subscription and date
                // before any click can reach it.
                initDeliveryStateListeners()
                initMenuViewInterfaceDelegate()
                initDeliveryActions()
            }
        }
    }

    /**
     * Binds the delegate to the layer bar, the state item and the child fragment manager first,
     * then registers the presenter handlers it should call.
     */
    private fun initMenuViewInterfaceDelegate() {
        menuViewInterfaceDelegate.bind(
            binding.deliveryLayerBar,
            binding.deliveryStateItem,
            childFragmentManager
        )
        menuViewInterfaceDelegate.bindEditOrderClickListener(
            deliveryHeaderPresenter::onChangeMealsClick,
            deliveryHeaderPresenter::onResizeDeliveryClick,
            deliveryHeaderPresenter::onEditDeliveryClick,
            deliveryHeaderPresenter::onRescheduleDeliveryClick,
            deliveryHeaderPresenter::onViewMealsClick
        )
        menuViewInterfaceDelegate.bindSkipClickListener(
            deliveryHeaderPresenter::onSkipClick,
            deliveryHeaderPresenter::onUnskipClick
        )
        menuViewInterfaceDelegate.bindInteractionsClickListeners(
            deliveryHeaderPresenter::onDisclaimerClick,
            deliveryHeaderPresenter::onDismissSaveSelectionPill,
            deliveryHeaderPresenter::onSelectedItemsBadgeClick,
            deliveryHeaderPresenter::onCustomerWalletPillClick
        )
        // Shares this handler with deliveryActionsView, so the same presenter call follows
        // whichever view shows the tap target.
        menuViewInterfaceDelegate.setOnTapTargetClickListener(
            deliveryHeaderPresenter::onEarlyCheckInTapTargetClick
        )
        // Registered on the activity's fragment manager with recursive set to true, so the
        // presenter hears about view destruction of every fragment, including nested ones, by tag.
        // Each call of onViewCreated replaces the previous callback; the last one is unregistered
        // in onDestroy.
        fragmentLifecycleCallbacks?.let(requireActivity().supportFragmentManager::unregisterFragmentLifecycleCallbacks)
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                    deliveryHeaderPresenter.onViewDestroyed(f.tag)
                }
            }.also { fragmentLifecycleCallbacks = it },
            true
        )
    }

    /**
     * Only the tracking button of the state item is wired here; the presenter answers through
     * openTrackingDialog.
     */
    private fun initDeliveryStateListeners() {
        binding.deliveryStateItem.setOnTrackingButtonClick {
            deliveryHeaderPresenter.onTrackingClick()
        }
    }

    /**
     * Several handlers (unskip, edit, change meals, selected-items badge, tap target) are also
     * given to the delegate, so the presenter gets the same call from either surface.
     */
    private fun initDeliveryActions() = with(binding.deliveryActionsView) {
        setOnEditDeliveryClickListener(
            onUnskipListener = deliveryHeaderPresenter::onUnskipClick,
            onEditDeliveryListener = deliveryHeaderPresenter::onEditDeliveryClick,
            onDeliveryCheckInListener = deliveryHeaderPresenter::onDeliveryCheckInClick
        )
        setOnOrderSummaryClickListener(deliveryHeaderPresenter::onOrderSummaryClick)
        setOnTapTargetClickListener(deliveryHeaderPresenter::onEarlyCheckInTapTargetClick)
        setOnSelectedItemsBadgeClickListener(deliveryHeaderPresenter::onSelectedItemsBadgeClick)
        setOnChangeMealsClickListener(deliveryHeaderPresenter::onChangeMealsClick)
        setOnImpossibleToMissClickListener(deliveryHeaderPresenter::onImpossibleToMissDeliveryCheckInClick)
    }

    override fun renderDeliveryState(uiModel: MenuDeliveryBarUiModel) {
        menuViewInterfaceDelegate.renderDeliveryState(uiModel)
    }

    override fun hideDivider() {
        binding.divider.root.visibility = View.GONE
    }

    override fun renderDeliverySection(uiModel: DeliveryLayerSectionUiModel) {
        menuViewInterfaceDelegate.renderDeliverySection(uiModel)
    }

    override fun bindDeliveryActions(deliveryActions: DeliveryActionsUiModel) {
        binding.deliveryActionsView.bind(deliveryActions)
    }

    override fun showOrderSummaryDialog(
        deliveryDateId: String,
        subscriptionId: String,
        automatically: Boolean
    ) {
        // Calls that arrive while the fragment is not resumed are dropped, not deferred.
        if (!isResumed) return
        routeCoordinator.navigateTo(
            OrderSummaryRoute(
                subscriptionId = subscriptionId,
                week = deliveryDateId,
                automatically = automatically
            )
        )
    }

    override fun openTrackingDialog(deliveryDateId: String, subscriptionId: String) {
        // The sheet is shown with a null tag, so when its view is destroyed the lifecycle callback
        // reports a null tag to the presenter.
        if (requireActivity().isFinishing) return

        TrackDeliveryBottomSheetDialogFragment
            .newInstance(deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    /**
     * Single-week enabled gives neutral_200, otherwise neutral_100.
     */
    override fun updateBackgroundColor(isSingleWeekEnabled: Boolean) {
        val color = if (isSingleWeekEnabled) R.color.neutral_200 else R.color.neutral_100
        binding.root.setBackgroundColor(requireContext().getColor(color))
    }

    override fun dismissSaveSelectionPill() {
        menuViewInterfaceDelegate.dismissSavedSelectionPill()
    }

    /**
     * The entry point and destination are fixed, and only the week and subscription vary.
     */
    override fun showTopUpWalletBottomSheet(weekId: String, subscriptionId: String) {
        routeCoordinator.navigateTo(
            TopUpWalletRoute(
                weekId = weekId,
                subscriptionId = subscriptionId,
                entryPoint = TopUpWalletRoute.EntryPoint.DELIVERY_BANNER,
                destination = TopUpWalletRoute.Destination.TOP_UP_OFFERS
            )
        )
    }

    /**
     * Feedback-bar variants are drawn in deliveryBannerView, and Payment is drawn as Compose
     * content in bannerContainer. Empty hides both views.
     */
    override fun renderBanner(bannerModel: DeliveryBannerUiModel) {
        when (bannerModel) {
            is DeliveryBannerUiModel.Payment -> renderPaymentBanner(bannerModel)
            is DeliveryBannerUiModel.Delayed -> renderDelayedBanner(bannerModel)
            is DeliveryBannerUiModel.Early -> renderEarlyBanner(bannerModel)
            is DeliveryBannerUiModel.HolidayBanner -> renderHolidayBanner(bannerModel)
            is DeliveryBannerUiModel.TopUpWallet -> renderTopUpWalletBanner(bannerModel)
            is DeliveryBannerUiModel.FreeAddonForLifeAlert -> renderFreeAddonsForLifeAlertBanner(
                bannerModel
            )
            DeliveryBannerUiModel.Empty -> {
                hideBanner()
                hideBannerContainer()
            }
        }
    }

    override fun getPresenter(): MvpPresenter<*> {
        return deliveryHeaderPresenter
    }

    /**
     * Shown on the parent fragment manager with a null tag, like the tracking sheet.
     */
    override fun showRescheduleDeliveryBottomDrawer(deliveryDateId: String, subscriptionId: String) {
        HmtRescheduleDeliveryFragment.newInstance(deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    /**
     * Deferred until the fragment is in focus and laid out. The listener overrides nothing, so the
     * library's default tap handling applies, and the target radius is 50.
     */
    override fun showDeliveryTrackingFeatureDiscovery(title: String, description: String) = runWhenFragmentIsVisible {
        TapTargetView.showFor(
            requireActivity(),
            binding.deliveryStateItem.tapTargetForTrackingArrow(title, description)
                .transparentTarget(true)
                .textColor(R.color.neutral_100)
                .drawShadow(true)
                .targetRadius(FEATURE_DISCOVERY_TARGET_RADIUS),
            object : TapTargetView.Listener() {
            }
        )
    }

    /**
     * Mirrors the last setMenuVisibility value. It starts false, so deferred actions stay pending
     * until setMenuVisibility(true) is received.
     */
    private var isFragmentInFocus = false
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        isFragmentInFocus = menuVisible
    }

    /**
     * With a screen reader on, the text is announced instead of showing an overlay, and nothing is
     * deferred.
     */
    override fun showEarlyCheckInTapTarget(text: String) {
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.announceForAccessibility(text)
            return
        }
        runWhenFragmentIsVisible {
            val activity = requireActivity()
            // Read when the deferred action runs, not when it is requested, so the view chosen
            // follows the bar's visibility at that later moment.
            val isDeliveryLayerBarEnabled = menuViewInterfaceDelegate.isDeliveryLayerBarVisible
            if (isDeliveryLayerBarEnabled) {
                menuViewInterfaceDelegate.showEarlyCheckInTapTargetView(activity, text)
            } else if (!isDeliveryLayerBarEnabled) {
                binding.deliveryActionsView.showEarlyCheckInTapTargetView(activity, text)
            }
        }
    }

    /**
     * Not deferred. On the screen-reader path this method never calls doOnHidden.
     */
    override fun showDeliveryCheckInTooltip(message: String, doOnHidden: () -> Unit) {
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.announceForAccessibility(message)
            return
        }
        binding.deliveryActionsView.showTooltipForEditDeliveryButton(message, doOnHidden)
    }

    override fun openDisclaimerBottomSheet(info: MenuViewInterfaceDisclaimerInfo) {
        menuViewInterfaceDelegate.openDisclaimerBottomSheet(info)
    }

    override fun renderSelectedItemsBadgeState(uiModel: SelectedItemsBadgeUiModel) {
        menuViewInterfaceDelegate.renderSelectedItemsBadgeState(uiModel)
    }

    /**
     * Hides the feedback bar so only the Compose payment banner is visible. Close hides the
     * container before telling the presenter the banner type.
     */
    private fun renderPaymentBanner(bannerModel: DeliveryBannerUiModel.Payment) {
        hideBanner()
        displayPaymentBanner(
            bannerUiModel = bannerModel.banner,
            closeIconClickListener = {
                hideBannerContainer()
                deliveryHeaderPresenter.onPaymentBannerCloseButtonClicked(bannerModel.banner.bannerType)
            },
            buttonClickListener = {
                deliveryHeaderPresenter.onPaymentBannerButtonClicked(bannerModel.banner.bannerType)
            }
        )
    }

    /**
     * Each call makes bannerContainer visible and gives it new Compose content, which replaces any
     * payment banner set before.
     */
    private fun displayPaymentBanner(
        bannerUiModel: PaymentBannerUiModel,
        closeIconClickListener: () -> Unit,
        buttonClickListener: () -> Unit
    ) {
        val context = requireContext()
        ComposeView(context).apply {
            binding.bannerContainer.visibility = View.VISIBLE
            binding.bannerContainer.setContent {
                PaymentBanner(
                    uiModel = bannerUiModel,
                    closeIconClickListener = closeIconClickListener,
                    buttonClickListener = buttonClickListener
                )
            }
        }
    }

    /**
     * Part of the view contract, so the presenter can hide the container directly. The null check
     * keeps it from touching the binding without a view.
     */
    override fun hideBannerContainer() {
        if (view != null) {
            binding.bannerContainer.visibility = View.GONE
        }
    }

    /**
     * Closing tells the presenter first, then hides the bar locally. Only the Clickable subtype
     * gets a button-role click on the message; NotClickable gets a plain Modifier.
     */
    private fun renderDelayedBanner(bannerModel: DeliveryBannerUiModel.Delayed) {
        binding.deliveryBannerView.apply {
            closeClick = {
                deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(bannerModel)
                hideBanner()
            }
            val modifier = when (bannerModel) {
                is DeliveryBannerUiModel.Delayed.Clickable -> Modifier.clickable(role = Role.Button, onClick = { deliveryHeaderPresenter.onDeliveryBannerMessageClick(bannerModel) })
                is DeliveryBannerUiModel.Delayed.NotClickable -> Modifier
            }
            show(
                feedbackBarConfiguration = ZestFeedbackBarStyle.Warning,
                messageText = bannerModel.message,
                modifier = modifier,
                closeIcon = CloseIcon(bannerModel.closeIconAccessibility)
            )
        }
    }

    /**
     * Unlike Delayed, the early banner message is always clickable.
     */
    private fun renderEarlyBanner(bannerModel: DeliveryBannerUiModel.Early) {
        binding.deliveryBannerView.apply {
            closeClick = {
                deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(bannerModel)
                hideBanner()
            }
            show(
                feedbackBarConfiguration = ZestFeedbackBarStyle.Warning,
                messageText = bannerModel.message,
                modifier = Modifier.clickable(role = Role.Button, onClick = { deliveryHeaderPresenter.onDeliveryBannerMessageClick(bannerModel) }),
                closeIcon = CloseIcon(bannerModel.closeIconAccessibility)
            )
        }
    }

    private fun renderHolidayBanner(bannerModel: DeliveryBannerUiModel.HolidayBanner) {
        when (bannerModel) {
            is DeliveryBannerUiModel.HolidayBanner.OnlyMessage -> {
                renderHolidayBannerWithoutLink(bannerModel)
            }
            is DeliveryBannerUiModel.HolidayBanner.WithLink -> {
                renderHolidayBannerWithLink(bannerModel)
            }
        }
    }

    /**
     * Both close and button clicks notify the presenter and then hide the bar.
     * onTopUpBannerDisplayed is reported on every render, so rendering this banner twice reports
     * it twice.
     */
    private fun renderTopUpWalletBanner(bannerModel: DeliveryBannerUiModel.TopUpWallet) {
        binding.deliveryBannerView.apply {
            closeClick = {
                deliveryHeaderPresenter.onTopUpBannerCloseActionClicked()
                hideBanner()
            }
            buttonClick = {
                deliveryHeaderPresenter.onTopUpButtonClicked()
                hideBanner()
            }
            show(
                feedbackBarConfiguration = ZestFeedbackBarStyle.Warning,
                messageText = bannerModel.message,
                buttonText = bannerModel.buttonText,
                messageAlign = TextAlign.Center,
                buttonAlignment = Alignment.CenterHorizontally,
                closeIcon = CloseIcon(bannerModel.closeIconAccessibility)
            )
        }
        deliveryHeaderPresenter.onTopUpBannerDisplayed()
    }

    /**
     * The message is parsed as HTML in legacy mode and converted to an AnnotatedString. This
     * variant has no close icon and no click handler.
     */
    private fun renderHolidayBannerWithoutLink(bannerModel: DeliveryBannerUiModel.HolidayBanner.OnlyMessage) {
        binding.deliveryBannerView.apply {
            val style = getHolidayBannerStyle(bannerModel.showSeasonalExperience)
            val text = HtmlCompat.fromHtml(bannerModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            show(
                feedbackBarConfiguration = style,
                messageText = text.toAnnotatedString()
            )
        }
    }

    /**
     * Message and link text are each parsed as HTML and joined with one space. The click handler
     * covers the whole bar, not only the link part.
     */
    private fun renderHolidayBannerWithLink(bannerModel: DeliveryBannerUiModel.HolidayBanner.WithLink) {
        val holidayMessage = HtmlCompat
            .fromHtml(bannerModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val holidayLink = HtmlCompat
            .fromHtml(bannerModel.linkText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val builder = SpannableStringBuilder()
            .append(holidayMessage)
            .append(" ")
            .append(holidayLink)

        binding.deliveryBannerView.apply {
            // The test tag is suffixed with the delivery date argument, so tags differ per
            // delivery date.
            val deliveryDateId = arguments?.getString(DELIVERY_DATE_KEY) ?: ""
            show(
                feedbackBarConfiguration = getHolidayBannerStyle(bannerModel.showSeasonalExperience),
                messageText = builder.toAnnotatedString(),
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            deliveryHeaderPresenter.onHolidayBannerClick()
                        }
                    )
                    .testTag(tag = "TAG_FEEDBACK_BAR_COMPONENT$deliveryDateId")
            )
        }
    }

    /**
     * Seasonal experience uses custom neutral_200 background with neutral_800 content; otherwise
     * the standard Warning style.
     */
    private fun getHolidayBannerStyle(
        showSeasonalExperience: Boolean
    ): ZestFeedbackBarStyle {
        return if (showSeasonalExperience) {
            ZestFeedbackBarStyle.Custom(
                backgroundColor = R.color.neutral_200,
                contentColor = R.color.neutral_800
            )
        } else {
            ZestFeedbackBarStyle.Warning
        }
    }

    /**
     * Uses Error style. Close only notifies the presenter and does not hide the bar here, unlike
     * the other close handlers. A message click passes the banner's url to the presenter.
     */
    private fun renderFreeAddonsForLifeAlertBanner(bannerModel: DeliveryBannerUiModel.FreeAddonForLifeAlert) {
        binding.deliveryBannerView.apply {
            closeClick = {
                deliveryHeaderPresenter.onAddonsForLifeAlertBannerCloseClick()
            }
            show(
                feedbackBarConfiguration = ZestFeedbackBarStyle.Error,
                messageText = HtmlCompat
                    .fromHtml(bannerModel.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .toAnnotatedString(),
                modifier = Modifier
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            deliveryHeaderPresenter.onAddonsForLifeAlertBannerClick(bannerModel.url)
                        }
                    )
                    .testTag(tag = "TAG_FREE_ADDONS_ALERT_COMPONENT"),
                closeIcon = CloseIcon(bannerModel.closeIconAccessibility)
            )
        }
    }

    /**
     * Hides only the feedback bar; bannerContainer is left as it is.
     */
    private fun hideBanner() {
        binding.deliveryBannerView.visibility = View.GONE
    }

    // Runs the action once the fragment is in focus and its view has finished laying out
    private fun runWhenFragmentIsVisible(action: () -> Unit) {
        // The observer is captured once, at request time, and reused on every later layout pass.
        val viewTreeObserver = requireView().viewTreeObserver
        val listener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Passes that come before focus, or during a layout, do nothing; the listener
                    // stays attached and tries again on the next global layout.
                    if (isFragmentInFocus && !isInLayout) {
                        // A captured ViewTreeObserver can stop being alive, and calling it then
                        // throws. In that case the listener is removed from the view's current
                        // observer and dropped without running the action.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            pendingLayoutListeners.remove(this)
                            // Posted rather than run inline, so the action runs after the current
                            // layout dispatch ends.
                            binding.deliveryActionsView.post(action)
                        } else {
                            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            pendingLayoutListeners.remove(this)
                        }
                    }
                }
            }
        // Kept until it runs, so onStop can release it and onStart can add it again.
        pendingLayoutListeners.add(listener)
        // Example: a request while stopped is queued but not attached. onStart attaches it and
        // requests a layout, and the first focused pass after that runs the action.
        if (!layoutListenersReleased) {
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // Forces a layout pass so the listener fires soon. It is skipped when a layout is already
        // running, because that layout will dispatch the callback anyway.
        if (!requireView().isInLayout) requireView().requestLayout()
    }

    companion object {
        private const val FEATURE_DISCOVERY_TARGET_RADIUS = 50
        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"
        private const val DELIVERY_DATE_KEY = "DELIVERY_DATE_KEY"
        /**
         * Stores both keys that onViewCreated requires before it wires anything.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String) = DeliveryHeaderFragment().apply {
            val args = Bundle()
            args.putString(DeliveryHeaderFragment.SUBSCRIPTION_ID_KEY, subscriptionId)
            args.putString(DeliveryHeaderFragment.DELIVERY_DATE_KEY, deliveryDateId)
            arguments = args
        }
    }
}
