/*
 * Runs the weekly deliveries screen: a collapsing app bar holding a header pager, week tabs and a
 * toolbar, above a pager of per-week menu pages, plus snackbars, dialogs and bottom sheets.
 * MyDeliveriesPresenter drives it through the view contract methods. The fragment sends tab and
 * page selections, header collapse and expand, clicks and dialog results back to that presenter,
 * and uses helper presenters for the toolbar, the discount awareness button and the early check-in
 * snackbar. onCreate hands the launch arguments to the presenter, and onViewCreated builds the
 * adapters, then the listeners, the toolbar and the app bar listener. updateUI fills the adapters
 * and, after a short delay, selects a week and lets the presenter run deep links. Binding and the
 * adapters are only usable between view creation and onDestroyView, which releases listeners and
 * presenters before clearing binding.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.CustomTabLayout
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.DMultipleUpsBinding
import com.zendemex.androidapp.databinding.DPreferenceUpdatedBinding
import com.zendemex.androidapp.databinding.FMyDeliveriesBinding
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.CrmDiscountCommunicationDialogFragment
import com.zendemex.androidapp.ui.flows.deliveryheader.DeliveryHeaderPagerAdapter
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekDialogFragment
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekDialogs
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekParams
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.ManageWeekResult
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet.EmptyWalletParams
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet.EmptyWalletSheetFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.adapter.MyMenuTabAdapter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin.views.DeliveryCheckInDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.SnackbarUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.DiscountAwarenessFloatingActionPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation.AfterMealSelectionConfirmationDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.bottomsheet.EarlyCheckInBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.snackbar.EarlyCheckInSnackbar
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.snackbar.EarlyCheckInSnackbarPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyDialogArguments
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views.PauseSurveyDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipVerificationNavigationIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipVerificationNavigator
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.RescheduleDeliveryFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause.UnpauseConfirmationDialogUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.seamless.ExtraMealPriceBannerUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuContract
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryContract
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu.NoMenuContract
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.view.ConfigurableViewPager
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.presentation.delegates.findView
import com.zendemex.androidapp.presentation.extensions.PageChangeListener
import com.zendemex.androidapp.presentation.extensions.color
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the view for MyDeliveriesPresenter, which is injected and also returned from
 * getPresenter. Most overrides below are calls the presenter makes to change the screen. The
 * fragment forwards clicks, page changes and dialog results back to that same presenter.
 */
