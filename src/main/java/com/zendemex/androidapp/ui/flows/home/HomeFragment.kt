/*
 * Hosts the home tab as a single RecyclerView whose rows are drawn by a set of adapter delegates,
 * and turns every row action into analytics or work intents for HomeViewModel, navigator calls or
 * dialogs. onCreate builds the two navigators from the host activity. onViewCreated wires the
 * listener lambdas into the delegates, builds the adapter, binds the view model, then sends
 * LoadInitialData and CheckPayment. The view model answers through render, which replaces the
 * adapter items, and handleEffect, which opens screens and dialogs. Screen-open analytics are sent
 * from both onResume and visibility changes.
 */
package com.zendemex.androidapp.ui.flows.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecyclerViewBinding
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogMoreClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogOpenScreen
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogOpenWeekButtonClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogOpenWeekLayoutClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogReactivateClicked
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogRecipeClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogRecipeScrolled
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.LogUltimateUnpauseSelectButtonClicked
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.TrackBannerClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.Analytics.TrackTopBannerClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.EarlyCheckInTracking.TrackPillClicked
import com.zendemex.androidapp.ui.flows.home.HomeIntents.EarlyCheckInTracking.TrackPillClosed
import com.zendemex.androidapp.ui.flows.home.HomeIntents.EarlyCheckInTracking.TrackPillDisplayed
import com.zendemex.androidapp.ui.flows.home.HomeIntents.LoadInitialData
import com.zendemex.androidapp.ui.flows.home.HomeIntents.OnTrackClick
import com.zendemex.androidapp.ui.flows.home.HomeIntents.ResumeWeek
import com.zendemex.androidapp.ui.flows.home.HomeNavigationIntents.OpenEarlyCheckInWeek
import com.zendemex.androidapp.ui.flows.home.HomeNavigationIntents.OpenLink
import com.zendemex.androidapp.ui.flows.home.HomeNavigationIntents.OpenMenuForWeek
import com.zendemex.androidapp.ui.flows.home.HomeNavigationIntents.OpenReactivation
import com.zendemex.androidapp.ui.flows.home.HomeNavigationIntents.OpenRecipe
import com.zendemex.androidapp.ui.flows.home.adapter.HomeAdapter
import com.zendemex.androidapp.ui.flows.home.adapter.HomeBigBannerAdapterDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeCancelledSubscriptionAdapterDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeCookbookAdapterDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeDeliveriesDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeDeliveriesDelegate.ClickSource
import com.zendemex.androidapp.ui.flows.home.adapter.HomeFutureMenuDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeHeaderDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeSmallBannerDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeTopBannerAdapterDelegate
import com.zendemex.androidapp.ui.flows.home.adapter.HomeUserTitleAdapterDelegate
import com.zendemex.androidapp.ui.flows.home.models.HomeDeliveryUiModel
import com.zendemex.androidapp.ui.flows.home.models.HomeRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.DemandSteeringBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipVerificationNavigationIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification.PaymentUnskipVerificationNavigator
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule.RescheduleDeliveryFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.trackdelivery.TrackDeliveryBottomSheetDialogFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewDialogFragment
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import javax.inject.Inject

/**
 * Lifecycle order matters. Injected fields are read in onCreate, the navigators are created there,
 * and the adapter is created in onViewCreated. So any callback or render call must arrive after
 * those steps, or a lateinit access throws.
 */
