/*
 * Hosts the app's bottom-navigation tabs in one activity, showing one tab fragment at a time and
 * routing deep links, activity results and cross-tab requests. The presenter supplies the items
 * through initBottomNavigation, which rebuilds the menu and selects a tab; each selection runs
 * through onNavigationItemSelected into setNavigationItemFragment, which adds a tab's fragment
 * once under its TAG, hides the other tabs and records the new tab after commit. navigationItems
 * and tabIdToSelect are the shared state, and currentItem and currentFragment are derived from
 * them on every read. Intents are parsed after the view is attached and on each new intent, so a
 * default tab requested before the bar exists is stored and applied when the bar is built.
 */
package com.zendemex.androidapp.ui.flows.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.sydalio.android.Sydalio
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.AMainBinding
import com.zendemex.androidapp.receiver.SpeechRecognitionLanguageListReceiver
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.home.HomeFragment
import com.zendemex.androidapp.ui.flows.main.deeplink.models.TransactionProviderModel
import com.zendemex.androidapp.ui.flows.main.deeplink.providers.MainTransactionIntentProvider
import com.zendemex.androidapp.ui.flows.main.deeplink.providers.TransactionIntentProvider
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.androidapp.ui.flows.main.notifications.salesforce.InboxSalesForceFragment
import com.zendemex.androidapp.ui.flows.main.rafweb.RafWebFragment
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveContainer
import com.zendemex.androidapp.ui.flows.main.settings.AccountSettingsFragment
import com.zendemex.androidapp.ui.flows.main.settings.payment.AvailableForPaymentFailedDialog
import com.zendemex.androidapp.ui.flows.main.shop.ShopActivity
import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingFragment
import com.zendemex.androidapp.ui.flows.main.tabs.explore.ExploreFragment
import com.zendemex.androidapp.ui.flows.main.tabs.mymenu.SubscriptionsListFragment
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.GiftAndDiscountActivity
import com.zendemex.androidapp.ui.flows.subscription.SubscriptionActivity
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

import timber.log.Timber

