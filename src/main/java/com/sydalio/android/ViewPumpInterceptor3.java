/*
 * A ViewPump interceptor that passes each inflate request on unchanged and returns the chain's
 * result.
 */
package com.sydalio.android;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ViewPumpInterceptor3 implements Interceptor {

    public ViewPumpInterceptor3() {
    }

    @Override
    public InflateResult intercept(Interceptor.Chain chain) {
        return chain.proceed(chain.request());
    }
}
