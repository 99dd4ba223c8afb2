/*
 * Turns a LoadInitialData command into internal events. It observes the subscription's past
 * deliveries for the command's week and maps each emission to a UI model, the subscription id and
 * the next week. It then emits InitialDataLoaded, followed by DeliveryCheckInLoad when no week was
 * requested. While mapping, it waits synchronously for the delivery-date and check-in lookups
 * before filtering and mapping the deliveries. Any error in the chain ends the stream with one
 * error event, whose type depends on whether a week id was given.
 */
package com.zendemex.features.pastdeliveries.ui.middleware

import com.zendemex.core.deliverycheckin.domain.usecase.IsDeliveryCheckInEnabledUseCase
import com.zendemex.features.pastdeliveries.domain.GetDeliveryDatesByRangeUseCase
import com.zendemex.features.pastdeliveries.domain.GetPastDeliveriesForCurrentActiveSubscriptionUseCase
import com.zendemex.features.pastdeliveries.ui.mappers.PastDeliveriesUiModelMapperParams
import com.zendemex.features.pastdeliveries.ui.mappers.UiMapper
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesCommand
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesEvent
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesUiModel
import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem
import com.zendemex.features.pastdeliveries.util.PastDeliveriesDateFilter
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class PastDeliveriesLoadInitialDataMiddleware(
    private val pastDeliveriesUseCase: GetPastDeliveriesForCurrentActiveSubscriptionUseCase,
    private val getDeliveryDatesByRangeUseCase: GetDeliveryDatesByRangeUseCase,
    private val pastDeliveriesUiModelMapper: UiMapper<PastDeliveriesUiModelMapperParams, PastDeliveriesUiModel>,
    private val pastDeliveriesDateFilter: PastDeliveriesDateFilter,
    private val isDeliveryCheckInEnabledUseCase: IsDeliveryCheckInEnabledUseCase
) : SimpleMiddleware<PastDeliveriesCommand.LoadInitialData, PastDeliveriesEvent.Internal> {

    override fun execute(command: PastDeliveriesCommand.LoadInitialData): Observable<PastDeliveriesEvent.Internal> {
        return pastDeliveriesUseCase
            .observe(GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Params(command.weekId))
            .map { it.toTriple() }
            .switchMap {
                // Each emission of the use case becomes one batch of events. switchMap would drop
                // an older batch when a newer emission arrives, but fromIterable emits its whole
                // list synchronously on subscribe.
                val events = mutableListOf<PastDeliveriesEvent.Internal>(
                    PastDeliveriesEvent.Internal.InitialDataLoaded(it.first, it.second, it.third)
                )
                // A blank weekId marks the first load, and only then is a check-in requested, for
                // the week of the first RecipeUiModel item. If there is no such item, or its
                // weekId is null, only InitialDataLoaded is emitted.
                if (command.weekId.isBlank()) {
                    it.first.pastMenuListItems
                        .filterIsInstance<PastMenuListItem.RecipeUiModel>().firstOrNull()?.weekId?.let { weekId ->
                            events += PastDeliveriesEvent.Internal.DeliveryCheckInLoad(weekId, it.second)
                        }
                }
                Observable.fromIterable(events)
            }
            .onErrorReturn { it.toErrorIntent(command.weekId) }
    }

    private fun GetPastDeliveriesForCurrentActiveSubscriptionUseCase.Result.toTriple(): Triple<PastDeliveriesUiModel, String, String?> {
        // An empty weeks list returns the EMPTY model directly. This also keeps
        // filterPastDeliveries from calling first() and last() on an empty list, which would throw
        // NoSuchElementException.
        val uiModel = if (pastDeliveries.weeks.isEmpty()) {
            PastDeliveriesUiModel.EMPTY
        } else {
            filterPastDeliveries(pastDeliveries, favoriteRecipes)
        }
        return Triple(uiModel, subscriptionId, pastDeliveries.nextWeek)
    }

    private fun filterPastDeliveries(
        pastDeliveries: PastDeliveries,
        favoriteRecipes: Set<String>
    ): PastDeliveriesUiModel {
        // Requests delivery dates with the last entry of weeks as the start and the first entry as
        // the end, for example weeks [W10, W09, W08] give start W08 and end W10. blockingFirst
        // holds the calling thread until the first result arrives.
        val deliveryDateResult = getDeliveryDatesByRangeUseCase.observe(
            params = GetDeliveryDatesByRangeUseCase.Params(
                startWeekId = pastDeliveries.weeks.last().week,
                endWeekId = pastDeliveries.weeks.first().week
            )
        ).blockingFirst()
        // Also blocks until the check-in flag is available, because the date filter needs it to
        // decide which deliveries and dates remain.
        val isCheckinEnabled = isDeliveryCheckInEnabledUseCase.get(Unit).blockingGet()
        val filteredPastDeliveries = pastDeliveriesDateFilter.filter(
            pastDeliveries = pastDeliveries,
            deliveryDates = deliveryDateResult.dates,
            isDeliveryCheckInEnabled = isCheckinEnabled
        )

        // Only the filtered dates and deliveries reach the mapper, together with the unfiltered
        // set of favorite recipe ids.
        return pastDeliveriesUiModelMapper.apply(
            PastDeliveriesUiModelMapperParams(
                filteredPastDeliveries.filteredDeliveryDates,
                filteredPastDeliveries.filteredPastDeliveries,
                favoriteRecipes
            )
        )
    }

    /**
     * A blank weekId means the failure happened on the first load, so it is reported as
     * InitialDataLoadedError. Otherwise DataLoadedError carries the week id that failed to load.
     */
    private fun Throwable.toErrorIntent(weekId: String): PastDeliveriesEvent.Internal =
        if (weekId.isBlank()) {
            PastDeliveriesEvent.Internal.InitialDataLoadedError(this)
        } else {
            PastDeliveriesEvent.Internal.DataLoadedError(weekId, this)
        }
}
