package net.jaltemex.xcg.https;

/**
 * Result of GsonRequest.obtainList, delivered on the main thread. type is null for a first-page
 * load (pagetype "up" or none) and "down" for a next-page load, so the receiver knows whether to
 * replace or append.
 */
public interface ListCallBack<T> {

    void onResponse(T result, String type);

    void onFailure(String error, String type);
}
