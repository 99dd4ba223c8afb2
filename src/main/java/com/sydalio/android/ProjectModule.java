/*
 * Holds a module's name and version as public mutable strings, both starting empty.
 */
package com.sydalio.android;

public class ProjectModule {
    public String version = "";
    public String name = "";

    /**
     * With name core and version 1.0 this returns "ProjectModule: name = core; version = 1.0;".
     */
    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return new StringBuilder()
                .append("ProjectModule: name = ")
                .append(name)
                .append("; version = ")
                .append(version)
                .append(";")
                .toString();
    }
}
