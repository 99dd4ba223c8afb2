/*
 * Maps HomeGreetings to the home header model. The title is a localized headline template filled
 * with the user's name. The subtitle is either a fixed deactivated message or a localized template
 * filled with today's date.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.domain.HomeGreetings
import com.zendemex.androidapp.ui.flows.home.models.HomeUserTitleUiModel
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.design.component.HXDUserTitle
import com.zendemex.i18n.StringProvider

internal class HomeUserTitleUiMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils
) {

    fun apply(item: HomeGreetings): HomeUserTitleUiModel {
        val isDeactivated = item.status == HomeGreetings.Status.DEACTIVATED
        return HomeUserTitleUiModel(
            subscriptionId = item.subscriptionId,
            uiModel = HXDUserTitle.UiModel.Default(
                title = stringProvider.getString(item.headline).format(item.name),
                subtitle = getSubtitle(isDeactivated, item)
            )
        )
    }

    /**
     * isDeactivated is passed in rather than recomputed, so it must come from the same greetings.
     */
    private fun getSubtitle(isDeactivated: Boolean, greetings: HomeGreetings) =
        if (isDeactivated) {
            // A deactivated status ignores greetings.subtitle and today's date entirely.
            stringProvider.getString("home.greetings.subtitle.deactivated")
        } else {
            // Yields weekday, short month and two-digit day, which fill the subtitle template's
            // placeholder.
            val today = dateTimeUtils.getToday("EEEE, MMM dd")
            stringProvider.getString(greetings.subtitle).format(today)
        }
}
