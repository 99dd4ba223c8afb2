/*
 * Declares a mapper that takes a DisplayRulesMapper but does not store it.
 */
package com.zendemex.androidapp.data.customeronboarding.mapper

import com.zendemex.androidapp.data.customeronboarding.model.DisplayRulesMapper

class CustomerNotificationMessageMapper(displayRulesMapper: DisplayRulesMapper)
