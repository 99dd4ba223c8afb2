/*
 * Shows the slider as a bottom sheet whose UI model and subscription id arrive through the
 * fragment arguments set by show. Once the view exists, the model is handed to the view model, and
 * the composed content renders whatever state the view model emits, starting from EMPTY. Tapping
 * share now opens the friends tab by deep link, records a click and dismisses the sheet.
 * Cancelling the sheet records a close, and first composition records a view, each tagged with the
 * subscription id and the freebie flag.
 */
package com.zendemex.core.hellofriends.mealchoiceslider.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.core.hellofriends.mealchoiceslider.domain.tracking.HelloShareSliderTrackingHelper.ActionType
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderState
import com.zendemex.core.hellofriends.mealchoiceslider.ui.model.HelloShareSliderUiModel
import com.zendemex.core.hellofriends.mealchoiceslider.ui.view.composables.HelloShareBottomSheet
import com.zendemex.core.hellofriends.mealchoiceslider.ui.viewmodel.HelloShareSliderViewModel
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import javax.inject.Inject

class HelloShareBottomSheetFragment : Hilt_HelloShareBottomSheetFragment() {

    companion object {

        private const val UI_MODEL_KEY = "UI_MODEL"
        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID"
        private const val TAG = "HelloShareFreebieBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            subscriptionId: String,
            uiModel: HelloShareSliderUiModel,
        ) {
            // Arguments go in a Bundle, which is why the UI model is Parcelable; the fragment
            // manager keeps them if the fragment is recreated.
            HelloShareBottomSheetFragment().apply {
                arguments = bundleOf(
                    UI_MODEL_KEY to uiModel,
                    SUBSCRIPTION_ID_KEY to subscriptionId,
                )
            }.show(fragmentManager, TAG)
        }
    }

    @Inject lateinit var viewModel: HelloShareSliderViewModel

    @Inject lateinit var deeplinkIntentFactory: DeeplinkIntentFactory
    /**
     * Read lazily on first use, after arguments are set; a missing or wrongly typed value makes
     * requireNotNull throw.
     */
    private val uiModel by lazy { requireNotNull(arguments?.get(UI_MODEL_KEY) as? HelloShareSliderUiModel) }
    private val subscriptionId by lazy { requireNotNull(arguments?.getString(SUBSCRIPTION_ID_KEY)) }
    /**
     * Held by lazy so Compose receives the same lambda instance on each recomposition.
     */
    private val onShareNowClick: () -> Unit by lazy {
        {
            openHelloFriends()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInitialData(uiModel)
    }

    @Composable
    override fun BottomSheetContent() {
        // Until the view model's first emission, the sheet renders the empty model with blank
        // texts.
        val state = viewModel.states.subscribeAsState(HelloShareSliderState.EMPTY)
        HelloShareBottomSheet(
            uiModel = state.value.uiModel,
            onShareNowClick = onShareNowClick,
        )
        // This runs once when the content enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.sendHelloShareSliderTracking(
                ActionType.VIEW,
                subscriptionId,
                uiModel.isFreebieIntoHelloShare,
            )
        }
    }

    internal fun openHelloFriends() {
        // The query params come from the view model and depend on the current freebie flag.
        val tab = DeepLink.FreeFoodTab.OpenFreebiesTab(1, UrlQueryParams(viewModel.getDeeplinkData(uiModel.isFreebieIntoHelloShare)))
        startActivity(deeplinkIntentFactory.createMainIntent(tab, requireContext()))
        viewModel.sendHelloShareSliderTracking(
            ActionType.CLICK,
            subscriptionId,
            uiModel.isFreebieIntoHelloShare,
        )
    }

    /**
     * Called when the sheet is cancelled, such as by a back press or a tap outside; the dismiss
     * after share now does not cancel, so no close event follows a click.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.sendHelloShareSliderTracking(
            ActionType.CLOSE,
            subscriptionId,
            uiModel.isFreebieIntoHelloShare,
        )
        super.onCancel(dialog)
    }

    override fun onCloseButtonClicked() {
        // intentionally left empty
    }
}
