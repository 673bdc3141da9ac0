/*
 * Callback through which the image-clipping screen hands the clipped picture back to its host as a
 * byte array.
 */
package com.lannetix.ehu.servicestation.main.scan;

public interface ChipFragmentListener {

    void chipOver(byte[] bitmapBytes);
}
