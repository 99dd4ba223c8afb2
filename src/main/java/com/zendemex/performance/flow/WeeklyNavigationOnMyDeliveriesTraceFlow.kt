/*
 * Records a delivery date id, and whether the selected week was shown, on the attached trace. The
 * boolean becomes "correct_week" or "wrong_week". The deliveryDateId and uiUpdateStatus properties
 * also keep their last value locally.
 */
package com.zendemex.performance.flow

class WeeklyNavigationOnMyDeliveriesTraceFlow : TraceFlow(TRACE_NAME) {
    /**
     * Only assigned values reach the trace. The default value stays local.
     */
    var deliveryDateId: String = "None set"
        set(value) {
            field = value
            trace?.putAttribute(DELIVERY_DATE_ID_KEY, value)
        }

    var uiUpdateStatus: Boolean = false
        /**
         * The setter is renamed on the JVM to avoid clashing with setUiUpdateStatus(Boolean),
         * which has the same JVM signature.
         */
        @JvmName("putUiUpdateStatus")
        set(value) {
            field = value
            setUiUpdateStatus(value)
        }

    fun setUiUpdateStatus(isSelectedWeekShown: Boolean) {
        val status = if (isSelectedWeekShown) CORRECT_WEEKS_STATUS else WRONG_WEEK_STATUS
        trace?.putAttribute(WEEK_SHOWN_STATUS, status)
    }

    private companion object {
        const val TRACE_NAME = "dplan_weekly_navigation_on_my_deliveries"

        const val DELIVERY_DATE_ID_KEY = "delivery_date_id"
        const val WEEK_SHOWN_STATUS = "week_shown_status"
        const val CORRECT_WEEKS_STATUS = "correct_week"
        const val WRONG_WEEK_STATUS = "wrong_week"
    }
}
