/*
 * Hosts the main bottom-navigation screen. The presenter supplies the tab list through
 * initBottomNavigation, and each tab's fragment is created once, tagged, and afterwards only
 * hidden or shown, so it keeps its state across tab switches. A tab change starts from the bar's
 * selection listener, which is also reached when setCurrentNavigationItem sets the bar's selected
 * id. It then goes to the back-navigation handler and the presenter, and ends in a fragment
 * transaction whose commit callback records the new tab in tabIdToSelect. currentItem and
 * currentFragment resolve that field against navigationItems, so one NavigationTabId can point to
 * different tabs depending on what the bar holds. Intents arriving at attach or through
 * onNewIntent are split into deep links for the presenter or tab and data extras handled here.
 */
package com.zendemex.features.legacy.ui.flows.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import com.sydalio.android.Sydalio
import com.zendemex.cookbookrecipes.search.ui.SpeechRecognitionLanguageListReceiver
import com.zendemex.core.stickybutton.ui.ReactivationButtonUiHelper
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.design.extensions.toColor
import com.zendemex.features.deliverycheckin.ui.view.DeliveryCheckInDialogFragment
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AMainBinding
import com.zendemex.features.legacy.features.home.ui.screen.HomeFragment
import com.zendemex.features.legacy.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.features.legacy.ui.flows.main.deeplink.providers.MainTransactionIntentProvider
import com.zendemex.features.legacy.ui.flows.main.deeplink.providers.TransactionIntentProvider
import com.zendemex.features.legacy.ui.flows.main.guesthome.ui.GuestHomeFragment
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationBottomSheetItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.ACCOUNT_SETTINGS
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.DEACTIVATED_DELIVERIES
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.EXPLORE
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.HOME
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.INBOX_SALES_FORCE
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.MY_DELIVERIES
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.RAF
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.REACTIVATION_HOME
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.SHOP_LANDING
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem.SUBSCRIPTION_LIST
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.features.legacy.ui.flows.main.notifications.salesforce.InboxFragment
import com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab.HelloFriendsTabFragment
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveContainer
import com.zendemex.features.legacy.ui.flows.main.settings.AccountSettingsFragment
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment
import com.zendemex.features.legacy.ui.flows.main.tabs.mymenu.SubscriptionsListFragment
import com.zendemex.features.legacy.ui.flows.subscription.SubscriptionActivity
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.navigation.FragmentProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.route.GiftsAndDiscountsRoute
import com.zendemex.route.MainRoute.NavigationTabId
import com.zendemex.route.NotificationOptInRoute
import com.zendemex.route.ShopLandingRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.screen.ReactivationHomeScreen
import com.zendemex.route.screen.ReactivationMyMenuScreen
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

