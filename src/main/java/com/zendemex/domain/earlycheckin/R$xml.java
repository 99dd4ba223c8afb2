package com.zendemex.domain.earlycheckin;

public final class R$xml {
    /**
     * Handle for an XML resource, read through Resources.getXml.
     */
    public static final int ga_ad_services_config = 0x7f160001;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$xml() {
    }
}
