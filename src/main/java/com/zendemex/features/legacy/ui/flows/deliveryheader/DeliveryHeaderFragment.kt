/*
 * Shows the header for one delivery: a feedback banner, a delivery state bar and a row of action
 * buttons. getInstance stores the subscription and delivery ids as arguments, and onViewCreated
 * passes them to the presenter and wires every click to a presenter method. The overridden
 * contract methods then render models or open dialogs, sheets and routes. Tap targets and feature
 * discovery wait for the next global layout through runWhenFragmentIsVisible, which keeps pending
 * listeners in a list. onStop detaches those listeners, onStart reattaches them and onDestroyView
 * drops them, while setMenuVisibility keeps the focus flag they check.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.base.navigation.route.TopUpWalletRoute
import com.zendemex.base.navigation.route.WebBrowserRoute
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.design.component.feedbackbar.CloseIcon
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarView
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FDeliveryHeaderBinding
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment
import com.zendemex.features.legacy.features.ordersummary.ui.screen.OrderSummaryDialogFragment
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.features.legacy.ui.flows.deliveryheader.delegates.MenuViewInterfaceDelegate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment
import com.zendemex.features.menuviewinterface.domain.models.MenuViewInterfaceDisclaimerInfo
import com.zendemex.features.menuviewinterface.ui.model.DeliveryLayerSectionUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuDeliveryBarUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.AccessibilityHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Provides action based buttons for the current delivery.
 */
