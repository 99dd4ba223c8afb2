/*
 * Dialog fragment base with the same presenter lifecycle as the bottom-sheet base, except that
 * DialogFragment inflates the layout from the constructor's layout id. Presenters are read once in
 * onCreate, attached after view state is restored and detached when the view is destroyed.
 * showToast shows a long toast using the attached context.
 */
package com.zendemex.legacy.mvp

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId), MvpView {
    private lateinit var presenters: List<MvpPresenter<*>>

    protected fun getPresenters(): List<MvpPresenter<*>> {
        val presenter = getPresenter()
        return if (presenter != null) listOf(presenter) else emptyList()
    }

    protected abstract fun getPresenter(): MvpPresenter<*>?

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenters = getPresenters()
    }

    @Suppress("UNCHECKED_CAST")
    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    @CallSuper
    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        super.onDestroyView()
    }

    protected open fun onViewAttached() {}

    protected fun showToast(text: String) {
        // requireContext throws if the fragment is not attached, so this works only while the
        // fragment is attached.
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    companion object {}
}
