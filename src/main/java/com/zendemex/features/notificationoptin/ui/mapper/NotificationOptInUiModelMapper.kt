/*
 * Builds the opt-in screen's display model by looking up nine localisation keys through
 * StringProvider. The mapper holds no state besides the provider, so each call to apply does a
 * fresh lookup of every string.
 */
package com.zendemex.features.notificationoptin.ui.mapper

import com.zendemex.features.notificationoptin.ui.model.NotificationOptInUiModel
import com.zendemex.localisation.StringProvider

class NotificationOptInUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * Takes no input, so the result depends only on what the provider returns for the fixed keys
     * below.
     */
    fun apply(): NotificationOptInUiModel {
        return NotificationOptInUiModel(
            appName = stringProvider.getString(appName),
            allowNotificationsText = stringProvider.getString(continueButtonLabelKey),
            title = stringProvider.getString(notificationApplicationNameKey),
            subTitle = stringProvider.getString(notificationPreApplicationNameKey),
            timeAgo = stringProvider.getString(timAgoTextKey),
            titleText = stringProvider.getString(titleKey),
            bodyFirstText = stringProvider.getString(subtitleKey),
            bodySecondText = stringProvider.getString(descriptionKey),
            continueText = stringProvider.getString(continueButtonTextKey),
        )
    }

    companion object {
        /**
         * Unlike the dotted pushNotification keys, this one has a flat resource-style name.
         */
        private const val appName = "app_name"
        private const val continueButtonLabelKey = "pushNotification.headerTitle.allow"
        private const val notificationApplicationNameKey = "pushNotification.view.title"
        private const val notificationPreApplicationNameKey = "pushNotification.view.subtitle"
        private const val timAgoTextKey = "pushNotification.view.timeAgo"
        private const val titleKey = "pushNotification.title.text"
        private const val subtitleKey = "pushNotification.body.first.text"
        private const val descriptionKey = "pushNotification.body.second.text"
        private const val continueButtonTextKey = "pushNotification.button.continue"
    }
}
