/*
 * Bottom-sheet base for MVP dialogs that inflates a fixed layout and ties presenter attachment to
 * the lifetime of the view. Presenters are fetched once in onCreate, attached in
 * onViewStateRestored and detached in onDestroyView. The same presenter list is reused each time
 * the view is recreated.
 */
package com.zendemex.legacy.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment(
    @LayoutRes private val layoutId: Int
) : BottomSheetDialogFragment(), MvpView {

    private lateinit var presenters: List<MvpPresenter<*>>

    protected fun getPresenters(): List<MvpPresenter<*>> {
        val presenter = getPresenter()
        return if (presenter != null) listOf(presenter) else emptyList()
    }

    protected abstract fun getPresenter(): MvpPresenter<*>?

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cached here so that the presenters detached later are the same ones that
        // were attached. onViewStateRestored and onDestroyView depend on this step having run,
        // otherwise the lateinit read throws.
        presenters = getPresenters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId, container, false)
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

}
