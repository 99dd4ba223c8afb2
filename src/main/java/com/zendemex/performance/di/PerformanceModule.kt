/*
 * Supplies the PerformanceProvider that the tracer takes. It is backed by the Firebase Performance
 * instance from the Firebase entry point.
 */
package com.zendemex.performance.di

import com.google.firebase.Firebase
import com.google.firebase.perf.performance
import com.zendemex.performance.provider.FirebasePerformanceProvider
import com.zendemex.performance.provider.PerformanceProvider

class PerformanceModule {

    fun provideTraceProvider(): PerformanceProvider = FirebasePerformanceProvider(Firebase.performance)
}
