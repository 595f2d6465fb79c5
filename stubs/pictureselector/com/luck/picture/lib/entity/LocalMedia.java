// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): the served release has another API and
// is androidx-based.
package com.luck.picture.lib.entity;

/** A picked file: its local path and MIME type (e.g. "image/jpeg"). */
public class LocalMedia {

    private final String path;
    private final String pictureType;

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getPictureType() {
        return pictureType;
    }
}
