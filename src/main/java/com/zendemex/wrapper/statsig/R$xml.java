package com.zendemex.wrapper.statsig;

/**
 * Type byte 0x16 marks XML resources, so this ID is entry 0x0001 of that type.
 */
public final class R$xml {
    public static final int ga_ad_services_config = 0x7f160001;

    /**
     * Not instantiable; used only for its static constant.
     */
    private R$xml() {
    }
}
