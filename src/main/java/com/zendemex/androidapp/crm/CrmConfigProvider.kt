package com.zendemex.androidapp.crm

import com.zendemex.androidapp.R
import com.zendemex.crmvendor.config.CrmConfigs
import com.zendemex.crmvendor.config.NotificationUiConfig
import com.zendemex.localisation.StringProvider
import javax.inject.Inject

/**
 * Supplies the notification icon and in-app status bar colour to the CRM vendors.
 */
class CrmConfigProvider @Inject constructor(
    private val stringProvider: StringProvider
) : CrmConfigs {

    private val uiConfig = NotificationUiConfig(
        notificationIcon = R.drawable.ic_notification_white,
        statusBarColor = R.color.primary
    )

    // The same config object is returned on every call.
    override fun getUiConfig(): NotificationUiConfig = uiConfig
}
