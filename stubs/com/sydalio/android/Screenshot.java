// Stands in for a missing piece of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): a captured screen as PNG bytes with its size, written from ALDeviceUtil, which
// builds it, and ALInternal, which uploads it.
package com.sydalio.android;

public class Screenshot {
    public final int width;
    public final int height;
    public final byte[] data;

    public Screenshot(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Screenshot " + width + "x" + height + ", " + (data != null ? data.length : 0) + " bytes";
    }
}
