/*
 * Sealed log entry type whose one variant, Header, carries a title.
 */
package com.zendemex.debug.logger

sealed class LogData {
    data class Header(val title: String) : LogData()
}
