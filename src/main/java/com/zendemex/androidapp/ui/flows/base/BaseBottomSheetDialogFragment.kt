/*
 * Base bottom sheet that ties MVP presenters to the fragment's view lifecycle. Presenters are
 * collected once in onCreate, after injection for Injectable subclasses. They are attached after
 * view state is restored and detached when the view is destroyed, so a recreated view gets them
 * attached again.
 */
package com.zendemex.androidapp.ui.flows.base

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.legacy.presentation.MvpView
import dagger.android.support.AndroidSupportInjection

abstract class BaseBottomSheetDialogFragment
    : BottomSheetDialogFragment(), MvpView {

    private lateinit var presenters: List<MvpPresenter<*>>

    protected abstract fun getPresenter(): MvpPresenter<*>?

    protected fun getPresenters(): List<MvpPresenter<*>> {
        return getPresenter()?.let { listOf(it) } ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is Injectable) AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Fixed for the fragment's life. A null getPresenter gives an empty list, so attach and
        // detach do nothing.
        presenters = getPresenters()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The cast lets this fragment attach itself as the presenter's view type. onViewAttached
        // runs only after every presenter is attached.
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        super.onDestroyView()
    }

    protected open fun onViewAttached() = Unit

}
