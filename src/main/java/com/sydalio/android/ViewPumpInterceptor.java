/*
 * Implements ViewPump's Interceptor by returning chain.proceed on the incoming request, so
 * inflation results come only from later interceptors and the inflater.
 */
package com.sydalio.android;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ViewPumpInterceptor implements Interceptor {

    // passes every inflation on unchanged
    @Override
    public InflateResult intercept(Chain chain) {
        return chain.proceed(chain.request());
    }
}
