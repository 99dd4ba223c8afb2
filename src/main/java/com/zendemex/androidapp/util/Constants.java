/*
 * Holds app-wide constants: the Facebook login permissions to request and a fixed array of
 * two-letter country codes. Each is a static field, also exposed through a getter on a singleton.
 */
package com.zendemex.androidapp.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Constants {

	public static final Constants INSTANCE = new Constants();

	private Constants() {
	}

	/**
	 * Kotlin's listOf gives a read-only list; calling add on it throws.
	 */
	public static final List<String> FB_PERMISSIONS = CollectionsKt.listOf("public_profile", "email");

	public final List<String> getFB_PERMISSIONS() {
		return FB_PERMISSIONS;
	}

	public static final String[] EEA_COUNTRY_CODES = {
		"AT", // Austria
		"BE", // Belgium
		"CH", // Switzerland
		"DE", // Germany
		"DK", // Denmark
		"FR", // France
		"GB", // United Kingdom
		"IT", // Italy
		"LU", // Luxembourg
		"NL", // Netherlands
		"SE", // Sweden
		"NO", // Norway
	};

	/**
	 * Returns the shared array itself, so any write into it changes the codes for every caller.
	 */
	public final String[] getEEA_COUNTRY_CODES() {
		return EEA_COUNTRY_CODES;
	}
}
