/*
 * Defines the view calls the presenter uses to refresh the channel list, either entirely or one
 * row at a time.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.notificationchannels

import com.zendemex.legacy.mvp.UIView

interface NotificationChannelsContract {

    interface View : UIView {

        fun notifyDataSetChanged()
        fun notifyItemChanged(index: Int)
    }
}
