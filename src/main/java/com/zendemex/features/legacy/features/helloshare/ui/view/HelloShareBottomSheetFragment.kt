/*
 * Shows a bottom sheet for the share slider, taking its UI model and subscription id as fragment
 * arguments set by show. Once the view is created, the model goes to the injected view model,
 * whose state stream drives the composable content. Three tracking events are sent, each with the
 * subscription id and the model's freebie flag: VIEW once when the content enters composition,
 * CLICK after the share button starts the free-food deep link, and CLOSE when the dialog is
 * cancelled.
 */
package com.zendemex.features.legacy.features.helloshare.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.legacy.features.helloshare.ui.HelloShareSliderUiModel
import com.zendemex.features.legacy.features.helloshare.ui.view.composables.HelloShareBottomSheet
import com.zendemex.features.legacy.features.helloshare.ui.viewmodel.HelloShareSliderViewModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.freebies.HelloShareSliderTrackingHelper.ActionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelloShareBottomSheetFragment : Hilt_HelloShareBottomSheetFragment() {

    override fun onCloseButtonClicked() {}

    /**
     * Both values are read lazily, on first use. A missing argument, or a UI_MODEL entry of
     * another type, makes requireNotNull throw IllegalArgumentException. Only show sets these
     * arguments.
     */
    private val uiModel by lazy { requireNotNull(arguments?.get(UI_MODEL) as? HelloShareSliderUiModel) }
    private val subscriptionId by lazy { requireNotNull(arguments?.getString(SUBSCRIPTION_ID)) }

    lateinit var viewModel: HelloShareSliderViewModel
        @Inject set

    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory
        @Inject set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInitialData(uiModel)
    }

    @Composable
    override fun BottomSheetContent() {
        // Order matters here: openHelloFriends reads uiModel and subscriptionId and starts the
        // activity before dismiss closes the sheet.
        HelloShareBottomSheet(viewModel) {
            openHelloFriends()
            dismiss()
        }
        // This runs once when the content enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.sendHelloShareSliderTracking(ActionType.VIEW, subscriptionId, uiModel.isFreebieIntoHelloShare)
        }
    }

    private fun openHelloFriends() {
        // The tab id and query parameters from the view model select the free-food tab. The
        // freebie flag changes which deep-link data the view model returns.
        val deepLinkTarget = DeepLink.FreeFoodTab.OpenFreebiesTab(
            tabId = HELLO_FRIENDS_REFERRAL_SOURCE,
            urlQueryParams = UrlQueryParams(viewModel.getDeeplinkData(uiModel.isFreebieIntoHelloShare)),
        )
        val intent = deeplinkIntentFactory.createMainIntent(deepLinkTarget, requireContext())
        startActivity(intent)
        viewModel.sendHelloShareSliderTracking(ActionType.CLICK, subscriptionId, uiModel.isFreebieIntoHelloShare)
    }

    /**
     * The CLOSE event is sent before the superclass handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.sendHelloShareSliderTracking(ActionType.CLOSE, subscriptionId, uiModel.isFreebieIntoHelloShare)
        super.onCancel(dialog)
    }

    companion object {
        private const val HELLO_FRIENDS_REFERRAL_SOURCE = 1
        private const val FRAGMENT_TAG_HELLO_SHARE_FREEBIE_BOTTOM_SHEET = "HelloShareFreebieBottomSheet"
        private const val UI_MODEL = "UI_MODEL"
        private const val SUBSCRIPTION_ID = "SUBSCRIPTION_ID"

        /**
         * Puts the model and the id into the arguments bundle that the lazy properties read later.
         * bundleOf throws IllegalArgumentException if the UI model's type cannot be stored in a
         * Bundle.
         */
        fun show(
            fragmentManager: FragmentManager,
            subscriptionId: String,
            uiModel: HelloShareSliderUiModel,
        ) {
            val fragment = HelloShareBottomSheetFragment().apply {
                arguments = bundleOf(UI_MODEL to uiModel, SUBSCRIPTION_ID to subscriptionId)
            }

            fragment.show(
                fragmentManager,
                FRAGMENT_TAG_HELLO_SHARE_FREEBIE_BOTTOM_SHEET,
            )
        }
    }
}
