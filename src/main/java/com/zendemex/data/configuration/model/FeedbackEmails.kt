/*
 * Holds two feedback addresses that default to empty strings; only androidapp is readable from
 * outside.
 */
package com.zendemex.data.configuration.model

data class FeedbackEmails(
    private val androidsupport: String = "",
    val androidapp: String = ""
)