class MyDeliveriesFragment :
    BaseFragment(R.layout.f_my_deliveries),
    MyDeliveriesContract.View,
    Injectable, BottomNavigationTab {

    @Inject
    lateinit var myDeliveriesPresenter: MyDeliveriesPresenter

    @Inject
    lateinit var deliveryToolbarPresenter: DeliveryToolbarPresenter

    @Inject
    lateinit var discountAwarenessFloatingActionPresenter: DiscountAwarenessFloatingActionPresenter

    @Inject
    lateinit var earlyCheckInSnackbarPresenter: EarlyCheckInSnackbarPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Holds the general snackbar shared by showSnackbar, showUndonateSnackbar,
     * showSuccessRescheduleMessage and showDiscountCommunicationSnackbar. Each new one overwrites
     * the reference, and hideSnackbar and dismissSnackbar act only on the latest.
     */
    private var snackbar: Snackbar? = null
    /**
     * Kept apart from snackbar, so hideSnackbar and dismissSnackbar leave this message alone.
     */
    private var messageSnackBar: Snackbar? = null
    /**
     * The three adapters are created in createAdapter once the view is built and stay null before
     * that. Calls made through them earlier do nothing because of the safe calls.
     */
    private var myMenuPagerAdapter: MyMenuPagerAdapter? = null
    private var deliveryHeaderPagerAdapter: DeliveryHeaderPagerAdapter? = null
    private var myMenuTabAdapter: MyMenuTabAdapter? = null
    /**
     * Set in onCreateView and cleared at the end of onDestroyView. Any use of binding outside that
     * span throws from the non-null assertion in the getter.
     */
    private var _binding: FMyDeliveriesBinding? = null
    /**
     * Kept so a second request while this bar is shown is ignored, and so hideEarlyCheckInSnackbar
     * can dismiss it.
     */
    private var earlyCheckInSnackbar: EarlyCheckInSnackbar? = null
    /**
     * Holds only the latest one-shot listener from waitUntilAppbarIsExpanded.
     */
    private var appbarOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    private val tabLayoutWeeklyNav: CustomTabLayout by findView(R.id.tabLayoutWeeklyNav)

    private val viewPagerDeliveriesHeader: ConfigurableViewPager by findView(R.id.viewPagerDeliveriesHeader)

    /**
     * Starts at 1, a value the app bar never reports, since its offsets run from 0 downward. The
     * first real report, usually 0, is therefore never skipped as a repeat.
     */
    private var previousOffset = 1
    /**
     * Stored in a field so the same instance can be removed in onDestroyView.
     */
    private val onAppBarLayoutOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarLayoutOffsetChanged(appBarLayout, offset)
        }
    /**
     * Created in onCreate because it needs a context, so showPaymentMethodChangeScreen must not
     * run before that.
     */
    private lateinit var paymentUnskipVerificationNavigator: PaymentUnskipVerificationNavigator

    private val binding: FMyDeliveriesBinding
        get() = _binding!!

    /**
     * Dismiss callback used by showSnackbar alone. It clears the field once the bar is gone, so
     * hideSnackbar no longer holds a finished snackbar.
     */
    private val callback = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            this@MyDeliveriesFragment.snackbar = null
        }
    }

    /**
     * Runs on every scroll step of the app bar. The offset is 0 when fully expanded and grows more
     * negative as the bar scrolls up, and a repeat of the last value is ignored.
     */
    private fun onAppBarLayoutOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (offset == previousOffset) return
        previousOffset = offset
        // minHeader is a dimension resource, truncated to whole pixels. It is taken off the total
        // scroll range to give the point past which the header counts as collapsed.
        val minHeader =
            resources.getDimension(2131165359).toInt()
        // Example: totalScrollRange 300 and minHeader 100 give scrollRange 200. Offset -150 gives
        // padding 0 and expandHeader, and offset -250 gives padding 50 and collapseHeader. Offset
        // -200 gives padding 0 and, since 200 is not greater than 200, expandHeader.
        val scrollRange = appBarLayout.totalScrollRange - minHeader
        val absVerticalOffset = Math.abs(offset)
        // Push the content down by the part scrolled past the collapse range
        val topPadding = if (absVerticalOffset < scrollRange) 0 else Math.abs(offset) - scrollRange
        appBarLayout.setPadding(
            0,
            topPadding,
            0,
            0
        )

        // These calls run on every changed offset, not only when the threshold is crossed, so the
        // presenters' onHeaderCollapsed and onHeaderExpanded can each be called many times in a
        // row.
        when {
            offset == 0 -> {
                // do nothing expanded
            }

            Math.abs(offset) > scrollRange ->
                collapseHeader()

            else ->
                expandHeader()
        }
    }

    /**
     * Reads myMenuPagerAdapter, so initializeView calls it after createAdapter.
     */
    private fun initializeListeners() {
        // A tab click moves the menu pager with animation and then reports the picked delivery
        // date to the presenter. When the page actually changes, the pager's page listener below
        // also runs onItemSelected.
        tabLayoutWeeklyNav.addOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: CustomTabLayout.Tab) {
                val tabSelectedPosition = tabLayoutWeeklyNav.selectedTabPosition
                // When the pager already shows this position, no page move is requested, so a
                // selection that started from the pager does not move it again.
                if (tabSelectedPosition != binding.viewPagerDeliveries.currentItem) {
                    binding.viewPagerDeliveries.setCurrentItem(tabSelectedPosition, true)
                }
                // If there is no adapter, or no date at that position, the presenter is not told.
                val deliveryId = myMenuPagerAdapter?.getDeliveryDateAt(tabSelectedPosition)?.id
                    ?: return
                myDeliveriesPresenter.onTabSelected(deliveryId)
            }

            override fun onTabUnselected(tab: CustomTabLayout.Tab) {}
            override fun onTabReselected(tab: CustomTabLayout.Tab) {}
        })

        // Registered on the main pager with the header pager and the week tabs, so it hears every
        // scroll and page change of the main pager.
        binding.viewPagerDeliveries.addOnPageChangeListener(
            SyncScrollListener(
                binding.viewPagerDeliveries,
                viewPagerDeliveriesHeader,
                tabLayoutWeeklyNav
            )
        )

        // Each newly selected page, whether reached by swipe, tab or setCurrentItem, goes through
        // onItemSelected with its delivery id.
        binding.viewPagerDeliveries.addOnPageChangeListener(
            PageChangeListener().apply {
                onPageSelected { position ->
                    val deliveryId = myMenuPagerAdapter?.getDeliveryDateAt(position)?.id
                        ?: return@onPageSelected
                    onItemSelected(deliveryId)
                }
            }
        )
    }

    /**
     * Shows an indefinite snackbar with a bold title, a line break, then the message. The action
     * only clears the field. callbackAction runs on any dismissal, including the action click, a
     * swipe, or another snackbar replacing this one.
     */
    override fun showDiscountCommunicationSnackbar(
        model: SnackbarUiModel.DiscountCommunication,
        callbackAction: () -> Unit
    ) {
        val message = HtmlCompat.fromHtml(
            "<b>${model.titleText}</b><br>${model.messageText}",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(model.actionText) {
                this@MyDeliveriesFragment.snackbar = null
            }
            setActionTextColor(resources.color(R.color.snackbar_message_undonate_action_color))
            // Lets long text wrap to up to 10 lines; the safe call skips this if the text view is
            // not found.
            view.findViewById<TextView>(com.google.android.material.composethemeadapter.R.id.snackbar_text)?.apply {
                maxLines = 10
            }
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    callbackAction()
                }
            })
            show()
        }
    }

    /**
     * Uses its own field, so it does not replace the shared snackbar; flag 0 is the legacy HTML
     * mode.
     */
    override fun showMessageSnackBar(message: String) {
        val view = requireView()
        val body = HtmlCompat.fromHtml(message, 0)
        messageSnackBar = Snackbar.make(view, body, Snackbar.LENGTH_LONG)
        messageSnackBar?.show()
    }

    /**
     * The spoken text goes through the same HTML parsing, is set as the description and is also
     * announced at once. Raising the app bar to 16 pixels of elevation sets the banner apart.
     * Hiding the banner, hiding the error placeholder or expanding the navigation sets it back to
     * 0.
     */
    override fun showSeamlessExtraMealPriceBanner(model: ExtraMealPriceBannerUiModel) {
        binding.textViewSeamlessPriceBanner.apply {
            text = HtmlCompat.fromHtml(model.extraMealPriceText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            contentDescription =
                HtmlCompat.fromHtml(model.extraMealPriceAccessibilityText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            visibility = View.VISIBLE
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            announceForAccessibility(HtmlCompat.fromHtml(model.extraMealPriceAccessibilityText, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        ViewCompat.setElevation(binding.appBarLayoutDeliveries, 16f)
    }

    /**
     * Only this method attaches callback, so only this snackbar clears the field itself when it
     * goes away.
     */
    override fun showSnackbar(message: String) {
        snackbar = Snackbar.make(requireView(), HtmlCompat.fromHtml(message, 0), Snackbar.LENGTH_LONG)
        snackbar?.show()
        snackbar?.addCallback(callback)
    }

    override fun onHide() {
    }

    override fun onShow() {
    }

    /**
     * setHasOptionsMenu lets menu clicks reach onOptionsItemSelected here, where the snackbar is
     * hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The arguments give the params on a fresh start and on recreation alike, since the saved
        // state holds none of them. Without arguments, no params reach the presenter, and it keeps
        // whatever it had.
        parseBundle(this.arguments)
        paymentUnskipVerificationNavigator = PaymentUnskipVerificationNavigator(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding supplies the returned root, so _binding and the fragment's view are
        // the same tree.
        _binding = FMyDeliveriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views, adapters and listeners are set up only once the view exists.
        initializeView()
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("MyDeliveriesFragment").i("onResume")
        trackOpenScreenIfVisible()
    }

    /**
     * openScreen is reported only while the fragment is not hidden. It runs on each resume and on
     * each change of hidden state, so showing this tab again reports the screen again.
     */
    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            myDeliveriesPresenter.openScreen()
        }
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
     * Listeners and view-bound presenters are released while binding is still valid, since each
     * step reads it. _binding is cleared last; after that, any presenter call into a binding-based
     * method would throw.
     */
    override fun onDestroyView() {
        Timber.tag("MyDeliveriesFragment").i("onDestroyView")
        binding.appBarLayoutDeliveries.removeOnOffsetChangedListener(onAppBarLayoutOffsetChangedListener)
        binding.viewPagerDeliveries.clearOnPageChangeListeners()
        tabLayoutWeeklyNav.clearOnTabSelectedListeners()
        deliveryToolbarPresenter.detachView()
        discountAwarenessFloatingActionPresenter.detachView()
        super.onDestroyView()
        _binding = null
    }

    /**
     * The parameter is not used; the check reads the fragment's own hidden flag.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        trackOpenScreenIfVisible()
    }

    /**
     * Any options menu item first hides the shared snackbar, then normal handling goes on.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        hideSnackbar()
        return super.onOptionsItemSelected(item)
    }

    /**
     * For RESULT_OK, super is called only when data is null, so an OK result that carries data
     * stops here. Every other result code goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> { if (data == null) super.onActivityResult(requestCode, resultCode, data) }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun getPresenter(): MyDeliveriesPresenter = myDeliveriesPresenter

    /**
     * Shown only while resumed, so an early call is dropped, not queued. Unlike the other dialogs
     * here, this one uses the activity's fragment manager instead of parentFragmentManager.
     */
    override fun showPauseSurveyPopup(arguments: PauseSurveyDialogArguments) {
        if (!isResumed) return
        activity?.supportFragmentManager?.let {
            PauseSurveyDialogFragment.newInstance(arguments).show(it, null)
        }
    }

    /**
     * Swaps the content for the placeholder by hiding the menu pager and the app bar.
     * hideErrorPlaceholderView, which updateUI also calls, restores them. Refresh goes to the
     * presenter.
     */
    override fun bindErrorPlaceholderView(model: ErrorPlaceholderUiModel) {
        binding.viewErrorPlaceholderMyDeliveries.apply {
            visibility = View.VISIBLE
            bind(model)
            setOnRefreshListener {
                myDeliveriesPresenter.onRefreshClick()
            }
        }
        binding.viewPagerDeliveries.visibility = View.GONE
        binding.appBarLayoutDeliveries.visibility = View.GONE
    }

    /**
     * Hides the delivery toolbar and animates the bar open with flat elevation; showToolbar brings
     * the toolbar back.
     */
    override fun expandNavigation() {
        Timber.tag("MyDeliveriesFragment").i("expandNavigation")
        binding.deliveryToolbarView.visibility = View.GONE
        binding.appBarLayoutDeliveries.setExpanded(true, true)
        ViewCompat.setElevation(binding.appBarLayoutDeliveries, 0f)
    }

    override fun hideErrorPlaceholderView() {
        binding.viewErrorPlaceholderMyDeliveries.visibility = View.GONE
        binding.viewPagerDeliveries.visibility = View.VISIBLE
        binding.appBarLayoutDeliveries.visibility = View.VISIBLE
        ViewCompat.setElevation(binding.appBarLayoutDeliveries, 0f)
    }

    override fun hideSeamlessExtraMealPriceBanner() {
        binding.textViewSeamlessPriceBanner.visibility = View.GONE
        ViewCompat.setElevation(binding.appBarLayoutDeliveries, 0f)
    }

    override fun showToolbar() {
        Timber.tag("MyDeliveriesFragment").i("showToolbar")
        binding.deliveryToolbarView.visibility = View.VISIBLE
    }

    /**
     * While the current bar is shown, the request is ignored, so its listener and ids stay. Once
     * it is gone, a new bar is built on the current view with the new ids.
     */
    override fun showEarlyCheckInSnackbar(subscriptionId: String, deliveryDateId: String) {
        if (earlyCheckInSnackbar?.isShown == true) {
            return
        }

        earlyCheckInSnackbar = EarlyCheckInSnackbar.make(requireView(), earlyCheckInSnackbarPresenter)
            .apply {
                setOnArrowDownClickListener {
                    myDeliveriesPresenter.onEarlyCheckInSnackbarClick(subscriptionId, deliveryDateId)
                }
                initialize(subscriptionId, deliveryDateId)
            }
    }

    /**
     * The CTA click and the close type go to the presenter with the same ids the sheet was built
     * with.
     */
    override fun showEarlyCheckInBottomSheet(subscriptionId: String, deliveryDateId: String) {
        if (!isResumed) {
            return
        }

        EarlyCheckInBottomSheetDialogFragment.newInstance(subscriptionId, deliveryDateId)
            .apply {
                setOnCtaClickListener {
                    myDeliveriesPresenter.onEarlyCheckInBottomSheetCtaClick(subscriptionId, deliveryDateId)
                }
                setOnCloseTypeListener { closeType ->
                    myDeliveriesPresenter.onEarlyCheckInBottomSheetClose(subscriptionId, deliveryDateId, closeType)
                }
            }.show(parentFragmentManager, null)
    }

    override fun hideEarlyCheckInSnackbar() {
        earlyCheckInSnackbar?.dismiss()
    }

    /**
     * Public so the reschedule flows below can call it. The indefinite bar stays until its button
     * calls dismissSnackbar or it is dismissed another way.
     */
    fun showSuccessRescheduleMessage(text: String, buttonText: String) {
        snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_INDEFINITE).also { snackbar ->
            snackbar.setAction(buttonText) { this.dismissSnackbar() }
            snackbar.setActionTextColor(resources.color(R.color.coupon_code_text))
            snackbar.show()
        }
    }

    /**
     * The action calls onUndonateClick. The bar is indefinite and goes into the shared field, so
     * hideSnackbar and dismissSnackbar can remove it.
     */
    override fun showUndonateSnackbar(message: String, actionText: String) {
        snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(actionText) {
                myDeliveriesPresenter.onUndonateClick()
            }
            setActionTextColor(resources.color(R.color.snackbar_message_undonate_action_color))
            show()
            view.findViewById<TextView>(com.google.android.material.composethemeadapter.R.id.snackbar_text)?.apply {
                maxLines = 10
            }
        }
    }

    /**
     * Only the menu pager is toggled; the header pager stays disabled from createAdapter.
     */
    override fun enableWeekNavigationSwiping(enabled: Boolean) {
        Timber.tag("MyDeliveriesFragment").i("enableWeekNavigationSwiping $enabled")
        binding.viewPagerDeliveries.setPagingEnabled(enabled)
    }

    /**
     * Fills all three adapters from the new lists, keeps every page alive and shows progress.
     * After 300 ms it selects weekToSelect and lets the presenter run pending deep links. If
     * weekToSelect is not found, indexOfTheWeek is -1, which never equals the current item, so
     * swipeToWeek is tried instead.
     */
    override fun updateUI(
        deliveryTabUiModels: List<DeliveryTabUiModel>,
        deliveries: List<Delivery>,
        weekToSelect: String
    ) {
        binding.viewPagerDeliveries.requestTransparentRegion(binding.viewPagerDeliveries)

        myMenuTabAdapter?.setItems(deliveryTabUiModels)
        myMenuPagerAdapter?.setItems(deliveries)
        deliveryHeaderPagerAdapter?.setDeliveries(deliveries)
        // Example: five deliveries give both pagers a limit of five, so every delivery page and
        // header page stays attached while weeks are switched.
        binding.viewPagerDeliveries.offscreenPageLimit = deliveries.size
        viewPagerDeliveriesHeader.offscreenPageLimit = deliveries.size
        // The tabs are rebuilt from the tab adapter after its items are set.
        tabLayoutWeeklyNav.setTabsFromPagerAdapter(myMenuTabAdapter)
        showProgress(true)
        hideErrorPlaceholderView()

        val indexOfTheWeek = getIndexOfTheWeek(deliveries, weekToSelect)

        // The 300 ms delay gives the pagers and tabs time to rebuild from the new items before a
        // page is selected. The check skips the work if the fragment was removed or its view was
        // destroyed during that time, because binding would then be null.
        viewPagerDeliveriesHeader.postDelayed({
            if (!isAdded || _binding == null) return@postDelayed
            // Setting the page the pager already shows fires no page change. In that case the tab
            // is selected and onItemSelected is called here. Otherwise swipeToWeek moves the pager
            // and the page listener does the rest.
            if (isCurrentWeekTheSameAsWeekToUpdate(indexOfTheWeek)) {
                tabLayoutWeeklyNav.getTabAt(indexOfTheWeek)?.select()
                onItemSelected(weekToSelect)
            } else {
                swipeToWeek(weekToSelect)
            }
            showProgress(false)
            // Deep links are released only after the week selection above.
            myDeliveriesPresenter.proceedWithDeepLinks()
        }, 300)
    }

    /**
     * Matches on the raw delivery date id and gives -1 when none matches.
     */
    private fun getIndexOfTheWeek(
        deliveries: List<Delivery>,
        weekToSelect: String
    ) = deliveries.indexOfFirst { it.deliveryDateRaw.id == weekToSelect }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    /**
     * Dismisses the shared snackbar only if it is shown or waiting to show; dismissSnackbar
     * dismisses without that check.
     */
    fun hideSnackbar() {
        snackbar?.takeIf { it.isShownOrQueued }?.dismiss()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressViewMyDeliveries.show()
        } else {
            binding.progressViewMyDeliveries.hide()
        }
    }

    /**
     * Nothing happens if there is no adapter yet or getIndexFor gives null.
     */
    override fun swipeToWeek(week: String) {
        val weekIndex = myMenuPagerAdapter?.getIndexFor(week) ?: return
        binding.viewPagerDeliveries.setCurrentItem(weekIndex)
    }

    /**
     * Only the tab adapter's items change; the pagers keep their pages.
     */
    override fun updateWeeklyNav(deliveryTabUiModels: List<DeliveryTabUiModel>) {
        myMenuTabAdapter?.setItems(deliveryTabUiModels)
    }

    override fun collapseNavigation() {
        Timber.tag("MyDeliveriesFragment").i("collapseNavigation")
        binding.appBarLayoutDeliveries.setExpanded(false, true)
    }

    /**
     * Controls both ways the app bar can move: nested scrolling of the week's menu list, which
     * CoordinatorLayout uses to scroll the bar, and direct drags on the bar through the drag
     * callback. A Behavior is created if the bar has none. Each call replaces the drag callback
     * with one that returns the new value.
     */
    override fun enableUserDragging(enabled: Boolean) {
        Timber.tag("MyDeliveriesFragment").i("enableUserDragging $enabled")
        val menuList = requireView().findViewById<View>(R.id.listMyMenuWeek)
        ViewCompat.setNestedScrollingEnabled(menuList, enabled)
        val params = binding.appBarLayoutDeliveries.layoutParams as CoordinatorLayout.LayoutParams
        params.apply {
            if (behavior == null) {
                behavior = AppBarLayout.Behavior()
            }
            (behavior as AppBarLayout.Behavior).setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean = enabled
            })
        }
    }

    override fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * Wires the discount awareness view to its presenter, then initializes the presenter and
     * passes the id to both pager adapters. Message clicks go to the presenter, while close only
     * hides the view. It uses binding, so it must come after onCreateView; detachView runs in
     * onDestroyView.
     */
    override fun onSubscriptionIdReceived(subscriptionId: String) {
        binding.discountAwarenessView.setOnMessageClick { dialogModel: DiscountAwarenessUiModel.Dialog ->
            discountAwarenessFloatingActionPresenter.onMessageClicked(dialogModel)
        }
        binding.discountAwarenessView.setOnCloseClick {
            binding.discountAwarenessView.hide()
        }
        discountAwarenessFloatingActionPresenter.attachView(binding.discountAwarenessView)

        discountAwarenessFloatingActionPresenter.initialize(subscriptionId)

        myMenuPagerAdapter?.setSubscriptionId(subscriptionId)
        deliveryHeaderPagerAdapter?.setSubscriptionId(subscriptionId)
    }

    override fun reloadFloatingActionView(subscriptionId: String, deliveryDateId: String) {
        discountAwarenessFloatingActionPresenter.reloadUi(
            subscriptionId,
            deliveryDateId
        )
    }

    override fun showFloatingActionView() {
        binding.discountAwarenessView.show()
    }

    override fun hideFloatingActionView() {
        binding.discountAwarenessView.hide()
    }

    override fun updateToolbar(subscriptionId: String, deliveryDateId: String) {
        deliveryToolbarPresenter.loadData(subscriptionId, deliveryDateId)
    }

    /**
     * Shown only while resumed; closing the dialog reports back to the presenter.
     */
    override fun showDeliveryCheckIn(deliveryDateId: String) {
        if (!isResumed) return
        DeliveryCheckInDialogFragment.newInstance(deliveryDateId)
            .apply {
                setOnDismissListener { myDeliveriesPresenter.onDeliveryCheckInDialogDismiss() }
            }
            .show(parentFragmentManager, null)
    }

    /**
     * The result listener is registered each time the dialog opens. A new listener on the same key
     * replaces the old one, so a result is handled once.
     */
    override fun showManageWeek(params: ManageWeekParams) {
        ManageWeekDialogFragment.newInstance(params).show(parentFragmentManager, null)
        setManageWeekResultListener()
    }

    override fun showEmptyWallet(emptyWalletParams: EmptyWalletParams) {
        EmptyWalletSheetFragment.newInstance(emptyWalletParams)
            .show(parentFragmentManager, null)
    }

    /**
     * Each success dialog runs a presenter callback from its button; the box-size one passes the
     * new sku on.
     */
    override fun showChangeBoxSizeSuccessDialog(newSku: String) {
        ManageWeekDialogs.createChangeBoxSizeSuccessDialog(requireContext(), stringProvider) {
            myDeliveriesPresenter.onCloseAndSelectMealsClick(newSku)
        }.show()
    }

    override fun showDonateSuccessDialog() {
        ManageWeekDialogs.createDonateSuccessDialog(requireContext(), stringProvider) {
            myDeliveriesPresenter.onDonateSuccessCloseClick()
        }.show()
    }

    /**
     * The presenter moves to the week first. Then either an addon category scroll is queued or the
     * editable week is scrolled to the top.
     */
    override fun navigateToNextEditableWeek(
        shouldScrollToAddonCategory: Boolean,
        addonCategory: String?
    ) {
        myDeliveriesPresenter.navigateToNextEditableWeek()
        if (shouldScrollToAddonCategory) {
            scrollToAddonCategory(addonCategory)
        } else {
            scrollEditableWeekToTop()
        }
    }

    /**
     * Builds a callback for the model's type and hands it to the editable week's deep links to run
     * later; nothing opens here directly. FocusOnCategory passes a category id and FocusOnAddon an
     * addon id, and both pass the menu item and mega addon ids. Without an adapter or deep links,
     * the request is dropped.
     */
    override fun navigateToMegaAddons(uiModel: MegaAddonFlowUiModel) {
        val editableWeekDeepLinks = myMenuPagerAdapter?.editableWeekDeepLinks ?: return
        val megaAddonsCallback: () -> Unit = when (uiModel) {
            is MegaAddonFlowUiModel.FocusOnCategory -> {
                {
                    editableWeekDeepLinks.showMegaAddonFlow(
                        type = RecipeListMealType(
                            menuItemId = uiModel.menuItemId
                        ),
                        megaAddonId = uiModel.megaAddonId,
                        categoryId = uiModel.categoryId
                    )
                }
            }

            is MegaAddonFlowUiModel.FocusOnAddon -> {
                {
                    editableWeekDeepLinks.showMegaAddonFlow(
                        type = RecipeListMealType(
                            menuItemId = uiModel.menuItemId
                        ),
                        megaAddonId = uiModel.megaAddonId,
                        addOnId = uiModel.addonId
                    )
                }
            }
        }
        editableWeekDeepLinks.setOpenMegaAddonsDeeplinkCallback(megaAddonsCallback)
    }

    override fun navigateToNextSkippableWeek() {
        myDeliveriesPresenter.navigateToNextSkippableWeek()
        scrollEditableWeekToTop()
    }

    override fun navigateToRateableWeek() {
        myDeliveriesPresenter.navigateToRateableeWeek()
        scrollEditableWeekToTop()
    }

    override fun navigateToNextSkippableWeekAndShowManageWeekFeatureDiscovery() {
        myDeliveriesPresenter.navigateToNextSkippableWeekAndShowManageWeekFeatureDiscovery()
        scrollEditableWeekToTop()
    }

    /**
     * The label scroll is called directly on the deep links, not stored as a callback.
     */
    override fun navigateToNextEditableWeekAndScrollToRecipeLabel(labelHandle: String) {
        myDeliveriesPresenter.navigateToNextEditableWeek()
        myMenuPagerAdapter?.editableWeekDeepLinks?.scrollToRecipeLabel(labelHandle)
    }

    override fun scrollEditableWeekToTop() {
        myMenuPagerAdapter?.editableWeekDeepLinks?.scrollToTop()
    }

    /**
     * Stores a callback that scrolls to the category when the deep links run it. The category may
     * be null and is passed on unchanged.
     */
    override fun scrollToAddonCategory(addonCategory: String?) {
        val editableWeekDeepLinks = myMenuPagerAdapter?.editableWeekDeepLinks ?: return
        editableWeekDeepLinks.setScrollToAddonDeeplinkCallback {
            editableWeekDeepLinks.scrollToAddonCategory(addonCategory)
        }
    }

    /**
     * Lets callers outside the view contract ask the presenter to show a dialog of the given type.
     */
    fun displayDialog(dialogType: MyDeliveriesConstants.DialogType) {
        myDeliveriesPresenter.onDisplayDialog(dialogType)
    }

    /**
     * A local binding for the dialog layout shadows the fragment's binding inside this method. The
     * button only closes the dialog, and no presenter call follows.
     */
    override fun showPreferencesUpdatedDialog(model: DialogUiModel.PrefsUpdatedDialogUiModel) {
        val binding = DPreferenceUpdatedBinding.inflate(layoutInflater, null, false)

        binding.textViewTitle.text = model.title
        binding.textViewDescription.text = model.description
        binding.buttonDismiss.text = model.buttonText
        val dialog = DialogFactory.showDialogWithView(requireContext(), binding.root, false)
        binding.buttonDismiss.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Built the same way as the preferences dialog, from its own layout.
     */
    override fun showMultipleUpsDialog(model: DialogUiModel.MultipleUpsDialogUiModel) {
        val binding = DMultipleUpsBinding.inflate(layoutInflater, null, false)

        binding.textViewTitle.text = model.title
        binding.textViewDescription.text = model.description
        binding.buttonDismiss.text = model.buttonText
        val dialog = DialogFactory.showDialogWithView(requireContext(), binding.root, false)
        binding.buttonDismiss.setOnClickListener { dialog.dismiss() }
    }

    /**
     * With the experiment on, the bottom sheet reports back under its request key. The listener
     * shows the success snackbar and removes itself only when both the message and the button text
     * are present. Otherwise the reschedule fragment is shown and reports through a callback
     * instead.
     */
    override fun showSeamlessRescheduleInfoDrawer(seamlessDemandSteeringExperiment: Boolean, subscriptionId: String, deliveryDateId: String) {
        if (seamlessDemandSteeringExperiment) {
            DemandSteeringBottomSheetDialogFragment.show(parentFragmentManager, subscriptionId, deliveryDateId)

            setFragmentResultListener("demand_steering_bottom_sheet") { requestKey, result ->
                if (requestKey == "demand_steering_bottom_sheet") {
                    val message = result.getString("BUNDLE_MESSAGE_KEY") ?: return@setFragmentResultListener
                    val buttonText = result.getString("BUNDLE_BUTTON_TEXT_KEY") ?: return@setFragmentResultListener

                    showSuccessRescheduleMessage(message, buttonText)
                    clearFragmentResultListener("demand_steering_bottom_sheet")
                }
            }
        } else {
            RescheduleDeliveryFragment.newInstance(false, deliveryDateId, subscriptionId)
                .apply {
                    setNewSlotConfirmedCallback { message, buttonText ->
                        showSuccessRescheduleMessage(message, buttonText)
                    }
                }.show(parentFragmentManager, null)
        }
    }

    /**
     * Same fragment as above, with the first flag true and no success callback.
     */
    override fun showHmtRescheduleDrawer(subscriptionId: String, deliveryDateId: String) {
        RescheduleDeliveryFragment.newInstance(true, deliveryDateId, subscriptionId)
            .show(parentFragmentManager, null)
    }

    /**
     * With SCROLL plus SNAP, the collapsing toolbar scrolls away and snaps fully open or shut.
     * Reassigning the params makes the new flags take effect in layout.
     */
    override fun setCollapsingToolbarCollapsable() {
        val params = binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        binding.collapsingToolbarLayout.layoutParams = params
    }

    /**
     * Without SCROLL the collapsing toolbar stays in place, and SNAP has no effect on its own.
     */
    override fun setCollapsingToolbarNotCollapsable() {
        val params = binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        binding.collapsingToolbarLayout.layoutParams = params
    }

    override fun waitUntilAppbarIsExpanded(function: () -> Unit) {
        // This is a one-shot listener. It removes itself the first time the bar reports offset 0
        // and then runs the function. If the bar never fully expands, the function never runs, and
        // the listener stays attached until the view is destroyed. Each listener removes itself,
        // and the field holds the latest one.
        appbarOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset == 0) {
                    binding.appBarLayoutDeliveries.removeOnOffsetChangedListener(this)
                    function()
                }
            }
        }
        // The new listener is added even if an older one is still waiting for expansion.
        binding.appBarLayoutDeliveries.addOnOffsetChangedListener(
            appbarOffsetChangedListener
        )
    }

    /**
     * showNow commits the transaction at once, so the dialog is in the manager before this
     * returns.
     */
    override fun showCrmDiscountDialog(subscriptionId: String, deliveryDateId: String) {
        CrmDiscountCommunicationDialogFragment.newInstance(deliveryDateId, subscriptionId).showNow(parentFragmentManager, null)
    }

    /**
     * Uses the navigator built in onCreate, passing the subscription id and workflow.
     */
    override fun showPaymentMethodChangeScreen(subscriptionId: String, workflow: String) {
        paymentUnskipVerificationNavigator.navigate(
            PaymentUnskipVerificationNavigationIntents.NavigateToPaymentUnskipVerificationWebPage(
                subscriptionId,
                workflow
            )
        )
    }

    /**
     * The positive button, the negative button and cancellation each report to their own presenter
     * method.
     */
    override fun showUnpauseConfirmationDialog(model: UnpauseConfirmationDialogUiModel) {
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = model.title,
            description = model.description,
            primaryButtonText = model.positiveButtonText,
            primaryCallback = {
                myDeliveriesPresenter.onUnpauseConfirmationDialogPositiveButtonClick()
            },
            secondaryButtonText = model.negativeButtonText,
            secondaryCallback = {
                myDeliveriesPresenter.onUnpauseConfirmationDialogNegativeButtonClick()
            },
            cancelable = true,
            cancelListener = {
                myDeliveriesPresenter.onUnpauseConfirmationDialogDismiss()
            }
        )
    }

    /**
     * Shown only while resumed; showNow adds the dialog before this returns.
     */
    override fun showAfterMealSelectionConfirmationDialog(
        subscriptionId: String,
        weekId: String
    ) {
        if (!isResumed) return

        AfterMealSelectionConfirmationDialogFragment.newInstance(
            params = AfterMealSelectionConfirmationDialogFragment.AfterMealSelectionConfirmationParams(
                subscriptionId = subscriptionId,
                weekId = weekId
            )
        ).showNow(parentFragmentManager, null)
    }

    /**
     * These three getters expose the same presenter under three listener interfaces. Reading one
     * before injection throws, since the presenter is lateinit.
     */
    val myMenuListener: MyMenuContract.MyDeliveriesListener
        get() = myDeliveriesPresenter

    val noMenuListener: NoMenuContract.MyDeliveriesListener
        get() = myDeliveriesPresenter

    val noDeliveryListener: NoDeliveryContract.MyDeliveriesListener
        get() = myDeliveriesPresenter

    /**
     * A null bundle means no params. Missing keys give false for the boolean and null for the
     * others, so the presenter can get a null week, subscription id or dialog type.
     */
    private fun parseBundle(bundle: Bundle?) {
        bundle ?: return
        val params = MyDeliveriesPresenter.InputParams(
            isEditableWeek = bundle.getBoolean("BUNDLE_NEXT_EDITABLE_WEEK", false),
            week = bundle.getString("BUNDLE_WEEK_EXTRA"),
            subscriptionId = bundle.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA"),
            triggerDeepLinkedDialog = bundle.getParcelable("BUNDLE_DIALOG_TYPE")
        )
        myDeliveriesPresenter.setParams(params)
        // The dialog belongs to the launch alone, so a recreated fragment does not show it again.
        bundle.remove("BUNDLE_DIALOG_TYPE")
    }

    /**
     * Order matters: the adapters come before the listeners that read them. The toolbar presenter
     * is attached before the app bar listener can call its onHeaderCollapsed or onHeaderExpanded.
     */
    private fun initializeView() {
        createAdapter()
        initializeListeners()
        initializeToolbar()
        addAppBarListener()
    }

    /**
     * Both pager adapters use childFragmentManager, so their pages belong to this fragment. The
     * header pager cannot be swiped by the user.
     */
    private fun createAdapter() {
        myMenuTabAdapter = MyMenuTabAdapter()
        myMenuPagerAdapter = MyMenuPagerAdapter(childFragmentManager)
        deliveryHeaderPagerAdapter = DeliveryHeaderPagerAdapter(childFragmentManager)
        binding.viewPagerDeliveries.adapter = myMenuPagerAdapter
        viewPagerDeliveriesHeader.adapter = deliveryHeaderPagerAdapter
        viewPagerDeliveriesHeader.setPagingEnabled(false)
    }

    /**
     * Unskip goes to the main presenter. Ultimate unpause opens its bottom sheet with the ids the
     * toolbar gives; note the swapped order of weekId and subscriptionId in the call.
     */
    private fun initializeToolbar() {
        binding.deliveryToolbarView.setPresenter(deliveryToolbarPresenter)
        deliveryToolbarPresenter.setUnskipListener {
            myDeliveriesPresenter.onUnskipConfirmation()
        }
        deliveryToolbarPresenter.setUltimateUnpauseListener { weekId, subscriptionId ->
            UltimateUnpauseBottomSheetDialogFragment.show(parentFragmentManager, subscriptionId, weekId)
        }
        deliveryToolbarPresenter.attachView(binding.deliveryToolbarView)
    }

    private fun addAppBarListener() {
        binding.appBarLayoutDeliveries.addOnOffsetChangedListener(onAppBarLayoutOffsetChangedListener)
    }

    /**
     * The main presenter and the toolbar presenter both hear of each collapse and each expand.
     */
    private fun collapseHeader() {
        myDeliveriesPresenter.onHeaderCollapsed()
        deliveryToolbarPresenter.onHeaderCollapsed()
    }

    private fun expandHeader() {
        myDeliveriesPresenter.onHeaderExpanded()
        deliveryToolbarPresenter.onHeaderExpanded()
    }

    /**
     * Tells the presenter the current delivery, then passes it to the menu adapter's listener if
     * there is one.
     */
    private fun onItemSelected(deliveryId: String) {
        myDeliveriesPresenter.updateCurrentItem(deliveryId)
        myMenuPagerAdapter?.myDeliveriesToMyMenuListener?.onDeliveryShown(deliveryId)
    }

    private fun isCurrentWeekTheSameAsWeekToUpdate(weekIndex: Int) =
        weekIndex == binding.viewPagerDeliveries.currentItem

    /**
     * Sends each of the four manage-week results to its own presenter method by type, and ignores
     * a bundle without a result. The listener stays registered after handling.
     */
    private fun setManageWeekResultListener() {
        setFragmentResultListener("manage_week_result_request_key") { _, result ->
            val manageWeekResult =
                result.getParcelable<ManageWeekResult>("manage_week_result_result_key") ?: return@setFragmentResultListener
            when (manageWeekResult) {
                is ManageWeekResult.DeliverySkipped ->
                    myDeliveriesPresenter.onManageWeekSkipSuccess(manageWeekResult.weekId)

                is ManageWeekResult.BoxSizeChanged ->
                    myDeliveriesPresenter.onManageWeekBoxSizeChangeSuccess(manageWeekResult.newSku)

                is ManageWeekResult.DeliveryDateChanged ->
                    myDeliveriesPresenter.onManageWeekChangeDeliveryDaySuccess(
                        manageWeekResult.currentDeliveryDate,
                        manageWeekResult.nextDeliveryDate,
                        manageWeekResult.successMessage
                    )

                is ManageWeekResult.DonateSucceeded ->
                    myDeliveriesPresenter.onManageWeekDonateSuccess(
                        manageWeekResult.weekId
                    )
            }
        }
    }

    companion object {

        /**
         * Without arguments, parseBundle gets nothing, so the presenter receives no params from
         * this fragment.
         */
        fun newInstance(): MyDeliveriesFragment {
            return MyDeliveriesFragment()
        }

        /**
         * The arguments are read in onCreate, and their dialog type is removed there after the
         * first read.
         */
        fun newInstance(arguments: Bundle): MyDeliveriesFragment {
            val fragment = newInstance()
            fragment.arguments = arguments
            return fragment
        }
    }
}
