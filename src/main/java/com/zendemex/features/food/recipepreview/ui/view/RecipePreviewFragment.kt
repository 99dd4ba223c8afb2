/*
 * Shows one recipe preview inside a parent host fragment and draws it with Compose from one
 * observable state value. The presenter pushes UI models and events through the view contract
 * methods, and each method swaps in a copy of that state, which recomposes the screen. User
 * actions from the details and footer callback bundles go back to the presenter, some of them only
 * while the details are enabled. Other screens open through the route coordinator, and outcomes
 * reach the parent as fragment results under REQUEST_KEY. Launch arguments are written by
 * newInstance and read lazily by the parse helpers in the companion.
 */
package com.zendemex.features.food.recipepreview.ui.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.databinding.FRecipePreviewBinding
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipeDescriptionUiModel
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.features.food.recipepreview.ui.view.details.PreviewDetailsCallbacks
import com.zendemex.features.food.recipepreview.ui.view.footer.PreviewFooterCallbacks
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.AgeVerificationDialogRoute
import com.zendemex.route.NutritionalCardActivityRoute
import com.zendemex.route.RateDialogRoute
import com.zendemex.route.RecipeCookingStepsActivityRoute
import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.route.SoldOutConfirmationDialogRoute
import com.zendemex.system.services.implementation.InAppTranslationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecipePreviewFragment :
    Hilt_RecipePreviewFragment(R.layout.f_recipe_preview),
    RecipePreviewContract.View,
    ScreenSourceProvider,
    WeekIdProvider {

    @Inject
    lateinit var recipePreviewPresenter: RecipePreviewPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var inAppTranslationProvider: InAppTranslationProvider

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    /**
     * The binding is built from the fragment's view, so it is only usable between onViewCreated
     * and onDestroyView.
     */
    private val binding by viewBinding(FRecipePreviewBinding::bind)
    /**
     * Compose snapshot state: every reassignment is seen by the content lambda set in
     * onViewCreated and triggers recomposition, so updates must replace the whole value through
     * copy rather than change the old one.
     */
    private var state by mutableStateOf(RecipePreviewState.EMPTY)

    /**
     * Built on first use, which happens in render, so the injected presenter already exists when
     * the method references below are bound.
     */
    private val detailsCallbacks by lazy {
        // Translation, cooking steps, close and subscription taps go through clickIfEnabled, while
        // carousel taps, swipes and pairing actions reach the presenter even while details are
        // disabled.
        PreviewDetailsCallbacks(
            onTranslationClicked = { translationInfo: RecipeDescriptionUiModel.TranslationInfo ->
                clickIfEnabled { recipePreviewPresenter.onTranslateClicked(translationInfo) }
            },
            onCookingStepsClicked = { clickIfEnabled(recipePreviewPresenter::onStartCookingClick) },
            onCustomizationTileClicked = recipePreviewPresenter::onCarouselTileClicked,
            onCustomizationSwiped = recipePreviewPresenter::onCustomizationCarouselSwiped,
            onPairingTileClicked = { addonCode ->
                openRecipePreviewBottomSheet(addonCode)
                recipePreviewPresenter.onPairingPairingTileClicked()
            },
            onPairingCheckBoxClicked = { model ->
                recipePreviewPresenter.onAddOnsModularitySelectionChanged(model)
                recipePreviewPresenter.onAddonPairingCheckBoxClicked(model)
            },
            onPairingSwiped = recipePreviewPresenter::onPairingCarouselSwiped,
            onCloseButtonClicked = { clickIfEnabled(::close) },
            onAddonWarningPillHide = {
                state = state.copy(unsubscribedAddonWarningPillUiModel = UnsubscribedAddonWarningPillUiModel.EMPTY)
            },
        )
    }

    /**
     * Built lazily for the same reason as detailsCallbacks; most entries forward straight to the
     * presenter.
     */
    private val footerCallbacks by lazy {
        PreviewFooterCallbacks(
            onCookClicked = {
                recipePreviewPresenter.onCookItClicked()
            },
            onNutritionClicked = recipePreviewPresenter::onNutritionClicked,
            onAddMealClicked = recipePreviewPresenter::onAddMealClick,
            onIncreaseClicked = recipePreviewPresenter::onQuantityIncreasedClick,
            onDecreaseClicked = recipePreviewPresenter::onQuantityDecreasedClick,
            onRatingStarsClicked = recipePreviewPresenter::onRateClicked,
            onCommentClicked = recipePreviewPresenter::onCommentClicked,
            oHideSelectionTooltip = {
                hideSelectionTooltip()
            },
            onAddonSubscriptionClicked = {
                clickIfEnabled { recipePreviewPresenter.onSubscriptionClickListener() }
            },
            onAddonSubscriptionInfoClicked = { tooltipMessage ->
                state = state.copy(
                    addonSubscriptionInfoTooltipModel = SelectionTooltipUiModel(
                        message = tooltipMessage,
                        tooltipAlignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT,
                    ),
                )
            },
            onConfirmationToastViewCartClick = {
                val isPositiveMessage = state.confirmationToastUiModel.value?.config is
                    ConfirmationToastUiModel.NotificationConfig.Success
                recipePreviewPresenter.onConfirmationToastClicked(isSuccess = isPositiveMessage)
                onViewCartClicked()
            },
        )
    }

    /**
     * Each of these values is parsed once, on first read, from the bundle written by newInstance;
     * reading one before arguments are set throws from requireArguments.
     */
    private val recipeId: String by lazy { parseRecipeIdFromArgument() }
    private val deliveryDateId: String by lazy { parseDeliveryDateIdFromArgument() }
    private val subscriptionId: String by lazy { parseSubscriptionIdFromArgument() }
    private val previewFooterType: PreviewFooterType by lazy { parsePreviewFooterTypeFromArgument() }
    private val headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle by lazy { parseHeaderStyleFromArgument() }
    private val source: RecipePreviewFragmentRoute.Source by lazy { parseSourceFromArgument() }
    private val fetchOnlyRecipeById: Boolean by lazy { parseFetchOnlyRecipeById() }

    /**
     * The parent fragment is cast again on every read, so this throws if the fragment is not
     * hosted by a RecipePreviewFragmentHost.
     */
    private val host
        get() = parentFragment as RecipePreviewFragmentHost

    private val recipePreviewScreenSource by lazy {
        RecipePreviewScreenSourceProvider(source)
    }

    override fun getPresenter(): MvpPresenter<*> = recipePreviewPresenter

    /**
     * Drops the click unless the current details model is enabled; the same flag decides whether
     * the host may be cancelled, so close and back behave alike.
     */
    private fun clickIfEnabled(onClick: () -> Unit) {
        if (state.uiModel.detailsUiModel.isEnabled) {
            onClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismissing the host tells the presenter the preview closed; both hooks are cleared again
        // in onDestroyView.
        host.onDismiss = { recipePreviewPresenter.onClose() }
        // Like the close action, back cancels the dialog only while details are enabled; while
        // they are disabled, it is refused.
        host.isCancellable = { state.uiModel.detailsUiModel.isEnabled }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads state, so every later reassignment of state redraws RecipePreviewScreen
        // with the new value.
        binding.recipePreviewComposeView.setContent {
            RecipePreviewScreen(recipePreviewState = state)
        }
    }

    override fun render(uiModel: RecipePreviewUiModel) {
        // These positional arguments bind in the parameter order of the state class's constructor
        // and must follow it; the new UI model and both callback bundles are written in, and the
        // tooltips, pill and toast are carried over from the current state.
        this.state = state.copy(
            false,
            uiModel,
            state.unsubscribedAddonWarningPillUiModel,
            detailsCallbacks,
            state.selectionTooltipUiModel,
            state.addonSubscriptionInfoTooltipModel,
            state.addonSubscriptionCheckboxTooltipModel,
            footerCallbacks,
            confirmationToastProvider,
            state.confirmationToastUiModel,
        )
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showProgress(show: Boolean) = Unit

    /**
     * Clears any visible toast, then sends an empty result under REQUEST_KEY; the view-cart result
     * uses the same key but carries BUNDLE_VIEW_CART_RESULT_KEY, so a listener can tell the two
     * apart by that key.
     */
    override fun close() {
        state.confirmationToastUiModel.value = null
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        // Clears the lambdas so the host no longer calls into this fragment's presenter or reads
        // its state after the view is gone.
        host.onDismiss = null
        host.isCancellable = null
        super.onDestroyView()
    }

    override fun showTranslationDialog(textToTranslate: String) {
        startActivity(inAppTranslationProvider.provideTranslationIntent(textToTranslate))
    }

    override fun openCookingSteps(recipeId: String, weekId: String, subscriptionId: String, isUserCooking: Boolean) {
        routeCoordinator.navigateTo(RecipeCookingStepsActivityRoute(recipeId, weekId, subscriptionId, isUserCooking))
    }

    /**
     * The delivery date and subscription come from this fragment's own arguments, not from the
     * presenter's call.
     */
    override fun openNutritionCard(screenName: String, recipeId: String, recipeName: String) {
        routeCoordinator.navigateTo(
            NutritionalCardActivityRoute(
                screenOpenedFrom = screenName,
                recipeId = recipeId,
                recipeName = recipeName,
                deliveryDateId = deliveryDateId,
                subscriptionId = subscriptionId,
            ),
        )
    }

    override fun showRecipeRateScreen(routeData: RateDialogRoute.Data) {
        routeCoordinator.navigateTo(RateDialogRoute(routeData))
    }

    override fun showSelectionTooltip(uiModel: SelectionTooltipUiModel) {
        state = state.copy(
            selectionTooltipUiModel = uiModel,
        )
    }

    override fun showAddonUnsubscribedWarningPill(uiModel: UnsubscribedAddonWarningPillUiModel) {
        state = state.copy(unsubscribedAddonWarningPillUiModel = uiModel)
    }

    override fun showAddonSubscriptionTooltip(uiModel: SelectionTooltipUiModel) {
        state = state.copy(
            addonSubscriptionCheckboxTooltipModel = uiModel,
        )
    }

    override fun showConfirmationToast(uiModel: ConfirmationToastUiModel) {
        // Written into the holder kept inside the state instead of through copy, so state itself
        // is not reassigned here.
        state.confirmationToastUiModel.value = uiModel
    }

    /**
     * On confirmation the presenter gets the recipe from the call but the subscription and
     * delivery date from this fragment's arguments, with the delivery date id passed as weekId.
     */
    override fun showAgeVerification(recipeId: String) {
        routeCoordinator.navigateTo(
            AgeVerificationDialogRoute(
                ageVerificationFlow = AgeVerificationDialogRoute.AgeVerificationFlow.SELECTION,
                onPositiveButtonClicked = {
                    recipePreviewPresenter.confirmLegalAge(
                        recipeId = recipeId,
                        subscriptionId = subscriptionId,
                        weekId = deliveryDateId,
                    )
                },
                onNegativeButtonClicked = recipePreviewPresenter::denyLegalAge,
                false,
            ),
        )
    }

    /**
     * Resets all three tooltip slots, so hiding from the footer also clears the add-on
     * subscription tooltips, not just the selection one.
     */
    private fun hideSelectionTooltip() {
        state = state.copy(
            selectionTooltipUiModel = SelectionTooltipUiModel.EMPTY,
        )
        state = state.copy(
            addonSubscriptionCheckboxTooltipModel = SelectionTooltipUiModel.EMPTY,
        )
        state = state.copy(
            addonSubscriptionInfoTooltipModel = SelectionTooltipUiModel.EMPTY,
        )
    }

    /**
     * A positive answer hands the same action to all three presenter handlers, always in this
     * order.
     */
    override fun showSoldOutConfirmation(action: SoldOutConfirmationDialogRoute.ActionToConfirm) {
        routeCoordinator.navigateTo(
            SoldOutConfirmationDialogRoute(
                actionToConfirm = action,
                onPositiveButtonClick = {
                    recipePreviewPresenter.onMealSelectedSoldOutUnSelectionConfirmed(action)
                    recipePreviewPresenter.onAddOnsModularitySoldOutUnSelectionConfirmed(action)
                    recipePreviewPresenter.onSoldOutVariationSwapConfirmed(action)
                },
            ),
        )
    }

    /**
     * Sends true under BUNDLE_VIEW_CART_RESULT_KEY inside the REQUEST_KEY result so the parent can
     * react to the cart request.
     */
    override fun onViewCartClicked() {
        val resultBundle = Bundle()
        resultBundle.putBoolean(BUNDLE_VIEW_CART_RESULT_KEY, true)
        parentFragmentManager.setFragmentResult(REQUEST_KEY, resultBundle)
    }

    /**
     * Opens a nested compact preview for a paired add-on: the add-on code is passed as the recipe
     * id, the week and subscription are reused, and that sheet reports back under
     * BUNDLE_MODULARITY_RESULT_KEY.
     */
    private fun openRecipePreviewBottomSheet(recipeId: String) {
        routeCoordinator.navigateTo(
            RecipePreviewBottomSheetRoute(
                deliveryDateId = deliveryDateId,
                recipeId = recipeId,
                subscriptionId = subscriptionId,
                source = RecipePreviewFragmentRoute.Source.PRODUCT_DETAILS,
                headerStyle = RecipePreviewBottomSheetRoute.HeaderStyle.COMPACT,
                resultKey = BUNDLE_MODULARITY_RESULT_KEY,
            ),
        )
    }

    override fun screenSource(): ScreenSource = recipePreviewScreenSource.screenSource()

    /**
     * Parses the arguments again on each call instead of using the lazy fields; both ids must be
     * present or requireNotNull throws IllegalArgumentException.
     */
    override fun weekId(): WeekId {
        return WeekId(parseDeliveryDateIdFromArgument(), parseSubscriptionIdFromArgument())
    }

    companion object {
        /**
         * Fragment result keys shared with the parent screen; the private keys below name the
         * launch arguments.
         */
        internal const val BUNDLE_MODULARITY_RESULT_KEY = "modularity_preview_result_key"
        internal const val BUNDLE_VIEW_CART_RESULT_KEY = "view_cart_result_key"
        internal const val REQUEST_KEY = "recipe_preview_fragment"

        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_RECIPE_ID = "BUNDLE_RECIPE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val FETCH_ONLY_RECIPE_BY_ID = "FETCH_ONLY_RECIPE_BY_ID"
        private const val HEADER_STYLE_ID = "HEADER_STYLE_ID"
        private const val SOURCE = "SOURCE"
        private const val BUNDLE_ACTION_MODEL = "BUNDLE_ACTION_MODEL"

        /**
         * Header style and source are stored by enum name and a null footer type is left out of
         * the bundle; the parse helpers below undo each of these choices.
         */
        fun newInstance(
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            type: PreviewFooterType?,
            headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle = RecipePreviewBottomSheetRoute.HeaderStyle.EXTENDED,
            source: RecipePreviewFragmentRoute.Source,
            fetchOnlyRecipeById: Boolean,
        ): RecipePreviewFragment {
            return RecipePreviewFragment().also {
                it.arguments = bundleOf(
                    BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                    BUNDLE_RECIPE_ID to recipeId,
                    BUNDLE_SUBSCRIPTION_ID to subscriptionId,
                    FETCH_ONLY_RECIPE_BY_ID to fetchOnlyRecipeById,
                ).also { bundle ->
                    bundle.putString(HEADER_STYLE_ID, headerStyle.name)
                    bundle.putString(SOURCE, source.name)
                    // Skipping a null type means the parser finds no parcelable and falls back to
                    // PreviewFooterType.None.
                    type?.let { model ->
                        bundle.putParcelable(BUNDLE_ACTION_MODEL, model)
                    }
                }
            }
        }

        /**
         * Bundles every lazily parsed argument into the parameter object, so calling it forces all
         * seven parses at once.
         */
        fun RecipePreviewFragment.parseInputParams(): RecipePreviewParams {
            return RecipePreviewParams(
                recipeId,
                deliveryDateId,
                subscriptionId,
                previewFooterType,
                headerStyle,
                source,
                fetchOnlyRecipeById,
            )
        }

        // Unknown or missing names fall back to the extended header
        private fun RecipePreviewFragment.parseHeaderStyleFromArgument(): RecipePreviewBottomSheetRoute.HeaderStyle {
            val name = requireArguments().getString(HEADER_STYLE_ID)
            // Matches by exact enum name: a stored "COMPACT" gives COMPACT, while null or a name
            // that no longer exists gives EXTENDED.
            return RecipePreviewBottomSheetRoute.HeaderStyle.values().firstOrNull { it.name == name }
                ?: RecipePreviewBottomSheetRoute.HeaderStyle.EXTENDED
        }

        // Unknown or missing names fall back to no source
        private fun RecipePreviewFragment.parseSourceFromArgument(): RecipePreviewFragmentRoute.Source {
            val name = requireArguments().getString(SOURCE)
            // Same name match as the header style: a missing or unknown name gives NONE instead of
            // failing.
            return RecipePreviewFragmentRoute.Source.values().firstOrNull { it.name == name }
                ?: RecipePreviewFragmentRoute.Source.NONE
        }

        /**
         * Recipe id, delivery date id and subscription id are required: a missing one makes
         * requireNotNull throw IllegalArgumentException on first read.
         */
        private fun RecipePreviewFragment.parseRecipeIdFromArgument(): String =
            with(requireArguments()) { requireNotNull(getString(BUNDLE_RECIPE_ID)) }

        private fun RecipePreviewFragment.parseDeliveryDateIdFromArgument(): String =
            with(requireArguments()) { requireNotNull(getString(BUNDLE_DELIVERY_DATE_ID)) }

        private fun RecipePreviewFragment.parseSubscriptionIdFromArgument(): String =
            with(requireArguments()) { requireNotNull(getString(BUNDLE_SUBSCRIPTION_ID)) }

        private fun RecipePreviewFragment.parsePreviewFooterTypeFromArgument(): PreviewFooterType =
            with(requireArguments()) {
                // The Elvis fallback makes this result non-null, so requireNotNull here never
                // throws; an absent footer type yields PreviewFooterType.None.
                requireNotNull(getParcelable<PreviewFooterType>(BUNDLE_ACTION_MODEL) ?: PreviewFooterType.None)
            }

        /**
         * Bundle.getBoolean returns false when the key is missing, so a bundle without this flag
         * reads as false.
         */
        private fun RecipePreviewFragment.parseFetchOnlyRecipeById(): Boolean =
            requireArguments().getBoolean(FETCH_ONLY_RECIPE_BY_ID)
    }
}
