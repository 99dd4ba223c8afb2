/*
 * Pairs the current enabled and disabled notification channel lists.
 */
package com.zendemex.domain.subscriberpreference.model

import com.zendemex.domain.notificationchannels.model.Channel

data class NotificationChannels(val enabled: List<Channel>, val disabled: List<Channel>)
