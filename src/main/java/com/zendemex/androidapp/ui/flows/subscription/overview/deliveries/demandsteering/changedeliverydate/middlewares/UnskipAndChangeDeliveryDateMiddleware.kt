/*
 * Resumes a delivery, then moves it to the selected day or time window. processIntent runs the
 * resume use case with the state's old delivery date, then the change-day use case flagged as the
 * demand-steering sunset flow. It reports progress through SetLoading and DateChanged. With
 * nothing selected, it emits only Ignore and calls neither use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.views.changedatetime.ChangeDeliveryDateTimeUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import io.reactivex.rxjava3.core.Observable

class UnskipAndChangeDeliveryDateMiddleware(
  private val resumeDeliveryUseCase: ResumeDeliveryUseCase,
  private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase
) : BaseMiddleware<DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

  override fun processIntent(
    intent: DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate,
    state: DemandSteeringChangeDeliveryDateState
  ): Observable<DemandSteeringChangeDeliveryDateIntents> {
    val selectedHandle = getSelectedHandle(state.dateTimeUiModel)
      ?: return Observable.just(DemandSteeringChangeDeliveryDateIntents.Ignore)
    // Destructuring is positional: the first component of ChangeDeliveryDate is taken as the
    // subscription ID and the second as the delivery date ID.
    val (subscriptionId, deliveryDateId) = intent

    // The change call runs only after resume succeeds. If either call fails, the stream errors
    // after SetLoading(true), and neither closing intent is emitted.
    return resumeDeliveryUseCase.build(
      ResumeDeliveryUseCase.Params(
        subscriptionId,
        deliveryDateId,
        state.oldDeliveryDate
      )
    ).flatMap {
      changeDeliveryDayUseCase.build(
        ChangeDeliveryDayUseCase.Params(
          subscriptionId,
          deliveryDateId,
          selectedHandle,
          isFromDemandSteeringSunsetFlow = true
        )
      )
    }.toObservable().flatMap {
      // These two intents are emitted in this order after the change call. SetLoading(true), added
      // by startWithItem, is sent first, before either use case runs.
      Observable.just(
        DemandSteeringChangeDeliveryDateIntents.SetLoading(false),
        DemandSteeringChangeDeliveryDateIntents.DateChanged
      )
    }.startWithItem(DemandSteeringChangeDeliveryDateIntents.SetLoading(true))
  }

  /**
   * A selected time window wins over a selected day. Window "w" with day "d" gives "w", no window
   * gives "d", and neither gives null.
   */
  private fun getSelectedHandle(dateTimeUiModel: ChangeDeliveryDateTimeUiModel): String? {
    val windowHandle = dateTimeUiModel.timeWindows.firstOrNull { it.isSelected }?.handle
    val dayHandle = dateTimeUiModel.daysOptions.firstOrNull { it.isSelected }?.handle
    return windowHandle ?: dayHandle
  }

  override fun getFilterType() = DemandSteeringChangeDeliveryDateIntents.ChangeDeliveryDate::class.java

  override fun getErrorHandler(throwable: Throwable): DemandSteeringChangeDeliveryDateIntents.Error =
    DemandSteeringChangeDeliveryDateIntents.Error(throwable)
}
