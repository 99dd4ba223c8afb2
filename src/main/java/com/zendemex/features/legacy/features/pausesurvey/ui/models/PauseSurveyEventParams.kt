/*
 * Holds the customer, subscription, weeks and chosen reasons of one pause-survey interaction and
 * turns them into the flat string map the tracker sends. Required fields are always emitted.
 * Optional fields appear only when non-null, and the reasons and free-text comment appear only
 * when they are also non-blank.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.models

@Suppress("kotlin:S107")
data class PauseSurveyEventParams(
    private val pausedWeek: String,
    private val currentWeek: String,
    private val subscriptionId: String,
    private val customerId: String,
    private val loyalty: Int,
    private val userAction: String? = null,
    val levelOneReason: String? = null,
    val levelTwoReason: String? = null,
    val levelThreeReason: String? = null,
    private val otherOptionText: String? = null
) {
    /**
     * Pipe-joined label, fixed at construction, with free text appended only when non-blank. For
     * example, customer "c1", current week "w2", loyalty 3, paused week "w4" and subscription "s5"
     * give "c1|w2|3|w4|s5".
     */
    private val eventLabel = if (otherOptionText?.isNotBlank() == true) {
        "$customerId|$currentWeek|$loyalty|$pausedWeek|$subscriptionId|$otherOptionText"
    } else {
        "$customerId|$currentWeek|$loyalty|$pausedWeek|$subscriptionId"
    }
    /**
     * Lazy dotted reason path that drops blank deeper levels; levelOne "a", levelTwo "" and
     * levelThree "c" give "a.c". A null levelOneReason is rendered by the template as the text
     * "null".
     */
    val reason: String by lazy {
        val levelTwoSuffix = levelTwoReason?.takeIf { it.isNotBlank() }?.let { ".$it" } ?: ""
        val levelThreeSuffix = levelThreeReason?.takeIf { it.isNotBlank() }?.let { ".$it" } ?: ""
        "$levelOneReason$levelTwoSuffix$levelThreeSuffix"
    }

    fun toEventParams(): Map<String, String> {
        val params = mutableMapOf(
            PARAM_HF_WEEK to pausedWeek,
            PARAM_CURRENT_HF_WEEK to currentWeek,
            PARAM_EVENT_LABEL to eventLabel,
            PARAM_SUBSCRIPTION_ID to subscriptionId,
            PARAM_CUSTOMER_ID to customerId,
            PARAM_LOYALTY to "$loyalty"
        )

        // userAction is added even when blank, unlike the reason and comment fields below.
        userAction?.let { params[PARAM_USER_ACTION] = it }
        levelOneReason?.takeIf { it.isNotBlank() }?.let { params[PARAM_PAUSE_REASON] = it }
        levelTwoReason?.takeIf { it.isNotBlank() }?.let { params[PARAM_L2] = it }
        levelThreeReason?.takeIf { it.isNotBlank() }?.let { params[PARAM_L3] = it }
        otherOptionText?.takeIf { it.isNotBlank() }?.let { params[PARAM_COMMENT] = it }

        // Returns a read-only copy of the mutable builder map.
        return params.toMap()
    }

    companion object {
        private const val PARAM_HF_WEEK = "hf_week"
        private const val PARAM_CURRENT_HF_WEEK = "current_hf_week"
        private const val PARAM_EVENT_LABEL = "event_label"
        private const val PARAM_SUBSCRIPTION_ID = "subscription_id"
        private const val PARAM_CUSTOMER_ID = "customer_id"
        private const val PARAM_USER_ACTION = "user_action"
        private const val PARAM_LOYALTY = "loyalty"
        private const val PARAM_PAUSE_REASON = "pause_reason"
        private const val PARAM_L2 = "L2"
        private const val PARAM_L3 = "L3"
        private const val PARAM_COMMENT = "comment"
    }
}
