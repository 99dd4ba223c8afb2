/*
 * Base dialog fragment for the MVP layer, with an optional layout passed to DialogFragment. It
 * injects Injectable subclasses and captures the presenters in onCreate. It attaches them after
 * view state is restored and detaches them in onDestroyView.
 */
package com.zendemex.legacy.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.zendemex.di.Injectable
import dagger.android.support.AndroidSupportInjection

abstract class BaseDialogFragment @JvmOverloads constructor(
        @LayoutRes contentLayoutId: Int = 0) : DialogFragment(contentLayoutId), MvpView {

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
        // Presenters are read only once here, while the view is attached in onViewStateRestored,
        // which runs each time a view is created.
        presenters = getPresenters()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    protected fun onViewAttached() {
    }

    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        super.onDestroyView()
    }

    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }
}
