/*
 * Tests a variant for null: isRemote is true only when it is null.
 */
package com.zendemex.androidapp.data.localfeaturetoggles;

public final class ExperimentKt {

    public static final boolean isRemote(Variant variant) {
        return variant == null;
    }
}
