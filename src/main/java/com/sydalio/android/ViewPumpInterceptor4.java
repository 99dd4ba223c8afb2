/*
 * Passes every inflation request on to the rest of the ViewPump chain unchanged.
 */
package com.sydalio.android;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ViewPumpInterceptor4 implements Interceptor {

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        return chain.proceed(chain.request());
    }
}