@AndroidEntryPoint
class DeliveryHeaderFragment :
    Hilt_DeliveryHeaderFragment(R.layout.f_delivery_header), DeliveryHeaderContract.View {

    /**
     * Binds FDeliveryHeaderBinding to the f_delivery_header view that the constructor inflates, so
     * it can only be used while that view exists.
     */
    private val binding by viewBinding(FDeliveryHeaderBinding::bind)

    @Inject
    lateinit var menuViewInterfaceDelegate: MenuViewInterfaceDelegate

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    @Inject
    lateinit var deliveryHeaderPresenter: DeliveryHeaderPresenter

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Holds the last value passed to setMenuVisibility; deferred actions in
     * runWhenFragmentIsVisible stay queued until it is true.
     */
    private var isFragmentInFocus = false

    /**
     * Listeners whose action has not run yet; they stay here while detached in onStop so that
     * onStart can attach the same instances again.
     */
    private val pendingLayoutListeners = mutableListOf<ViewTreeObserver.OnGlobalLayoutListener>()

    /**
     * True from onStop until the next onStart; while it is set, new deferred listeners are only
     * queued, not attached to the view tree.
     */
    private var layoutListenersReleased = false

    override fun hideDivider() {
        binding.divider.root.visibility = View.GONE
    }

    /**
     * Joins the HTML message and link text with one space, and makes the whole bar clickable; the
     * test tag is HOLIDAY_BANNER_TAG followed by the delivery date argument, or the bare tag if
     * that argument is missing.
     */
    private fun renderHolidayBannerWithLink(holidayBanner: DeliveryBannerUiModel.HolidayBanner.WithLink) {
        val message = SpannableStringBuilder()
            .append(HtmlCompat.fromHtml(holidayBanner.message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .append(" ")
            .append(HtmlCompat.fromHtml(holidayBanner.linkText, HtmlCompat.FROM_HTML_MODE_LEGACY))

        binding.deliveryBannerView.show(
            style = holidayBanner.showSeasonalExperience.convertToStyle(),
            message = message.toAnnotatedString(),
            modifier = Modifier
                .clickable(role = Role.Button) {
                    deliveryHeaderPresenter.onHolidayBannerClick()
                }
                .testTag(HOLIDAY_BANNER_TAG + arguments?.getString(DELIVERY_DATE_KEY).orEmpty())
        )
    }

    /**
     * Unlike the link variant, passes no modifier, so this banner has no click handler and no test
     * tag.
     */
    private fun renderHolidayBannerWithoutLink(holidayBanner: DeliveryBannerUiModel.HolidayBanner.OnlyMessage) {
        binding.deliveryBannerView.show(
            style = holidayBanner.showSeasonalExperience.convertToStyle(),
            message = HtmlCompat.fromHtml(holidayBanner.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toAnnotatedString()
        )
    }

    /**
     * The delegate is bound to the layer bar, the state item and the child fragment manager before
     * any callback is set, and each callback is a presenter method reference.
     */
    private fun initMenuViewInterfaceDelegate() {
        with(menuViewInterfaceDelegate) {
            bind(binding.deliveryLayerBar, binding.deliveryStateItem, childFragmentManager)
            setOnEditDeliveryClick(deliveryHeaderPresenter::onEditDeliveryClick)
            setOnUnSkipClick(deliveryHeaderPresenter::onUnskipClick)
            setOnDisclaimerClick(deliveryHeaderPresenter::onDisclaimerClick)
            setOnTapTargetClickListener(deliveryHeaderPresenter::onEarlyCheckInTapTargetClick)
            setOnWalletPillClickListener(deliveryHeaderPresenter::onCustomerWalletPillClick)
        }
    }

    private fun initDeliveryStateListeners() {
        binding.deliveryStateItem.setOnTrackingButtonClick {
            deliveryHeaderPresenter.onTrackingClick()
        }
    }

    /**
     * The edit delivery listener takes three handlers, in the order unskip, edit, and delivery
     * check-in.
     */
    private fun initDeliveryActions() {
        with(binding.deliveryActionsView) {
            setOnEditDeliveryClickListener(
                deliveryHeaderPresenter::onUnskipClick,
                deliveryHeaderPresenter::onEditDeliveryClick,
                deliveryHeaderPresenter::onDeliveryCheckInClick
            )
            setOnOrderSummaryClickListener(deliveryHeaderPresenter::onOrderSummaryClick)
            setOnTapTargetClickListener(deliveryHeaderPresenter::onEarlyCheckInTapTargetClick)
            setOnSelectedItemsBadgeClickListener(deliveryHeaderPresenter::onSelectedItemsBadgeClick)
            setOnChangeMealsClickListener(deliveryHeaderPresenter::onChangeMealsClick)
            setOnImpossibleToMissClickListener(deliveryHeaderPresenter::onImpossibleToMissDeliveryCheckInClick)
        }
    }

    /**
     * Marks the impossible-to-miss interaction as seen, then detaches the queued listeners but
     * keeps them in the list. requireView is used before super.onStop, while the view still
     * exists.
     */
    override fun onStop() {
        deliveryHeaderPresenter.updateImpossibleToMissInteractionAsSeen()
        pendingLayoutListeners.forEach(requireView().viewTreeObserver::removeOnGlobalLayoutListener)
        layoutListenersReleased = true
        super.onStop()
    }

    /**
     * Runs only after an onStop: the flag is reset and listeners are reattached, then
     * requestLayout forces a layout pass so they get a chance to fire.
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
     * The queued listeners belong to this view's tree, so they are dropped; the flag is reset so
     * that listeners made for a new view are attached at once.
     */
    override fun onDestroyView() {
        pendingLayoutListeners.clear()
        layoutListenersReleased = false
        super.onDestroyView()
    }

    /**
     * Nothing is wired unless both arguments are present; setParams runs before the listeners are
     * set, so any click reaches a presenter that already has its ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(SUBSCRIPTION_ID_KEY)?.let { subscriptionId ->
            arguments?.getString(DELIVERY_DATE_KEY)?.let { deliveryDateId ->
                deliveryHeaderPresenter.setParams(subscriptionId, deliveryDateId)

                initDeliveryStateListeners()
                initMenuViewInterfaceDelegate()
                initDeliveryActions()
            }
        }
    }

    /**
     * Renders the delivery state.
     * @param uiModel The new delivery state UI model.
     */
    override fun renderDeliveryState(uiModel: MenuDeliveryBarUiModel) {
        menuViewInterfaceDelegate.renderDeliveryState(uiModel)
    }

    /**
     * Renders the delivery section UI.
     * @param uiModel The new delivery section UI model.
     */
    override fun renderDeliverySection(uiModel: DeliveryLayerSectionUiModel) {
        menuViewInterfaceDelegate.renderDeliverySection(uiModel)
    }

    /**
     * Opens the link with internal web browser.
     * @param url The link.
     */
    override fun openLink(url: String, pageTitle: String) {
        routeCoordinator.navigateTo(WebBrowserRoute(url, pageTitle))
    }

    override fun bindDeliveryActions(deliveryActions: DeliveryActionsUiModel) {
        binding.deliveryActionsView.bind(deliveryActions)
    }

    /**
     * The dialog is shown only while the fragment is resumed, and otherwise the request is
     * dropped. Note that newInstance takes subscriptionId first, while this method receives
     * deliveryDateId first.
     */
    override fun showOrderSummaryDialog(deliveryDateId: String, subscriptionId: String, isAccessedByPendingState: Boolean) {
        if (isResumed) {
            val dialog = OrderSummaryDialogFragment.newInstance(subscriptionId, deliveryDateId, isAccessedByPendingState)
            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * Skips the sheet while the activity is finishing, and shows it on the parent fragment manager
     * rather than the child one.
     */
    override fun openTrackingDialog(deliveryDateId: String, subscriptionId: String) {
        requireActivity().run {
            if (!isFinishing) {
                TrackDeliveryBottomSheetDialogFragment.newInstance(deliveryDateId, subscriptionId)
                    .show(parentFragmentManager, null)
            }
        }
    }

    override fun showTopUpWalletBottomSheet(weekId: String) {
        routeCoordinator.navigateTo(TopUpWalletRoute(weekId))
    }

    /**
     * An exhaustive when over the banner model, in which Empty hides the bar and each other type
     * has its own renderer.
     */
    override fun renderBanner(bannerModel: DeliveryBannerUiModel) {
        when (bannerModel) {
            is DeliveryBannerUiModel.PayNow -> renderPayNowBanner(bannerModel)
            is DeliveryBannerUiModel.Delayed -> renderDelayedBanner(bannerModel)
            is DeliveryBannerUiModel.Early -> renderEarlyBanner(bannerModel)
            is DeliveryBannerUiModel.HolidayBanner -> renderHolidayBanner(bannerModel)
            is DeliveryBannerUiModel.TopUpWallet -> renderTopUpWalletBanner(bannerModel)
            DeliveryBannerUiModel.Empty -> hideBanner()
        }
    }

    override fun getPresenter(): MvpPresenter<*> = deliveryHeaderPresenter

    override fun showRescheduleDeliveryBottomDrawer(deliveryDateId: String, subscriptionId: String) {
        HmtRescheduleDeliveryFragment.newInstance(deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    /**
     * Deferred until the fragment is in focus after a layout pass; the target is the tracking
     * arrow of the state item, with radius FEATURE_DISCOVERY_RADIUS and an empty listener.
     */
    override fun showDeliveryTrackingFeatureDiscovery(title: String, description: String) {
        runWhenFragmentIsVisible {
            TapTargetView.showFor(
                requireActivity(),
                binding.deliveryStateItem
                    .tapTargetForTrackingArrow(title, description)
                    .transparentTarget(true)
                    .textColor(R.color.neutral_100)
                    .drawShadow(true)
                    .targetRadius(FEATURE_DISCOVERY_RADIUS),
                object : TapTargetView.Listener() {}
            )
        }
    }

    /**
     * Records visibility as focus, which the deferred layout listeners check before running their
     * action.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        isFragmentInFocus = visible
    }

    /**
     * With a screen reader on, the text is announced and no tap target is shown. Otherwise the
     * host view is chosen when the deferred action runs, not when this method is called.
     */
    override fun showEarlyCheckInTapTarget(text: String) {
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.announceForAccessibility(text)
        } else {
            runWhenFragmentIsVisible {
                val activity = requireActivity()
                val deliveryLayerBarVisible = menuViewInterfaceDelegate.isDeliveryLayerBarVisible()

                // The two conditions are complementary, so exactly one tap target is shown.
                when {
                    deliveryLayerBarVisible -> menuViewInterfaceDelegate.showEarlyCheckInTapTargetView(activity, text)
                    !deliveryLayerBarVisible -> binding.deliveryActionsView.showEarlyCheckInTapTargetView(activity, text)
                }
            }
        }
    }

    /**
     * The tooltip is shown at once, not deferred. In the announcement branch doOnHidden is not
     * passed on to anything.
     */
    override fun showDeliveryCheckInTooltip(message: String, doOnHidden: () -> Unit) {
        if (accessibilityHelper.isScreenReaderEnabled()) {
            view?.announceForAccessibility(message)
        } else {
            binding.deliveryActionsView.showTooltipForEditDeliveryButton(message, doOnHidden)
        }
    }

    override fun openDisclaimerBottomSheet(info: MenuViewInterfaceDisclaimerInfo) {
        menuViewInterfaceDelegate.openDisclaimerBottomSheet(info)
    }

    /**
     * The button click passes this banner model to the presenter; no close icon is given, so the
     * bar has no close action.
     */
    private fun renderPayNowBanner(banner: DeliveryBannerUiModel.PayNow) {
        binding.deliveryBannerView.apply {
            setButtonClick { deliveryHeaderPresenter.onPayNowClicked(banner) }
            show(
                style = ZestFeedbackBarStyle.Warning,
                message = banner.message,
                buttonText = banner.buttonText,
                textAlign = TextAlign.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
        }
    }

    /**
     * Closing notifies the presenter first and then hides the bar locally.
     */
    private fun renderDelayedBanner(banner: DeliveryBannerUiModel.Delayed) {
        binding.deliveryBannerView.apply {
            setCloseClick {
                deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(banner)
                hideBanner()
            }

            // Only the Clickable variant gets a click handler; NotClickable uses the plain
            // Modifier.
            val modifier = when (banner) {
                is DeliveryBannerUiModel.Delayed.Clickable -> {
                    Modifier.clickable(role = Role.Button) {
                        deliveryHeaderPresenter.onDeliveryBannerMessageClick(banner)
                    }
                }

                is DeliveryBannerUiModel.Delayed.NotClickable -> {
                    Modifier
                }
            }

            show(
                style = ZestFeedbackBarStyle.Warning,
                modifier = modifier,
                message = banner.message,
                closeIcon = CloseIcon(
                    closeButtonAccessibilityText = banner.closeIconAccessibility
                )
            )
        }
    }

    /**
     * Same as the delayed banner, except that the message is always clickable.
     */
    private fun renderEarlyBanner(banner: DeliveryBannerUiModel.Early) {
        binding.deliveryBannerView.apply {
            setCloseClick {
                deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(banner)
                hideBanner()
            }

            val modifier = Modifier.clickable(role = Role.Button) {
                deliveryHeaderPresenter.onDeliveryBannerMessageClick(banner)
            }

            show(
                style = ZestFeedbackBarStyle.Warning,
                modifier = modifier,
                message = banner.message,
                closeIcon = CloseIcon(
                    closeButtonAccessibilityText = banner.closeIconAccessibility
                )
            )
        }
    }

    private fun renderHolidayBanner(holidayBanner: DeliveryBannerUiModel.HolidayBanner) {
        when (holidayBanner) {
            is DeliveryBannerUiModel.HolidayBanner.OnlyMessage -> renderHolidayBannerWithoutLink(holidayBanner)
            is DeliveryBannerUiModel.HolidayBanner.WithLink -> renderHolidayBannerWithLink(holidayBanner)
        }
    }

    /**
     * Both the close and button actions notify the presenter and then hide the bar, so either one
     * dismisses it.
     */
    private fun renderTopUpWalletBanner(topUpWallet: DeliveryBannerUiModel.TopUpWallet) {
        binding.deliveryBannerView.apply {
            setCloseClick {
                deliveryHeaderPresenter.onTopUpBannerCloseActionClicked()
                hideBanner()
            }
            setButtonClick {
                deliveryHeaderPresenter.onTopUpButtonClicked()
                hideBanner()
            }
            show(
                style = ZestFeedbackBarStyle.Warning,
                message = topUpWallet.message,
                buttonText = topUpWallet.buttonText,
                textAlign = TextAlign.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                closeIcon = CloseIcon(topUpWallet.closeIconAccessibility)
            )
        }
        // Called on every renderBanner call with a TopUpWallet model, after show has been
        // requested.
        deliveryHeaderPresenter.onTopUpBannerDisplayed()
    }

    /**
     * true gives the custom neutral colours (neutral_200 background, neutral_800 text); false
     * falls back to the Warning style.
     */
    private fun Boolean.convertToStyle() =
        if (this) {
            ZestFeedbackBarStyle.Custom(
                backgroundColorRes = R.color.neutral_200,
                textColorRes = R.color.neutral_800
            )
        } else {
            ZestFeedbackBarStyle.Warning
        }

    private fun hideBanner() {
        binding.deliveryBannerView.visibility = View.GONE
    }

    /**
     * Queues action to run once, after a global layout seen while the fragment is in focus. Each
     * layout callback checks the focus flag and the fragment's isInLayout. If the captured
     * observer is still alive, the listener removes itself, leaves the queue and posts action to
     * deliveryActionsView, so it runs after the current pass. If that observer is no longer alive,
     * the listener is removed from the current view's observer and dequeued, and action is not
     * run.
     */
    private fun runWhenFragmentIsVisible(action: () -> Unit) {
        with(requireView().viewTreeObserver) {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isFragmentInFocus && !isInLayout) {
                        if (isAlive) {
                            removeOnGlobalLayoutListener(this)
                            pendingLayoutListeners.remove(this)
                            binding.deliveryActionsView.post(action)
                        } else {
                            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                            pendingLayoutListeners.remove(this)
                        }
                    }
                }
            }

            pendingLayoutListeners.add(listener)
            // While stopped, the listener is only queued; onStart attaches it later.
            if (!layoutListenersReleased) {
                addOnGlobalLayoutListener(listener)
            }
        }

        // Requests a layout so a global layout callback follows soon; this is skipped when the
        // view is already in a layout pass, since that pass will produce one.
        if (!requireView().isInLayout) {
            requireView().requestLayout()
        }
    }

    /**
     * The keys name the fragment arguments, and FEATURE_DISCOVERY_RADIUS is passed to targetRadius
     * for the tracking discovery target.
     */
    companion object {

        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"
        private const val DELIVERY_DATE_KEY = "DELIVERY_DATE_KEY"
        private const val HOLIDAY_BANNER_TAG = "TAG_FEEDBACK_BAR_COMPONENT"
        private const val FEATURE_DISCOVERY_RADIUS = 50

        /**
         * Creates a new instance of DeliveryHeaderFragment.
         * @return DeliveryHeaderFragment instance.
         */
        fun getInstance(subscriptionId: String, deliveryDateId: String): DeliveryHeaderFragment {
            // Both ids go into the arguments Bundle, which onViewCreated reads back under the same
            // keys.
            return DeliveryHeaderFragment().apply {
                arguments = Bundle().apply {
                    putString(SUBSCRIPTION_ID_KEY, subscriptionId)
                    putString(DELIVERY_DATE_KEY, deliveryDateId)
                }
            }
        }
    }
}
