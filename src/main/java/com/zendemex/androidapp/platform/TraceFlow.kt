/*
 * Sealed base holding a trace name and the Firebase Trace that Tracer attaches when the flow
 * starts.
 */
package com.zendemex.androidapp.platform

import com.google.firebase.perf.metrics.Trace

sealed class TraceFlow(val name: String) {
    private var _trace: Trace? = null

    internal var trace
        get() = _trace
        set(value) {
            _trace = value
        }
}
