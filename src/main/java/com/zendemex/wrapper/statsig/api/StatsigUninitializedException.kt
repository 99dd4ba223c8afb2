/*
 * Thrown when the SDK returns no config or layer for a lookup.
 */
package com.zendemex.wrapper.statsig.api

public class StatsigUninitializedException : IllegalStateException()
