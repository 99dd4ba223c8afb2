/*
 * Turns a request for a set of week positions into the intents that fill the home screen's week
 * slots. It observes the subscription's delivery dates, picks the dates at the requested indexes,
 * and compares their ids with the ids it emitted last time. When the selection differs, it emits
 * per-week LoadMenu and LoadDeliveryStatus intents, HideWeek for indexes past the list, then
 * TrackFutureWeeks, ShowDeliveriesHeader and an analytics intent. loadedWeekIds carries state
 * between requests, so a repeated identical selection yields only Ignored.
 */
package com.zendemex.features.legacy.features.home.ui.middlewares

import com.zendemex.features.legacy.features.home.ui.models.HideDeliveriesHeader
import com.zendemex.features.legacy.features.home.ui.models.ShowDeliveriesHeader
import com.zendemex.features.legacy.features.home.ui.models.LoadDeliveryStatus
import com.zendemex.features.legacy.features.home.ui.models.LoadMenu
import com.zendemex.features.legacy.features.home.ui.models.TrackFutureWeeks
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryDatesBasedOnSubscriptionUseCase
import com.zendemex.features.legacy.features.home.domain.usecase.GetHomeDeliveryDatesBasedOnSubscriptionUseCase.DeliveryDateType
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.LoadDeliveriesWeeks
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadWeekIdsMiddleware(
  private val getHomeDeliveryDatesBasedOnSubscriptionUseCase:
    GetHomeDeliveryDatesBasedOnSubscriptionUseCase
) : BaseMviMiddleware<LoadDeliveriesWeeks, HomeIntents, HomeState>() {

  /**
   * Ids of the weeks most recently emitted. They live as long as this instance, are replaced
   * whenever a changed selection is shown, and are emptied when the selection is empty.
   */
  private val loadedWeekIds = mutableSetOf<String>()

  /**
   * Because of flatMap, each value the use case emits is mapped on its own. The state's
   * subscriptionId is read once, when the intent arrives.
   */
  override fun processIntent(intent: LoadDeliveriesWeeks, state: HomeState): Observable<HomeIntents> =
      getHomeDeliveryDatesBasedOnSubscriptionUseCase
          .observe(
              GetHomeDeliveryDatesBasedOnSubscriptionUseCase.Params(
                  state.subscriptionId, intent.isSubscriptionActive))
          .flatMap { result ->
            if (result is DeliveryDateType.CancelledSubscription && result.deliveryDates.isEmpty()) {
              // A cancelled subscription with no dates leaves loadedWeekIds and the header as they
              // are. Any other empty result falls through to mapHomeDeliveryIntents, which hides
              // the header.
              Observable.just<HomeIntents>(HomeIntents.Ignored)
            } else {
              mapHomeDeliveryIntents(result.deliveryDates, intent)
            }
          }

  /**
   * Dates are kept in list order, not in the order of weekIndexes, and indexes past the end are
   * dropped. For example, dates [a, b, c] with indexes [2, 0, 5] select [a, c].
   */
  private fun mapHomeDeliveryIntents(allDeliveryDates: List<DeliveryDate>, intent: LoadDeliveriesWeeks): Observable<HomeIntents> =
      allDeliveryDates.filterIndexed { index, _ ->
        intent.weekIndexes.contains(index)
      }.run {
        when {
          // Checked first, so an empty selection always hides the header.
          this.isEmpty() -> {
            // Emptying the set makes the next non-empty selection count as changed, even if it
            // matches the one shown before.
            loadedWeekIds.clear()
            hideDeliveriesHeader()
          }
          // The selection counts as changed when its size or any id differs from the stored set.
          // Duplicate ids in the selection make the list longer than the set, so such a selection
          // always re-emits.
          verifyAgainstLoadedWeeks(loadedWeekIds)(this) ->
            updateDisplayedWeeks(
                allDeliveryDates, this, intent)
          else -> Observable.just(HomeIntents.Ignored)
        }
      }

  private fun updateDisplayedWeeks(
      allDeliveryDates: List<DeliveryDate>,
      deliveryDatesToShow: List<DeliveryDate>,
      intent: LoadDeliveriesWeeks
  ): Observable<HomeIntents> {
    loadedWeekIds.clear()
    // The set is refilled before the analytics intent is built, because that intent reads it.
    loadedWeekIds.addAll(deliveryDatesToShow.map { it.id })
    // Emission order is the per-week intents in weekIndexes order, then TrackFutureWeeks, then
    // ShowDeliveriesHeader, then the analytics intent.
    return Observable.fromIterable(
        createIntentsForDeliveryDates(intent.weekIndexes, allDeliveryDates) +
            ShowDeliveriesHeader +
            HomeIntents.Analytics.FirstNonActionableWeek.TrackIfExists(deliveryDateIdsOnScreen = loadedWeekIds.toList()))
  }

  private fun hideDeliveriesHeader(): Observable<HomeIntents> =
      Observable.just(HideDeliveriesHeader)

  /** True when the weeks to display differ from the weeks already loaded. */
  private fun verifyAgainstLoadedWeeks(loadedWeekIds: Set<String>): (List<DeliveryDate>) -> Boolean =
      { deliverDates: List<DeliveryDate> ->
        deliverDates.size != loadedWeekIds.size || deliverDates.any { it.id !in loadedWeekIds }
      }

  /**
   * Indexes refer to the full date list, not the filtered one. With two dates and indexes [0, 3],
   * this yields LoadMenu(0), LoadDeliveryStatus(0), HideWeek(3) and TrackFutureWeeks with both
   * dates.
   */
  private fun createIntentsForDeliveryDates(weekIndexes: List<Int>, deliveryDates: List<DeliveryDate>) =
      mutableListOf<HomeIntents>().apply {
        weekIndexes.forEach { index ->
          if (deliveryDates.size > index) {
            val id = deliveryDates[index].id
            add(LoadMenu(weekIndex = index, weekId = id))
            add(LoadDeliveryStatus(weekIndex = index, weekId = id))
          } else add(HomeIntents.Internal.HideWeek(index = index))
        }
        add(TrackFutureWeeks(deliveryDates))
      }

  /**
   * Wraps any throwable in an Error intent.
   */
  override fun getErrorHandler(throwable: Throwable) = HomeIntents.Error(throwable)

  /**
   * Declares LoadDeliveriesWeeks as the intent type this middleware handles.
   */
  override fun getFilterType() = LoadDeliveriesWeeks::class.java
}
