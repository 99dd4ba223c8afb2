/*
 * Turns past deliveries screen events into new screen state and side-effect commands, split into
 * UI events from the screen and internal events that arrive back from command handlers. A UI event
 * such as Init or Paginate emits loading and fetch commands, and the results return as internal
 * events. Those events merge page items, set the load status, and build blank-screen or
 * feedback-bar models through the injected mappers. Rating and favoriting each emit two update
 * commands plus an analytics command. Their outcomes set one-shot dialog or error states, which
 * the screen clears through matching UI events once it has shown them.
 */
package com.zendemex.features.pastdeliveries.ui

import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesPastRecipesScrollTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipeFavoriteTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipeRatingTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTabClickTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesTapOnRecipeTrackingEvent
import com.zendemex.features.pastdeliveries.ui.mappers.PastDeliveriesErrorInput
import com.zendemex.features.pastdeliveries.ui.mappers.PastDeliveriesFeedbackMapperInput
import com.zendemex.features.pastdeliveries.ui.mappers.UiMapper
import com.zendemex.features.pastdeliveries.ui.model.DeliveryCheckInState
import com.zendemex.features.pastdeliveries.ui.model.ErrorMessageState
import com.zendemex.features.pastdeliveries.ui.model.FeedbackState
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesBlankScreenUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesState
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesStatus
import com.zendemex.features.pastdeliveries.ui.model.RatingDialogState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Reducer for the past deliveries screen.
 */
