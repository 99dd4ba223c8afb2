/*
 * Fragment base for MVP screens that ties presenters and Rx subscriptions to the lifetime of the
 * view. Presenters are cached in onCreate, attached in onViewStateRestored and detached in
 * onDestroyView. onDestroyView also disposes every disposable registered through either
 * disposeLater form.
 */
package com.zendemex.legacy.mvp

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), MvpView {

    private lateinit var presenters: List<MvpPresenter<*>>
    private var compositeDisposable = CompositeDisposable()

    fun disposeLater(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * The extension form returns the same disposable, so it can end a call chain.
     */
    fun Disposable.disposeLater(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    protected open fun getPresenters(): List<MvpPresenter<*>> {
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
        // clear disposes the added disposables but leaves the container usable. Subscriptions made
        // after the view is recreated can still be added to it.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    protected open fun onViewAttached() {}

    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    open fun onBackPressed(): Boolean = false
}
