/*
 * Checked exception, thrown by the entry store when a read hits corruption.
 */
package com.sydalio.android;

public class DatabaseException extends Exception {
}
