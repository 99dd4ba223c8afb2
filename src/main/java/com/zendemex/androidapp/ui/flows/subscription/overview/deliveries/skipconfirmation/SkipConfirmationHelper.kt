/*
 * Decides whether a delivery week qualifies for skip confirmation by combining the configured
 * skip-confirmation toggle with the subscription's creation date, the week id and the postcode.
 * The public check reads the toggle from the configuration repository, then chains private
 * predicates for a date cutoff, an unrestricted week map and a postcode match within that map.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.skipconfirmation

import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.SkipConfirmationToggle
import com.zendemex.experimentation.UniversalToggle

class SkipConfirmationHelper constructor(
    private val dateTimeUtils: DateTimeUtils,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun isSkipConfirmation(weekId: String, subscriptionCreatedDate: String, postcode: String): Boolean {
        val skipConfirmationToggle =
            configurationRepository.configuration.features.skipConfirmation
        // A null toggle yields false; otherwise the feature must be on, the date must not block
        // it, and either the week map imposes no limit or the postcode matches.
        return skipConfirmationToggle?.run {
            universalToggle.isFeatureEnabled(this) &&
                    !isNotEnabledByDate(this, subscriptionCreatedDate) &&
                    (isWeeksMapInvalidInToggle(this, weekId) ||
                            isEnabledByWeekIdAndPostcode(this, weekId, postcode))
        } ?: false
    }

    private fun isEnabledByWeekIdAndPostcode(
        skipConfirmationToggle: SkipConfirmationToggle,
        weekId: String,
        postcode: String
    ) = skipConfirmationToggle.weekZipcodeList?.get(weekId)?.let {
        // A week absent from the map gives null, which the comparison with true turns into false;
        // otherwise the week passes if its list holds the postcode or isForAllZipCodes reports the
        // week.
        it.contains(postcode) || skipConfirmationToggle.isForAllZipCodes(weekId)
    } == true

    /**
     * A null or empty map, or an empty list for this week, counts as no restriction; a week
     * missing from a non-empty map does not, so it fails both this and the postcode check.
     */
    private fun isWeeksMapInvalidInToggle(
        skipConfirmationToggle: SkipConfirmationToggle,
        weekId: String
    ) = skipConfirmationToggle.weekZipcodeList.isNullOrEmpty() ||
            skipConfirmationToggle.weekZipcodeList?.get(weekId)?.isEmpty() == true

    /*
    * If we have configured the config date, then subscriptionCreatedDate should be after the toggle date
    * */
    private fun isNotEnabledByDate(
        skipConfirmationToggle: SkipConfirmationToggle,
        subscriptionCreatedDate: String
    ): Boolean {
        val createdAfterDate = skipConfirmationToggle.createdAfterDate
        // A null or blank date makes this return false, so no date restriction applies
        // whenever no cutoff date is configured.
        if (createdAfterDate.isNullOrBlank()) return false
        // The configured date passes through addTimeZoneIfMissing so both dates can be parsed with
        // the same pattern ending in a zone offset.
        val toggleDate = dateTimeUtils.addTimeZoneIfMissing(
            createdAfterDate
        )
        // Strict isBefore: only a subscription created before the cutoff is blocked, and one
        // created at the exact cutoff instant passes.
        return dateTimeUtils.fromString(subscriptionCreatedDate, "yyyy-MM-dd'T'HH:mm:ssZ")
            .isBefore(dateTimeUtils.fromString(toggleDate, "yyyy-MM-dd'T'HH:mm:ssZ"))
    }
}
