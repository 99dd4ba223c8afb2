/*
 * Ignores requests to turn paging on or off, and reports paging enabled only when the pager is
 * past its first page.
 */
package com.zendemex.androidapp.ui.flows.useronboarding

import android.content.Context
import android.util.AttributeSet
import com.zendemex.androidapp.view.ConfigurableViewPager

class UserOnboardingConfigurableViewPager(context: Context, attrs: AttributeSet?) : ConfigurableViewPager(context, attrs) {
    override fun setPagingEnabled(pagingEnabled: Boolean) {

    }

    override fun isPagingEnabled(): Boolean {
        return currentItem != 0
    }
}