class MainActivity : BaseActivity(), MainContract.View, RecipeArchiveContainer,
    AvailableForPaymentFailedDialog, Injectable {

    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Items currently in the bar; empty until initBottomNavigation runs, and every lookup by id,
     * type or tag goes through this list.
     */
    private var navigationItems = listOf<NavigationItemUiModel>()
    /**
     * The tab meant to be shown: set from the launch intent before the bar exists, and from the
     * selected item after each committed tab switch.
     */
    private var tabIdToSelect: NavigationTabId = NavigationTabId.UNKNOWN
    private var transactionIntentProvider: TransactionIntentProvider =
        MainTransactionIntentProvider(this)
    /**
     * Created on first use in onCreate; the lazy value uses no locking.
     */
    private val binding: AMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        AMainBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MvpPresenter<MainContract.View> = presenter

    /**
     * Resolves tabIdToSelect against the bar, e.g. MY_MENU becomes SUBSCRIPTION_LIST if that type
     * is present, else MY_DELIVERIES; null for UNKNOWN or a type missing from the list.
     */
    private val currentItem: NavigationItemUiModel?
        get() = navigationItems.firstOrNull { it.type == tabIdToSelect.toUiModel() }

    /**
     * Found by the same TAG used when the fragment is added; null if no item is current, the
     * fragment isn't added yet, or it isn't a BottomNavigationTab.
     */
    private val currentFragment: BottomNavigationTab?
        get() = currentItem?.let { supportFragmentManager.findFragmentByTag(it.TAG) } as? BottomNavigationTab

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(TAG).i("onCreate")
        // The theme is set before super.onCreate so it applies to the views inflated afterwards.
        setTheme(2131952238)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Taps and programmatic selectedItemId changes both reach onNavigationItemSelected, which
        // performs the fragment switch.
        binding.navigationBar.setOnNavigationItemSelectedListener { item ->
            onNavigationItemSelected(item)
        }
        SpeechRecognitionLanguageListReceiver.querySpeechRecognitionSupportedLanguages(this)
    }

    override fun onViewAttached() {
        Timber.tag(TAG).i("onViewAttached")
        super.onViewAttached()

        // The launch intent is read only once the view is attached; later intents arrive through
        // onNewIntent.
        parseIntent(intent)
    }

    override fun onStart() {
        Timber.tag(TAG).i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.tag(TAG).i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag(TAG).i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag(TAG).i("onStop")
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        Timber.tag(TAG).i("onNewIntent")
        super.onNewIntent(intent)
        // super.onNewIntent doesn't replace getIntent, so the new intent is passed in directly.
        parseIntent(intent)
    }

    override fun onDestroy() {
        Timber.tag(TAG).i("onDestroy")
        super.onDestroy()
    }

    override fun initBottomNavigation(navigationItems: List<NavigationItemUiModel>) {
        with(binding.navigationBar) {
            // Clearing first makes repeated calls replace items instead of appending; the list is
            // stored before the empty check so an empty list also empties the state.
            menu.clear()
            this@MainActivity.navigationItems = navigationItems
            if (navigationItems.isEmpty()) return
            navigationItems.forEach { item ->
                menu.add(Menu.NONE, item.id, Menu.NONE, item.bottomItem.title)
                    .setIcon(ContextCompat.getDrawable(this@MainActivity, item.bottomItem.icon))
            }
            // Keeps the wanted tab if the new list has it, else the first item: tabIdToSelect HOME
            // with [EXPLORE, HOME] selects HOME, UNKNOWN selects EXPLORE.
            setCurrentNavigationItem(currentItem?.type ?: navigationItems[0].type)
        }
    }

    private fun setCurrentNavigationItem(item: NavigationItem) {
        // Behaves like a tap, so the selection listener runs and the shown fragment follows.
        binding.navigationBar.selectedItemId = item.id
    }

    override fun setCurrentItem(currentItem: NavigationTabId) {
        // UNKNOWN, or a tab without a mapping, changes nothing.
        currentItem.toUiModel()?.let(::setCurrentNavigationItem)
    }

    override fun openActivity(transactionProviderModel: TransactionProviderModel) {
        when (transactionProviderModel) {
            is TransactionProviderModel.StartActivityTransactionProviderModel -> {
                startActivity(transactionProviderModel.intent)
            }
            is TransactionProviderModel.StartActivityForResultTransactionProviderModel -> {
                // Results of this launch come back through onActivityResult with the model's
                // request code.
                startActivityForResult(transactionProviderModel.intent, transactionProviderModel.requestCode)
            }
        }
    }

    override fun getTransactionProvider() = transactionIntentProvider

    override fun openGiftAndDiscount(voucherCode: String) =
        startActivity(GiftAndDiscountActivity.getDiscountIntent(this, voucherCode))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped when no tab fragment is shown.
        val fragment = currentFragment ?: return
        when {
            // Forwarded only when the account settings tab is the one shown.
            requestCode == 9641 &&
                    fragment is AccountSettingsFragment -> {
                // Notify the fragment
                fragment.onActivityResult(requestCode, resultCode, data)
            }
            // Only successful results go on; missing data or extras end handling, and the extras
            // reach the presenter as a map.
            requestCode == 1111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extras = data?.extras ?: return
                    presenter.onActivityResult(extras.toMap())
                }
            }
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        // The shown tab gets first chance at back; returning true keeps the activity from handling
        // it.
        if (fragment is BaseFragment) {
            if (fragment.onBackPressed()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun triggerSydalioUpdate() {
        Timber.tag(TAG).v("Triggering Sydalio update")
        Sydalio.update(null)
    }

    override fun enableBottomNavigation(enable: Boolean) {
        // androidx isVisible sets GONE when false, so the bar takes no space while hidden.
        binding.navigationBar.isVisible = enable
    }

    override fun openShop() {
        // Without a shop tab in the bar the shop opens as its own activity; with one, that tab is
        // selected.
        val isShopAvailable = navigationItems.map { it.type }.contains(NavigationItem.SHOP_LANDING)
        if (!isShopAvailable) {
            startActivity(ShopActivity.createDefaultIntent(this))
        } else {
            setCurrentItem(NavigationTabId.SHOP)
        }
    }

    override fun goToNextEditableWeek(subscriptionId: String) {
        val currentFragment = currentFragment
        // What happens depends on which my-menu variant is shown; on any other tab nothing
        // happens.
        if (currentFragment is SubscriptionsListFragment) {
            currentFragment.onRefresh()
            startActivity(
                SubscriptionActivity.createIntentForNextEditableWeek(this, subscriptionId)
            )
        } else if (currentFragment is MyDeliveriesFragment) {
            // The deliveries tab moves within itself rather than starting an activity.
            currentFragment.navigateToNextEditableWeek(false, null)
        }
    }

    override fun goToNextEditableWeekWithDialog(
        subscriptionId: String,
        dialogType: DialogType
    ) {
        val currentFragment = currentFragment
        if (currentFragment is SubscriptionsListFragment) {
            currentFragment.onRefresh()
            startActivity(
                SubscriptionActivity.createIntentForNextEditableWeekWithDialog(
                    this,
                    subscriptionId,
                    dialogType
                )
            )
        } else if (currentFragment is MyDeliveriesFragment) {
            currentFragment.navigateToNextEditableWeek(false, null)
            // The dialog is shown 2000 ms after the navigation call.
            runDelayed(2000L) {
                (currentFragment as MyDeliveriesFragment).displayDialog(dialogType)
            }
        }
    }

    override fun setBadgeVisibility(item: NavigationItem, isVisible: Boolean) {
        // Badges apply only to items present in the bar.
        val isFragmentAvailable = navigationItems.map { it.type }.contains(item)
        if (!isFragmentAvailable) return
        if (isVisible) {
            // The badge is created on demand and recolored each time it is shown; hiding only
            // looks up an existing badge, so none is created.
            binding.navigationBar.getOrCreateBadge(item.id).run {
                backgroundColor = ContextCompat.getColor(this@MainActivity, 2131099971)
                this.isVisible = true
            }
        } else {
            binding.navigationBar.getBadge(item.id)?.isVisible = false
        }
    }

    /*
     * Private
     */
    private fun parseIntent(intent: Intent) {
        // A deep link takes precedence over a default-tab extra.
        val deepLink = intent.getParcelableExtra<DeepLink>(DEEP_LINK)
        if (deepLink != null) {
            presenter.processDeepLink(deepLink)
        } else {
            val defaultTabId: NavigationTabId? = intent.getParcelableExtra(BUNDLE_DEFAULT_TAB)
            // Once the bar is built, a default tab is selected through the bar and a missing extra
            // keeps the shown tab. Before that, a missing extra resets the selection to UNKNOWN.
            // currentItem then becomes null and initBottomNavigation falls back to the first item.
            if (navigationItems.isNotEmpty()) {
                defaultTabId?.let { setCurrentItem(it) }
            } else {
                tabIdToSelect = defaultTabId ?: NavigationTabId.UNKNOWN
            }
        }
    }

    /**
     * MY_MENU resolves to whichever my-menu variant the current bar holds, so the result depends
     * on navigationItems.
     */
    private fun NavigationTabId.toUiModel(): NavigationItem? {
        return when (this) {
            NavigationTabId.EXPLORE -> NavigationItem.EXPLORE
            NavigationTabId.HOME -> NavigationItem.HOME
            NavigationTabId.SHOP -> NavigationItem.SHOP_LANDING
            NavigationTabId.PROFILE -> NavigationItem.ACCOUNT_SETTINGS
            NavigationTabId.MY_MENU -> {
                when (NavigationItem.SUBSCRIPTION_LIST) {
                    in navigationItems.map { it.type } -> NavigationItem.SUBSCRIPTION_LIST
                    else -> NavigationItem.MY_DELIVERIES
                }
            }
            NavigationTabId.FREE_FOOD -> NavigationItem.RAF
            NavigationTabId.INBOX -> NavigationItem.INBOX_SALES_FORCE
            NavigationTabId.UNKNOWN -> null
        }
    }

    /**
     * Builds a new fragment for the type; called only when no fragment with the item's TAG exists.
     */
    private fun NavigationItemUiModel.toFragment(): Fragment = when (type) {
        NavigationItem.EXPLORE -> ExploreFragment.newInstance()
        NavigationItem.SUBSCRIPTION_LIST -> SubscriptionsListFragment.newInstance()
        NavigationItem.ACCOUNT_SETTINGS -> AccountSettingsFragment.newInstance()
        NavigationItem.HOME -> HomeFragment()
        NavigationItem.MY_DELIVERIES -> MyDeliveriesFragment.newInstance()
        NavigationItem.SHOP_LANDING -> ShopLandingFragment()
        NavigationItem.RAF -> RafWebFragment()
        NavigationItem.INBOX_SALES_FORCE -> InboxSalesForceFragment()
    }

    /**
     * Both my-menu variants map to MY_MENU, so toUiModel sends it back to whichever variant is in
     * the bar.
     */
    private fun NavigationItem.toTabId(): NavigationTabId = when (this) {
        NavigationItem.EXPLORE -> NavigationTabId.EXPLORE
        NavigationItem.SUBSCRIPTION_LIST -> NavigationTabId.MY_MENU
        NavigationItem.MY_DELIVERIES -> NavigationTabId.MY_MENU
        NavigationItem.ACCOUNT_SETTINGS -> NavigationTabId.PROFILE
        NavigationItem.HOME -> NavigationTabId.HOME
        NavigationItem.SHOP_LANDING -> NavigationTabId.SHOP
        NavigationItem.RAF -> NavigationTabId.FREE_FOOD
        NavigationItem.INBOX_SALES_FORCE -> NavigationTabId.INBOX
    }

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Unknown menu ids return false, which leaves the bar's selection unchanged.
        val selected = navigationItems.firstOrNull { it.id == item.itemId } ?: return false
        Timber.tag(TAG).i("onTabSelected $selected")
        Timber.tag(TAG).i("onTabSelected currentFragment $currentFragment")
        // onHide runs before the switch while tabIdToSelect still names the old tab, so
        // currentFragment is the outgoing one.
        presenter.onTabSelected(selected)
        currentFragment?.onHide()
        setNavigationItemFragment(selected, ::onBottomNavigationTabChanged)
        return true
    }

    private fun setNavigationItemFragment(
        model: NavigationItemUiModel,
        onBottomTabChanged: (tab: BottomNavigationTab?, selectedItem: NavigationItem) -> Unit
    ) {
        // bottom item equals current child fragment tag
        val tag = currentItem?.TAG
        // nothing to do if the selected tab is already shown
        val fragment = tag?.let { supportFragmentManager.findFragmentByTag(it) }
        // Reselecting the shown tab does nothing, so no transaction or onShow runs.
        if (fragment?.tag == model.TAG) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The tab's fragment is reused by tag, or created and added in this same transaction.
        val currentFragment = supportFragmentManager.findFragmentByTag(model.TAG)
            ?: model.toFragment().also {
                transaction.add(R.id.container, it, model.TAG)
            }

        // Other tab fragments are hidden, not removed, so their state persists; fragments that
        // aren't tabs are left alone.
        supportFragmentManager
            .fragments
            .filter { it.tag != model.TAG }
            .filter { it is BottomNavigationTab }
            .forEach(transaction::hide)

        transaction
            .show(currentFragment)
            .runOnCommit {
                onBottomTabChanged((currentFragment as? BottomNavigationTab), model.type)
            }
            .commitNowAllowingStateLoss()
    }

    /**
     * Keys whose value is null are dropped, since the map holds non-null values.
     */
    private fun Bundle.toMap(): Map<String, Any> = keySet().mapNotNull { key ->
        get(key)?.let { value -> key to value }
    }.toMap()

    private fun onBottomNavigationTabChanged(tab: BottomNavigationTab?, selectedItem: NavigationItem) {
        // Updated first so currentItem names the new tab when descriptions are refreshed.
        tabIdToSelect = selectedItem.toTabId()
        tab?.onShow()
        updateContentDescriptionToBottomNavigationItem()
    }

    private fun updateContentDescriptionToBottomNavigationItem() {
        // Each item is paired with whether its type matches the current one, choosing the selected
        // or plain accessibility message.
        navigationItems.associateWith {
            currentItem?.type == it.type
        }.forEach { (item, isSelected) ->
            binding.navigationBar.menu.findItem(item.id).apply {
                MenuItemCompat.setContentDescription(
                    this,
                    if (isSelected) {
                        item.bottomItem.selectedAccessibilityMessage
                    } else {
                        item.bottomItem.accessibilityMessage
                    }
                )
            }
        }
    }

    companion object {

        private const val TAG = "MainActivity"
        private const val DEEP_LINK = "DEEP_LINK"
        private const val BUNDLE_DEFAULT_TAB = "BUNDLE_DEFAULT_TAB"

        fun createStartIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
                .apply {
                    // The activity opens with no transition animation.
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
        }

        fun createStartIntent(context: Context, defaultTab: NavigationTabId): Intent {
            return createStartIntent(context).apply {
                // The Parcelable cast selects that putExtra overload, matching getParcelableExtra
                // in parseIntent.
                putExtra(BUNDLE_DEFAULT_TAB, defaultTab as Parcelable)
            }
        }
    }
}
