/*
 * Splits browse-screen events by family and hands the recognised ones to a delegate component: UI
 * events go to uiReducer and internal events go to internalReducer. Each override tests the event
 * against a fixed list of feature event types. Only on a match does it call the delegate's reduce,
 * passing references into the current Result for reading state, updating state and adding
 * commands. Events that match none of the listed types leave the Result untouched by this class,
 * so a new feature event type must be added to the matching list before it is delegated.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationUiEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillUiEvent
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryInternal
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingInternal
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageUiEvent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuInternal
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Holds no state of its own. Both delegates are injected, and the base receives the class objects
 * of the UI and internal event families.
 */
class BrowseCategoryReducer(
    private val uiReducer: BrowseCategoryReducerComponent<BrowseUiEvent, BrowseState, BrowseCommand>,
    private val internalReducer: BrowseCategoryReducerComponent<BrowseInternalEvent, BrowseState, BrowseCommand>,
) : ScreenDslReducer<BrowseEvent, BrowseUiEvent, BrowseInternalEvent, BrowseState, Unit, BrowseCommand>(
        BrowseUiEvent::class,
        BrowseInternalEvent::class,
    ) {
        /**
         * Reducer step for UI events. There is no else branch, so a UI event that is none of the
         * types checked below produces no state change or command here.
         */
        override fun Result.ui(event: BrowseUiEvent) {
            // These are type checks only, so a class implementing several of these interfaces
            // still matches just once. AnalyticsUiEvent has no counterpart in the internal list.
            val isFeatureEvent = event is AnalyticsUiEvent ||
                event is CrossSellingNavigationUiEvent ||
                event is CrossSellingUiEvent ||
                event is CrossSellingFullPageUiEvent ||
                event is EditableMenuUi ||
                event is ParentCategoryUi ||
                event is RecipeCardUiEvent ||
                event is SaveSelectionUiEvent
            // Feature events, sticky pill events included, are delegated
            if (isFeatureEvent || event is StickyPillUiEvent) {
                // Kotlin resolves each this::state reference against its parameter's function
                // type, so one supplies the current value and the other supplies the update
                // function.
                uiReducer.reduce(
                    event = event,
                    currentState = this::state,
                    state = this::state,
                    commands = this::commands,
                )
            }
        }

        /**
         * Reducer step for internal events. BrowseInternalEvent.Ignored extends only
         * BrowseInternalEvent, so it matches none of the checks below and nothing happens to it
         * here.
         */
        override fun Result.internal(event: BrowseInternalEvent) {
            val isFeatureEvent = event is CrossSellingNavigationInternalEvent ||
                event is CrossSellingInternal ||
                event is CrossSellingFullPageInternal ||
                event is EditableMenuInternal ||
                event is ParentCategoryInternal ||
                event is RecipeCardInternalEvent ||
                event is SaveSelectionInternalEvent
            // Feature events, sticky pill events included, are delegated
            if (isFeatureEvent || event is StickyPillInternalEvent) {
                // Delegates with the same state and commands references as the UI path, so
                // internal handlers work on the same Result.
                internalReducer.reduce(
                    event = event,
                    currentState = this::state,
                    state = this::state,
                    commands = this::commands,
                )
            }
        }
    }
