/*
 * Forwards the layout id to BaseFragment and adds an MvpView-bound type parameter.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader.view

import androidx.annotation.LayoutRes
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.legacy.mvp.MvpView

abstract class HiltMvpFragment<V : MvpView>(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
