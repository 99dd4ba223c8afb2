/*
 * Runs the deliveries screen. It shows a pager of weekly deliveries, a header pager kept in step
 * with it, a week navigation (the older tab strip or a Compose one, picked by the presenter's
 * flag), a collapsing app bar and a delivery toolbar. It acts as the View of
 * MyDeliveriesPresenter: the presenter calls the overridden methods to fill the pagers, show
 * dialogs, sheets and snackbars, and navigate to other routes. Tab taps, swipes, app bar scrolling
 * and dialog buttons are sent back to the presenter. Setup runs in order: onCreate passes the
 * arguments to the presenter, onCreateView inflates the binding and picks the navigation, and
 * onViewCreated builds adapters, listeners and the toolbar; onDestroy undoes them. Deep-link style
 * moves go through the adapter's editableWeekDeepLinks and do nothing while no adapter exists.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.DMultipleUpsBinding
import com.zendemex.features.legacy.databinding.DPreferenceUpdatedBinding
import com.zendemex.features.legacy.databinding.FMyDeliveriesBinding
import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetDialogFragment
import com.zendemex.features.legacy.features.checkin.early.ui.bottomsheet.EarlyCheckInBottomSheetUiModel
import com.zendemex.features.legacy.features.checkin.early.ui.snackbar.EarlyCheckInSnackbar
import com.zendemex.features.legacy.features.demandsteering.ui.DemandSteeringBottomSheetDialogFragment
import com.zendemex.features.legacy.features.hmt.ui.HmtRescheduleDeliveryFragment
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.pausesurvey.domain.PauseSurveyDialogArguments
import com.zendemex.features.legacy.features.pausesurvey.ui.PauseSurveyDialogFragment
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryHeaderPagerAdapter
import com.zendemex.features.legacy.ui.flows.deliveryheader.actions.edit.dialog.EditDeliveryDialogs
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.adapter.MyDeliveriesTabAdapter
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.discountcommunication.SnackbarUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DialogUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarPresenter
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.unpause.UnpauseConfirmationDialogUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuContract
import com.zendemex.features.legacy.view.ConfigurableViewPager
import com.zendemex.features.legacy.view.material.tabs.BadgeAnimationListener
import com.zendemex.features.legacy.view.material.tabs.CustomTabLayout
import com.zendemex.food.menu.api.WeekId
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.FragmentProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.WeekNavigationTraceFlow
import com.zendemex.presentation.delegates.findView
import com.zendemex.androidapp.presentation.extensions.PageChangeListener
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.route.BrowseByCategoriesRoute
import com.zendemex.route.CheckoutRoute
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.base.navigation.route.EditDeliveryRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.route.PaymentUnskipVerificationRoute
import com.zendemex.route.StorefrontRoute
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.system.services.implementation.InAppReviewManagerImpl
import com.zendemex.weekly.nav.api.WeeklyNavUiModel
import com.zendemex.weekly.nav.api.WeeklyNavigationComposableProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

@AndroidEntryPoint
class MyDeliveriesFragment : Hilt_MyDeliveriesFragment(R.layout.f_my_deliveries), MyDeliveriesContract.View {

    /**
     * Nearly every method reports to or reads from this presenter, and it is also handed out below
     * as the menu, no-menu and no-delivery listeners.
     */
    @Inject
    lateinit var myDeliveriesPresenter: MyDeliveriesPresenter

    /**
     * Attached to deliveryToolbarView in initializeToolbar and detached in onDestroy; the app bar
     * offset listener shows or hides its toolbar.
     */
    @Inject
    lateinit var deliveryToolbarPresenter: DeliveryToolbarPresenter

    /**
     * Used only when the presenter enables the new weekly navigation; setUpNewWeeklyNav draws it
     * into the Compose view.
     */
    @Inject
    lateinit var weeklyNavigationComposableProvider: WeeklyNavigationComposableProvider

    @Inject
    lateinit var fragmentProvider: FragmentProvider

    /**
     * Performs every route-based navigation here: edit delivery, checkout, storefront, browse,
     * payment and the editable order summary sheet.
     */
    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var inAppReviewManager: InAppReviewManagerImpl

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * A week navigation trace flow is started on a tab selection or week change, and stopped once
     * the deliveries pager settles on a week that is not past.
     */
    @Inject
    lateinit var tracer: Tracer

    /**
     * Holds the pending one-shot listener of waitUntilAppbarIsExpanded, so a later call can remove
     * it before adding its own.
     */
    private var appbarOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * The older tab-based week navigation; when the new navigation is on, it is hidden and gets no
     * tab listeners or tab adapter.
     */
    private val tabLayoutWeeklyNav: CustomTabLayout by findView(R.id.tabLayoutWeeklyNav)
    /**
     * Header pager with paging turned off, so it moves only when SyncScrollListener follows the
     * main deliveries pager.
     */
    private val viewPagerDeliveriesHeader: ConfigurableViewPager by findView(R.id.viewPagerDeliveriesHeader)

    /**
     * The adapters stay null until createAdapter runs from onViewCreated; until then each call
     * through them is skipped by the safe calls.
     */
    private var myDeliveriesAdapter: MyDeliveriesAdapter? = null
    /**
     * Created only when the new weekly navigation is off, so updateWeeklyNav and the tab setup in
     * updateUI do nothing otherwise.
     */
    private var myDeliveriesTabAdapter: MyDeliveriesTabAdapter? = null
    private var deliveryHeaderPagerAdapter: DeliveryHeaderPagerAdapter? = null
    /**
     * The last standard snackbar shown; nullifySnackbarOnDismissCallback sets it back to null when
     * a snackbar it is attached to is dismissed.
     */
    private var snackbar: Snackbar? = null
    /**
     * Kept so showEarlyCheckInSnackbar can refuse to stack a second one while this one is shown,
     * and so hideEarlyCheckInSnackbar can dismiss it.
     */
    private var earlyCheckInSnackbar: EarlyCheckInSnackbar? = null
    /**
     * Set in onCreateView and cleared only in onDestroy, after the listeners that need it have
     * been removed.
     */
    private var _binding: FMyDeliveriesBinding? = null
    /**
     * Starts at 1, a value an AppBarLayout offset never takes (offsets are zero or negative), so
     * the first offset callback, even at 0, is always handled.
     */
    private var previousOffset = 1

    /**
     * Throws if read before onCreateView or after onDestroy.
     */
    internal val binding: FMyDeliveriesBinding
        get() = _binding!!

    /**
     * Turns the app bar offset into top padding and a header state, skipped in edit mode. Example:
     * totalScrollRange 300, toolbar height 100 gives filterToolbarHeight 200. Offset -250 gives
     * padding 50 and counts as collapsed, so the delivery toolbar is shown. Offset -150 or -200
     * gives padding 0 and counts as expanded, so it is hidden.
     */
    private val onAppBarLayoutOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { layout, offset: Int ->
            // Check if there is a difference from previous offset
            if (offset != previousOffset && myDeliveriesPresenter.state.editMode.not()) {
                previousOffset = offset
                val deliveryToolbarHeight =
                    resources.getDimension(R.dimen.delivery_toolbar_height).toInt()
                // The part of the scroll range above the delivery toolbar; scrolling within it
                // leaves the toolbar hidden.
                val filterToolbarHeight = layout.totalScrollRange - deliveryToolbarHeight
                // Padding grows only once the scroll passes the filter part, which keeps the
                // delivery toolbar in view as the bar collapses further.
                val topPadding = if (abs(offset) >= filterToolbarHeight) abs(offset) - filterToolbarHeight else 0
                layout.setPadding(0, topPadding, 0, 0)
                // Strictly past the filter part counts as collapsed; exactly at the boundary still
                // counts as expanded.
                if (abs(offset) > filterToolbarHeight && offset != 0) {
                    myDeliveriesPresenter.onHeaderCollapsed()
                    deliveryToolbarPresenter.showDeliveryToolbar()
                } else {
                    myDeliveriesPresenter.onHeaderExpanded()
                    deliveryToolbarPresenter.hideDeliveryToolbar()
                }
            }
        }
    /**
     * One callback instance is added to the standard, indefinite and undonate snackbars; any
     * dismissal clears the stored reference and tells the presenter.
     */
    private val nullifySnackbarOnDismissCallback: Snackbar.Callback = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            snackbar = null
            myDeliveriesPresenter.onSnackbarDismissed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables options menu callbacks, so onOptionsItemSelected runs and can hide the snackbar.
        setHasOptionsMenu(true)
        // The launch arguments give the params on a fresh start and on recreation alike, since the
        // saved state holds none of them. Without arguments, the presenter params are left unchanged.
        parseBundle(arguments)
    }

    /**
     * The returned root comes from this binding; the navigation choice is made here so the right
     * view is visible before onViewCreated builds adapters.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FMyDeliveriesBinding.inflate(inflater, container, false)
        val view = binding.root

        // With the new navigation the tab strip is hidden and the Compose view is set up;
        // otherwise the tabs show and the Compose view stays hidden.
        if (myDeliveriesPresenter.isNewWeeklyNavEnabled()) {
            binding.layoutToolbar.tabLayoutWeeklyNav.isVisible = false
            setUpNewWeeklyNav()
        } else {
            binding.layoutToolbar.tabLayoutWeeklyNav.isVisible = true
            binding.layoutToolbar.composeWeeklyNavView.isVisible = false
        }
        return view
    }

    /**
     * The composition is disposed when the view tree lifecycle is destroyed, so it does not
     * outlive the fragment's view. Week picks from the Compose navigation go to onWeekChanged, and
     * badge animations go to the presenter.
     */
    private fun setUpNewWeeklyNav() = with(binding.layoutToolbar.composeWeeklyNavView) {
        isVisible = true
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Subscribes to the presenter's Rx stream while composed, starting from EMPTY; each
            // emission recomposes the navigation with the new model.
            val weeklyNavState = myDeliveriesPresenter.weeklyNavState.subscribeAsState(WeeklyNavUiModel.EMPTY)
            weeklyNavigationComposableProvider.ProvideComposable(
                modifier = Modifier
                    .padding(bottom = ZestSpacing.medium_1),
                uiModel = weeklyNavState.value,
                onSelectedWeekChanged = { weekId ->
                    onWeekChanged(weekId)
                },
                onBadgeAnimationStart = { weekId ->
                    onWeeklyNavigationBadgeAnimationShown(weekId)
                }
            )
        }
    }

    /**
     * Tracking runs before the pager moves because trackOnWeekChanged compares the pager's current
     * week to the selected one; after the move they would always match and a tap would be reported
     * as a swipe.
     */
    internal fun onWeekChanged(selectedWeekId: String) {
        // With no adapter the index falls back to 0, the first page.
        val index = myDeliveriesAdapter?.getIndexFor(selectedWeekId) ?: 0
        trackOnWeekChanged(selectedWeekId, index)
        binding.viewPagerDeliveries.setCurrentItem(index, true)
        // The presenter learns the new week after the pager has been asked to scroll to it.
        myDeliveriesPresenter.updateNewWeeklyNavToWeekId(selectedWeekId)
    }

    /**
     * Reports the week change to the presenter with how it happened. Example: the pager shows week
     * B and the user taps week C, so the ids differ and TAP_ON_WEEK is sent. If a swipe already
     * moved the pager to C and the navigation then reports C, SWIPE is sent.
     */
    private fun trackOnWeekChanged(selectedWeekId: String, selectedWeekIndex: Int) {
        tracer.startTraceFlow(WeekNavigationTraceFlow())
        val currentPosition = binding.viewPagerDeliveries.currentItem
        // With no adapter the left side is null, which differs from any id, so changedByTap is
        // then true.
        val changedByTap = myDeliveriesAdapter?.getDeliveryDateAt(currentPosition)?.id != selectedWeekId
        // Nothing is reported when the index has no delivery date, but the trace flow started
        // above stays running.
        myDeliveriesAdapter?.getDeliveryDateAt(selectedWeekIndex)?.id?.let { tappedWeekId ->
            val weeklyNavigationInteractionType = if (changedByTap) {
                WeeklyNavigationInteractionType.TAP_ON_WEEK
            } else {
                WeeklyNavigationInteractionType.SWIPE
            }
            myDeliveriesPresenter.onTabSelected(tappedWeekId, weeklyNavigationInteractionType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and listeners need the pagers from the binding, so setup waits until the view
        // exists.
        initializeView()
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("MyDeliveriesFragment").i("onResume")
        // Covers the screen becoming visible through the lifecycle; onHiddenChanged covers show
        // and hide transactions.
        trackOpenScreenIfVisible()
    }

    override fun onStart() {
        Timber.tag("MyDeliveriesFragment").i("onStart")
        super.onStart()
    }

    override fun onPause() {
        Timber.tag("MyDeliveriesFragment").i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag("MyDeliveriesFragment").i("onStop")
        super.onStop()
    }

    /**
     * Only logs; the binding, listeners and toolbar attachment are kept until onDestroy.
     */
    override fun onDestroyView() {
        Timber.tag("MyDeliveriesFragment").i("onDestroyView")
        super.onDestroyView()
    }

    /**
     * Listeners are removed and the toolbar detached before the binding is cleared, because both
     * steps read through binding.
     */
    override fun onDestroy() {
        removeListeners()
        detachViews()
        _binding = null
        super.onDestroy()
    }

    private fun trackOpenScreenIfVisible() {
        // Hidden fragments are not tracked as an open screen.
        if (isHidden.not()) {
            myDeliveriesPresenter.openScreen()
        }
    }

    /**
     * Fires on both hide and show; only the show case reaches openScreen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    /**
     * Any menu item dismisses the current snackbar first; the result still comes from the default
     * handling, so nothing is consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        hideSnackbar()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The adapter decides whether back is handled; with no adapter yet the answer is false.
     */
    override fun onBackPressed(): Boolean = myDeliveriesAdapter?.onBackPressed() ?: false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful result carrying data is consumed here without further handling
        if (resultCode != Activity.RESULT_OK || data == null) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getPresenter() = myDeliveriesPresenter

    /**
     * Hides the navigation toolbar, collapses the app bar without animation and zeroes the padding
     * that the offset listener may have set.
     */
    override fun collapseNavigation() {
        with(binding) {
            val spacingNone = requireContext().resources.getDimension(R.dimen.spacing_none).toInt()
            Timber.tag("MyDeliveriesFragment").i("collapseNavigation")
            layoutToolbar.root.visibility = View.GONE
            appBarLayoutDeliveries.setExpanded(false, false)
            appBarLayoutDeliveries.setPadding(spacingNone, spacingNone, spacingNone, spacingNone)
        }
    }

    /**
     * Hides the delivery toolbar view, shows the navigation toolbar and expands the app bar
     * without animation; the elevation comes from the elevation_none dimension.
     */
    override fun expandNavigation() {
        with(binding) {
            val appToolbarHeight = requireContext().resources.getDimension(R.dimen.elevation_none)
            Timber.tag("MyDeliveriesFragment").i("expandNavigation")
            deliveryToolbarView.visibility = View.GONE
            layoutToolbar.root.visibility = View.VISIBLE
            appBarLayoutDeliveries.setExpanded(true, false)
            appBarLayoutDeliveries.elevation = appToolbarHeight
        }
    }

    override fun showPauseSurveyPopup(arguments: PauseSurveyDialogArguments) {
        // Calls that arrive while the fragment is not resumed are dropped, not queued.
        if (!isResumed) return
        // Shown on the activity's fragment manager; nothing is shown if the fragment has no
        // activity.
        activity?.supportFragmentManager?.let {
            PauseSurveyDialogFragment.newInstance(arguments)
                .show(it, null)
        }
    }

    override fun showEarlyCheckInSnackbar(text: String) {
        // A second early check-in snackbar is not stacked on one already shown.
        if (earlyCheckInSnackbar?.isShown == true) return
        val snackbar = EarlyCheckInSnackbar.make(requireView(), text)
            .apply {
                // Arrow taps and visibility changes are reported to the presenter, which can then
                // open the early check-in bottom sheet or track the snackbar.
                setOnArrowDownClickListener {
                    myDeliveriesPresenter.onEarlyCheckInSnackbarClick()
                }
                setOnVisibilityChangeListener { isVisible ->
                    myDeliveriesPresenter.onEarlyCheckInSnackbarVisibilityChanged(isVisible)
                }
                show()
            }
        earlyCheckInSnackbar = snackbar
    }

    /**
     * The delivery date id captured here is passed back with the CTA click and with the close
     * type, so the presenter knows which delivery the sheet was about.
     */
    override fun showEarlyCheckInBottomSheet(uiModel: EarlyCheckInBottomSheetUiModel, deliveryDateId: String) {
        if (!isResumed) return
        EarlyCheckInBottomSheetDialogFragment.newInstance(uiModel)
            .apply {
                setOnCtaClickListener {
                    myDeliveriesPresenter.onEarlyCheckInBottomSheetCtaClick(deliveryDateId)
                }
                setOnCloseTypeListener { closeType ->
                    myDeliveriesPresenter.onEarlyCheckInBottomSheetClose(deliveryDateId, closeType)
                }
            }
            .show(parentFragmentManager, null)
    }

    /**
     * Dropped while not resumed, like the other dialogs opened by the presenter.
     */
    override fun showUltimateUnpauseBottomSheet(subscriptionId: String, deliveryDateId: String) {
        if (!isResumed) return
        UltimateUnpauseBottomSheetDialogFragment.show(parentFragmentManager, subscriptionId, deliveryDateId)
    }

    override fun hideEarlyCheckInSnackbar() {
        earlyCheckInSnackbar?.dismiss()
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Two paths. With no callback, the pager is moved at once if it is laid out with no pending
     * layout; otherwise a one-shot layout listener waits for the next layout pass, so the index is
     * applied once the pager is measured. With a callback, the move is posted 300 ms later on the
     * header pager.
     */
    override fun swipeToWeek(week: String, onScrollEndCallback: MyDeliveriesContract.ScrollEndListener?) {
        if (onScrollEndCallback == null) {
            val vp = binding.viewPagerDeliveries
            if (ViewCompat.isLaidOut(vp) && !vp.isLayoutRequested) {
                doSwipeToWeek(week, null)
            } else {
                vp.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so that only the first layout pass after this call moves
                        // the pager.
                        view.removeOnLayoutChangeListener(this)
                        doSwipeToWeek(week, null)
                    }
                })
            }
        } else {
            viewPagerDeliveriesHeader.postDelayed({ doSwipeToWeek(week, onScrollEndCallback) }, 300L)
        }
    }

    /**
     * Moves the deliveries pager only when fragmentManager matches parentFragmentManager and the
     * activity is not finishing. With no adapter it returns from the whole method, so the
     * scroll-end callback is never registered.
     */
    private fun doSwipeToWeek(week: String, onScrollEndCallback: MyDeliveriesContract.ScrollEndListener?) {
        Timber.tag("MyDeliveriesFragment").i("swipe to week $week")
        if (fragmentManager == parentFragmentManager && !requireActivity().isFinishing) {
            val adapter = myDeliveriesAdapter ?: return
            val index = adapter.getIndexFor(week)
            binding.viewPagerDeliveries.currentItem = index
        }
        // Without a callback there is nothing to wait for once the item is set.
        onScrollEndCallback ?: return
        // Fires onScrollEnd at the first idle scroll state after this point and then removes
        // itself, so the callback runs once.
        binding.viewPagerDeliveries.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    onScrollEndCallback.onScrollEnd()
                    binding.viewPagerDeliveries.removeOnPageChangeListener(this)
                }
            }
        })
    }

    /**
     * The message is parsed as legacy-mode HTML, so markup such as bold shows styled; the dismiss
     * callback clears the stored reference when it goes.
     */
    override fun showSnackbar(message: String) {
        val html = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val snackbar = Snackbar.make(requireView(), html, Snackbar.LENGTH_LONG)
            .apply {
                addCallback(nullifySnackbarOnDismissCallback)
                show()
            }
        this.snackbar = snackbar
    }

    override fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Used for the demand steering result; the snackbar stays until dismissed and replaces the
     * stored reference.
     */
    fun showSuccessRescheduleMessage(text: String, buttonText: String) {
        val snackbar = createIndefiniteSnackbar(text, buttonText)
        snackbar.show()
        this.snackbar = snackbar
    }

    /**
     * The presenter's undonate handler is set as the action here, replacing the action with no
     * listener set by createIndefiniteSnackbar.
     */
    override fun showUndonateSnackbar(model: SnackbarUiModel.Visible) {
        val snackbar = createIndefiniteSnackbar(model.messageText, model.actionText)
        snackbar.addCallback(nullifySnackbarOnDismissCallback)
        snackbar.setAction(model.actionText) { myDeliveriesPresenter.onUndonateClick() }
        snackbar.show()
        this.snackbar = snackbar
    }

    /**
     * Dismisses only a snackbar that is shown or queued; the dismiss callback then clears the
     * reference.
     */
    fun hideSnackbar() {
        val current = snackbar ?: return
        if (current.isShownOrQueued) {
            current.dismiss()
        }
    }

    override fun enableWeekNavigationSwiping(enable: Boolean) {
        Timber.tag("MyDeliveriesFragment").i("enableWeekNavigationSwiping $enable")
        // Toggles paging on the deliveries pager.
        binding.viewPagerDeliveries.isPagingEnabled = enable
    }

    override fun updateWeeklyNav(deliveryTabUiModels: List<DeliveryTabUiModel>) {
        myDeliveriesTabAdapter?.setItems(deliveryTabUiModels)
    }

    /**
     * Installs a default AppBarLayout.Behavior when the layout params have none, so a drag
     * callback can be set. Each call sets a new callback that returns the captured enable flag.
     */
    override fun enableUserDragging(enable: Boolean) {
        Timber.tag("MyDeliveriesFragment").i("enableUserDragging $enable")
        val params = binding.appBarLayoutDeliveries.layoutParams as CoordinatorLayout.LayoutParams
        if (params.behavior == null) {
            params.behavior = AppBarLayout.Behavior()
        }

        (params.behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = enable
        })
    }

    override fun updateToolbar(subscriptionId: String, deliveryDateId: String) {
        deliveryToolbarPresenter.loadData(subscriptionId, deliveryDateId)
    }

    /**
     * Fills both pagers with the same list, keeps every page alive, updates the tabs for the older
     * navigation and shows progress. It then selects weekToSelect 300 ms later in
     * updateUiAfterWeekSelected, which also hides the progress.
     */
    override fun updateUI(
        deliveryTabUiModels: List<DeliveryTabUiModel>,
        deliveries: List<DeliveryTabContentUiModel>,
        weekToSelect: String
    ) {
        binding.viewPagerDeliveries.requestTransparentRegion(binding.viewPagerDeliveries)
        myDeliveriesAdapter?.setItems(deliveries)
        deliveryHeaderPagerAdapter?.setDeliveries(deliveries)

        // The limit equals the number of deliveries, so every page stays alive; with 5 deliveries
        // the limit is 5. ViewPager raises a value below 1 to 1.
        binding.viewPagerDeliveries.offscreenPageLimit = deliveries.size
        viewPagerDeliveriesHeader.offscreenPageLimit = deliveries.size

        if (!myDeliveriesPresenter.isNewWeeklyNavEnabled()) {
            myDeliveriesTabAdapter?.setItems(deliveryTabUiModels)
            // The tab strip is rebuilt from the tab adapter only for the older navigation.
            tabLayoutWeeklyNav.setTabsFromPagerAdapter(myDeliveriesTabAdapter)
        }

        showProgress(true)
        hideErrorPlaceholderView()
        // The index is -1 when no Week entry has that id.
        val selectedWeekNumber: Int = getIndexOfTheWeek(deliveries, weekToSelect)
        // The delay gives the pagers time to take the new items before selecting; the fragment is
        // passed in so the check for being added runs on it.
        viewPagerDeliveriesHeader.postDelayed(
            { updateUiAfterWeekSelected(this@MyDeliveriesFragment, selectedWeekNumber, weekToSelect) },
            300L
        )
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressViewMyDeliveries.show()
        } else {
            binding.progressViewMyDeliveries.hide()
        }
    }

    /**
     * The error placeholder replaces both the deliveries pager and the app bar; its refresh action
     * asks the presenter to reload.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        binding.viewErrorPlaceholderMyDeliveries.apply {
            visibility = View.VISIBLE
            bind(model)
            setOnRefreshListener { myDeliveriesPresenter.onRefreshClick() }
        }
        binding.viewPagerDeliveries.visibility = View.GONE
        binding.appBarLayoutDeliveries.visibility = View.GONE
    }

    /**
     * Reverses bindErrorPlaceholderView and sets the app bar elevation from the elevation_none
     * dimension.
     */
    override fun hideErrorPlaceholderView() {
        val appToolbarHeight = requireContext().resources.getDimension(R.dimen.elevation_none)
        binding.viewErrorPlaceholderMyDeliveries.visibility = View.GONE
        binding.viewPagerDeliveries.visibility = View.VISIBLE
        binding.appBarLayoutDeliveries.visibility = View.VISIBLE
        binding.appBarLayoutDeliveries.elevation = appToolbarHeight
    }

    /**
     * Sets the view's visibility and tells the toolbar presenter the same state.
     */
    override fun isDeliveryToolbarVisible(isVisible: Boolean) {
        deliveryToolbarPresenter.let {
            binding.deliveryToolbarView.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                deliveryToolbarPresenter.showDeliveryToolbar()
            } else if (!isVisible) {
                deliveryToolbarPresenter.hideDeliveryToolbar()
            }
        }
    }

    override fun isDeliveryToolbarBackArrowVisible(isVisible: Boolean) {
        deliveryToolbarPresenter.isBackArrowVisible(isVisible)
    }

    /**
     * Both pager adapters need the id; an id that arrives before createAdapter is not stored
     * anywhere.
     */
    override fun onSubscriptionIdReceived(subscriptionId: String) {
        myDeliveriesAdapter?.subscriptionId = subscriptionId
        deliveryHeaderPagerAdapter?.subscriptionId = subscriptionId
    }

    override fun showDeliveryCheckIn(deliveryDateId: String) {
        // Dropped while not resumed. The early check-in CTA and dismiss listeners report the
        // delivery id back to the presenter.
        if (!isResumed) return
        DeliveryCheckInDialogFragment.newInstance(
            deliveryDateId = deliveryDateId,
            accessFlow = DeliveryCheckInRoute.DeliveryCheckInAccessFlow.MY_MENU.name
        )
            .apply {
                setOnDeliverySuccessDialogCtaClickListener { id ->
                    myDeliveriesPresenter.onDeliveryCheckInBottomSheetEarlyCheckInCtaClick(id)
                }
                setOnDeliveryCheckInDismissListener { id ->
                    myDeliveriesPresenter.onDeliveryCheckInDismiss(id)
                }
            }
            .show(parentFragmentManager, null)
    }

    /**
     * Shared by both navigation variants, so the presenter hears about badge animations from
     * either.
     */
    internal fun onWeeklyNavigationBadgeAnimationShown(deliveryDateId: String) {
        myDeliveriesPresenter.onWeeklyNavigationBadgeAnimationShown(deliveryDateId)
    }

    /**
     * Runs once from onViewCreated; adapters come first so the pagers have adapters before
     * listeners and the toolbar start routing events to them.
     */
    private fun initializeView() {
        createAdapter()
        initializeListeners()
        initializeToolbar()
        addAppBarListener()
    }

    /**
     * Both pager adapters use childFragmentManager, so their pages are child fragments of this
     * one. The header pager cannot be swiped and moves only with the main pager.
     */
    private fun createAdapter() {
        if (!myDeliveriesPresenter.isNewWeeklyNavEnabled()) {
            myDeliveriesTabAdapter = MyDeliveriesTabAdapter()
        }
        myDeliveriesAdapter = MyDeliveriesAdapter(fragmentProvider, childFragmentManager)
        deliveryHeaderPagerAdapter = DeliveryHeaderPagerAdapter(childFragmentManager)
        binding.viewPagerDeliveries.adapter = myDeliveriesAdapter
        viewPagerDeliveriesHeader.adapter = deliveryHeaderPagerAdapter
        viewPagerDeliveriesHeader.isPagingEnabled = false
    }

    private fun initializeListeners() {
        binding.run {
            // Tab listeners are added only for the older navigation; the Compose navigation
            // reports through its own callbacks.
            if (!myDeliveriesPresenter.isNewWeeklyNavEnabled()) initializeWeeklyNavListeners(binding)
            initializeDeliveriesViewPagerListeners(binding)
            initializeDeliveriesHeaderViewPagerListener()
        }
    }

    /**
     * On each header page selection the header pager hides itself for the PastDeliveries page and
     * shows itself for any other; a position with no delivery leaves it unchanged.
     */
    private fun initializeDeliveriesHeaderViewPagerListener() {
        viewPagerDeliveriesHeader.addOnPageChangeListener(
            PageChangeListener().apply {
                onPageSelected { position ->
                    val currentWeek = deliveryHeaderPagerAdapter?.getDeliveryForPosition(position)
                    currentWeek?.let {
                        viewPagerDeliveriesHeader.isVisible = it !is DeliveryTabContentUiModel.PastDeliveries
                    }
                }
            }
        )
    }

    /**
     * The first listener keeps the header pager and tab strip in step with swipes and reports the
     * position for the new navigation. The second acts on the page selected.
     */
    private fun initializeDeliveriesViewPagerListeners(binding: FMyDeliveriesBinding) {
        binding.viewPagerDeliveries.addOnPageChangeListener(
            SyncScrollListener(
                binding.viewPagerDeliveries,
                viewPagerDeliveriesHeader,
                tabLayoutWeeklyNav
            ) { position -> myDeliveriesPresenter.updateNewWeeklyNavToPosition(position) }
        )
        binding.viewPagerDeliveries.addOnPageChangeListener(
            PageChangeListener().apply {
                onPageSelected { position ->
                    val isPastDelivery = myDeliveriesAdapter?.isPastDelivery(position) ?: return@onPageSelected
                    if (isPastDelivery) {
                        myDeliveriesPresenter.resetCurrentDelivery()
                    } else {
                        // A week page becomes the current delivery and ends the trace flow started
                        // when the week change began.
                        myDeliveriesAdapter?.getDeliveryDateAt(position)?.run {
                            onItemSelected(id)
                            tracer.stopTraceFlow(WeekNavigationTraceFlow::class)
                        }
                    }
                }
            }
        )
    }

    /**
     * On a tab selection a trace flow is started and the week is reported as a tap when the tab
     * differs from the pager's page, otherwise as a swipe. Example: pager on 1 and the user taps
     * tab 3, so TAP_ON_WEEK is sent and the pager scrolls to 3. Pager swiped to 3 and tab 3
     * selected, so SWIPE is sent and the pager is left alone.
     */
    private fun initializeWeeklyNavListeners(binding: FMyDeliveriesBinding) {
        tabLayoutWeeklyNav.apply {
            addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: CustomTabLayout.Tab) {
                    tracer.startTraceFlow(WeekNavigationTraceFlow())
                    val position = tabLayoutWeeklyNav.selectedTabPosition
                    val changedByTap = position != binding.viewPagerDeliveries.currentItem
                    myDeliveriesAdapter?.getDeliveryDateAt(position)?.id?.let {
                        val type =
                            if (changedByTap) WeeklyNavigationInteractionType.TAP_ON_WEEK else WeeklyNavigationInteractionType.SWIPE
                        myDeliveriesPresenter.onTabSelected(it, type)
                    }
                    if (changedByTap) {
                        binding.viewPagerDeliveries.setCurrentItem(position, true)
                    }
                }

                override fun onTabReselected(tab: CustomTabLayout.Tab) = Unit
                override fun onTabUnselected(tab: CustomTabLayout.Tab) = Unit
            })
            setBadgeAnimationListener(object : BadgeAnimationListener {
                override fun onStarted(deliveryDateId: String) {
                    onWeeklyNavigationBadgeAnimationShown(deliveryDateId)
                }
            })
        }
    }

    /**
     * Opens edit delivery straight at rescheduling; the outcome comes back through
     * handleEditDeliveryResult.
     */
    override fun showRescheduleDeliveryDialog(weekId: WeekId) {
        routeCoordinator.navigateTo(
            EditDeliveryRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
                destination = EditDeliveryRoute.Destination.RescheduleDelivery(),
                onResult = ::handleEditDeliveryResult
            )
        )
    }

    /**
     * No destination is given, so the route's own default applies; the onboarding dialog can be
     * forced.
     */
    override fun showEditDelivery(weekId: WeekId, forceShowOnboardingDialog: Boolean) {
        routeCoordinator.navigateTo(
            EditDeliveryRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
                onResult = ::handleEditDeliveryResult,
                forceShowOnboardingDialog = forceShowOnboardingDialog
            )
        )
    }

    /**
     * Opens checkout with the SKIP_WEEK entry point for the given week and subscription.
     */
    override fun showRefundOnPauseFeedback(weekId: WeekId) {
        routeCoordinator.navigateTo(
            CheckoutRoute(
                entryPoint = CheckoutRoute.EntryPoint.SKIP_WEEK,
                subscriptionId = weekId.subscriptionId,
                weekId = weekId.id
            )
        )
    }

    /**
     * Wires the toolbar's callbacks before attaching the view. Back goes to the adapter and unskip
     * to the presenter. The ultimate unpause listener gets weekId then subscriptionId and passes
     * them to show in the order subscriptionId, weekId.
     */
    private fun initializeToolbar() {
        deliveryToolbarPresenter.run {
            binding.deliveryToolbarView.presenter = this@MyDeliveriesFragment.deliveryToolbarPresenter
            backListener = { myDeliveriesAdapter?.onBackPressed() }
            unskipListener = { myDeliveriesPresenter.onUnskipClick() }
            ultimateUnpauseListener = { weekId, subscriptionId ->
                UltimateUnpauseBottomSheetDialogFragment.show(parentFragmentManager, subscriptionId, weekId)
            }
            editableOrderSummaryListener = this@MyDeliveriesFragment::showEditableOrderSummary
        }
        deliveryToolbarPresenter.attachView(binding.deliveryToolbarView)
    }

    private fun addAppBarListener() {
        binding.appBarLayoutDeliveries.addOnOffsetChangedListener(onAppBarLayoutOffsetChangedListener)
    }

    /**
     * Hidden fragments do not change the current delivery; otherwise the presenter and the
     * adapter's menu listener are both told.
     */
    private fun onItemSelected(deliveryDateId: String) {
        if (!isHidden) {
            myDeliveriesPresenter.onCurrentDeliveryChanged(deliveryDateId)
            myDeliveriesAdapter?.myDeliveriesToMyMenuListener?.onDeliveryShown(deliveryDateId)
        }
    }

    /**
     * The snackbar stays until dismissed. The action has no listener until a caller sets one, its
     * text gets the neutral_100 colour, and the message may wrap to 10 lines.
     */
    private fun createIndefiniteSnackbar(text: CharSequence, buttonText: String): Snackbar =
        Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(buttonText, null)
            setActionTextColor(resources.color(R.color.neutral_100))
            addCallback(nullifySnackbarOnDismissCallback)
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 10
        }

    /**
     * Each edit delivery outcome is sent to its own presenter call; ChooseMeals is ignored here.
     */
    internal fun handleEditDeliveryResult(result: EditDeliveryRoute.EditDeliveryResult) {
        when (result) {
            is EditDeliveryRoute.EditDeliveryResult.DeliverySkipped -> {
                myDeliveriesPresenter.onEditDeliverySkipSuccess(result)
            }
            is EditDeliveryRoute.EditDeliveryResult.DeliveryResized -> {
                myDeliveriesPresenter.onEditDeliveryResizeSuccess(result.newSku)
            }
            is EditDeliveryRoute.EditDeliveryResult.DeliveryRescheduled -> {
                myDeliveriesPresenter.onEditDeliveryRescheduleSuccess(result)
            }
            is EditDeliveryRoute.EditDeliveryResult.DeliveryDonated -> {
                myDeliveriesPresenter.onEditDeliveryDonateSuccess(result.weekId)
            }
            EditDeliveryRoute.EditDeliveryResult.ChooseMeals -> Unit
        }
    }

    /**
     * Opens the editable order summary sheet. Its callbacks go to courses and addons through the
     * deep links, to the store root through the presenter, and to the floating CTA and discarded
     * selection through the adapter.
     */
    override fun showEditableOrderSummary(weekId: WeekId, step: EditableOrderSummaryLauncherStep) {
        routeCoordinator.navigateTo(
            EditableOrderSummaryBottomSheetDialogRoute(
                step,
                weekId.id,
                weekId.subscriptionId,
                ::goToCourses,
                ::goToAddons,
                { myDeliveriesPresenter.onOpenStoreRootPage(weekId) },
                { myDeliveriesAdapter?.onEditableOrderSummaryFloatingCTAButtonClick() },
                { myDeliveriesAdapter?.onSelectionDiscarded() }
            )
        )
    }

    /**
     * Success does nothing; a failure is only logged.
     */
    override fun requestAppReviewDialog() {
        inAppReviewManager.startPlayStoreReviewActivity(
            requireActivity(),
            { },
            { Timber.e(it) }
        )
    }

    /**
     * Clears every page change listener on the deliveries pager, including SyncScrollListener and
     * any pending one-shot ones, as well as the tab listeners.
     */
    private fun removeListeners() {
        binding.appBarLayoutDeliveries.removeOnOffsetChangedListener(onAppBarLayoutOffsetChangedListener)
        binding.viewPagerDeliveries.clearOnPageChangeListeners()
        binding.layoutToolbar.tabLayoutWeeklyNav.clearOnTabSelectedListeners()
    }

    private fun detachViews() {
        deliveryToolbarPresenter.detachView()
    }

    /**
     * Returns the index of the first Week entry whose delivery id matches, skipping other entry
     * types. Example: [PastDeliveries, Week A, Week B] with "B" gives 2; no match gives -1.
     */
    private fun getIndexOfTheWeek(deliveries: List<DeliveryTabContentUiModel>, weekToSelect: String): Int {
        deliveries.forEachIndexed { index, entry ->
            if (entry is DeliveryTabContentUiModel.Week && entry.delivery.id == weekToSelect) return index
        }
        return -1
    }

    /**
     * Runs after the delay, so it returns if the fragment is no longer added. If the pager is
     * already on the index, no page change event will fire, so the tab and current delivery are
     * set directly; otherwise swipeToWeek moves the pager and the page listener takes over. An
     * index of -1 never equals the current item, so it takes the swipe path.
     */
    private fun updateUiAfterWeekSelected(fragment: MyDeliveriesFragment, weekIndex: Int, weekToSelect: String) {
        if (!fragment.isAdded) {
            return
        }
        if (fragment.isCurrentWeekTheSameAsWeekToUpdate(weekIndex)) {
            fragment.tabLayoutWeeklyNav.getTabAt(weekIndex)?.select()
            fragment.onItemSelected(weekToSelect)
        } else {
            fragment.swipeToWeek(weekToSelect)
        }
        fragment.showProgress(false)
        // Deep links are handled only after the week selection, so they act on the chosen week.
        fragment.myDeliveriesPresenter.proceedWithDeepLinks()
    }

    private fun isCurrentWeekTheSameAsWeekToUpdate(indexOfTheWeek: Int): Boolean =
        indexOfTheWeek == binding.viewPagerDeliveries.currentItem

    companion object {

        /**
         * Arguments are set before the fragment is added, so parseBundle in onCreate finds them.
         */
        fun newInstance(args: Bundle) = newInstance().apply {
            arguments = args
        }

        fun newInstance() = MyDeliveriesFragment()
    }

    /**
     * The presenter is handed out as the listener types that child pages report to.
     */
    val myMenuListener: MyMenuContract.MyDeliveries.Listener
        get() = myDeliveriesPresenter

    val noMenuListener: NoMenuContract.MyDeliveriesListener
        get() = myDeliveriesPresenter

    val noDeliveryListener: NoDeliveryContract.MyDeliveriesListener
        get() = myDeliveriesPresenter

    fun displayDialog(dialogType: MyDeliveriesConstants.DialogType) {
        myDeliveriesPresenter.onDisplayDialog(dialogType)
    }

    /**
     * Opens edit delivery straight at resizing; the outcome comes back through
     * handleEditDeliveryResult.
     */
    override fun showResizeDeliveryDialog(weekId: WeekId) {
        routeCoordinator.navigateTo(
            EditDeliveryRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                entryPoint = EditDeliveryRoute.EntryPoint.MY_DELIVERIES,
                destination = EditDeliveryRoute.Destination.ResizeDelivery,
                onResult = ::handleEditDeliveryResult
            )
        )
    }

    /**
     * The close-and-select button passes the new SKU back to the presenter.
     */
    override fun showResizeDeliverySuccessDialog(newSku: String, isWeekPaused: Boolean) {
        EditDeliveryDialogs.createResizeDeliverySuccessDialog(
            requireContext(),
            stringProvider,
            isWeekPaused,
            { myDeliveriesPresenter.onCloseAndSelectMealsClick(newSku) }
        ).show()
    }

    override fun showDonateSuccessDialog() {
        EditDeliveryDialogs.createDonateSuccessDialog(requireContext(), stringProvider) {
            myDeliveriesPresenter.onDonateSuccessCloseClick()
        }.show()
    }

    /**
     * The layout is inflated with no parent and filled from the model; its dismiss button closes
     * the dialog returned by the factory.
     */
    override fun showPreferencesUpdatedDialog(model: DialogUiModel.PrefsUpdatedDialogUiModel) {
        val preferencesDialog = DPreferenceUpdatedBinding.inflate(layoutInflater, null, false)
        preferencesDialog.textViewTitle.text = model.title
        preferencesDialog.textViewDescription.text = model.description
        preferencesDialog.buttonDismiss.text = model.buttonText
        val dialog = DialogFactory.showDialogWithView(requireContext(), preferencesDialog.root, false)
        preferencesDialog.buttonDismiss.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Same flow as the preferences dialog, with the multiple-ups layout.
     */
    override fun showMultipleUpsDialog(model: DialogUiModel.MultipleUpsDialogUiModel) {
        val multipleUpsDialog = DMultipleUpsBinding.inflate(layoutInflater, null, false)
        multipleUpsDialog.textViewTitle.text = model.title
        multipleUpsDialog.textViewDescription.text = model.description
        multipleUpsDialog.buttonDismiss.text = model.buttonText
        val dialog = DialogFactory.showDialogWithView(requireContext(), multipleUpsDialog.root, false)
        multipleUpsDialog.buttonDismiss.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Shows the sheet, then listens for its result on the key. Both the message and the button
     * text must be present; if either is missing, the listener stays registered. On success an
     * indefinite snackbar is shown and the listener is cleared, and a later call registers a new
     * one for the same key.
     */
    override fun showDemandSteeringBottomSheet(subscriptionId: String, deliveryDateId: String) {
        val manager = parentFragmentManager
        DemandSteeringBottomSheetDialogFragment.show(manager, subscriptionId, deliveryDateId)
        setFragmentResultListener("demand_steering_bottom_sheet") { requestKey, bundle ->
            if (requestKey == "demand_steering_bottom_sheet") {
                val message =
                    bundle.getString("BUNDLE_MESSAGE_KEY") ?: return@setFragmentResultListener
                val buttonText =
                    bundle.getString("BUNDLE_BUTTON_TEXT_KEY") ?: return@setFragmentResultListener
                showSuccessRescheduleMessage(message, buttonText)
                clearFragmentResultListener("demand_steering_bottom_sheet")
            }
        }
    }

    override fun showHmtRescheduleDrawer(subscriptionId: String, deliveryDateId: String) {
        HmtRescheduleDeliveryFragment.newInstance(deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    override fun setCollapsingToolbarCollapsable() {
        // Lets the collapsing toolbar scroll away with the content.
        binding.collapsingToolbarLayout.layoutScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
    }

    override fun setCollapsingToolbarNotCollapsable() {
        // Only the snap flag is set, without the scroll flag, so AppBarLayout does not scroll this
        // child away.
        binding.collapsingToolbarLayout.layoutScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
    }

    /**
     * The params are set back on the view so it requests a layout and the new flags take effect.
     */
    private fun CollapsingToolbarLayout.layoutScrollFlags(scrollFlags: Int) {
        (this.layoutParams as AppBarLayout.LayoutParams).apply {
            this.scrollFlags = scrollFlags
            this@layoutScrollFlags.layoutParams = this
        }
    }

    /**
     * Replaces any pending waiter, then runs function once when the app bar reports offset 0,
     * fully expanded, removing the listener just before calling it.
     */
    override fun waitUntilAppbarIsExpanded(function: () -> Unit) {
        appbarOffsetChangedListener?.let {
            binding.appBarLayoutDeliveries.removeOnOffsetChangedListener(it)
        }
        appbarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (offset == 0) {
                binding.appBarLayoutDeliveries.removeOnOffsetChangedListener(appbarOffsetChangedListener)
                function()
            }
        }
        binding.appBarLayoutDeliveries.addOnOffsetChangedListener(appbarOffsetChangedListener)
    }

    /**
     * Opens payment verification for the subscription, passing the workflow's value.
     */
    override fun showPaymentMethodChangeScreen(subscriptionId: String, workflow: ChangePaymentMethodWorkflow) {
        routeCoordinator.navigateTo(
            PaymentUnskipVerificationRoute(
                subscriptionId = subscriptionId,
                workflow = workflow.value,
            )
        )
    }

    /**
     * Cancelable two-button dialog; positive, negative and dismiss each go to their own presenter
     * call.
     */
    override fun showUnpauseConfirmationDialog(model: UnpauseConfirmationDialogUiModel) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = model.title,
            message = model.description,
            positiveButtonText = model.positiveButtonText,
            onPositiveClicked = { myDeliveriesPresenter.onUnpauseConfirmationDialogPositiveButtonClick() },
            negativeButtonText = model.negativeButtonText,
            onNegativeClicked = { myDeliveriesPresenter.onUnpauseConfirmationDialogNegativeButtonClick() },
            isCancelable = true,
            onDismiss = { myDeliveriesPresenter.onUnpauseConfirmationDialogDismiss() }
        )
    }

    /**
     * The presenter moves to the next editable week first; then either an addon scroll is set up
     * or the editable week is scrolled to the top.
     */
    override fun navigateToNextEditableWeek(scrollToAddon: Boolean, groupType: String?) {
        myDeliveriesPresenter.navigateToNextEditableWeek()
        if (scrollToAddon) {
            scrollToAddonCategory(groupType)
        } else {
            scrollEditableWeekToTop()
        }
    }

    /**
     * Moves to the next editable week, then opens the customer wallet drawer through the deep
     * links.
     */
    override fun navigateToCustomerWalletDrawer() {
        myDeliveriesPresenter.navigateToNextEditableWeek()
        goToCustomerWalletDrawer()
    }

    override fun navigateToStorefront(weekId: WeekId) {
        routeCoordinator.navigateTo(
            StorefrontRoute(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId
            )
        )
    }

    /**
     * Does nothing when there is no adapter or no deep links object.
     */
    override fun navigateToStorefrontSkippedWeek(weekId: WeekId) {
        myDeliveriesAdapter?.editableWeekDeepLinks?.apply {
            openStoreForSkippedWeek(weekId)
        }
    }

    override fun navigateToBrowseRoot(weekId: WeekId) {
        routeCoordinator.navigateTo(
            BrowseByCategoriesRoute.Root(weekId = weekId.id, subscriptionId = weekId.subscriptionId)
        )
    }

    /**
     * Moves to the next editable week, then asks the deep links to scroll to the recipe label.
     */
    override fun navigateToNextEditableWeekAndScrollToRecipeLabel(labelHandle: String) {
        myDeliveriesPresenter.navigateToNextEditableWeek()
        myDeliveriesAdapter?.editableWeekDeepLinks?.scrollToRecipeLabel(labelHandle)
    }

    override fun navigateToCollection(
        week: WeekId,
        collectionHandle: String
    ) {
        // Returns quietly when there is no adapter or no deep links object.
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        editableWeekDeepLinks.goToCollectionDeeplink(
            week = week,
            collectionHandle = collectionHandle
        )
    }

    /**
     * Does not open anything here: the matching action is stored in
     * openMegaAddonsDeeplinkCallback. A category focus opens the group type, and an addon focus
     * opens with that addon.
     */
    override fun navigateToMegaAddons(uiModel: MegaAddonFlowUiModel) {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        val callback: () -> Unit = when (uiModel) {
            is MegaAddonFlowUiModel.FocusOnCategory -> {
                { editableWeekDeepLinks.openMegaAddons(uiModel.groupType) }
            }
            is MegaAddonFlowUiModel.FocusOnAddon -> {
                { editableWeekDeepLinks.openMegaAddonsWithItem(uiModel.addonId) }
            }
        }
        editableWeekDeepLinks.openMegaAddonsDeeplinkCallback = callback
    }

    override fun navigateToBrowseScreen(
        week: WeekId,
        category: String,
        subcategory: String?
    ) {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        editableWeekDeepLinks.goToBrowseCategory(
            week = week,
            category = category,
            subcategory = subcategory
        )
    }

    override fun scrollEditableWeekToTop() {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        editableWeekDeepLinks.scrollToTop()
    }

    /**
     * Like the mega addons case, the scroll is stored in scrollToAddonDeeplinkCallback instead of
     * being run now.
     */
    override fun scrollToAddonCategory(groupType: String?) {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        Timber.tag("MyDeliveriesFragment").d("scrollToAddonCategory with groupType = $groupType")
        editableWeekDeepLinks.scrollToAddonDeeplinkCallback = {
            editableWeekDeepLinks.scrollToAddons(groupType)
        }
    }

    internal fun goToAddons() {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        // Passes an empty list to goToAddons.
        editableWeekDeepLinks.goToAddons(emptyList())
    }

    internal fun goToCourses() {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        editableWeekDeepLinks.goToCourses()
    }

    private fun goToCustomerWalletDrawer() {
        val editableWeekDeepLinks = myDeliveriesAdapter?.editableWeekDeepLinks ?: return
        editableWeekDeepLinks.goToCustomerWalletDrawer()
    }

    /**
     * A missing bundle leaves the params untouched. Absent keys give false for
     * showFirstEditableWeek and null for the other fields.
     */
    private fun parseBundle(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        myDeliveriesPresenter.setParams(MyDeliveriesPresenter.InputParams(
            showFirstEditableWeek = bundle.getBoolean("BUNDLE_NEXT_EDITABLE_WEEK", false),
            week = bundle.getString("BUNDLE_WEEK_EXTRA"),
            subscriptionId = bundle.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA"),
            dialogType = bundle.getParcelable("BUNDLE_DIALOG_TYPE")
        ))
        // The dialog belongs to the launch alone, so a recreated fragment does not show it again.
        bundle.remove("BUNDLE_DIALOG_TYPE")
    }

    /**
     * Tells the presenter whether a week change came from tapping a week or from swiping the
     * pager.
     */
    enum class WeeklyNavigationInteractionType { TAP_ON_WEEK, SWIPE }
}
