/*
 * Reports whether a class of the given name can be loaded by Class.forName, treating only
 * ClassNotFoundException as absent.
 */
package com.sydalio.android;

public class ClassProbe {

    public boolean isClassAvailable(String name) {
        try {
            Class.forName(name);
        } catch (ClassNotFoundException ignored) {
            return false;
        }
        return true;
    }

}
