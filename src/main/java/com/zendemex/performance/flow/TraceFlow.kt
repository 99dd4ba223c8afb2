package com.zendemex.performance.flow

import com.zendemex.performance.Trace

/**
 * A named performance trace. [trace] is set by the Tracer on start and stays null until then, so
 * subclasses must use safe calls.
 */
abstract class TraceFlow(val name: String) {

    internal var trace: Trace? = null
}
