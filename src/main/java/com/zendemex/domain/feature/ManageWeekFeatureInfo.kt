/*
 * Holds three manage-week switches, each off unless set.
 */
package com.zendemex.domain.feature

data class ManageWeekFeatureInfo(
    val reschedule: Boolean = false,
    val donate: Boolean = false,
    val resize: Boolean = false,
)
