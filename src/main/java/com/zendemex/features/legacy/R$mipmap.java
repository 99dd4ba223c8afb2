package com.zendemex.features.legacy;

/**
 * Holds the ids of the launcher icon densities. The background and foreground entries are layered
 * by an adaptive icon.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_background = 2131755009;
    public static final int ic_launcher_foreground = 2131755010;

    private R$mipmap() {
    }
}
