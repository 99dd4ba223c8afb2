package com.sydalio.android;

import io.github.inflationx.viewpump.Interceptor;

/**
 * Adds no fields or methods beyond those Interceptor declares.
 */
public class ViewPumpInterceptor4 implements Interceptor {
}
