/*
 * Eight feedback outcomes: two charge successes, four failures and two refunds.
 */
package com.zendemex.feature.chargeatmealselection.ui.model

enum class FeedbackType {
    CHARGE_AS_USUAL_SUCCESS,
    CHARGE_SUCCESS,
    SOFT_DECLINE_FAILURE,
    HARD_DECLINE_FAILURE,
    INSUFFICIENT_FUNDS_FAILURE,
    DEFAULT_ERROR,
    REFUND,
    REFUND_ON_PAUSE
}
