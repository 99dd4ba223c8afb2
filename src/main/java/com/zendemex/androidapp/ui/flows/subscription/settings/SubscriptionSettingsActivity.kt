/*
 * Hosts the subscription settings screens in one container view, swapping fragments when the
 * injected presenter calls the View methods, and hands that presenter to its fragments as their
 * callback. onCreate inflates the layout, sets up the toolbar, then passes the launching intent's
 * subscription id and menu-preferences flag to the presenter through initWith. A back press hides
 * the keyboard and asks the presenter to reload before the default back handling runs. A
 * successful REQ_SETTINGS result relaunches this activity with CLEAR_TOP for the subscription id
 * it returns.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ASubscriptionSettingsBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.address.edit.view.SubscriptionAddressEditFragment
import com.zendemex.androidapp.ui.flows.subscription.settings.manageplan.SettingsListFragment
import com.zendemex.androidapp.ui.flows.subscription.settings.preferences.MenuPreferencesFragment
import com.zendemex.androidapp.ui.flows.subscription.settings.servingamount.ServingAmountFragment
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.extension.clearBackStackUntil
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.androidapp.presentation.extensions.replaceFragment
import com.zendemex.androidapp.presentation.extensions.replaceFragmentImmediately

import javax.inject.Inject

import timber.log.Timber

class SubscriptionSettingsActivity :
    ToolbarActivity(),
    SubscriptionSettingsContract.View, SubscriptionSettingsContainer, Injectable {
    @Inject
    lateinit var presenter: SubscriptionSettingsPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * NONE skips locking because the binding is only read on the main thread; it is first built by
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ASubscriptionSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Fragments reach the presenter through this property; reading it before injection has set the
     * lateinit presenter throws.
     */
    val callback: SubscriptionSettingsActivityCallback get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(needResetTitle = true)
        // Runs on every onCreate, including recreation after a configuration change, so the
        // presenter is initialised again each time.
        readExtras()
    }

    override fun onStart() {
        Timber.tag("SubSettingsActivity").i("onStart")
        super.onStart()
    }

    override fun onResume() {
        Timber.tag("SubSettingsActivity").i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag("SubSettingsActivity").i("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag("SubSettingsActivity").i("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.tag("SubSettingsActivity").i("onDestroy")
        super.onDestroy()
    }

    /**
     * Only REQ_SETTINGS is handled here: RESULT_OK with data relaunches the screen, while any
     * other result code or null data is ignored; other request codes go to the default handling.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_SETTINGS) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                startSubscriptionSettingsActivity(data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        hideSoftInput()
        // The reload is requested before super pops the top fragment or finishes the activity.
        presenter.onReloadSubscription()
        super.onBackPressed()
    }

    override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun openServingAmount(subscriptionId: String) {
        replaceFragment(
            fragment = ServingAmountFragment.newInstance(subscriptionId),
            container = R.id.fr_container
        )
    }

    override fun openBoxAddress(subscription: Subscription) {
        // The shipping address is put on the presenter before the edit fragment is shown, and this
        // fragment uses replaceFragmentImmediately where openServingAmount uses replaceFragment.
        presenter.customerAddress = subscription.shippingAddress
        replaceFragmentImmediately(
            fragment = SubscriptionAddressEditFragment.newInstance(subscription.id),
            container = R.id.fr_container
        )
    }

    override fun openMenuPreferences(subscriptionId: String) {
        replaceFragment(
            fragment = MenuPreferencesFragment.newInstance(subscriptionId),
            container = R.id.fr_container
        )
    }

    override fun goBack() {
        // Popping after the state is saved would throw IllegalStateException, so the request is
        // dropped instead and no screen is popped.
        if (supportFragmentManager.isStateSaved) {
            return
        }
        supportFragmentManager.popBackStack()
    }

    override fun openSubscriptionSettings(subscriptionId: String) {
        // The lookup uses the simple class name as tag, which matches the tag
        // openSettingsListScreen adds it under; if found, the back stack is cleared down to it
        // rather than adding a second copy.
        if (supportFragmentManager.findFragmentByTag(SettingsListFragment::class.java.simpleName) == null) {
            replaceFragmentImmediately(
                fragment = SettingsListFragment.newInstance(subscriptionId),
                container = R.id.fr_container
            )
        } else {
            goBackToSettings()
        }
    }

    override fun showConfirmationDialog(
        title: String,
        message: String,
        positiveClickListener: () -> Unit,
        negativeClickListener: () -> Unit
    ) {
        // isCancelable is false, so the dialog closes only through one of the two buttons, whose
        // labels come from the "confirm" and "cancel" string keys.
        DialogFactory.showDialogWithTwoButtons(
            activity = this,
            title = title,
            message = message,
            positiveButton = stringProvider.getString("confirm"),
            positiveClickListener = positiveClickListener,
            negativeButton = stringProvider.getString("cancel"),
            negativeClickListener = negativeClickListener,
            isCancelable = false
        )
    }

    override fun showMessage(message: String) {
        // The snackbar is anchored on progressView and stays for the long duration.
        Snackbar.make(binding.progressView, message, Snackbar.LENGTH_LONG).show()
    }

    override fun openSettingsListScreen(subscriptionId: String) {
        val fragment = SettingsListFragment.newInstance(subscriptionId)
        // Uses add without addToBackStack, so the fragment sits at the base of the container;
        // calling this twice stacks two copies.
        supportFragmentManager.beginTransaction()
            .add(R.id.fr_container, fragment, fragment.javaClass.simpleName).commit()
    }

    override fun openSettingsSubscriptionsListScreen() {
        val fragment = SettingsSubscriptionsListFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.fr_container, fragment, fragment.javaClass.simpleName).commit()
    }

    private fun readExtras() {
        presenter.initWith(
            SubscriptionSettingsPresenter.InputParams(
                isMenuPreferences = intent.getBooleanExtra(BUNDLE_MENU_PREFERENCES, false),
                subscriptionId = intent.getStringExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA)
            )
        )
    }

    private fun startSubscriptionSettingsActivity(intent: Intent) {
        val subscriptionId = intent.getStringExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA)
        // A missing id becomes an empty string; with CLEAR_TOP and the standard launch mode, this
        // instance and anything above it are finished and a new one is started.
        startActivity(createIntent(this, subscriptionId.orEmpty()).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

    private fun goBackToSettings() {
        Timber.tag("SubSettingsActivity").i("goBackToSettings")
        // Pops back stack entries down to the SettingsListFragment entry.
        supportFragmentManager.clearBackStackUntil(SettingsListFragment::class)
    }

    companion object {
        // Request code whose result restarts this screen for the returned subscription
        private const val REQ_SETTINGS = 8936
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_MENU_PREFERENCES = "BUNDLE_MENU_PREFERENCES"

        fun createIntent(context: Context): Intent =
            Intent(context, SubscriptionSettingsActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) }

        fun createIntent(context: Context, subscriptionId: String): Intent =
            createIntent(context).apply {
                putExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA, subscriptionId)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }

        /**
         * For example, this intent carries the id extra, the menu-preferences extra set to true,
         * and FLAG_ACTIVITY_NO_ANIMATION.
         */
        fun createSubscriptionSettingsMenuPreferencesIntent(context: Context, subscriptionId: String): Intent {
            return createIntent(context, subscriptionId)
                .apply {
                    putExtra(BUNDLE_MENU_PREFERENCES, true)
                }
        }
    }
}