class MainActivity :
    Hilt_MainActivity(),
    MainContract.View,
    RecipeArchiveContainer {

    /**
     * Asked first about every tab selection, and on back press picks the tab to fall back to
     * through the callback given in onBackPressed.
     */
    @Inject
    lateinit var mainFlowBackNavigationHandler: MainFlowBackNavigationHandler

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var reactivationButtonUiHelper: ReactivationButtonUiHelper

    @Inject
    lateinit var fragmentProvider: FragmentProvider

    /**
     * Inflated on first access; the NONE mode adds no locking, so it must only be touched from the
     * main thread.
     */
    private val binding: AMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        AMainBinding.inflate(layoutInflater)
    }

    /**
     * Empty until initBottomNavigation runs; toUiModel, openShop and setBadgeVisibility all read
     * it, so their results depend on the last list the presenter sent.
     */
    private var navigationItems: List<NavigationItemUiModel> = emptyList()

    /**
     * Holds the requested tab before the bar exists and, after each committed tab switch, the tab
     * now shown; UNKNOWN makes currentItem null.
     */
    private var tabIdToSelect: NavigationTabId = NavigationTabId.UNKNOWN

    /**
     * Built once per activity instance and returned unchanged by getTransactionProvider.
     */
    private var transactionIntentProvider: TransactionIntentProvider = MainTransactionIntentProvider(this)

    /**
     * Example: tabIdToSelect MY_MENU with a bar holding DEACTIVATED_DELIVERIES but not
     * SUBSCRIPTION_LIST resolves to the DEACTIVATED_DELIVERIES item; a tab id whose item is not in
     * the bar gives null.
     */
    private val currentItem get() = navigationItems.firstOrNull { it.type == toUiModel(tabIdToSelect) }

    /**
     * Looks up the fragment by the current item's tag, so it is null before the first tab
     * transaction commits.
     */
    private val currentFragment get() = currentItem?.let { supportFragmentManager.findFragmentByTag(it.TAG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag("MainActivity").i("onCreate")
        // Applied before super.onCreate so the theme is in place before the window and views are
        // set up.
        setTheme(R.style.Theme_ZendeMex)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Wired before any initBottomNavigation call, so selections made while building the bar
        // reach onNavigationItemSelected.
        binding.navigationBar.setOnNavigationItemSelectedListener(::onNavigationItemSelected)
        SpeechRecognitionLanguageListReceiver.querySpeechRecognitionSupportedLanguages(this)
    }

    override fun onViewAttached() {
        Timber.tag("MainActivity").i("onViewAttached")
        super.onViewAttached()
        // The intent is parsed before the two presenter checks, and both checks are told whether a
        // deep link came with it.
        parseIntent(intent)
        val hasDeepLink = (intent.extras?.get("DEEP_LINK") as? DeepLink) != null
        presenter.checkNotificationPermission(hasDeepLink)
        presenter.checkReactivationWebViewOnStartup(hasDeepLink)
    }

    /**
     * onStart, onResume, onPause, onStop and onDestroy only write a tagged log line and defer to
     * the superclass.
     */
    override fun onStart() {
        Timber.tag("MainActivity").i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.tag("MainActivity").i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag("MainActivity").i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag("MainActivity").i("onStop")
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        Timber.tag("MainActivity").i("onNewIntent")
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as the deep-link check in onViewAttached,
        // see this newest intent rather than the launching one.
        setIntent(intent)
        parseIntent(intent)
    }

    override fun onDestroy() {
        Timber.tag("MainActivity").i("onDestroy")
        super.onDestroy()
    }

    override fun getPresenter(): MvpPresenter<MainContract.View> = presenter

    override fun initBottomNavigation(navigationItems: List<NavigationItemUiModel>) {
        // The menu is cleared even when the new list is empty, so an empty list leaves a bar with
        // no items and currentItem null.
        binding.navigationBar.menu.clear()
        this.navigationItems = navigationItems
        if (navigationItems.isEmpty()) {
            return
        }
        navigationItems.forEach {
            // Each menu item uses the model's id, which onNavigationItemSelected later matches
            // against item.itemId.
            binding.navigationBar.menu.add(Menu.NONE, it.id, Menu.NONE, it.bottomItem.title).apply {
                icon = ContextCompat.getDrawable(this@MainActivity, it.bottomItem.icon)
            }
        }
        // Keeps a tab requested earlier (from an intent or a previous selection) if the new list
        // still contains it; otherwise falls back to the first item.
        setCurrentNavigationItem((currentItem ?: navigationItems[0]).type)
    }

    private fun setCurrentNavigationItem(navigationItem: NavigationItem) {
        // Setting the selected id of the bar goes through its selection listener, so this is how
        // programmatic tab changes reach onNavigationItemSelected.
        binding.navigationBar.selectedItemId = navigationItem.id
    }

    override fun setCurrentItem(currentItem: NavigationTabId) {
        // UNKNOWN maps to null and is ignored, leaving the shown tab as it is.
        toUiModel(currentItem)?.let {
            setCurrentNavigationItem(it)
        }
    }

    override fun openActivity(transactionProviderModel: TransactionProviderModel) {
        // StartActivityForResult requests come back through onActivityResult with the model's
        // request code.
        when (transactionProviderModel) {
            is TransactionProviderModel.StartActivityTransactionProviderModel -> {
                startActivity(transactionProviderModel.intent)
            }
            is TransactionProviderModel.StartActivityForResultTransactionProviderModel -> {
                startActivityForResult(transactionProviderModel.intent, transactionProviderModel.requestCode)
            }
            is TransactionProviderModel.NavigateToRoute -> {
                routeCoordinator.navigateTo(transactionProviderModel.route)
            }
        }
    }

    override fun getTransactionProvider(): TransactionIntentProvider = transactionIntentProvider

    override fun openGiftAndDiscount(voucherCode: String) {
        routeCoordinator.navigateTo(route = GiftsAndDiscountsRoute(voucherCode = voucherCode))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no current fragment every result is dropped, including the navigate-with-result one
        // that does not involve the fragment.
        val current = currentFragment ?: return
        // Request code 9641 is forwarded only while the account settings tab is the one shown.
        if (requestCode == 9641 && current is AccountSettingsFragment) {
            current.onActivityResult(requestCode, resultCode, data)
        } else if (
            requestCode == REQUEST_CODE_NAVIGATE_WITH_RESULT &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            // The extras go through Bundle.toMap and then take the same presenter path as the
            // BUNDLE_DATA extra read in handleIntent.
            data.extras?.let { bundle -> presenter.navigateWithResult(bundle.toMap()) }
        }
    }

    override fun onBackPressed() {
        // Back handling order: the shown fragment gets first refusal, then the navigation handler
        // may switch tabs through the callback, and only if neither consumes it does the default
        // behaviour run.
        val current = currentFragment
        if (current is BaseFragment && current.onBackPressed()) {
            return
        }
        if (mainFlowBackNavigationHandler.handleBackPress { newItem ->
                setCurrentNavigationItem(newItem.type)
            }
        ) {
            return
        }
        super.onBackPressed()
    }

    override fun triggerSydalioUpdate() {
        Timber.tag("MainActivity").v("Triggering Sydalio update")
        // The update is triggered with a null argument.
        Sydalio.update(null)
    }

    private fun updateContentDescriptionToBottomNavigationItem() {
        // Called after tabIdToSelect is updated, so exactly the item matching currentItem gets the
        // selected accessibility message and every other item the plain one.
        navigationItems.associateWith { currentItem?.type == it.type }.forEach { (item, selected) ->
            MenuItemCompat.setContentDescription(
                binding.navigationBar.menu.findItem(item.id),
                if (selected) {
                    item.bottomItem.selectedAccessibilityMessage
                } else {
                    item.bottomItem.accessibilityMessage
                }
            )
        }
    }

    override fun enableBottomNavigation(enable: Boolean) {
        // GONE rather than INVISIBLE, so the bar no longer takes space in the layout.
        binding.navigationBar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun openShop() {
        // Without a shop tab in the bar the shop opens as a separate route; with one, SHOP
        // resolves to SHOP_LANDING and the tab is selected in place.
        if (navigationItems.map { it.type }.contains(SHOP_LANDING).not()) {
            routeCoordinator.navigateTo(ShopLandingRoute)
        } else {
            setCurrentItem(NavigationTabId.SHOP)
        }
    }

    override fun goToNextEditableWeek(subscriptionId: String) {
        // Only the subscription list and my deliveries tabs react; on any other tab the call does
        // nothing.
        when (val current = currentFragment) {
            is SubscriptionsListFragment -> {
                // The list is refreshed before SubscriptionActivity opens on the next editable
                // week.
                current.onRefresh()
                startActivity(SubscriptionActivity.createIntentForNextEditableWeek(this, subscriptionId))
            }
            is MyDeliveriesFragment -> current.navigateToNextEditableWeek(scrollToAddon = false, groupType = null)
            else -> Unit
        }
    }

    override fun goToNextEditableWeekWithDialog(subscriptionId: String, dialogType: MyDeliveriesConstants.DialogType) {
        // Returns before any check when no tab fragment is shown yet.
        val current = currentFragment ?: return
        if (current is SubscriptionsListFragment) {
            current.onRefresh()
            startActivity(
                SubscriptionActivity.createIntentForNextEditableWeekWithDialog(this, subscriptionId, dialogType)
            )
        } else if (current is MyDeliveriesFragment) {
            current.navigateToNextEditableWeek(scrollToAddon = false, groupType = null)
            // The dialog is requested through runDelayed with a delay of 2000, after the week
            // navigation has been started, and is shown by the fragment captured here.
            runDelayed(delay = 2000) { current.displayDialog(dialogType) }
        }
    }

    override fun setBadgeVisibility(item: NavigationItem, badgeUiModel: NavigationItemUiModel.Badge) {
        // Requests for items the bar does not hold are ignored.
        if (navigationItems.map { it.type }.contains(item).not()) return

        if (badgeUiModel == NavigationItemUiModel.Badge.Hidden) {
            // Hidden only hides a badge that already exists and never creates one.
            binding.navigationBar.getBadge(item.id)?.apply { isVisible = false }
        } else if (badgeUiModel is NavigationItemUiModel.Badge.Visible) {
            val badgeDrawable = binding.navigationBar.getOrCreateBadge(item.id)
            badgeDrawable.backgroundColor = R.color.error_600.toColor(this)
            badgeDrawable.isVisible = true

            // WithCount shows its number; any other Visible variant clears the number so the badge
            // shows no count.
            if (badgeUiModel is NavigationItemUiModel.Badge.Visible.WithCount) {
                badgeDrawable.number = badgeUiModel.count
            } else {
                badgeDrawable.clearNumber()
            }
        }
    }

    override fun showBottomSheet(bottomSheetItem: NavigationBottomSheetItem) {
        when (bottomSheetItem) {
            NavigationBottomSheetItem.HomeDeliveryCheckIn -> {
                // Only HomeDeliveryCheckIn opens a sheet; it is shown with a null tag in the
                // physical check-in access flow.
                DeliveryCheckInDialogFragment.newInstance(
                    accessFlow = DeliveryCheckInRoute.DeliveryCheckInAccessFlow.PHYSICAL_CHECK_IN.name
                ).show(supportFragmentManager, null)
            }

            else -> Unit
        }
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Ids not in navigationItems return false, so the bar does not select them.
        val selectedItem = navigationItems.firstOrNull { it.id == item.itemId } ?: return false
        Timber.tag("MainActivity").i("onTabSelected $selectedItem")
        Timber.tag("MainActivity").i("onTabSelected currentFragment $currentFragment")
        // The badge visibility is read before anything changes and passed to the presenter; a
        // missing badge counts as not visible.
        val hasFreeFoodBadge = binding.navigationBar.getBadge(item.itemId)?.isVisible ?: false
        mainFlowBackNavigationHandler.onTabSelected(selectedItem)
        presenter.onTabSelected(selectedItem, hasFreeFoodBadge)
        // currentItem still reflects the previous tab here; onBottomNavigationTabChanged moves
        // tabIdToSelect only once the transaction commits.
        setNavigationItemFragment(selectedItem, ::onBottomNavigationTabChanged)
        return true
    }

    override fun renderReactivationButton(reactivationButtonUIModel: ReactivationButtonUiModel) {
        with(binding) {
            reactivationButtonUiHelper.initializeButton(
                globalReactivationButtonView = reactivationButton,
                reactivationButtonUIModel = reactivationButtonUIModel
            )

            // The listener captures this model, so each new render replaces the click target with
            // the latest model.
            reactivationButton.setOnClickListener {
                presenter.openReactivationWebView(reactivationButtonUIModel)
            }
        }
    }

    override fun showReactivationButton(isVisible: Boolean, expandingPercentage: Float) {
        // Visibility and expanding percentage are passed straight to the helper for the shared
        // reactivation button view.
        reactivationButtonUiHelper.renderReactivationButton(
            globalReactivationButtonView = binding.reactivationButton,
            isVisible = isVisible,
            expandingPercentage = expandingPercentage
        )
    }

    override fun showNotificationOptIn() {
        // Open the NotificationOptIn screen only when no permission rationale has to be shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) return

        routeCoordinator.navigateTo(NotificationOptInRoute)
    }
    private fun parseIntent(intent: Intent) {
        val pushNotificationUrl = intent.getStringExtra("URL").orEmpty()
        // With a deep link, handleIntent is skipped, so tab and data extras are not read and no
        // push-opened event is sent from here.
        val deepLink = intent.extras?.get("DEEP_LINK") as? DeepLink

        if (deepLink == null) {
            handleIntent(intent)
        } else {
            presenter.onDeepLinkParsed(deepLink, pushNotificationUrl)
        }
    }

    private fun handleIntent(intent: Intent) {
        sendPushNotificationOpenedEvent(intent)

        // valueOf throws IllegalArgumentException when the extra holds a name that is not a
        // NavigationTabId constant. Once the bar is built, a tab is selected through the bar and a
        // missing extra keeps the shown tab; before that, a missing extra resets the tab to UNKNOWN.
        val tabId = intent.getStringExtra(BUNDLE_TAB_ID)?.let { name -> NavigationTabId.valueOf(name) }
        if (navigationItems.isNotEmpty()) {
            tabId?.let(::setCurrentItem)
        } else {
            tabIdToSelect = tabId ?: NavigationTabId.UNKNOWN
        }
        // An extra that is not a Map is ignored; createStartIntent with a HashMap, for example,
        // reaches navigateWithResult with that map.
        val data = intent.getSerializableExtra(BUNDLE_DATA) as? Map<String, Any>
        data?.let { presenter.navigateWithResult(it) }
    }

    private fun sendPushNotificationOpenedEvent(intent: Intent) {
        // Only intents from which CrmDataModel builds a model produce a push-opened event.
        CrmDataModel.fromIntent(intent)
            ?.let { crmDataModel ->
                presenter.sendPushNotificationOpenedEvent(crmDataModel)
            }
    }

    private fun toUiModel(tabId: NavigationTabId): NavigationItem? = when (tabId) {
        NavigationTabId.EXPLORE -> EXPLORE
        // HOME resolves to REACTIVATION_HOME only when the bar has no HOME item but has a
        // REACTIVATION_HOME item.
        NavigationTabId.HOME ->
            if (navigationItems.none { it.type == HOME } && navigationItems.any { it.type == REACTIVATION_HOME }) {
                REACTIVATION_HOME
            } else {
                HOME
            }
        NavigationTabId.SHOP -> SHOP_LANDING
        NavigationTabId.PROFILE -> ACCOUNT_SETTINGS
        NavigationTabId.MY_MENU -> {
            // Precedence is SUBSCRIPTION_LIST, then DEACTIVATED_DELIVERIES, then MY_DELIVERIES,
            // which is returned even when the bar lacks it, making currentItem null.
            val items = navigationItems.map { it.type }
            when {
                items.contains(SUBSCRIPTION_LIST) -> SUBSCRIPTION_LIST
                items.contains(DEACTIVATED_DELIVERIES) -> DEACTIVATED_DELIVERIES
                else -> MY_DELIVERIES
            }
        }
        NavigationTabId.FREE_FOOD -> RAF
        NavigationTabId.INBOX -> INBOX_SALES_FORCE
        NavigationTabId.UNKNOWN -> null
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun toFragment(item: NavigationItemUiModel): Fragment = when (item.type) {
        EXPLORE -> ExploreFragment.newInstance(true)
        SUBSCRIPTION_LIST -> SubscriptionsListFragment.newInstance()
        ACCOUNT_SETTINGS -> AccountSettingsFragment.newInstance()
        HOME -> HomeFragment()
        MY_DELIVERIES -> MyDeliveriesFragment.newInstance()
        SHOP_LANDING -> GuestHomeFragment.newInstance()
        RAF -> HelloFriendsTabFragment()
        INBOX_SALES_FORCE -> InboxFragment()
        DEACTIVATED_DELIVERIES -> fragmentProvider.getFragment(ReactivationMyMenuScreen)
        REACTIVATION_HOME -> fragmentProvider.getFragment(ReactivationHomeScreen)
    }

    /**
     * Inverse of toUiModel, except that REACTIVATION_HOME folds into HOME. A later toUiModel(HOME)
     * resolves to REACTIVATION_HOME only when the bar holds no HOME item.
     */
    private fun toTabId(item: NavigationItem): NavigationTabId = when (item) {
        EXPLORE -> NavigationTabId.EXPLORE
        // All three my-menu items collapse to MY_MENU; which of them MY_MENU means later depends
        // on the bar's contents in toUiModel.
        SUBSCRIPTION_LIST,
        MY_DELIVERIES,
        DEACTIVATED_DELIVERIES -> NavigationTabId.MY_MENU
        ACCOUNT_SETTINGS -> NavigationTabId.PROFILE
        HOME,
        REACTIVATION_HOME -> NavigationTabId.HOME
        SHOP_LANDING -> NavigationTabId.SHOP
        RAF -> NavigationTabId.FREE_FOOD
        INBOX_SALES_FORCE -> NavigationTabId.INBOX
    }

    private fun Bundle.toMap(): Map<String, Any> {
        // Sized to the bundle, but keys whose value is null are skipped because the map cannot
        // hold nulls; {a=1, b=null} becomes {a=1}.
        val map = HashMap<String, Any>(size())

        for (key in keySet()) get(key)?.let { map[key] = it }

        return map
    }

    @Suppress("SpreadOperator")
    private fun setNavigationItemFragment(
        item: NavigationItemUiModel,
        onBottomTabChanged: (NavigationItem) -> Unit
    ) {
        // Resolved from the previous tab, so reselecting the same tab returns early and the commit
        // callback does not run.
        val currentFragment = currentItem?.TAG?.let { supportFragmentManager.findFragmentByTag(it) }
        // If no change in navItem, do not change the fragment layout
        if (currentFragment != null && currentFragment.tag == item.TAG) return

        val transaction = supportFragmentManager.beginTransaction()
        // A fragment created here is tagged with item.TAG so later switches find and reuse it
        // instead of building a new one.
        val newFragment = supportFragmentManager.findFragmentByTag(item.TAG) ?: run {
            toFragment(item).also { fragment ->
                transaction.add(R.id.fragmentContainer, fragment, item.TAG)
            }
        }

        // Every other fragment known to the manager is hidden, not removed, which keeps their
        // state for when their tab returns.
        supportFragmentManager.fragments.filter { fragment -> fragment.tag != item.TAG }.forEach { fragment ->
            transaction.hide(fragment)
        }
        transaction
            .show(newFragment)
            .runOnCommit { onBottomTabChanged(item.type) }
            .commitNowAllowingStateLoss()
    }

    internal fun onBottomNavigationTabChanged(newItem: NavigationItem) {
        presenter.updateNavigationItem(newItem)
        // Example: committing DEACTIVATED_DELIVERIES stores MY_MENU, which currentItem resolves
        // back to that item while the bar has no SUBSCRIPTION_LIST.
        tabIdToSelect = toTabId(newItem)
        updateContentDescriptionToBottomNavigationItem()
    }

    companion object {
        /**
         * The extra holds a NavigationTabId name, read back in handleIntent with valueOf.
         */
        private const val BUNDLE_TAB_ID = "BUNDLE_TAB_ID"
        private const val BUNDLE_DATA = "BUNDLE_DATA"
        /**
         * Checked in onActivityResult together with RESULT_OK and non-null data.
         */
        private const val REQUEST_CODE_NAVIGATE_WITH_RESULT = 1111

        fun createStartIntent(context: Context): Intent = Intent(context, MainActivity::class.java).apply {
            // The flag suppresses the transition animation when the activity starts.
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }

        fun createStartIntent(context: Context, tab: NavigationTabId): Intent = createStartIntent(context).apply {
            // Stores the enum name, so handleIntent can turn it back into the same constant.
            putExtra(BUNDLE_TAB_ID, tab.name)
        }

        fun createStartIntent(context: Context, data: Serializable): Intent = createStartIntent(context).apply {
            // The serializable value is read back in handleIntent only if it is a Map.
            putExtra(BUNDLE_DATA, data)
        }
    }
}
