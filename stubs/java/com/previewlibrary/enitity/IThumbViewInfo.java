/*
 * Stand-in for com.previewlibrary.enitity.IThumbViewInfo (ImagePreview by ycjiang, once on
 * Bintray and served by no registry here). Written from the app's callers: what GPreviewBuilder
 * needs from each image it is given (the app's model.UserViewInfo implements it).
 */
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    /** Address of the image: a URL, a file path or a content URI. */
    String getUrl();
}
