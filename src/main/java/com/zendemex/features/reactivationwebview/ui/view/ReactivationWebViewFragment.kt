package com.zendemex.features.reactivationwebview.ui.view

import androidx.annotation.LayoutRes
import com.zendemex.legacy.mvp.BaseFragment

/**
 * Base of the reactivation web screen: an MVP fragment on the given layout.
 */
abstract class ReactivationWebViewFragment(
    @LayoutRes contentLayoutId: Int,
) : BaseFragment(contentLayoutId)
