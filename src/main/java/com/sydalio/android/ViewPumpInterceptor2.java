/*
 * Plugs into the ViewPump inflation chain as an interceptor whose single method forwards each
 * request to the next link.
 */
package com.sydalio.android;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ViewPumpInterceptor2 implements Interceptor {

    // Passes the inflation through unchanged.
    @Override
    public InflateResult intercept(Chain chain) {
        return chain.proceed(chain.request());
    }
}
