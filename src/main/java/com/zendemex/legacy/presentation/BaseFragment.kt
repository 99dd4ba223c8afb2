/*
 * Base fragment for the MVP layer. It injects Injectable subclasses before super.onCreate,
 * captures the presenter list once, attaches each presenter after view state is restored and then
 * calls onViewAttached. In onDestroyView it detaches the presenters and clears the subscriptions
 * registered through disposeLater, so both follow the view's lifetime rather than the fragment's.
 */
package com.zendemex.legacy.presentation

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.zendemex.di.Injectable
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment @JvmOverloads constructor(
        @LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), MvpView {

    private lateinit var presenters: List<MvpPresenter<*>>
    private var compositeDisposable = CompositeDisposable()

    /**
     * Subscriptions added here are disposed in onDestroyView. Because clear keeps the container
     * usable, adding after the view is recreated still works.
     */
    fun disposeLater(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    protected open fun getPresenters(): List<MvpPresenter<*>> {
        return listOfNotNull(getPresenter())
    }

    protected abstract fun getPresenter(): MvpPresenter<*>?

    open fun onBackPressed(): Boolean {
        return false
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is Injectable) {
            AndroidSupportInjection.inject(this)
        }
        super.onCreate(savedInstanceState)
        presenters = getPresenters()
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenters.forEach { (it as MvpPresenter<MvpView>).attachView(this) }
        onViewAttached()
    }

    protected open fun onViewAttached() {

    }

    @CallSuper
    override fun onDestroyView() {
        presenters.forEach { it.detachView() }
        compositeDisposable.clear()
        super.onDestroyView()
    }

    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    protected fun setTitle(title: String) {
        requireActivity().title = title
    }
}