class PastDeliveriesReducer(
    private val pastMenuListItemDiff: PastMenuListItemDiff,
    private val blankScreenMapper: UiMapper<PastDeliveriesErrorInput, PastDeliveriesBlankScreenUiModel>,
    private val feedbackMapper: UiMapper<PastDeliveriesFeedbackMapperInput, FeedbackState>,
) : ScreenDslReducer<
        PastDeliveriesEvent,
        PastDeliveriesEvent.Ui,
        PastDeliveriesEvent.Internal,
        PastDeliveriesState,
        Unit,
        PastDeliveriesCommand,
        >(
    PastDeliveriesEvent.Ui::class,
    PastDeliveriesEvent.Internal::class,
) {

    /**
     * Handles events produced by command handlers; most cases only copy state, DeliveryCheckInLoad
     * only emits a command, and the favorite success and Ignore cases leave state and commands
     * untouched.
     */
    override fun Result.internal(event: PastDeliveriesEvent.Internal) {
        when (event) {
            is PastDeliveriesEvent.Internal.Loading -> state {
                // Only the status changes, so items already on screen stay in place while the
                // first page loads.
                copy(screenModel = screenModel.copy(status = PastDeliveriesStatus.LoadingFirstPage))
            }

            is PastDeliveriesEvent.Internal.LoadingPage -> state {
                // Recording the week in LoadingPage is what lets the Paginate guard drop further
                // page requests until this one ends; the feedback bar is cleared so an error from
                // an earlier page does not linger during the new load.
                copy(
                    screenModel = screenModel.copy(
                        status = PastDeliveriesStatus.LoadingPage(event.weekId)
                    ),
                    feedbackState = null,
                )
            }

            is PastDeliveriesEvent.Internal.InitialDataLoaded -> {
                // The diff merges the incoming page into the items already held and returns the
                // merged list together with the status for event.weekId; it runs before the state
                // block, so it reads the items as they were before this event.
                val (items, status) = pastMenuListItemDiff.apply(
                    event.weekId,
                    state.screenModel.pastMenuListItems,
                    event.screenModel.pastMenuListItems
                )
                state {
                    // The event's model is kept for everything except its items and status, which
                    // come from the diff.
                    val model = event.screenModel
                        .copy(pastMenuListItems = items, status = status)

                    // The blank-screen mapper gets error = null and the merged model, so whether a
                    // blank screen appears depends only on the loaded content.
                    copy(
                        screenModel = model,
                        subscriptionId = event.subscriptionId,
                        blankState = blankScreenMapper.apply(
                            PastDeliveriesErrorInput(
                                error = null,
                                pastDeliveriesUiModel = model,
                            )
                        )
                    )
                }
            }

            is PastDeliveriesEvent.Internal.InitialDataLoadedError -> state {
                // The screen model is left unchanged, and the mapper receives it together with the
                // error, so the blank state can take into account what is already loaded.
                copy(
                    blankState = blankScreenMapper.apply(
                        PastDeliveriesErrorInput(
                            error = event.error,
                            pastDeliveriesUiModel = screenModel,
                        )
                    )
                )
            }

            is PastDeliveriesEvent.Internal.DataLoadedError -> state {
                // Inside copy, screenModel still refers to the old model, so the status passed to
                // the feedback mapper is the one before the reset (for example LoadingPage(w)),
                // while the stored status becomes LoadedPage(w) and Paginate can run again.
                copy(
                    screenModel = screenModel.copy(
                        status = PastDeliveriesStatus.LoadedPage(screenModel.status.weekId)
                    ),
                    feedbackState = feedbackMapper.apply(
                        PastDeliveriesFeedbackMapperInput(
                            error = event.error,
                            pastDeliveriesStatus = screenModel.status,
                        )
                    ),
                )
            }

            is PastDeliveriesEvent.Internal.RecipeRatedError -> state {
                // Ui.ErrorMessageShown later sets this back to Hidden, so each failure is shown
                // once.
                copy(errorMessageState = ErrorMessageState.ShouldBeShown(event.errorMessage))
            }

            is PastDeliveriesEvent.Internal.RecipeFavoriteError -> state {
                // Favorite and unfavorite failures share the same error state as rating failures.
                copy(errorMessageState = ErrorMessageState.ShouldBeShown(event.errorMessage))
            }

            is PastDeliveriesEvent.Internal.RecipeRatedSuccess -> state {
                // Asks the screen to open the rating dialog for the rated recipe; the screen then
                // reports it through RateRecipeDialogShown and RateRecipeDialogClosed.
                copy(ratingDialogState = RatingDialogState.ShouldBeShown(event.recipeInfo))
            }

            is PastDeliveriesEvent.Internal.RecipeFavoriteSuccess -> Unit
            is PastDeliveriesEvent.Internal.RecipeDeleteFavoriteSuccess -> Unit

            is PastDeliveriesEvent.Internal.DeliveryCheckInLoad -> commands {
                +PastDeliveriesCommand.LoadDeliveryCheckIn(event.weekId, event.subscriptionId)
            }

            is PastDeliveriesEvent.Internal.DeliveryCheckInShown -> state {
                // The check-in is requested for the event's week only when the loaded result says
                // to show it; otherwise any pending request is dropped.
                if (event.showDeliveryCheckIn) {
                    copy(deliveryCheckInState = DeliveryCheckInState.ShouldBeShown(event.weekId))
                } else {
                    copy(deliveryCheckInState = DeliveryCheckInState.Hidden)
                }
            }

            is PastDeliveriesEvent.Internal.Ignore -> Unit
        }
    }

    /**
     * Handles events raised by the screen; every branch either copies state or emits commands, and
     * no branch does both except Init.
     */
    override fun Result.ui(event: PastDeliveriesEvent.Ui) = when (event) {
        is PastDeliveriesEvent.Ui.Init -> {
            // Clears any earlier blank screen so it does not stay visible while the data is
            // fetched again.
            state { copy(blankState = null) }
            // LoadInitialData gets no week here, while the GraphQL load takes the week from the
            // current status; that status is read before the Loading command's resulting internal
            // event has been reduced.
            commands {
                +PastDeliveriesCommand.Loading
                +PastDeliveriesCommand.LoadInitialData()
                +PastDeliveriesCommand.LoadGraphQlInitialData(state.screenModel.status.weekId)
            }
        }

        is PastDeliveriesEvent.Ui.Paginate -> commands {
            // skip if already loading
            if (state.screenModel.status is PastDeliveriesStatus.LoadingPage) return@commands

            +PastDeliveriesCommand.LoadingPage(event.weekId)
            +PastDeliveriesCommand.LoadInitialData(event.weekId)
            +PastDeliveriesCommand.LoadGraphQlInitialData(event.weekId)
        }

        is PastDeliveriesEvent.Ui.RateRecipe -> commands {
            +PastDeliveriesCommand.RateRecipe(
                recipeInfo = event.recipeInfo,
                newRating = event.newRating,
            )
            +PastDeliveriesCommand.UpdateRecipeRateGraphQl(
                recipeId = event.recipeInfo.recipeId,
                rating = event.newRating,
                comment = event.recipeInfo.comment,
                weekId = event.recipeInfo.weekId,
            )
            +PastDeliveriesCommand.Analytics(
                PastDeliveriesRecipeRatingTrackingEvent(
                    event.recipeInfo.recipeId,
                    event.recipeInfo.weekId,
                    event.newRating,
                )
            )
        }

        is PastDeliveriesEvent.Ui.FavoriteRecipe -> commands {
            +PastDeliveriesCommand.AddToFavorites(
                recipeId = event.recipeId,
                weekId = event.weekId,
            )
            +PastDeliveriesCommand.UpdateRecipeFavoriteGraphQl(
                recipeId = event.recipeId,
                isFavorite = true,
            )
            +PastDeliveriesCommand.Analytics(
                PastDeliveriesRecipeFavoriteTrackingEvent(
                    event.recipeId,
                    event.title,
                    event.weekId,
                    PastDeliveriesRecipeFavoriteTrackingEvent.Action.FAVORITE,
                )
            )
        }

        is PastDeliveriesEvent.Ui.DeleteFavoriteRecipe -> commands {
            +PastDeliveriesCommand.DeleteFavorites(
                recipeId = event.recipeId,
                weekId = event.weekId,
            )
            +PastDeliveriesCommand.UpdateRecipeFavoriteGraphQl(
                recipeId = event.recipeId,
                isFavorite = false,
            )
            +PastDeliveriesCommand.Analytics(
                PastDeliveriesRecipeFavoriteTrackingEvent(
                    event.recipeId,
                    event.title,
                    event.weekId,
                    PastDeliveriesRecipeFavoriteTrackingEvent.Action.UN_FAVORITE,
                )
            )
        }

        is PastDeliveriesEvent.Ui.RateRecipeDialogShown -> state {
            // Replaces the ShouldBeShown request set by RecipeRatedSuccess with Showing, so the
            // one-shot request is consumed once the dialog is on screen.
            copy(ratingDialogState = RatingDialogState.Showing(recipeId = event.recipeId))
        }

        is PastDeliveriesEvent.Ui.RateRecipeDialogClosed -> state {
            // Closing the dialog returns it to Hidden, so it opens again only after another
            // successful rating.
            copy(ratingDialogState = RatingDialogState.Hidden)
        }

        is PastDeliveriesEvent.Ui.ErrorMessageShown -> state {
            // Resets the error after the screen has displayed it, so the same message is not shown
            // twice.
            copy(errorMessageState = ErrorMessageState.Hidden)
        }

        is PastDeliveriesEvent.Ui.HideFeedbackBar -> state { copy(feedbackState = null) }
        is PastDeliveriesEvent.Ui.TabClick -> commands {
            +PastDeliveriesCommand.Analytics(
                PastDeliveriesTabClickTrackingEvent(
                    PastDeliveriesTabClickTrackingEvent.Tab.PAST_RECIPES,
                )
            )
        }
        is PastDeliveriesEvent.Ui.RecipeCardClick -> commands {
            +PastDeliveriesCommand.Analytics(
                PastDeliveriesTapOnRecipeTrackingEvent(
                    event.recipeId,
                    event.recipePosition,
                    event.weekId
                )
            )
        }
        is PastDeliveriesEvent.Ui.ScrollRecipes -> commands {
            +PastDeliveriesCommand.Analytics(
                PastDeliveriesPastRecipesScrollTrackingEvent
            )
        }

        // Matched without is, so DeliveryCheckInWasShown is a single object rather than a class.
        PastDeliveriesEvent.Ui.DeliveryCheckInWasShown -> state {
            // Going back to Hidden makes each ShouldBeShown request display the check-in only
            // once.
            copy(deliveryCheckInState = DeliveryCheckInState.Hidden)
        }
    }
}
