/*
 * Sends each browse-by-category event to the reducer component for its family, chosen only by the
 * event's runtime type. The factory is built with eighteen components. Each one is tied to
 * BrowseState and to one event family with its own command type. create tests the event against
 * seventeen types in a fixed order and returns the stored component of the first match. If nothing
 * matches, it falls back to the component typed for ignored internal events. The factory keeps no
 * state besides these references, so repeated calls for the same family return the same instance.
 * No state change or command happens until the caller invokes reduce on the returned component.
 */
package com.zendemex.features.browsebycategories.ui.browsebycategory

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsCommand
import com.zendemex.features.browsebycategories.ui.feature.analytics.model.AnalyticsUiEvent
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationCommand
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.crossselling.model.CrossSellingNavigationUiEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionUiEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillCommand
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.stickypill.model.StickyPillUiEvent
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryInternal
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingInternal
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageUiEvent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuInternal
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuUi

/**
 * Each constructor parameter is one reducer component, and the Ui and Internal variants of a
 * family are kept separate. Analytics has only a Ui component. All of them use BrowseState as
 * their state type, so each component works on the same kind of state, while the command type
 * differs per family. Adding a new event family means adding a parameter here and a matching
 * branch in create. Without that branch, its events reach ignoredInternalReducer through the else
 * case.
 */
internal class DefaultBrowseByCategoryReducerFactory(
    private val editableMenuUiReducer: BrowseCategoryReducerComponent<EditableMenuUi, BrowseState, EditableMenuCommand>,
    private val editableMenuInternalReducer: BrowseCategoryReducerComponent<EditableMenuInternal, BrowseState, EditableMenuCommand>,
    private val recipeCardUiReducer: BrowseCategoryReducerComponent<RecipeCardUiEvent, BrowseState, RecipeCardCommand>,
    private val recipeCardInternalReducer: BrowseCategoryReducerComponent<RecipeCardInternalEvent, BrowseState, RecipeCardCommand>,
    private val ignoredInternalReducer: BrowseCategoryReducerComponent<BrowseInternalEvent.Ignored, BrowseState, BrowseCommand>,
    private val parentCategoryUiReducer: BrowseCategoryReducerComponent<ParentCategoryUi, BrowseState, ParentCategoryCommand>,
    private val parentCategoryInternalReducer: BrowseCategoryReducerComponent<ParentCategoryInternal, BrowseState, ParentCategoryCommand>,
    private val crossSellingNavUiReducer: BrowseCategoryReducerComponent<CrossSellingNavigationUiEvent, BrowseState, CrossSellingNavigationCommand>,
    private val crossSellingNavInternalReducer: BrowseCategoryReducerComponent<CrossSellingNavigationInternalEvent, BrowseState, CrossSellingNavigationCommand>,
    private val crossSellingUiReducer: BrowseCategoryReducerComponent<CrossSellingUiEvent, BrowseState, CrossSellingCommand>,
    private val crossSellingInternalReducer: BrowseCategoryReducerComponent<CrossSellingInternal, BrowseState, CrossSellingCommand>,
    private val crossSellingFullPageUiReducer: BrowseCategoryReducerComponent<CrossSellingFullPageUiEvent, BrowseState, CrossSellingFullPageCommand>,
    private val crossSellingFullPageInternalReducer: BrowseCategoryReducerComponent<CrossSellingFullPageInternal, BrowseState, CrossSellingFullPageCommand>,
    private val stickyPillUiReducer: BrowseCategoryReducerComponent<StickyPillUiEvent, BrowseState, StickyPillCommand>,
    private val stickyPillInternalReducer: BrowseCategoryReducerComponent<StickyPillInternalEvent, BrowseState, StickyPillCommand>,
    private val saveSelectionUiReducer: BrowseCategoryReducerComponent<SaveSelectionUiEvent, BrowseState, SaveSelectionCommand>,
    private val saveSelectionInternalReducer: BrowseCategoryReducerComponent<SaveSelectionInternalEvent, BrowseState, SaveSelectionCommand>,
    private val analyticsUiReducer: BrowseCategoryReducerComponent<AnalyticsUiEvent, BrowseState, AnalyticsCommand>
) : BrowseCategoryReducerFactory<BrowseEvent, BrowseState, BrowseCommand> {
    // The when checks run top to bottom and the first match wins, so if one event class
    // implemented two of these types, the earlier branch would decide. For example, a
    // StickyPillUiEvent fails the twelve checks above its branch and gets stickyPillUiReducer. The
    // else branch catches every event that matches none of the seventeen types, whatever its
    // class. The cast is unchecked because the components are declared with narrower event and
    // command types. Generics are erased, so the cast never fails here, and a mismatch would only
    // show up when reduce uses the event.
    @Suppress("UNCHECKED_CAST")
    override fun create(event: BrowseEvent): BrowseCategoryReducerComponent<BrowseEvent, BrowseState, BrowseCommand> =
        when (event) {
            is EditableMenuUi -> editableMenuUiReducer
            is EditableMenuInternal -> editableMenuInternalReducer
            is RecipeCardUiEvent -> recipeCardUiReducer
            is RecipeCardInternalEvent -> recipeCardInternalReducer
            is ParentCategoryUi -> parentCategoryUiReducer
            is ParentCategoryInternal -> parentCategoryInternalReducer
            is CrossSellingNavigationUiEvent -> crossSellingNavUiReducer
            is CrossSellingNavigationInternalEvent -> crossSellingNavInternalReducer
            is CrossSellingUiEvent -> crossSellingUiReducer
            is CrossSellingInternal -> crossSellingInternalReducer
            is CrossSellingFullPageUiEvent -> crossSellingFullPageUiReducer
            is CrossSellingFullPageInternal -> crossSellingFullPageInternalReducer
            is StickyPillUiEvent -> stickyPillUiReducer
            is StickyPillInternalEvent -> stickyPillInternalReducer
            is SaveSelectionUiEvent -> saveSelectionUiReducer
            is SaveSelectionInternalEvent -> saveSelectionInternalReducer
            is AnalyticsUiEvent -> analyticsUiReducer
            else -> ignoredInternalReducer
        } as BrowseCategoryReducerComponent<BrowseEvent, BrowseState, BrowseCommand>
}
