/*
 * Supplies the notification UI configuration through a single getter.
 */
package com.zendemex.crmvendor.config

interface CrmConfigs {

    fun getUiConfig() : NotificationUiConfig
}
