/*
 * Maps an error and the user action it interrupted to display text.
 */
package com.zendemex.features.pastdeliveries.util

interface PastDeliveriesErrorHandler {

  enum class ActionType {
    RATE,
    FAVORITE,
  }

  fun getErrorMessage(error: Throwable, actionType: ActionType): String
}
