/*
 * Holds shared char-array flags and codes, version strings and a counter seeded once when the
 * class loads; buildVersion and sdkVersion are not final, so any code can reassign them.
 */
package com.solretix.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SdkInfo {
    public static final char[] ALT_YES_CHARS = "Y".toCharArray();
    private static int actionCodeSeed = 0;
    public static final char[] CODE_01 = "01".toCharArray();
    public static final char[] CODE_06 = "06".toCharArray();
    public static final char[] EMPTY_CHARS = new char[0];
    public static final char[] NO_CHARS = "N".toCharArray();
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> SUPPORTED_VERSIONS = Arrays.asList(new String[]{"2.1.0", "2.2.0"});
    private static int uiTypeSeed = 1;
    public static final char[] YES_CHARS = "Y".toCharArray();
    public static String buildVersion = "2.2.7-2";
    public static String sdkVersion = "3DS_LOA_SDK_CACC_020100_00063";

    static {
        new ArrayList<>();
        // Scrambled counter arithmetic; an odd result throws.
        int seed = uiTypeSeed;
        // This equals seed + 0x77: with seed 1 the sum is 120, which is even, so the check below
        // does not throw.
        int sum = ((seed | 0x77) << 1) - (seed ^ 0x77);
        actionCodeSeed = sum % 128;
        if ((sum % 2 != 0 ? 56 : 15) != 15) {
            throw null;
        }
    }
}
