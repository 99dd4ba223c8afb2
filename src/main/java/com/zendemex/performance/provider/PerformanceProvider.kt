/*
 * Abstracts a performance backend that can switch collection on or off and create named traces.
 */
package com.zendemex.performance.provider

import com.zendemex.performance.Trace

interface PerformanceProvider {

    fun setEnable(value: Boolean)

    fun newTrace(key: String): Trace
}
