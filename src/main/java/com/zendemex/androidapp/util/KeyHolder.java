/*
 * Contract for any object that can supply a key string through getEncryptedKey().
 */
package com.zendemex.androidapp.util;

public interface KeyHolder {
	String getEncryptedKey();
}
