/*
 * Shows a delivery's header, made of a state item, an actions view and a banner, and serves as the
 * view side of an MVP presenter. onViewCreated reads the subscription and delivery ids from the
 * arguments and hands them to the presenter. It then routes every click from the child views to
 * the presenter, which calls back the render and show methods here. The fields
 * pendingLayoutListeners, layoutListenersReleased and isFragmentInFocus are shared by the
 * lifecycle callbacks and showEarlyCheckInTapTarget. Together they decide when the early check-in
 * tap target can appear. Instances need the arguments that getInstance writes, or nothing is
 * wired.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.text.parseAsHtml
import android.view.View
import android.view.ViewTreeObserver
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FDeliveryHeaderBinding
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.DeliveryActionsUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryDialogFragment
import com.zendemex.androidapp.ui.flows.deliveryheader.banner.DeliveryBannerUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryStateUiModel
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.dialog.DiscountAwarenessDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mwd.UnderstandingMultiWeekDiscountDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.dialog.OneOffsAndCreditsDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.RescheduleDeliveryFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.design.component.HXDFeedbackBar
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.AccessibilityHelper
import javax.inject.Inject

@Suppress("LongParameterList", "TooManyFunctions")
class DeliveryHeaderFragment :
    BaseFragment(R.layout.f_delivery_header),
    Injectable,
    DeliveryHeaderContract.View {

    /**
     * Set only by setMenuVisibility and read by the early check-in layout listener. It starts
     * false, so a queued tap target waits until the fragment is marked visible.
     */
    private var isFragmentInFocus: Boolean = false

    /**
     * Early check-in layout listeners that have not yet shown their tap target. Each one removes
     * itself from this list when it finishes.
     */
    private val pendingLayoutListeners = mutableListOf<ViewTreeObserver.OnGlobalLayoutListener>()

    /**
     * True from onStop until the next onStart or onDestroyView. While it is true, the queued
     * listeners are detached from the view tree observer, and new ones are only queued.
     */
    private var layoutListenersReleased = false

    @Inject
    lateinit var deliveryHeaderPresenter: DeliveryHeaderPresenter

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper

    @Inject
    lateinit var deepLinksIntentFactory: DeepLinksIntentFactory

    private val binding by viewBinding(FDeliveryHeaderBinding::bind)

    companion object {
        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"
        private const val DELIVERY_DATE_KEY = "DELIVERY_DATE_KEY"

        // Both ids go into the arguments bundle. If either is missing, onViewCreated returns
        // before setParams and before any click wiring.
        fun getInstance(
            subscriptionId: String,
            deliveryDateId: String
        ) = DeliveryHeaderFragment().apply {
            arguments = Bundle().apply {
                putString(SUBSCRIPTION_ID_KEY, subscriptionId)
                putString(DELIVERY_DATE_KEY, deliveryDateId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null arguments or a missing key, the presenter gets no params and the child views
        // get no click handlers.
        arguments?.let { args ->
            val subscriptionId = args.getString(SUBSCRIPTION_ID_KEY) ?: return
            val deliveryId = args.getString(DELIVERY_DATE_KEY) ?: return

            // Params are set before any listener is attached, so every presenter click callback
            // runs after the ids are known.
            deliveryHeaderPresenter.setParams(subscriptionId, deliveryId)

            binding.deliveryStateItem.setOnTrackingButtonClick { deliveryHeaderPresenter.onTrackingClick() }
            // The dialog is chosen by version and subtype. With showVersion2 false, the classic
            // dialog shows for any subtype. With it true, the subtype decides: MultiWeekUiModel
            // opens the multi-week explainer, and any other subtype opens nothing. Because this
            // when is a statement, it need not cover every case.
            binding.deliveryStateItem.setOnDiscountAwarenessPillClick { dialogModel ->
                when {
                    !dialogModel.showVersion2 -> DiscountAwarenessDialogFragment.newInstance(
                        subscriptionId = subscriptionId,
                        deliveryId = deliveryId,
                        dialog = dialogModel
                    )
                        .show(parentFragmentManager, null)
                    dialogModel is DiscountAwarenessUiModel.Dialog.OneOffsAndCreditsUiModel ->
                        OneOffsAndCreditsDialogFragment.newInstance(
                            subscriptionId = subscriptionId,
                            deliveryId = deliveryId,
                            oneOffsAndCreditsDialogUiModel = dialogModel
                        )
                            .show(parentFragmentManager, null)
                    dialogModel is DiscountAwarenessUiModel.Dialog.MultiWeekUiModel ->
                        UnderstandingMultiWeekDiscountDialogFragment.newInstance()
                            .show(parentFragmentManager, null)
                }
                // Runs after every branch, including the case where no dialog was shown, so the
                // presenter sees every pill tap.
                deliveryHeaderPresenter.onDiscountAwarenessPillClick()
            }

            binding.deliveryActionsView.setOnEditDeliveryClickListener(
                editDeliveryClickListener = { deliveryHeaderPresenter.onUnskipClick() },
                manageWeekClickListener = { deliveryHeaderPresenter.onManageWeekClick() },
                deliveryCheckInClickListener = { deliveryHeaderPresenter.onDeliveryCheckInClick() }
            )
            binding.deliveryActionsView.setOnOrderSummaryClickListener { deliveryHeaderPresenter.onOrderSummaryClick() }
            binding.deliveryActionsView.setOnTapTargetClickListener { deliveryHeaderPresenter.onEarlyCheckInTapTargetClick() }
            // The wallet listener's argument is passed to the presenter unchanged.
            binding.deliveryActionsView.setOnWalletButtonClickListener { deliveryHeaderPresenter.onWalletClick(it) }
        }
    }

    override fun onStop() {
        // Detaches every queued listener from the current view's observer but keeps it in the
        // list, so none fires while the fragment is stopped and onStart can restore them all.
        pendingLayoutListeners.forEach(requireView().viewTreeObserver::removeOnGlobalLayoutListener)
        layoutListenersReleased = true
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // True only if onStop ran since the last start. On the first start nothing is re-added.
        if (layoutListenersReleased) {
            layoutListenersReleased = false
            pendingLayoutListeners.forEach(requireView().viewTreeObserver::addOnGlobalLayoutListener)
            // Forces a layout pass so the re-added listeners get a global layout callback and can
            // show the tap target.
            requireView().requestLayout()
        }
    }

    override fun onDestroyView() {
        // Android calls onStop before onDestroyView, so these listeners are already detached here.
        // Clearing the list and the flag lets a new view start with no queued tap target.
        pendingLayoutListeners.clear()
        layoutListenersReleased = false
        super.onDestroyView()
    }

    override fun renderDeliveryState(deliveryStateItem: DeliveryStateUiModel) {
        binding.deliveryStateItem.bind(deliveryStateItem)
    }

    override fun bindDeliveryActions(deliveryActions: DeliveryActionsUiModel) {
        binding.deliveryActionsView.bind(deliveryActions)
    }

    override fun openLink(link: String, title: String) {
        // Does nothing when the fragment is not attached and has no context.
        context?.let { context -> context.startActivity(WebActivity.Builder(context).url(link).title(title).build()) }
    }

    override fun showOrderSummaryDialog(
        deliveryDateId: String,
        subscriptionId: String,
        isActualCaloriesTrackingVisible: Boolean
    ) {
        // This dialog goes to the activity's fragment manager, while the other dialogs use
        // parentFragmentManager. Nothing is shown if the activity is null.
        activity?.supportFragmentManager?.run {
            OrderSummaryDialogFragment.newInstance(
                deliveryDateId = deliveryDateId,
                subscriptionId = subscriptionId,
                isActualCaloriesTrackingVisible = isActualCaloriesTrackingVisible
            ).show(this, null)
        }
    }

    override fun openTrackingDialog(deliveryDateId: String, subscriptionId: String) {
        // requireActivity throws if the fragment is detached. A finishing activity skips the
        // dialog.
        if (requireActivity().isFinishing) {
            return
        }

        TrackDeliveryBottomSheetDialogFragment.newInstance(deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    override fun renderBanner(bannerModel: DeliveryBannerUiModel) {
        // Each render method binds a new model into the same banner view and sets its handlers.
        // Empty only hides the view.
        when (bannerModel) {
            is DeliveryBannerUiModel.PayNow -> renderPayNowBanner(bannerModel)
            is DeliveryBannerUiModel.Delayed -> renderDelayedBanner(bannerModel)
            is DeliveryBannerUiModel.Early -> renderEarlyBanner(bannerModel)
            is DeliveryBannerUiModel.HolidayBanner -> renderHolidayBanner(bannerModel)
            is DeliveryBannerUiModel.Freebie -> renderFreebieBanner(bannerModel)
            is DeliveryBannerUiModel.EmptyWallet -> renderEmptyWalletBanner(bannerModel)
            DeliveryBannerUiModel.Empty -> hideBanner()
        }
    }

    override fun getPresenter(): MvpPresenter<*> = deliveryHeaderPresenter

    override fun showRescheduleDeliveryBottomDrawer(deliveryDateId: String, subscriptionId: String) {
        RescheduleDeliveryFragment.newInstance(isForRegularCustomer = true, deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    override fun showEditDeliveryFeatureDiscovery() {
        binding.deliveryActionsView.showEditDeliveryFeatureDiscovery()
    }

    override fun showDeliveryTrackingFeatureDiscovery(title: String, description: String) {
        // The tap target is anchored to the tracking arrow of the state item. The empty listener
        // keeps TapTargetView's default dismiss behaviour.
        TapTargetView.showFor(
            requireActivity(),
            binding.deliveryStateItem.tapTargetForTrackingArrow(title, description)
                .transparentTarget(true)
                .textColor(R.color.white)
                .drawShadow(true)
                .targetRadius(50),
            object : TapTargetView.Listener() {}
        )
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The visibility flag is stored so the early check-in listener can tell whether this
        // fragment is the one on screen.
        isFragmentInFocus = menuVisible
    }

    override fun showEarlyCheckInTapTarget(accessibilityDescription: String) {
        // With a screen reader on, the description is announced and no listener is queued, so no
        // tap target appears.
        if (accessibilityHelper.isScreenReaderEnabled) {
            view?.announceForAccessibility(accessibilityDescription)
            return
        }

        // The observer is captured now. The listener checks later whether it is still alive,
        // because the view's observer can differ by the time layout runs.
        val viewTreeObserver = requireView().viewTreeObserver

        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Here isInLayout resolves to the Fragment property, since the listener object has
                // none. In either case the listener stays registered and tries again on the next
                // layout.
                if (!isFragmentInFocus || isInLayout) {
                    return
                }

                // On a live captured observer, the listener removes itself and then shows the tap
                // target. The post delays showing until after the current layout pass has
                // finished.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    pendingLayoutListeners.remove(this)
                    binding.deliveryActionsView.post { binding.deliveryActionsView.showEarlyCheckInTapTargetView(accessibilityDescription) }
                } else {
                    // If the captured observer is dead, the listener unregisters from the view's
                    // current observer and is dropped without showing anything.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    pendingLayoutListeners.remove(this)
                }
            }
        }
        // Kept until it runs, so onStop can release it and onStart can add it again.
        pendingLayoutListeners.add(listener)
        // While stopped, the listener is only queued, and onStart attaches it later.
        if (!layoutListenersReleased) {
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        // A layout request makes a global layout callback happen soon. It is skipped while a
        // layout pass is already running, since that pass will trigger the callback.
        if (!requireView().isInLayout) {
            requireView().requestLayout()
        }
    }

    override fun hideDivider() {
        // Hides the root of the included divider layout.
        binding.divider.root.visibility = View.GONE
    }

    override fun showDeliveryCheckInTooltip(accessibilityDescription: String, doOnHidden: () -> Unit) {
        // On the screen-reader path the tooltip is never shown, and doOnHidden is not invoked.
        if (accessibilityHelper.isScreenReaderEnabled) {
            view?.announceForAccessibility(accessibilityDescription)
            return
        }
        binding.deliveryActionsView.showTooltipForEditDeliveryButton(accessibilityDescription, doOnHidden)
    }

    /**
     * The button passes the same model back to the presenter. The message tap gets an empty
     * handler.
     */
    private fun renderPayNowBanner(payNowBanner: DeliveryBannerUiModel.PayNow) = with(binding.deliveryBannerView) {
        bindAndShow(
            model = HXDFeedbackBar.UiModel(
                message = SpannableString(payNowBanner.message),
                style = HXDFeedbackBar.Style.Warning,
                buttonUiModel = HXDFeedbackBar.ButtonUiModel.Shown(
                    payNowBanner.buttonText
                ) { deliveryHeaderPresenter.onPayNowClicked(payNowBanner) }
            )
        )
        onFeedbackBannerClick { }
    }

    private fun renderFreebieBanner(freebie: DeliveryBannerUiModel.Freebie) {
        // The presenter is told before binding, on every render of this banner, not only the
        // first.
        deliveryHeaderPresenter.onFreebiesBannerRendered()
        with(binding.deliveryBannerView) {
            bindAndShow(
                HXDFeedbackBar.UiModel(
                    message = SpannableString(freebie.message),
                    style = HXDFeedbackBar.Style.Success,
                    closeIcon = R.drawable.ic_close,
                    isClosable = true,
                    showIcon = false,
                    closeIconContentDescription = freebie.closeIconAccessibility
                )
            )
            // Closing and tapping the message report the same freebie model through two different
            // presenter calls.
            onCloseIconClickEvent { deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(freebie) }
            onFeedbackBannerClick { deliveryHeaderPresenter.onDeliveryBannerMessageClick(freebie) }
        }
    }

    private fun renderDelayedBanner(delayed: DeliveryBannerUiModel.Delayed) {
        with(binding.deliveryBannerView) {
            bindAndShow(
                HXDFeedbackBar.UiModel(
                    message = SpannableString(delayed.message),
                    style = HXDFeedbackBar.Style.Warning,
                    isClosable = true,
                    showIcon = false,
                    closeIconContentDescription = delayed.closeIconAccessibility
                )
            )
            onCloseIconClickEvent { deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(delayed) }
            onFeedbackBannerClick {
                // Only the Clickable subtype forwards message taps. NotClickable ignores them.
                when (delayed) {
                    is DeliveryBannerUiModel.Delayed.Clickable -> deliveryHeaderPresenter.onDeliveryBannerMessageClick(delayed)
                    is DeliveryBannerUiModel.Delayed.NotClickable -> {
                    }
                }
            }
        }
    }

    private fun renderEarlyBanner(early: DeliveryBannerUiModel.Early) {
        with(binding.deliveryBannerView) {
            bindAndShow(
                HXDFeedbackBar.UiModel(
                    message = SpannableString(early.message),
                    style = HXDFeedbackBar.Style.Warning,
                    isClosable = true,
                    showIcon = false,
                    closeIconContentDescription = early.closeIconAccessibility
                )
            )
            onCloseIconClickEvent { deliveryHeaderPresenter.onDeliveryBannerCloseActionClick(early) }
            // Early banners forward both close and message taps, like Clickable delayed banners.
            onFeedbackBannerClick { deliveryHeaderPresenter.onDeliveryBannerMessageClick(early) }
        }
    }

    private fun renderHolidayBanner(banner: DeliveryBannerUiModel.HolidayBanner) {
        when (banner) {
            is DeliveryBannerUiModel.HolidayBanner.OnlyMessage -> renderHolidayBannerWithoutLink(banner)
            is DeliveryBannerUiModel.HolidayBanner.WithLink -> renderHolidayBannerWithLink(banner)
        }
    }

    private fun renderEmptyWalletBanner(wallet: DeliveryBannerUiModel.EmptyWallet) {
        with(binding.deliveryBannerView) {
            bindAndShow(
                HXDFeedbackBar.UiModel(
                    message = SpannableString(wallet.message),
                    style = HXDFeedbackBar.Style.Success,
                    showIcon = true,
                    isClosable = true,
                    closeIconContentDescription = wallet.closeIconAccessibility
                )
            )
            onFeedbackBannerClick { deliveryHeaderPresenter.onDeliveryBannerMessageClick(wallet) }
            // The presenter hears about this banner's dismissal through the hide event, not
            // through a close-icon click handler as the other closable banners do.
            onHideEventListener { deliveryHeaderPresenter.onCloseEmptyWalletBanner(wallet) }
        }
    }

    private fun renderHolidayBannerWithoutLink(message: DeliveryBannerUiModel.HolidayBanner.OnlyMessage) =
        with(binding.deliveryBannerView) {
            // The message is parsed as HTML, so its markup becomes spans before being wrapped in a
            // SpannableString.
            bindAndShow(
                HXDFeedbackBar.UiModel(
                    message = SpannableString(message.message.parseAsHtml()),
                    style = HXDFeedbackBar.Style.Warning
                )
            )
            onFeedbackBannerClick { }
        }

    private fun renderHolidayBannerWithLink(withLink: DeliveryBannerUiModel.HolidayBanner.WithLink) =
        with(binding.deliveryBannerView) {
            // The message and link text are parsed separately and joined by one space. For
            // example, "Closed <b>Mon</b>" and "More" give "Closed Mon More" with "Mon" bold. A
            // tap anywhere on the banner calls onHolidayBannerClick.
            bindAndShow(
                HXDFeedbackBar.UiModel(
                    message = SpannableStringBuilder()
                        .append(withLink.message.parseAsHtml())
                        .append(" ")
                        .append(withLink.linkText.parseAsHtml()),
                    style = HXDFeedbackBar.Style.Warning
                )
            )
            onFeedbackBannerClick { deliveryHeaderPresenter.onHolidayBannerClick() }
        }

    private fun hideBanner() = with(binding.deliveryBannerView) {
        // Only visibility changes here. The previously bound model and handlers are left in place
        // until the next bindAndShow.
        visibility = View.GONE
    }

    override fun navigateToFreebies() {
        // Builds a free-food tab deep link with empty query params, then starts the main intent
        // built for it by the factory.
        val freeFoodIntentKey = DeepLink.FreeFoodTab.OpenFreebiesTab(
            referrer = 1,
            params = UrlQueryParams.EMPTY
        )
        startActivity(deepLinksIntentFactory.createMainIntent(requireContext(), freeFoodIntentKey))
    }
}
