/*
 * Hosts the FAQ details screen as a Compose activity driven by a TEA store. The entry point source
 * arrives as an intent extra written by show(). It becomes the payload of the Init event and is
 * sent again on retry. The store is built from the injected reducer and middleware delegate
 * through createStore. Compose reads its state via state(), item clicks and retry go to the store
 * as events, and back goes to the back dispatcher.
 */
package com.zendemex.features.faqdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import com.zendemex.features.faqdetails.ui.HelloFriendsFAQDetailsReducer
import com.zendemex.features.faqdetails.ui.middleware.HelloFriendsFAQDetailsMiddlewareDelegate
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsCommand
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsEvent
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQDetailsState
import com.zendemex.features.faqdetails.ui.screen.HelloFriendsFAQDetailsScreen
import com.zendemex.route.HelloFriendsFAQDetailsRoute.HelloFriendsFAQDetailsEntryPointSource
import com.zendemex.support.tea.holder.LifecycleAwareStoreHolder
import com.zendemex.support.tea.holder.StoreHolder
import com.zendemex.support.tea.screen.TeaDelegate
import com.zendemex.support.tea.screen.TeaScreen
import com.zendemex.base.presentation.tea.store.BaseStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelloFriendsFAQDetailsActivity : Hilt_HelloFriendsFAQDetailsActivity(),
    TeaDelegate<HelloFriendsFAQDetailsEvent, Unit, HelloFriendsFAQDetailsState> {

    @Inject lateinit var middlewareDelegate: HelloFriendsFAQDetailsMiddlewareDelegate

    @Inject lateinit var reducer: HelloFriendsFAQDetailsReducer

    private val screen = TeaScreen<
        HelloFriendsFAQDetailsEvent,
        Unit,
        HelloFriendsFAQDetailsState
        >(this, lifecycle)
    /**
     * Built on first access, so the entry point is read from the intent at that time rather than
     * when the activity is constructed.
     */
    override val initEvent: HelloFriendsFAQDetailsEvent by lazy { loadInitialData() }

    /**
     * createStore reads the injected fields, so the holder must not call it before Hilt injects
     * them in super.onCreate.
     */
    override val storeHolder: StoreHolder<
        HelloFriendsFAQDetailsEvent,
        Unit,
        HelloFriendsFAQDetailsState
        > = LifecycleAwareStoreHolder(lifecycle, ::createStore)

    private val currentEntryPoint by lazy {
        // The cast yields null when the extra is missing or of another type.
        // faqDetailsEntryPointSource then falls back to EMPTY.
        intent.extras?.get(FAQ_DETAILS_ENTRY_POINT)
            as? HelloFriendsFAQDetailsEntryPointSource
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Seeded with the store's current state, so the first frame draws that state before
            // the stream emits.
            val state by state()
            val listState = rememberLazyListState()

            HelloFriendsFAQDetailsScreen(
                state,
                listState,
                { onBackPressedDispatcher.onBackPressed() },
                {
                    storeHolder.store.accept(
                        HelloFriendsFAQDetailsEvent.Ui.FAQItemClicked(it)
                    )
                },
                { storeHolder.store.accept(loadInitialData()) }
            )
        }
    }

    @Composable
    fun state(): State<HelloFriendsFAQDetailsState> = storeHolder.store.states
        .subscribeAsState(initial = storeHolder.store.currentState)

    /**
     * Left empty because the Compose content draws the state through state() instead.
     */
    override fun render(state: HelloFriendsFAQDetailsState) { }

    fun createStore(): BaseStore<HelloFriendsFAQDetailsEvent, HelloFriendsFAQDetailsState, Unit, HelloFriendsFAQDetailsCommand> = BaseStore(
        initialState = HelloFriendsFAQDetailsState.EMPTY,
        reducer = reducer,
        middlewareDelegate = middlewareDelegate
    )

    fun loadInitialData() = HelloFriendsFAQDetailsEvent.Ui.Init(faqDetailsEntryPointSource)

    private val faqDetailsEntryPointSource
        get() = currentEntryPoint ?: HelloFriendsFAQDetailsEntryPointSource.EMPTY

    companion object {
        /**
         * Extra key shared by show() when writing and currentEntryPoint when reading, so both must
         * use the same value.
         */
        private const val FAQ_DETAILS_ENTRY_POINT = "EntryPoint"
        /**
         * Only builds the Intent; the caller must start the activity with it.
         */
        fun show(context: Context, faqDetailsEntryPoint: HelloFriendsFAQDetailsEntryPointSource) =
            Intent(context, HelloFriendsFAQDetailsActivity::class.java).apply {
                putExtra(FAQ_DETAILS_ENTRY_POINT, faqDetailsEntryPoint)
            }
    }
}
