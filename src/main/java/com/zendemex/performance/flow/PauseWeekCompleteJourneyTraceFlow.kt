/*
 * Records a week id, an entry point, the API request outcome and the UI update outcome as string
 * attributes on the attached trace. Booleans are turned into fixed status strings. The weekId and
 * uiUpdateStatus properties also keep their last value locally.
 */
package com.zendemex.performance.flow

class PauseWeekCompleteJourneyTraceFlow : TraceFlow(TRACE_NAME) {
    /**
     * The default value stays local. The trace only gets a week id when one is assigned, for
     * example weekId = "w1" writes weekId=w1.
     */
    var weekId: String = "None set"
        set(value) {
            field = value
            trace?.putAttribute(WEEK_ID_KEY, value)
        }

    fun setEntryPoint(entryPoint: EntryPoint) {
        trace?.putAttribute(ENTRY_POINT_KEY, entryPoint.value)
    }

    fun setApiRequestStatus(isSuccessful: Boolean) {
        // true gives "successful" and false gives "unsuccessful".
        val status = if (isSuccessful) SUCCESSFUL_API_STATUS else UNSUCCESSFUL_API_STATUS
        trace?.putAttribute(API_REQUEST_STATUS, status)
    }

    var uiUpdateStatus: Boolean = false
        /**
         * The setter is renamed on the JVM because its default name would clash with
         * setUiUpdateStatus(Boolean) below.
         */
        @JvmName("putUiUpdateStatus")
        set(value) {
            field = value
            setUiUpdateStatus(value)
        }

    fun setUiUpdateStatus(isUpdated: Boolean) {
        // true gives "updated" and false gives "not_updated", stored under ui_update_status.
        val status = if (isUpdated) UI_UPDATED else UI_UPDATED_FAILED
        trace?.putAttribute(UI_UPDATE_STATUS, status)
    }

    enum class EntryPoint(val value: String) {
        HOME("home"),
        MY_DELIVERIES("my_deliveries")
    }

    private companion object {
        const val TRACE_NAME = "dplan_pause_week_complete_journey"

        const val WEEK_ID_KEY = "weekId"
        const val ENTRY_POINT_KEY = "entry_point"
        const val API_REQUEST_STATUS = "api_request_status"
        const val UI_UPDATE_STATUS = "ui_update_status"
        const val UI_UPDATED = "updated"
        const val UI_UPDATED_FAILED = "not_updated"
        const val SUCCESSFUL_API_STATUS = "successful"
        const val UNSUCCESSFUL_API_STATUS = "unsuccessful"
    }
}
