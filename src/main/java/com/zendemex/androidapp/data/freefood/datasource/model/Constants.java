/*
 * Groups dotted string keys naming the default email subject and message for freebie and
 * hello-share sends, held as public static constants.
 */
package com.zendemex.androidapp.data.freefood.datasource.model;

public final class Constants {
	public static final Constants INSTANCE = new Constants();
	// Freebie default email message and subject
	public static final String SYDALIO_FREEBIE_DEFAULT_MESSAGE = "freeFood.freebies.email.message";
	public static final String SYDALIO_FREEBIE_DEFAULT_SUBJECT = "freeFood.freebies.email.subject";
	// HS default email message and subject
	public static final String SYDALIO_HELLOSHARE_DEFAULT_MESSAGE = "freeFood.helloshare.email.message";
	public static final String SYDALIO_HELLOSHARE_DEFAULT_SUBJECT = "freeFood.helloshare.email.subject";
	
	/**
	 * The private constructor means INSTANCE is the only object of this class that can exist.
	 */
	private Constants() {
	}
}
