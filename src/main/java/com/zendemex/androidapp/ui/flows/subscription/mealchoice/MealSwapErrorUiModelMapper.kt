/*
 * Picks either a live chat or an email contact form as the target shown after a meal swap fails.
 * createErrorModel reads the configuration on each call. It uses chat only when the support entry
 * is valid and the calendar falls inside today's care schedule. Every other case gets the website
 * contact form URL.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.i18n.StringProvider

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

class MealSwapErrorUiModelMapper(
    private val configurationRepository: ConfigurationRepository,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper,
    private val stringProvider: StringProvider
) {

    fun createErrorModel(calendar: Calendar): MealSwapErrorUiModel {
        val pureCloudSupport = configurationRepository.configuration.features.pureCloudSupport

        // A null support entry fails the == true check, so a missing chat config falls back to the
        // contact form.
        return if (pureCloudSupport?.isValid() == true && isWithinWorkingHours(calendar)) {
            MealSwapErrorUiModel(
                url = pureCloudSupport.url!!,
                error = stringProvider.getString("mealSwap.error.chatText"),
                actionText = stringProvider.getString("mealSwap.error.chatAction"),
                webActivityTitle = stringProvider.getString("mealSwap.error.chatTitle")
            )
        } else {
            MealSwapErrorUiModel(
                url = createEmailContactFormUrl(),
                error = stringProvider.getString("mealSwap.error.contactText"),
                actionText = stringProvider.getString("mealSwap.error.contactAction"),
                webActivityTitle = stringProvider.getString("mealSwap.error.contactTitle")
            )
        }
    }

    private fun createEmailContactFormUrl(): String {
        val configuration = configurationRepository.configuration
        // The configured contact form path is appended to the resolved base website URL.
        return endpointUrlResolverHelper.resolveWebsiteUrl(configuration.website.url) + configuration.website.links.emailContactForm
    }

    // Only the first schedule entry matching today's weekday is checked.
    private fun isWithinWorkingHours(calendar: Calendar): Boolean {
        // With no chat schedule configured, the time never counts as within working hours.
        val schedule = configurationRepository.configuration.features.customerCareChat?.schedule ?: return false

        schedule.forEach { data ->
            val dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
            if (data.weekday == dayName) {
                val dateFormat = SimpleDateFormat("HH:mm")
                try {
                    val startTime: Date = dateFormat.parse(data.startTime)
                    val endTime: Date = dateFormat.parse(data.endTime)
                    // Rebuilding the current time through the same HH:mm parse puts all three
                    // Dates on one day, so only the time of day is compared.
                    val currentTime = dateFormat.parse("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}")
                    // Both bounds are exclusive: with 09:00–17:00, a time of 12:30 gives true, but
                    // exactly 09:00 or 17:00 gives false.
                    return startTime.before(currentTime) && endTime.after(currentTime)
                } catch (e: ParseException) {
                    Timber.tag("MealSwapErrorUiModelMapper").e(e)
                }
                // A malformed time in the matching entry is logged and treated as outside hours.
                return false
            }
        }
        return false
    }
}
