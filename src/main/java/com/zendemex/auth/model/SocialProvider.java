/*
 * Lists the social sign-in providers, each with a fixed lowercase id string; UNKNOWN's id is
 * empty.
 */
package com.zendemex.auth.model;

public enum SocialProvider {
    FACEBOOK("facebook"),
    GOOGLE("google"),
    EMAIL("email"),
    UNKNOWN("");

    private final String socialId;

    SocialProvider(String socialId) {
        this.socialId = socialId;
    }

    public final String getSocialId() {
        return socialId;
    }
}