class HomeFragment :
    BaseFragment(R.layout.f_recycler_view),
    Injectable,
    BottomNavigationTab,
    MviView<HomeState, HomeEffect> {

    /**
     * The binding comes from a delegate over the fragment's view, so it is only usable while a
     * view exists, as in onViewCreated and render.
     */
    private val binding by viewBinding(FRecyclerViewBinding::bind)

    /**
     * A BUTTON click logs only the delivery status, while a LAYOUT click also logs the week id.
     * Any other ClickSource logs nothing. In every case the menu for the week and subscription is
     * opened afterwards. The lambda reads navigator and viewModel only when invoked, so it is fine
     * to create it before onCreate.
     */
    private val openWeekListener: (HomeDeliveryUiModel, HomeDeliveriesDelegate.ClickSource) -> Unit =
        { deliveryUiModel: HomeDeliveryUiModel, clickSource: HomeDeliveriesDelegate.ClickSource ->
            when (clickSource) {
                ClickSource.BUTTON -> viewModel.userIntent(LogOpenWeekButtonClick(deliveryUiModel.deliveryStatus))
                ClickSource.LAYOUT -> viewModel.userIntent(
                    LogOpenWeekLayoutClick(
                        deliveryUiModel.weekId,
                        deliveryUiModel.deliveryStatus
                    )
                )
                else -> Unit
            }
            navigator.navigate(OpenMenuForWeek(deliveryUiModel.weekId, deliveryUiModel.subscriptionId))
        }
    /**
     * Reuses openWeekListener first, so the click-source logging and the menu navigation happen
     * before the unpause event. The unpause event is logged with a WeekId built from the week id
     * and subscription id.
     */
    private val openWeekUltimateUnpauseListener: (HomeDeliveryUiModel, HomeDeliveriesDelegate.ClickSource) -> Unit =
        { deliveryUiModel: HomeDeliveryUiModel, clickSource: HomeDeliveriesDelegate.ClickSource ->
            openWeekListener.invoke(deliveryUiModel, clickSource)
            viewModel.userIntent(
                LogUltimateUnpauseSelectButtonClicked(
                    WeekId(
                        deliveryUiModel.weekId,
                        deliveryUiModel.subscriptionId
                    )
                )
            )
        }
    /**
     * Sends exactly the same ResumeWeek intent as unskipWeekListener, carrying the week id and
     * current delivery status. The fragment therefore makes no distinction between the two
     * actions.
     */
    private val undonateWeekListener: (HomeDeliveryUiModel) -> Unit =
        { deliveryUiModel: HomeDeliveryUiModel ->
            viewModel.userIntent(ResumeWeek(deliveryUiModel.weekId, deliveryUiModel.deliveryStatus))
        }
    private val unskipWeekListener: (HomeDeliveryUiModel) -> Unit =
        { deliveryUiModel: HomeDeliveryUiModel ->
            viewModel.userIntent(ResumeWeek(deliveryUiModel.weekId, deliveryUiModel.deliveryStatus))
        }
    /**
     * Only the week id is sent. The tracking dialog is opened later, when the view model emits a
     * ShowTracking effect.
     */
    private val trackDeliveryListener: (HomeDeliveryUiModel) -> Unit =
        { deliveryUiModel: HomeDeliveryUiModel ->
            viewModel.userIntent(OnTrackClick(deliveryUiModel.weekId))
        }
    /**
     * The delegate passes weekId before subscriptionId, while showRecipePreview takes
     * subscriptionId before weekId. Keep the argument order in the call below in sync with both
     * signatures.
     */
    private val recipeClickListener: (String, DeliveryStatus, Int, String, String) -> Unit =
        { recipeId: String, deliveryStatus: DeliveryStatus, position: Int, weekId: String, subscriptionId: String ->
            viewModel.userIntent(LogRecipeClick(recipeId, deliveryStatus, position))
            showRecipePreview(recipeId, subscriptionId, weekId)
        }
    /**
     * The row position is ignored, and unlike the other open-week paths, this navigation sends no
     * analytics intent.
     */
    private val showMoreListener: (HomeRecipeUiModel.ShowMore, Int) -> Unit =
        { showMore: HomeRecipeUiModel.ShowMore, _: Int ->
            navigator.navigate(OpenMenuForWeek(showMore.weekId, showMore.subscriptionId))
        }
    /**
     * The click is tracked before navigating to the early check-in screen for the given
     * subscription and delivery date.
     */
    private val earlyCheckInPillClickListener: (String, String) -> Unit =
        { subscriptionID: String, weekDeliveryDate: String ->
            viewModel.userIntent(TrackPillClicked)
            navigator.navigate(OpenEarlyCheckInWeek(subscriptionID, weekDeliveryDate))
        }
    /**
     * The close is tracked first, then an internal intent asks the view model to remove the pill.
     */
    private val earlyCheckInPillClosedListener: () -> Unit = {
        viewModel.userIntent(TrackPillClosed)
        viewModel.userIntent(HomeIntents.Internal.CloseEarlyCheckInPill)
    }

    private val onRecipeScrolledListener: (DeliveryStatus, Int) -> Unit =
        { weekStatus: DeliveryStatus, position: Int ->
            viewModel.userIntent(LogRecipeScrolled(weekStatus, position))
        }

    /**
     * Created in onCreate because it needs the activity, which requireActivity only provides once
     * the fragment is attached.
     */
    private lateinit var navigator: HomeNavigator

    private lateinit var paymentUnskipVerificationNavigator: PaymentUnskipVerificationNavigator

    /**
     * Injected before onCreate runs. onCreate passes this mapper and deepLinksIntentFactory to
     * HomeNavigator, so injection must already have happened.
     */
    @Inject
    lateinit var homeLinkMapper: HomeLinkMapper

    @Inject
    lateinit var deepLinksIntentFactory: DeepLinksIntentFactory

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModel: HomeViewModel

    /**
     * Rebuilt on every onViewCreated. render dereferences it, so render must not run before the
     * first view is created.
     */
    lateinit var adapter: HomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = HomeNavigator(requireActivity(), deepLinksIntentFactory, homeLinkMapper)
        paymentUnskipVerificationNavigator = PaymentUnskipVerificationNavigator(requireActivity())
    }

    /**
     * The view model is cleared only when the fragment itself is destroyed, not when its view is.
     * It therefore outlives view recreation, and onViewCreated binds it again.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The user title row and the cancelled-subscription row both open reactivation with the
        // screen name "Home".
        val userTitleDelegate = HomeUserTitleAdapterDelegate {
            navigator.navigate(
                OpenReactivation(
                    subscriptionId = it.subscriptionId,
                    screenName = "Home"
                )
            )
        }
        val reactivationDelegate = HomeCancelledSubscriptionAdapterDelegate {
            navigator.navigate(
                OpenReactivation(
                    subscriptionId = it.subscriptionId,
                    screenName = "Home"
                )
            )
            // Logged after the navigation call, so the reactivation screen is requested before the
            // analytics intent is sent.
            viewModel.userIntent(LogReactivateClicked)
        }
        // The listeners are passed by position, so their order must match the
        // HomeDeliveriesDelegate constructor. Swapping two listeners of the same function type
        // would still compile.
        val homeDeliveriesDelegate = HomeDeliveriesDelegate(
            imageLoader,
            openWeekListener,
            openWeekUltimateUnpauseListener,
            undonateWeekListener,
            unskipWeekListener,
            trackDeliveryListener,
            recipeClickListener,
            showMoreListener,
            onRecipeScrolledListener,
            earlyCheckInPillClickListener,
            earlyCheckInPillClosedListener
        )
        // The analytics intent receives linkUrl through getOrEmpty, while the navigation receives
        // linkUrl unchanged.
        val headerDelegate = HomeHeaderDelegate {
            viewModel.userIntent(LogMoreClick(it.linkUrl.getOrEmpty()))
            navigator.navigate(OpenLink(it.linkUrl))
        }
        // Closing a banner sends its category and banner to the view model. A click tracks the
        // campaign category, id and name, then opens the banner link.
        val topBannerDelegate = HomeTopBannerAdapterDelegate(imageLoader,
            onCloseBtnClickListener = { category, banner ->
                viewModel.userIntent(
                    HomeIntents.CloseTopBanner(category, banner)
                )
            },
            onTopBannerClickListener = {
                viewModel.userIntent(
                    TrackTopBannerClick(it.campaignCategory, it.campaignID, it.campaignName)
                )
                navigator.navigate(OpenLink(it.linkURL))
            })
        // Big and small banners behave the same: track the campaign with its type, then open the
        // link.
        val bigBannerDelegate = HomeBigBannerAdapterDelegate(imageLoader) {
            viewModel.userIntent(
                TrackBannerClick(it.campaignCategory, it.campaignID, it.campaignName, it.type)
            )
            navigator.navigate(OpenLink(it.linkURL))
        }
        val smallBannerDelegate = HomeSmallBannerDelegate(imageLoader) {
            viewModel.userIntent(
                TrackBannerClick(it.campaignCategory, it.campaignID, it.campaignName, it.type)
            )
            navigator.navigate(OpenLink(it.linkURL))
        }
        // Unlike the banner delegates, this one navigates first and tracks afterwards.
        val cookBookDelegate = HomeCookbookAdapterDelegate(imageLoader) {
            navigator.navigate(OpenLink(it.linkUrl))
            viewModel.userIntent(
                TrackBannerClick(it.campaignCategory, it.campaignId, it.campaignName, it.type)
            )
        }

        // setHasStableIds must be called before the adapter is attached to the RecyclerView.
        // RecyclerView rejects the change once an observer is registered, which is why it is
        // applied here before the assignment below.
        adapter = HomeAdapter(
            userTitleDelegate,
            reactivationDelegate,
            homeDeliveriesDelegate,
            headerDelegate,
            topBannerDelegate,
            bigBannerDelegate,
            smallBannerDelegate,
            cookBookDelegate,
            futureMenu = HomeFutureMenuDelegate()
        )
            .apply { setHasStableIds(true) }

        binding.recyclerView.adapter = adapter
        // Tells RecyclerView that adapter content changes do not alter its own size, so item
        // updates skip a full layout pass for the list itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter is assigned before binding because render uses it. The returned subscription
        // is handed to disposeLater together with the fragment's other subscriptions.
        disposeLater(bind(viewModel))
        viewModel.userIntent(LoadInitialData)
        checkPayment()
    }

    /**
     * onResume alone misses tab switches done by show/hide, and onHiddenChanged alone misses
     * returning from another activity. Both routes funnel into one visibility check.
     */
    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    /**
     * Example: when the user switches to another tab, this fragment gets hidden=true and nothing
     * is logged. Switching back gives hidden=false, and LogOpenScreen is sent.
     */
    private fun trackOpenScreenIfVisible() {
        if (isHidden.not()) viewModel.userIntent(LogOpenScreen)
    }

    override fun render(state: HomeState) {
        // Measured before the new items are applied, because inserted rows would change the scroll
        // state. canScrollVertically(-1) is false exactly when the list cannot scroll further up,
        // meaning it is at the top.
        val isAtTop = !binding.recyclerView.canScrollVertically(-1)
        adapter.render(state.items)
        // Only a list that was at the top is kept there; a user who scrolled down keeps the position.
        if (isAtTop) binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Written as an expression, so every HomeEffect subtype must have a branch here. Each branch
     * opens a dialog, navigates or launches the payment page.
     */
    override fun handleEffect(effect: HomeEffect) = when (effect) {
        is HomeEffect.ShowRecipeDetail -> showRecipeDetail(effect.recipeId)
        is HomeEffect.ShowTracking -> showTracking(effect.data)
        is HomeEffect.ShowRescheduleDelivery -> showRescheduleFlow(effect)
        is HomeEffect.ShowBottomSheetRescheduleDelivery -> showRescheduleBottomSheetFlow(effect)
        is HomeEffect.ShowPaymentChangeScreen -> showPaymentChangeScreen(effect.subscriptionId, effect.workflow)
    }

    private fun showPaymentChangeScreen(subscriptionId: String, workflow: String) {
        paymentUnskipVerificationNavigator.navigate(
            PaymentUnskipVerificationNavigationIntents.NavigateToPaymentUnskipVerificationWebPage(
                subscriptionId,
                workflow
            )
        )
    }

    private fun checkPayment() {
        viewModel.userIntent(HomeIntents.CheckPayment)
    }

    private fun showTracking(data: HomeTrackingData) {
        TrackDeliveryBottomSheetDialogFragment.newInstance(data.deliveryDateId, data.subscriptionId)
            .show(parentFragmentManager, null)
    }

    private fun showRescheduleFlow(delivery: HomeEffect.ShowRescheduleDelivery) {
        // Destructuring follows the declaration order of the effect's properties. The boolean is
        // inverted, and subscriptionId is passed before deliveryDate. Reordering the effect's
        // properties would silently change these values.
        val (isNextDeliveryOtherSubscription, deliveryDate, subscriptionId) = delivery
        RescheduleDeliveryFragment.newInstance(
            !isNextDeliveryOtherSubscription,
            subscriptionId,
            deliveryDate
        ).show(parentFragmentManager, null)
    }

    private fun showRescheduleBottomSheetFlow(delivery: HomeEffect.ShowBottomSheetRescheduleDelivery) {
        // Positional destructuring: the first two properties of the effect must stay weekId then
        // subscriptionId.
        val (weekId, subscriptionId) = delivery
        DemandSteeringBottomSheetDialogFragment.show(
            parentFragmentManager,
            weekId,
            subscriptionId
        )
    }

    /**
     * The final argument is always null for previews opened from the home list.
     */
    private fun showRecipePreview(recipeId: String, subscriptionId: String, weekId: String) {
        RecipePreviewDialogFragment
            .newInstance(weekId, recipeId, subscriptionId, null)
            .show(parentFragmentManager, null)
    }

    private fun showRecipeDetail(recipeId: String) {
        navigator.navigate(OpenRecipe(recipeId))
    }

    /**
     * Sends TrackPillDisplayed every time the tab reports being shown, without checking whether
     * the current items contain a pill.
     */
    override fun onShow() {
        viewModel.userIntent(TrackPillDisplayed)
    }

    override fun onHide() {
        // nothing to do here
    }

    /**
     * No MVP presenter is used. State and effects come from HomeViewModel through the MviView
     * binding instead.
     */
    override fun getPresenter(): MvpPresenter<*>? = null
}
