/*
 * Shows a bottom-sheet drawer for subscribing to an add-on recipe in a given week, driven by an
 * injected TEA store. newInstance writes the arguments, and lazy properties read them back into
 * recipe, week and screen-name values that seed the Init and Subscribe events. BottomSheetContent
 * collects the store's states and branches on them. Loaded draws SubscribeDrawerScreen and ties
 * cancelability to the model's enabled flag, Loading shows PageLoading, and Dismissed passes any
 * action back through setResult before closing. render does nothing because the composable does
 * all drawing.
 */
package com.zendemex.features.food.addonssubscription.subscribe.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zendemex.features.food.addonssubscription.composable.PageLoading
import com.zendemex.features.food.addonssubscription.setResult
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionEvent
import com.zendemex.features.food.addonssubscription.subscribe.model.AddonsSubscriptionState
import com.zendemex.features.food.addonssubscription.subscribe.ui.composable.SubscribeDrawerScreen
import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.components.WeekIdProvider
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.Store
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SubscribeDrawerFragment :
    Hilt_SubscribeDrawerFragment(),
    WeekIdProvider,
    ScreenSourceProvider,
    TeaDelegate<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> {

    @Inject
    lateinit var store: Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState>

    @Inject
    lateinit var confirmationToastProvider: ConfirmationToastProvider

    @Inject
    lateinit var debounceDelay: AutoSaveDebounceDelay

    /**
     * A missing recipe_id falls back to an empty string. requireArguments throws if no bundle was
     * attached, so these lazies rely on the bundle set in newInstance.
     */
    private val recipeId: String by lazy { requireArguments().getString("recipe_id", "") }
    /**
     * Joins two separate string arguments into one WeekId, and either missing key gives an empty
     * string for that part.
     */
    private val weekId: WeekId by lazy {
        val weekId = requireArguments().getString("week_id", "")
        val subscriptionId = requireArguments().getString("subscription_id", "")
        WeekId(weekId, subscriptionId)
    }
    private val screenName: String by lazy { requireArguments().getString("screenName", "") }

    private val screen = TeaScreen(this, lifecycle)

    /**
     * The holder follows the fragment lifecycle and gets its store through createStore. That store
     * is the lateinit injected one, so it must not be requested before injection or the property
     * access throws.
     */
    override val storeHolder: StoreHolder<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> =
        LifecycleAwareStoreHolder(lifecycle, ::createStore)

    /**
     * Compares the SCREEN_SOURCE string with enum constant names exactly. A missing argument or a
     * name with no matching constant returns ScreenSource.UNKNOWN.
     */
    override fun screenSource(): ScreenSource {
        val screenSourceExtra = requireArguments().getString("SCREEN_SOURCE")
        return ScreenSource.entries.find { it.name == screenSourceExtra } ?: ScreenSource.UNKNOWN
    }

    /**
     * A getter, so each read builds a fresh Init event from the current argument values.
     */
    override val initEvent: AddonsSubscriptionEvent
        get() = AddonsSubscriptionEvent.Ui.Init(weekId, recipeId, screenName)

    override fun weekId(): WeekId = weekId

    override fun render(state: AddonsSubscriptionState) {
        // no-op: handled by composable
    }

    @Composable
    override fun BottomSheetContent() {
        // Collects the store's state stream, starting from currentState so the first composition
        // already has a value before any emission.
        val states = state()
        when (val state = states.value) {
            is AddonsSubscriptionState.Loaded -> {
                // Keyed on isEnabled, so it re-runs only when the flag changes. While the flag is
                // false, the drawer cannot be dismissed by back or by tapping outside.
                LaunchedEffect(state.subscribeDrawerUiModel.isEnabled) {
                    this@SubscribeDrawerFragment.isCancelable =
                        state.subscribeDrawerUiModel.isEnabled
                }
                // The click handler reads the item from the state captured in this composition. It
                // sends that item's chosen and preselected quantities together with the fragment's
                // own ids.
                SubscribeDrawerScreen(
                    model = state.subscribeDrawerUiModel,
                    onButtonClick = {
                        val drawerUiModel = state.subscribeDrawerUiModel.item
                        storeHolder.store.accept(
                            AddonsSubscriptionEvent.Ui.Subscribe(
                                recipeId = recipeId,
                                weekId = weekId,
                                quantityChosen = drawerUiModel.quantityChosen,
                                preselectedQuantity = drawerUiModel.preSelectedQuantity,
                                screenName = screenName
                            )
                        )
                    },
                    confirmationToastUiModel = state.confirmationToastUiModel,
                    confirmationToastProvider = confirmationToastProvider,
                    debounceDelay = debounceDelay
                )
            }
            is AddonsSubscriptionState.Loading -> {
                PageLoading()
            }
            is AddonsSubscriptionState.Dismissed -> {
                // Keyed on a constant, so it runs once while Dismissed stays in composition. A
                // null action skips setResult, and the drawer is still dismissed.
                LaunchedEffect(true) {
                    state.action?.let {
                        this@SubscribeDrawerFragment.setResult(it)
                    }
                    dismiss()
                }
            }
            else -> Unit
        }
    }

    @Composable
    private fun state() = storeHolder.store.states.subscribeAsState(storeHolder.store.currentState)

    /**
     * Passed as a function reference to LifecycleAwareStoreHolder and returns the injected
     * instance rather than building a new store.
     */
    fun createStore(): Store<AddonsSubscriptionEvent, Unit, AddonsSubscriptionState> = store

    companion object {
        /**
         * The bundle keys written here must match the keys the lazy properties and screenSource
         * read back. The fragment is shown at once under the tag SubscribeFragment, and nothing is
         * returned to the caller.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            recipeId: String,
            screenName: String,
            screenSource: String
        ) {
            val fragment = SubscribeDrawerFragment().apply {
                arguments = bundleOf(
                    "week_id" to weekId,
                    "subscription_id" to subscriptionId,
                    "recipe_id" to recipeId,
                    "screenName" to screenName,
                    "SCREEN_SOURCE" to screenSource
                )
            }
            fragment.show(fragmentManager, "SubscribeFragment")
        }
    }
}
