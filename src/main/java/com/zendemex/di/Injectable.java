/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior.
 */
package com.zendemex.di;

public interface Injectable {
}
