/*
 * Loads the texts for the change-delivery-date screen when initial data is requested.
 * processIntent zips the permanent-switch flag with the delivery date for the intent's IDs and
 * turns the pair into one SetTexts intent. That intent holds fixed strings looked up by
 * translation key, a date-and-window line built by getFormattedDateSlot and getText, and a confirm
 * label chosen by the flag. The configured country decides how the window times are formatted.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.ManageWeekTimeFormatter
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.DemandSteeringChangeDeliveryDateState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.core.Observable

class SetTextsMiddleware(
  private val stringProvider: StringProvider,
  private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
  private val dateTimeUtils: DateTimeUtils,
  private val configurationRepository: ConfigurationRepository,
  private val isPermanentSwitchEnabledUseCase: IsPermanentSwitchEnabledUseCase
) : BaseMiddleware<DemandSteeringChangeDeliveryDateIntents.LoadInitialData, DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>() {

  /**
   * zip pairs the two sources by index, so a SetTexts is built only after both the flag and the
   * delivery date have arrived. An error from either source ends the stream with that error.
   */
  override fun processIntent(
    intent: DemandSteeringChangeDeliveryDateIntents.LoadInitialData,
    state: DemandSteeringChangeDeliveryDateState
  ): Observable<DemandSteeringChangeDeliveryDateIntents> =
    Observable.zip(
      isPermanentSwitchEnabledUseCase.build(IsPermanentSwitchEnabledUseCase.Params(intent.deliveryDateId)).toObservable(),
      getDeliveryDateUseCase.build(GetDeliveryDateUseCase.Params(intent.subscriptionId, intent.deliveryDateId)),
      pair()
    ).map { (isPermanentSwitchEnabled, date) ->
      val formattedDateSlot = getFormattedDateSlot(date.defaultDeliveryDate, date.deliveryOption.deliveryFrom, date.deliveryOption.deliveryTo)
      val availableSubtitle = stringProvider.getString(MANAGE_AVAILABLE_SLOTS_SUBTITLE)
      val ctaButtonText = getCtaButtonText(isPermanentSwitchEnabled)

      // Arguments are positional and must follow SetTexts' parameter order: title, subtitle, date
      // slot, flexible-options text, cancel label, confirm label.
      DemandSteeringChangeDeliveryDateIntents.SetTexts(
        stringProvider.getString(MANAGE_AVAILABLE_SLOTS_TITLE),
        availableSubtitle,
        formattedDateSlot,
        stringProvider.getString(MANAGE_FLEXIBLE_DELIVERY_OPTIONS),
        stringProvider.getString(MANAGE_AVAILABLE_SLOTS_CANCEL_TEXT),
        ctaButtonText
      )
    }

  /**
   * Builds "<date>, <from> - <to>". The timestamp is parsed with a numeric zone offset and
   * reformatted to abbreviated weekday, two-digit day and abbreviated month. Only the time range
   * is lowercased, so the weekday and month keep their capitals.
   */
  private fun getFormattedDateSlot(defaultDeliveryDate: String, deliveryFrom: String, deliveryTo: String): String {
    val formattedDate = dateTimeUtils.reformatDate(defaultDeliveryDate, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, dd MMM")
    val timeFrame = getText(deliveryFrom, deliveryTo)
    return "$formattedDate, $timeFrame"
  }

  private fun getText(deliveryFrom: String, deliveryTo: String): String {
    val country = configurationRepository.country
    // lowercase() covers the whole joined range. For example, if formatTime returned "8 AM" and
    // "10 AM", the result would be "8 am - 10 am".
    return (ManageWeekTimeFormatter
      .formatTime(deliveryFrom, country, dateTimeUtils) + " - " +
      ManageWeekTimeFormatter
        .formatTime(deliveryTo, country, dateTimeUtils)).lowercase()
  }

  /**
   * A true flag selects the permanent-switch confirm label, and false selects the regular one.
   */
  private fun getCtaButtonText(isPermanentSwitchEnabled: Boolean): String {
    return stringProvider.getString(
      if (isPermanentSwitchEnabled) {
        MANAGE_AVAILABLE_SLOTS_PERMANENT_SWITCH_CTA
      } else {
        MANAGE_AVAILABLE_SLOTS_CTA
      }
    )
  }

  /**
   * The class of the intent this middleware handles, matching its first type parameter.
   */
  override fun getFilterType() = DemandSteeringChangeDeliveryDateIntents.LoadInitialData::class.java

  override fun getErrorHandler(throwable: Throwable): DemandSteeringChangeDeliveryDateIntents.Error =
    DemandSteeringChangeDeliveryDateIntents.Error(throwable)

  /**
   * These values are translation keys, not display text; each is resolved by
   * stringProvider.getString when SetTexts is built.
   */
  companion object {
    private const val MANAGE_AVAILABLE_SLOTS_TITLE = "reschedule.availableslotsdialog.title"
    private const val MANAGE_AVAILABLE_SLOTS_SUBTITLE = "reschedule.availableslotsdialog.subtitle"
    private const val MANAGE_FLEXIBLE_DELIVERY_OPTIONS = "mydeliveries.manageweek.changeday.possiblewindows"
    private const val MANAGE_AVAILABLE_SLOTS_CANCEL_TEXT = "reschedule.availableslotsdialog.cancelButton"
    private const val MANAGE_AVAILABLE_SLOTS_CTA = "reschedule.availableslotsdialog.positiveButton"
    private const val MANAGE_AVAILABLE_SLOTS_PERMANENT_SWITCH_CTA = "reschedule.availableslotsdialog.permanentswitch.positiveButton"
  }
}
