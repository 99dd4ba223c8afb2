package com.zendemex.test

import android.content.ContextWrapper
import com.google.gson.Gson
import com.zendemex.experimentation.FeatureToggleState
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.experimentation.repository.FeatureToggleRepository
import com.zendemex.experimentation.version.AppVersionProvider
import com.zendemex.experimentation.version.VersionChecker
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * A java.lang.reflect.Proxy implementation of the interface [T]. Every call, toString/hashCode/equals included,
 * goes to [answer] with the method's name and its arguments (empty array when there are none).
 */
inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray())
    } as T

/** Parses [text] into a [T] with a default Gson. */
inline fun <reified T> json(text: String): T = Gson().fromJson(text, T::class.java)

/** A [UniversalToggle] whose repository answers every toggle as [FeatureToggleState.DISABLED]. */
fun disabledToggle(): UniversalToggle = UniversalToggle(
    fake<FeatureToggleRepository> { _, _ -> FeatureToggleState.DISABLED },
    emptySet(),
    VersionChecker(AppVersionProvider(ContextWrapper(null))),
)

/**
 * Runs the io scheduler (and, with [computation], the computation scheduler) and the Android main-thread scheduler
 * (init and per-call handler) on the trampoline for the duration of each test, then resets RxJavaPlugins and
 * RxAndroidPlugins.
 */
class RxTrampolineRule(private val computation: Boolean = false) : TestWatcher() {
    override fun starting(description: Description) {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        if (computation) RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    override fun finished(description: Description) {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
