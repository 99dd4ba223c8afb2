/*
 * Empty marker type that bounds every experiment variant type parameter.
 */
package com.zendemex.androidapp.data.localfeaturetoggles;

public interface Variant {
}
