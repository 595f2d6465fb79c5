// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): the served release has another API and
// is androidx-based.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** What openGallery/openCamera pick: images. */
    public static int ofImage() {
        return 1;
    }

    /** The kind of a picked media from its MIME type: 1 image, 2 video, 3 audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return 3;
        }
        return 1;
    }
}
