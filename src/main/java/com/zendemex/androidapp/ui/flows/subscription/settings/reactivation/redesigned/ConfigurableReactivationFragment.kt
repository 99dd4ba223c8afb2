/*
 * Runs the redesigned subscription reactivation screen: list items come from ReactivationViewModel
 * state, and each tap in the list becomes one or more intents sent back to that view model. Calls
 * must come in this order. onCreate reads the arguments set by newInstance, fires the open-screen
 * event and starts the initial load. onCreateView fires the trace event. onViewCreated attaches
 * the adapter and binds the view model. render then redraws the progress view and the list from
 * each state, and closes the activity on completion. handleEffect shows one-off popups, and
 * onDestroy clears the view model.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.extensions.hideSoftInput
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.CategoryAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.DeliveryOptionAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.ExpandableSectionAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.NonExpandableSectionAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.PlanSizeOptionAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.PlanTypeOptionAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.PriceAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.PromocodeAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.RejoinAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters.SectionOptionSeparatorAdapterDelegate
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.design.component.progress.ZestProgressView
import com.zendemex.base.presentation.MviView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

class ConfigurableReactivationFragment :
    BaseFragment(),
    Injectable,
    MviView<ReactivationState, ReactivationEffect> {

    /**
     * Used from onCreate onward, so it has to be injected before onCreate runs.
     */
    @Inject
    lateinit var viewModel: ReactivationViewModel

    /**
     * Built once per fragment instance and kept across view recreation; every callback only
     * forwards intents to viewModel, so all selection logic lives there.
     */
    private val adapter = Adapter(
        SectionOptionSeparatorAdapterDelegate(),
        NonExpandableSectionAdapterDelegate(),
        CategoryAdapterDelegate(),
        ExpandableSectionAdapterDelegate {
            // The same section value goes to both the toggle and the analytics intent, with the
            // toggle sent first.
            viewModel.userIntent(ReactivationIntents.ToggleSection(it))
            viewModel.userIntent(ReactivationIntents.Analytics.FireExpandSectionEvent(it))
        },
        NonExpandableSectionAdapterDelegate(),
        PlanTypeOptionAdapterDelegate {
            // The selection is sent before the reload intents, so the reloads follow the new plan
            // type in the intent stream.
            viewModel.userIntent(ReactivationIntents.PlanTypeOptionSelected(it))
            viewModel.userIntent(ReactivationIntents.ReloadPlanSizeOptions)
            viewModel.userIntent(ReactivationIntents.ReloadDeliveryOptions)
        },
        PlanSizeOptionAdapterDelegate {
            // A new size is followed by a price request, so the shown price is recalculated after
            // every size change.
            viewModel.userIntent(ReactivationIntents.PlanSizeOptionSelected(it))
            viewModel.userIntent(ReactivationIntents.PriceIntent.GetPrice)
        },
        DeliveryOptionAdapterDelegate {
            // Like a size change, a delivery choice triggers a price request, and it also fires
            // its own analytics event.
            viewModel.userIntent(ReactivationIntents.DeliveryOptionSelected(it))
            viewModel.userIntent(ReactivationIntents.PriceIntent.GetPrice)
            viewModel.userIntent(ReactivationIntents.Analytics.SelectedOption.FireDeliveryOptionSelectedEvent(it))
        },
        PriceAdapterDelegate(),
        PromocodeAdapterDelegate(
            onHidePromoCodeFieldsClick = {
                viewModel.userIntent(
                    ReactivationIntents.VoucherIntent.ShowPromoCodeFields(
                        ""
                    )
                )
            },
            onApplyPromoCodeClick = {
                viewModel.userIntent(ReactivationIntents.VoucherIntent.ApplyPromoCode(it))
                hideSoftInput()
            },
            onPromoCodeValueChange = {
                viewModel.userIntent(ReactivationIntents.VoucherIntent.ShowPromoCodeFields(it))
            }
        ),
        RejoinAdapterDelegate {
            // Completion is not handled here; it arrives later as reactivationComplete in a
            // rendered state.
            viewModel.userIntent(ReactivationIntents.ReactivateSubscription)
        }
    )

    /**
     * There is no legacy presenter; the screen is driven only by viewModel through MviView.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException when the fragment was created without
        // arguments rather than through newInstance.
        val arguments = requireNotNull(arguments)
        // A missing subscription id fails fast here, before any intent is sent.
        val subscriptionId = arguments.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA")
            ?: throw IllegalArgumentException("subscriptionId is missed")
        // The screen name is optional and falls back to an empty string.
        val lastScreenName: String = arguments.getString("bundleScreenNameExtra", "")

        // The open-screen analytics event is sent before the initial load.
        viewModel.userIntent(ReactivationIntents.Analytics.FireOpenScreenEvent(lastScreenName))
        // toInt turns "42" into 42 and throws NumberFormatException for a non-numeric id.
        viewModel.userIntent(ReactivationIntents.LoadInitialData(subscriptionId.toInt()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateView can run more than once for the same fragment, for example when it returns
        // from the back stack, so this trace event can repeat.
        viewModel.userIntent(ReactivationIntents.Analytics.ReactivationStartTraceEvent)
        return inflater.inflate(R.layout.fragment_reactivation_redesigned, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().title = StringProvider.getString("reactivation_title")

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewReactivation)
        recyclerView.adapter = this.adapter
        recyclerView.layoutManager = LinearLayoutManager(view.context)

        // The binding result is handed to disposeLater, so the subscription does not outlive the
        // base fragment's cleanup.
        disposeLater(bind(viewModel))
    }

    /**
     * The view model is cleared before the superclass teardown runs.
     */
    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    /**
     * Called for every state. The whole list is replaced with publicItems each time, and the
     * adapter is left to work out what changed.
     */
    override fun render(state: ReactivationState) {
        requireView().findViewById<ZestProgressView>(R.id.progressView).apply {
            isVisible = state.isLoading
        }

        this.adapter.setModels(state.publicItems)

        // RESULT_OK lets the calling activity know the subscription was reactivated before this
        // activity closes.
        if (state.reactivationComplete) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        // Both a toast with the error text and a generic customer-care dialog appear whenever a
        // rendered state carries a non-blank error.
        if (state.reactivationError.isNotBlank()) {
            showToast(state.reactivationError)
            showErrorDialog()
        }
    }

    /**
     * Effects are one-off events, unlike state; only the blocked-reactivation popup exists.
     */
    override fun handleEffect(effect: ReactivationEffect) {
        when (effect) {
            is ReactivationEffect.ShowReactivationUnavailablePopup ->
                showReactivationBlockedDialog(effect.reactivationBlockedModel)
        }
    }

    /**
     * The dialog has no title and one OK button, and the button only closes the dialog.
     */
    private fun showErrorDialog() {
        DialogFactory.showDialogWithOneButton(
            context = requireContext(),
            title = null,
            message = StringProvider.getString("reactivation_error_contact_customer_care"),
            positiveButtonTitle = StringProvider.getString("dgts__okay")
        )
    }

    /**
     * Fills a reusable error layout with the texts and icon from the model, then shows it as the
     * dialog body.
     */
    private fun showReactivationBlockedDialog(reactivationBlocked: ReactivationUiModel.ReactivationBlocked) {
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.error_connection_view, null, false)
        contentView.findViewById<ImageView>(R.id.imageView).apply {
            setImageResource(reactivationBlocked.iconResId)
        }
        contentView.findViewById<TextView>(R.id.textViewTitle).apply {
            setText(reactivationBlocked.title)
        }
        contentView.findViewById<TextView>(R.id.textViewMessage).apply {
            setText(reactivationBlocked.message)
        }
        contentView.findViewById<Button>(R.id.buttonOk).apply {
            setText(reactivationBlocked.buttonText)
        }
        // The click listener is set after the dialog exists because it needs the dialog reference
        // to dismiss it.
        val dialog = DialogFactory.showDialogWithView(
            context = requireContext(),
            dialogContentView = contentView
        )
        contentView.findViewById<Button>(R.id.buttonOk).setOnClickListener {
            dialog.dismiss()
            // Leaving the popup closes the whole screen, since reactivation cannot go on.
            requireActivity().finish()
        }
    }

    companion object {

        /**
         * Writes the same two bundle keys that onCreate reads, so the two must stay in sync.
         */
        fun newInstance(subscriptionId: String, screenName: String): ConfigurableReactivationFragment {
            return ConfigurableReactivationFragment().apply {
                arguments = Bundle().apply {
                    putString("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
                    putString("bundleScreenNameExtra", screenName)
                }
            }
        }
    }
}
