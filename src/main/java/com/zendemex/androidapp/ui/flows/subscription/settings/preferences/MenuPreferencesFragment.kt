/*
 * Shows a subscription's menu preferences as a list and passes the user's choices to an MVP
 * presenter. newInstance puts the subscription id into the arguments. onViewCreated reads it back
 * and gives it, with the host activity's callback, to the presenter before building the list. The
 * adapter also gets the presenter. The presenter then drives the screen through the contract
 * methods: progress, list contents, single-item updates, messages and two kinds of confirmation
 * dialog whose buttons report back to the presenter. While it works, the presenter can block
 * touches for the whole activity window.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FSubscriptionMenuPreferencesBinding
import com.zendemex.androidapp.ui.flows.subscription.settings.SubscriptionSettingsActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.di.Injectable
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.presentation.extensions.capitalizeEveryWord
import javax.inject.Inject

class MenuPreferencesFragment : BaseFragment(R.layout.f_subscription_menu_preferences), MenuPreferencesContract.View,
    Injectable {
    @Inject
    lateinit var presenter: MenuPreferencesPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding(FSubscriptionMenuPreferencesBinding::bind)
    /**
     * Created only in onViewCreated, so list updates that arrive before then are dropped by the
     * safe calls below.
     */
    private var menuPreferenceAdapter: MenuPreferenceAdapter? = null

    /**
     * Lazy, so the injected stringProvider is read only on first use in onResume, long after
     * injection.
     */
    private val screenTitle by lazy {
        stringProvider.getString("menuPreferences").capitalizeEveryWord()
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"

        /**
         * Creating the fragment any other way leaves no id in the arguments, and onViewCreated
         * then fails its requireNotNull.
         */
        fun newInstance(subscriptionId: String): MenuPreferencesFragment =
            MenuPreferencesFragment().apply {
                arguments = bundleOf(BUNDLE_SUBSCRIPTION_ID_EXTRA to subscriptionId)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than
        // SubscriptionSettingsActivity.
        val subscriptionCallback = (activity as SubscriptionSettingsActivity).callback
        val subscriptionId =
            requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID_EXTRA)) { "Subscription id wasn't passed" }
        // Must come before the adapter is built and before onStart, because onViewCreated runs
        // ahead of onStart in the lifecycle.
        presenter.initializeWith(subscriptionId, subscriptionCallback)
        binding.recyclerViewMenuPreferences.apply {
            layoutManager = LinearLayoutManager(context)
            menuPreferenceAdapter = MenuPreferenceAdapter(presenter)
            adapter = menuPreferenceAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume rather than once, so the activity title shows this screen's
        // name each time the fragment returns to the foreground.
        requireActivity().title = screenTitle
    }

    override fun onStart() {
        super.onStart()
        // By this point initializeWith has already run with the subscription id.
        presenter.onStart()
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showProgress(show: Boolean) {
        binding.progressView.isVisible = show
    }

    override fun showMenuPreferences(menuPreferences: List<MenuPreferenceUiModel>) {
        menuPreferenceAdapter?.setMenusPreferences(menuPreferences)
    }

    override fun showMessage(message: String) {
        // After the view is destroyed, view is null and the message is silently dropped.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun updateItemAtPosition(position: Int, model: MenuPreferenceUiModel) {
        menuPreferenceAdapter?.updateItemAtPosition(position, model)
    }

    override fun showConfirmationDialog(
        title: String,
        content: String,
        positiveButtonText: String,
        negativeButtonText: String,
        selectedMenuPreference: MenuPreferenceUiModel
    ) {
        // Confirming hands the same selected preference back to the presenter. Cancelling reports
        // only that the choice was dropped.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            contentText = content,
            actionButtonText = positiveButtonText,
            actionButtonListener = { presenter.onMenuPreferenceConfirmed(selectedMenuPreference) },
            cancelButtonText = negativeButtonText,
            cancelButtonListener = { presenter.onMenuPreferenceCancelled() },
            show = true
        )
    }

    override fun showChangePlanNumberOfMealsAndMenuPreferenceConfirmationDialog(
        title: String,
        content: String,
        positiveButtonText: String,
        negativeButtonText: String,
        selectedMenuPreference: MenuPreferenceUiModel,
        newProductType: ProductType
    ) {
        // Same as the plain confirmation dialog, except the confirm action also passes the product
        // the plan would switch to.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            contentText = content,
            actionButtonText = positiveButtonText,
            actionButtonListener = {
                presenter.onMenuPreferenceWithPlanNumberOfMealsChangeConfirmed(
                    selectedMenuPreference,
                    newProductType
                )
            },
            cancelButtonText = negativeButtonText,
            cancelButtonListener = { presenter.onMenuPreferenceCancelled() },
            show = true
        )
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun enableTouches() {
        // Lifts the block that disableTouches places on the whole activity window, not just this
        // fragment.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun disableTouches() {
        // Every call here needs a matching enableTouches, or the activity stays unresponsive to
        // touch.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }
}
