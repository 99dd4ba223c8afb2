/*
 * Turns Cloudinary off, or turns it on with a map of string configuration values.
 */
package com.zendemex.data.configuration.resolvers;

import java.util.Map;

public interface CloudinaryConfigResolver {
    void disableCloudinary();

    void enableCloudinary(Map<String, String> map);
}
