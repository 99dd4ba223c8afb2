/*
 * Either a cutoff date string is available, or there is no such date.
 */
package com.zendemex.core.highlightunselectedweeks.domain.model

sealed class UltimateCutOffStatus {
    data class Available(val ultimateCutOffDate: String) : UltimateCutOffStatus()
    data object UnAvailable : UltimateCutOffStatus()
}
