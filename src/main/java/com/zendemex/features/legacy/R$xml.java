package com.zendemex.features.legacy;

/**
 * Holds the ids of the XML resources. The file path entries can be named in the manifest as a
 * FileProvider's path configuration.
 */
public final class R$xml {
    public static final int file_paths = 2132148224;
    public static final int ga_ad_services_config = 2132148225;
    public static final int image_share_filepaths = 2132148226;
    public static final int licenses = 2132148227;

    private R$xml() {
    }
}
