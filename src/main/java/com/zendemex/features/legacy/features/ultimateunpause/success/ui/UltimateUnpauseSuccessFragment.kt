/*
 * Shows the Ultimate Unpause success screen inside the bottom-sheet parent. newInstance packs the
 * navigation arguments into the fragment's Bundle, and onViewCreated reads them back, binds to the
 * view model and sends LoadData followed by the seen-analytics intent. render copies the state's
 * uiModel texts into the views and wires the button. handleEffect reacts to the view model's
 * effects by dismissing the parent sheet and, for OpenMenuForWeek, navigating through the
 * HomeNavigator built in onCreate, so onCreate must run before any effect arrives.
 */
package com.zendemex.features.legacy.features.ultimateunpause.success.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FUltimateUnpauseSuccessBinding
import com.zendemex.features.legacy.features.home.ui.HomeLinkMapper
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.features.legacy.features.home.ui.HomeNavigator
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessEffect
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessIntents
import com.zendemex.features.legacy.features.ultimateunpause.success.ui.models.UltimateUnpauseSuccessState
import com.zendemex.features.legacy.features.ultimateunpause.ui.UltimateUnpauseBottomSheetDialogFragment
import com.zendemex.features.legacy.features.ultimateunpause.ui.models.UltimateUnpauseBottomSheetState
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@AndroidEntryPoint
class UltimateUnpauseSuccessFragment :
    Hilt_UltimateUnpauseSuccessFragment(R.layout.f_ultimate_unpause_success),
    MviView<UltimateUnpauseSuccessState, UltimateUnpauseSuccessEffect> {

    @Inject
    lateinit var viewModel: UltimateUnpauseSuccessViewModel

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var homeLinkMapper: HomeLinkMapper

    /**
     * Holds the subscription returned by bind; it is null before onViewCreated and after
     * onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * Set in onCreate from the host activity and used only by dismissDialogAndNavigateToMyMenu.
     */
    private lateinit var navigator: HomeNavigator

    private val binding: FUltimateUnpauseSuccessBinding by viewBinding(FUltimateUnpauseSuccessBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity throws if the fragment is not attached, which cannot happen during
        // onCreate.
        navigator = HomeNavigator(
            context = requireActivity(),
            deeplinkIntentFactory = deeplinkIntentFactory,
            homeLinkMapper = homeLinkMapper
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing string argument falls back to an empty string rather than null.
        val subscriptionId = requireArguments().getString(NAV_ARGUMENT_SUBSCRIPTION_ID, "")
        val deliveryDateId = requireArguments().getString(NAV_ARGUMENT_DELIVERY_DATE_ID, "")
        // There is no default here: if the argument is absent, getSerializable returns null and
        // the non-null cast throws.
        val newFormattedDate = requireArguments().getSerializable(NAV_ARGUMENT_NEW_DELIVERY_DATE) as ZonedDateTime
        val oldFormattedWindow = requireArguments().getString(NAV_ARGUMENT_OLD_DELIVERY_WINDOW, "")
        val oldFormattedFee = requireArguments().getString(NAV_ARGUMENT_OLD_DELIVERY_FEE, "")
        // getInt returns 0 when the key is absent.
        val amountAvailableOptions = requireArguments().getInt(NAV_ARGUMENT_AMOUNT_OF_RECIPES)

        // The view is bound first, then LoadData and the seen-analytics intent are sent in that
        // order.
        disposable = bind(viewModel)

        viewModel.userIntent(
            UltimateUnpauseSuccessIntents.LoadData(
                amountAvailableOptions = amountAvailableOptions,
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
                newDeliveryDate = newFormattedDate,
                oldDeliveryWindow = oldFormattedWindow,
                oldDeliveryFee = oldFormattedFee
            )
        )
        viewModel.userIntent(UltimateUnpauseSuccessIntents.Analytics.LogSuccessMessageSeen)
    }

    override fun render(state: UltimateUnpauseSuccessState) {
        val uiModel = state.uiModel

        binding.textViewTitle.setText(uiModel.title)
        binding.textViewDescription.setText(uiModel.description)
        binding.buttonUltimateUnpauseSuccess.setText(uiModel.buttonText)
        // A new listener replaces the previous one on each render. A tap logs the click before
        // asking for the redirect.
        binding.buttonUltimateUnpauseSuccess.setOnClickListener {
            viewModel.userIntent(UltimateUnpauseSuccessIntents.Analytics.LogGotItButtonClicked)
            viewModel.userIntent(UltimateUnpauseSuccessIntents.RedirectToMyMenuIfRequired)
        }

        binding.textViewCutoffDescription.setText(uiModel.cutoffText)
    }

    override fun handleEffect(effect: UltimateUnpauseSuccessEffect) {
        when (effect) {
            is UltimateUnpauseSuccessEffect.OpenMenuForWeek -> {
                // The dialog is dismissed before navigating. The navigator holds the activity, not
                // this fragment, so it is still usable after the dismiss.
                dismissDialogAndNavigateToMyMenu(
                    weekId = effect.weekId,
                    subscriptionId = effect.subscriptionId
                )
            }
            is UltimateUnpauseSuccessEffect.CloseDialog -> dismissDialog()
        }
    }

    /**
     * The subscription lives from onViewCreated until onDestroyView, and is cleared
     * so a later dispose is not repeated.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    private fun dismissDialogAndNavigateToMyMenu(weekId: String, subscriptionId: String) {
        dismissDialog()

        navigator.navigate(
            intent = HomeNavigationIntents.OpenMenuForWeek(
                weekId = weekId,
                subscriptionId = subscriptionId
            )
        )
    }

    private fun dismissDialog() {
        (parentFragment as? UltimateUnpauseBottomSheetDialogFragment)
            ?.closeDialog(UltimateUnpauseBottomSheetState.SourceOfDismiss.GotItButton)
    }

    companion object {
        /**
         * These keys are shared by newInstance and onViewCreated, so a key renamed in one place
         * must match in the other.
         */
        private const val NAV_ARGUMENT_AMOUNT_OF_RECIPES = "amount_available_options"
        private const val NAV_ARGUMENT_SUBSCRIPTION_ID = "subscription_id"
        private const val NAV_ARGUMENT_DELIVERY_DATE_ID = "delivery_date_id"
        private const val NAV_ARGUMENT_NEW_DELIVERY_DATE = "new_formatted_date"
        const val NAV_ARGUMENT_OLD_DELIVERY_WINDOW = "old_formatted_window"
        const val NAV_ARGUMENT_OLD_DELIVERY_FEE = "old_formatted_fee"

        fun newInstance(
            amountAvailableOptions: Int,
            subscriptionId: String,
            deliveryDateId: String,
            oldDeliveryDate: String,
            newDeliveryDate: ZonedDateTime,
            oldDeliveryWindow: String,
            oldDeliveryFee: String
        ) = UltimateUnpauseSuccessFragment().apply {
            // newDeliveryDate goes in as a Serializable, matching the getSerializable read in
            // onViewCreated.
            arguments = bundleOf(
                NAV_ARGUMENT_SUBSCRIPTION_ID to subscriptionId,
                NAV_ARGUMENT_DELIVERY_DATE_ID to deliveryDateId,
                NAV_ARGUMENT_NEW_DELIVERY_DATE to newDeliveryDate,
                NAV_ARGUMENT_AMOUNT_OF_RECIPES to amountAvailableOptions,
                NAV_ARGUMENT_OLD_DELIVERY_WINDOW to oldDeliveryWindow,
                NAV_ARGUMENT_OLD_DELIVERY_FEE to oldDeliveryFee
            )
        }
    }
}
