/*
 * Turns a LoadDeliveriesWeeks intent into per-week intents for the home screen. It fetches the
 * subscription's delivery dates, keeps only those at the requested week indexes, and compares
 * their ids with the ids it emitted last time. The set of last-loaded ids is kept on the
 * middleware instance and shared across intents. An empty result clears that set and hides the
 * deliveries header. A changed set emits LoadMenu and LoadDeliveryStatus for each week in range,
 * HideWeek for each index out of range, and then ShowDeliveriesHeader. An unchanged set yields
 * Ignored.
 */
package com.zendemex.androidapp.ui.flows.home.middlewares

import com.zendemex.androidapp.ui.flows.home.HomeIntents
import com.zendemex.androidapp.ui.flows.home.HomeState
import com.zendemex.androidapp.ui.flows.home.usecase.GetHomeDeliveryDatesUseCase
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import io.reactivex.rxjava3.core.Observable

class LoadWeekIdsMiddleware(
    private val getHomeDeliveryDatesUseCase: GetHomeDeliveryDatesUseCase
) : BaseMiddleware<HomeIntents.Internal.LoadDeliveriesWeeks, HomeIntents, HomeState>() {

    override fun getFilterType() = HomeIntents.Internal.LoadDeliveriesWeeks::class.java

    override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

    /**
     * Ids of the delivery dates last emitted. It is replaced on each update and cleared on an
     * empty result.
     */
    private val loadedWeekIds = mutableSetOf<String>()

    override fun processIntent(intent: HomeIntents.Internal.LoadDeliveriesWeeks, state: HomeState) =

        //get the delivery dates of all weeks
        getHomeDeliveryDatesUseCase.build(GetHomeDeliveryDatesUseCase.Params(state.subscriptionId))
            //keep only the delivery dates of the requested week indexes
            .map(forWeekIndexesOnly(intent.weekIndexes))
            .flatMap { deliveryDates ->
                //skip all when all necessary weeks already loaded
                when {
                    // Checked first, so an empty result always hides the header.
                    deliveryDates.isEmpty() -> {
                        // Clearing makes the next non-empty result count as changed, so the weeks
                        // and header are emitted again.
                        loadedWeekIds.clear()
                        hideDeliveriesHeader()
                    }
                    //update only if the weeks differ from the loaded ones
                    verifyAgainstLoadedWeeks(weekIds = loadedWeekIds)(deliveryDates) -> {
                        // Runs when the count differs from the loaded set or at least one id is
                        // new.
                        updateDisplayedWeeks(deliveryDates, intent)
                    }
                    else -> Observable.just(HomeIntents.Ignored)
                }
            }

    private fun updateDisplayedWeeks(
        deliveryDates: List<DeliveryDate>,
        weeks: HomeIntents.Internal.LoadDeliveriesWeeks
    ): Observable<HomeIntents> {
        // The set is replaced before the intents are built, so a repeated identical result is then
        // Ignored.
        loadedWeekIds.clear()
        loadedWeekIds.addAll(deliveryDates.map(DeliveryDate::id))
        return Observable.fromIterable(
            createIntentsForDeliveryDates(
                weekIndexes = weeks.weekIndexes,
                deliveryDates = deliveryDates
            ) + HomeIntents.Internal.ShowDeliveriesHeader
        )
    }

    private fun hideDeliveriesHeader() = Observable.just(HomeIntents.Internal.HideDeliveriesHeader)

    /**
     * Compares by id only and ignores order. With loaded {a, b}: [a, c] returns true, [b, a]
     * returns false, and [a] returns true because the sizes differ.
     */
    private fun verifyAgainstLoadedWeeks(weekIds: Set<String>): (List<DeliveryDate>) -> Boolean =
        { deliverDates ->
            if (deliverDates.size == weekIds.size)
                deliverDates.any { !weekIds.contains(it.id) }
            else true
        }

    /**
     * Indexes at or past the list size are dropped. For example, indexes [0, 2, 5] with three
     * dates give [d0, d2].
     */
    private fun forWeekIndexesOnly(weekIndexes: List<Int>): (List<DeliveryDate>) -> List<DeliveryDate> =
        { deliveryDates ->
            weekIndexes.filter { it < deliveryDates.size }.map { index ->
                deliveryDates[index]
            }
        }

    private fun createIntentsForDeliveryDates(
        weekIndexes: List<Int>,
        deliveryDates: List<DeliveryDate>
    ): List<HomeIntents> {
        // The filtered dates are exactly the requested indexes below the original list size, so
        // they are the smallest ones. Sorting and taking deliveryDates.size of them rebuilds that
        // set. For example, indexes [0, 2, 5] with dates [d0, d2] give {0, 2}.
        val inRangeIndexes = weekIndexes.sorted().take(deliveryDates.size).toSet()
        var position = 0
        return weekIndexes.flatMap { weekIndex ->
            if (weekIndex in inRangeIndexes) {
                // position walks the dates in the same order forWeekIndexesOnly produced them, so
                // index 0 pairs with d0 and index 2 pairs with d2, while 5 becomes HideWeek(5).
                val deliveryDate = deliveryDates[position++]
                listOf(
                    HomeIntents.Internal.LoadMenu(weekIndex, deliveryDate.id),
                    HomeIntents.Internal.LoadDeliveryStatus(weekIndex, deliveryDate.id)
                )
            } else {
                listOf(HomeIntents.Internal.HideWeek(weekIndex))
            }
        }
    }
}
