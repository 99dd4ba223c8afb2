package com.zendemex.legacy.mvp

import androidx.annotation.LayoutRes

/**
 * Base of the MVP screens that show inside an activity's action bar.
 */
abstract class DaggerActionBarFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
