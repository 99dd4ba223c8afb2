/*
 * Shows a bottom sheet where the user can skip or unsubscribe an add-on recipe for one week,
 * driven by a TEA store. newInstance puts the ids into the arguments bundle, and lazy properties
 * read them back to build the init event and every click event. The injected store reaches the
 * lifecycle-aware holder through createStore, and BottomSheetContent recomposes from the store's
 * state stream. A Loaded state draws the screen and toggles whether the sheet can be cancelled. A
 * Dismissed state posts its optional action as the result and closes the sheet.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.addonssubscription.composable.PageLoading
import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction
import com.zendemex.features.food.addonssubscription.setResult
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeEvent
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model.SkipOrUnsubscribeState
import com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.screen.SkipOrUnsubscribeScreen
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.Store
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SkipOrUnsubscribeFragment :
    Hilt_SkipOrUnsubscribeFragment(),
    TeaDelegate<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState>,
    ScreenSourceProvider,
    WeekIdProvider {

    /**
     * requireArguments throws when the fragment has no arguments. The lazy read waits until first
     * use, after newInstance has set the bundle, and a missing key gives an empty string.
     */
    private val recipeId by lazy { requireArguments().getString("recipe_id", "") }
    /**
     * Combines week_id and subscription_id into one WeekId, built once and shared by the init
     * event, both click events and weekId().
     */
    private val weekId by lazy {
        WeekId(
            requireArguments().getString("week_id", ""),
            requireArguments().getString("subscription_id", "")
        )
    }
    private val screenName by lazy { requireArguments().getString("screenName", "") }

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    /**
     * Matches the stored string against enum names exactly, so a missing key or an unknown name
     * such as "FOO" falls back to UNKNOWN.
     */
    override fun screenSource(): ScreenSource =
        requireArguments().getString("SCREEN_SOURCE")?.let { source ->
            ScreenSource.values().firstOrNull { it.name == source }
        } ?: ScreenSource.UNKNOWN

    @Inject
    lateinit var debounceDelay: AutoSaveDebounceDelay

    @Inject
    lateinit var store: Store<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState>

    private val screen: TeaScreen<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> =
        TeaScreen(this, lifecycle)

    /**
     * Passes createStore as a function reference, so the lateinit store is not read while the
     * fragment is being constructed, before injection has set it.
     */
    override val storeHolder: LifecycleAwareStoreHolder<SkipOrUnsubscribeEvent, Unit, SkipOrUnsubscribeState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Builds a new Init event on each access from the lazily read arguments.
     */
    override val initEvent: SkipOrUnsubscribeEvent
        get() = SkipOrUnsubscribeEvent.Ui.Init(weekId, recipeId, screenName)

    /**
     * Left empty because the UI is drawn by BottomSheetContent from collected state, not through
     * render.
     */
    override fun render(state: SkipOrUnsubscribeState) {
    }

    fun createStore() = store

    @Composable
    override fun BottomSheetContent() {
        // Reading value here makes the sheet recompose on every state the store emits.
        val state = state().value
        when (state) {
            SkipOrUnsubscribeState.Loading -> PageLoading()
            is SkipOrUnsubscribeState.Loaded -> {
                // Keyed on isEnabled, so setCancelable runs again only when the flag changes.
                // While it is false, the sheet cannot be cancelled.
                LaunchedEffect(state.skipOrUnsubscribeUiModel.isEnabled) {
                    setCancelable(state.skipOrUnsubscribeUiModel.isEnabled)
                }
                val skipOrUnsubscribeUiModel = state.skipOrUnsubscribeUiModel
                val confirmationToastUiModel = state.confirmationToastUiModel
                SkipOrUnsubscribeScreen(
                    skipOrUnsubscribeUiModel = skipOrUnsubscribeUiModel,
                    confirmationToastProvider = confirmationToastProvider,
                    confirmationToastUiModel = confirmationToastUiModel,
                    onSkipOrResumeClick = {
                        storeHolder.store.accept(
                            SkipOrUnsubscribeEvent.Ui.SkipButtonClick(
                                weekId = weekId,
                                recipeId = recipeId,
                                screenName = screenName
                            )
                        )
                    },
                    onUnsubscribeClick = {
                        storeHolder.store.accept(
                            SkipOrUnsubscribeEvent.Ui.UnsubscribeButtonClick(
                                weekId = weekId,
                                recipeId = recipeId,
                                screenName = screenName
                            )
                        )
                    },
                    onDoneButtonClick = {
                        setResult(AddonSubscriptionFeatureAction.OpenCartScreen)
                        dismiss()
                    },
                    debounceDelay = debounceDelay
                )
            }

            is SkipOrUnsubscribeState.Dismissed -> {
                // The constant key makes the effect run once when this branch is entered, so
                // recomposition does not post the result or dismiss again. A null action closes
                // the sheet without a result.
                LaunchedEffect(true) {
                    state.action?.let { setResult(it) }
                    dismiss()
                }
            }

            else -> {}
        }
    }

    /**
     * Seeds the state with currentState so the first frame has a value before the stream emits.
     */
    @Composable
    private fun state(): State<SkipOrUnsubscribeState> =
        storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Dismisses the sheet first, then lets the parent run its own close handling.
     */
    override fun onCloseButtonClicked() {
        dismiss()
        super.onCloseButtonClicked()
    }

    companion object {

        fun newInstance(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            recipeId: String,
            screenName: String,
            screenSource: String
        ) = SkipOrUnsubscribeFragment().apply {
            // These keys must match the ones the lazy properties and screenSource read. A mismatch
            // silently yields empty strings or UNKNOWN.
            arguments = bundleOf(
                "week_id" to weekId,
                "subscription_id" to subscriptionId,
                "recipe_id" to recipeId,
                "screenName" to screenName,
                "SCREEN_SOURCE" to screenSource
            )
        }.show(fragmentManager, "SubscribeFragment")
    }

    /**
     * Returns the same lazily built WeekId that the events carry.
     */
    override fun weekId(): WeekId {
        return weekId
    }
}
