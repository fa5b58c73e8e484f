/*
 * Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector by LuckSiege, see
 * PictureConfig for why it is not served here). Written from the app's callers: one chosen file,
 * and its compressed copy when the picker made one.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String path;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** Absolute path of the chosen file. */
    public String getPath() {
        return path;
    }

    /** Path of the compressed copy; meaningful when {@link #isCompressed()} is true. */
    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }
}
