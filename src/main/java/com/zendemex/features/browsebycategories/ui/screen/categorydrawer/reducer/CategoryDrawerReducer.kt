/*
 * Turns drawer events into state changes and commands. UI events never touch state: Init asks for
 * the week's data through LoadInitialData, and each analytics event emits a single
 * AnalyticsCommand. Only the internal events rewrite the state, either replacing the list with
 * loaded rows or swapping it for an error.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.reducer

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.ScrollEntirePageTrackingEvent
import com.zendemex.features.browsebycategories.ui.analytics.event.SubCategoryPageTrackingClickEvent
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerCommand
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerEvent
import com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model.CategoryDrawerState
import com.zendemex.support.mvi.Effect
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

@Suppress("FunctionNaming")
class CategoryDrawerReducer : ScreenDslReducer<
        CategoryDrawerEvent, CategoryDrawerEvent.Ui, CategoryDrawerEvent.Internal,
        CategoryDrawerState, Effect, CategoryDrawerCommand>(
    CategoryDrawerEvent.Ui::class,
    CategoryDrawerEvent.Internal::class
) {

    /**
     * Each UI branch only queues commands and leaves state as it was, so the EMPTY placeholder
     * stays until an internal result arrives.
     */
    override fun Result.ui(event: CategoryDrawerEvent.Ui) = when (event) {

        is CategoryDrawerEvent.Ui.Init -> {
            // The weekId from Init is passed straight on, and nothing marks a load as running, so
            // the state stays as it was.
            commands {
                +CategoryDrawerCommand.LoadInitialData(event.weekId)
            }
        }

        is CategoryDrawerEvent.Ui.Analytics.ScrolledToEnd -> {
            // Here weekId is unwrapped to its id, while the subcategory click passes the weekId
            // itself.
            commands {
                +CategoryDrawerCommand.AnalyticsCommand(
                    ScrollEntirePageTrackingEvent(
                        event.weekId.id,
                        BrowseByCategoriesTrackingEvent.Screen.Drawer
                    )
                )
            }
        }

        is CategoryDrawerEvent.Ui.Analytics.SubCategoryClick -> {
            // The screen comes from the event rather than being fixed to Drawer as in the scroll
            // branch.
            commands {
                +CategoryDrawerCommand.AnalyticsCommand(
                    SubCategoryPageTrackingClickEvent(
                        weekId = event.weekId,
                        info = BrowseClickActionInfo(
                            subscriptionPreset = event.subscriptionPreset,
                            categoryLabel = event.categoryLabel,
                            subcategoryLabel = event.subCategoryLabel,
                            categoryId = event.categoryId,
                            position = event.position,
                            parentPosition = event.parentPosition
                        ),
                        screen = event.screen
                    )
                )
            }
        }
    }

    override fun Result.internal(event: CategoryDrawerEvent.Internal) = when (event) {
        // Ignored changes neither state nor commands.
        CategoryDrawerEvent.Internal.Ignored -> Unit

        is CategoryDrawerEvent.Internal.InitialDataLoaded -> state {
            // A successful load replaces the whole list, including the EMPTY placeholder, and
            // clears any earlier errorMessage.
            copy(screenModel = event.subcategories, errorMessage = "")
        }

        is CategoryDrawerEvent.Internal.InitialDataError -> state {
            // An error empties the list, so not even the placeholder row is left, and stores the
            // message; a later InitialDataLoaded clears it again.
            copy(errorMessage = event.message, screenModel = emptyList())
        }
    }
}
