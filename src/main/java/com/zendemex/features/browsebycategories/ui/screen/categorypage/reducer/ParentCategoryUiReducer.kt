/*
 * Turns parent-category screen events into state changes and commands. Load and Filter both issue
 * the same LoadData command built from the event's four fields. Load also marks the state as
 * Loading, while Filter only resets the recipe list scroll. The other two events change state
 * alone: one clears the pending scroll and one removes the feedback bar.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.reducer

import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryUi
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

class ParentCategoryUiReducer : BrowseCategoryReducerComponent<ParentCategoryUi, BrowseState, ParentCategoryCommand> {

    override fun reduce(
        event: ParentCategoryUi,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<ParentCategoryCommand>.() -> Unit) -> Unit,
    ) {
        when (event) {
            is ParentCategoryUi.Load -> {
                // Week, parent category, subcategory and scroll index are passed through from the
                // event unchanged.
                commands {
                    +ParentCategoryCommand.LoadData(
                        event.weekId,
                        event.parentCategoryId,
                        event.subcategoryId,
                        event.scrollToIndex,
                    )
                }
                state {
                    // Only Load sets Loading; copy keeps every other field of the current state.
                    copy(status = BrowseState.Status.Loading)
                }
            }

            is ParentCategoryUi.Filter -> {
                // Same command as Load, but the status is left as it was, so no Loading state is
                // shown for a filter change.
                commands {
                    +ParentCategoryCommand.LoadData(
                        event.weekId,
                        event.parentCategoryId,
                        event.subcategoryId,
                        event.scrollToIndex,
                    )
                }
                state {
                    // Nested copy sets only scrollPosition, to ScrollToIndex(0), so the recipe
                    // list goes back to its first item.
                    copy(
                        recipeUiModel = recipeUiModel.copy(
                            scrollPosition = ScrollPosition.ScrollToIndex(0)
                        )
                    )
                }
            }

            is ParentCategoryUi.ClearScrollToIndex -> {
                // Replaces a pending ScrollToIndex, such as the ScrollToIndex(0) set by Filter,
                // with KeepCurrent.
                state {
                    copy(
                        recipeUiModel = recipeUiModel.copy(
                            scrollPosition = ScrollPosition.KeepCurrent
                        )
                    )
                }
            }

            is ParentCategoryUi.OnDismissFeedbackBar -> {
                state {
                    // Null removes the feedback bar model; no command is issued.
                    copy(feedbackBarUiModel = null)
                }
            }
        }
    }
}
