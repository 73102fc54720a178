// Stands in for the photo picker's CaptureStrategy: the FileProvider authority through which the camera
// writes a photo taken during a pick. Photos are kept in the app's files dir ("Pictures/") either way.
package com.beltario.picker.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
