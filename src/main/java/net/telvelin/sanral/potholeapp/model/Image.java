package net.telvelin.sanral.potholeapp.model;

import java.io.Serializable;

/**
 * An image by its location: a local file path or an http(s) URL. A null path stands for the "add
 * photo" tile in the photo lists.
 */
public class Image implements Serializable, Comparable<Image> {
    private String filePath;

    public Image(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Orders by file path; a null path sorts before any other.
     */
    @Override
    public int compareTo(Image other) {
        if (filePath == null) {
            return other.filePath == null ? 0 : -1;
        }
        if (other.filePath == null) {
            return 1;
        }
        return filePath.compareTo(other.filePath);
    }
}
