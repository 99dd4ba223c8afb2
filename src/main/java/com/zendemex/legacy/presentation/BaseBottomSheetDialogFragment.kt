/*
 * Base bottom sheet dialog for the MVP layer. It injects Injectable subclasses in onCreate and
 * captures the presenter list there. It attaches each presenter after view state is restored and
 * detaches the same presenters when the view is destroyed.
 */
package com.zendemex.legacy.presentation

import android.os.Bundle
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendemex.di.Injectable
import dagger.android.support.AndroidSupportInjection

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), MvpView {

    private lateinit var presenters: List<MvpPresenter<*>>

    protected fun getPresenters(): List<MvpPresenter<*>> {
        return listOfNotNull(getPresenter())
    }

    protected abstract fun getPresenter(): MvpPresenter<*>?

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is Injectable) {
            AndroidSupportInjection.inject(this)
        }
        super.onCreate(savedInstanceState)
        // The list is captured once, so attach and detach act on the same presenters even if
        // getPresenter later returns a different object.
        presenters = getPresenters()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    protected open fun onViewAttached() {
    }

    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        super.onDestroyView()
    }
}
