/*
 * Decides whether to ask the user to confirm an unpause, based on the confirmationToUnpause
 * feature configuration. build gives true only when that configuration exists, its toggle is on,
 * the subscription is newer than the configured date and the zip code rule passes. The checks run
 * left to right and stop at the first false.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.calendar.toDate
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Used for deciding if unpause confirmation dialog should be shown to user
 */
class ShouldShowUnpauseConfirmationUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
    private val dateTimeUtils: DateTimeUtils
) {

    fun build(params: Params): Single<Boolean> {
        val confirmationToUnpause = configurationRepository.configuration.features.confirmationToUnpause
            ?: return Single.just(false)

        // The answer is worked out when build is called, not when the Single is subscribed, so a
        // date that cannot be parsed throws from build itself.
        return Single.just(
            universalToggle.isFeatureEnabled(confirmationToUnpause) &&
                isCreatedAfter(confirmationToUnpause.createdAfterDate, params) &&
                isOnWeekZipcodeList(confirmationToUnpause.weekZipCode, params)
        )
    }

    private fun isCreatedAfter(createdAfterDate: String?, params: Params): Boolean {
        if (createdAfterDate.isNullOrBlank()) return false

        val subscriptionCreatedAtString = dateTimeUtils.fromString(
            params.subscription.createdAt,
            "yyyy-MM-dd'T'HH:mm:ssZ"
        )

        // A date-only value is read as midnight of that day in the default time zone.
        val createdAfterDateDate = SimpleDateFormat(
            SIMPLE_CREATED_AFTER_DATE_FORMAT,
            Locale.getDefault()
        ).parse(createdAfterDate) ?: return false

        // after is strict, so a subscription created exactly at that midnight does not count.
        return subscriptionCreatedAtString.toDate().after(createdAfterDateDate)
    }

    private fun isOnWeekZipcodeList(weekZipCode: Map<String, List<String>>?, params: Params): Boolean {
        when {
            // A missing or empty map means no zip code restriction, so every week passes.
            weekZipCode == null || weekZipCode.isEmpty() -> return true
            // Example: with W1 mapped to [ALL], any postcode passes for week W1, while week W2,
            // which is absent, fails.
            weekZipCode.containsKey(params.week) -> {
                val zipCodeList = weekZipCode.getValue(params.week)
                return zipCodeList.contains(ALL_ZIP_CODES) ||
                    zipCodeList.contains(params.subscription.shippingAddress.postcode)
            }
            else -> return false
        }
    }

    /**
     * The internal constructor means only code in the same module can create Params.
     */
    class Params internal constructor(internal val week: String, internal val subscription: Subscription)
}

/**
 * A list that contains this entry matches every postcode.
 */
private const val ALL_ZIP_CODES = "ALL"

private const val SIMPLE_CREATED_AFTER_DATE_FORMAT = "yyyy-MM-dd"
