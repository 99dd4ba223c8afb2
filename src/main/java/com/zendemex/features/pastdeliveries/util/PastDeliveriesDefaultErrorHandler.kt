/*
 * Turns a failure into a localised message for the user: network and server errors map to fixed
 * keys, and other errors map to a key picked by action type.
 */
package com.zendemex.features.pastdeliveries.util

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.features.pastdeliveries.util.PastDeliveriesErrorHandler.ActionType
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class PastDeliveriesDefaultErrorHandler(private val stringProvider: StringProvider) :
  PastDeliveriesErrorHandler {

  override fun getErrorMessage(error: Throwable, actionType: ActionType): String {
    val errorStringKey =
      when {
        error is NetworkException -> "SYDALIO_NO_INTERNET_CONNECTION"
        error is ServerException -> "SYDALIO_SERVER_ERROR_OCCURRED"
        else -> getErrorKey(actionType)
      }

    // The resolved text, not the key, is what gets logged as an error.
    return stringProvider
      .getString(errorStringKey)
      .also(Timber::e)
  }

  private fun getErrorKey(actionType: ActionType): String {
    return when (actionType) {
      // FAVORITE falls through to the generic error key below.
      ActionType.RATE -> "ratePopup.rateError"
      else -> "toast_error_has_occurred_try_later"
    }
  }
}
