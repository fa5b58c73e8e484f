package net.jaltemex.xcg.https;

/**
 * Result of one GsonRequest call, delivered on the main thread.
 * onResponse gets the parsed body whatever its code; onFailure gets transport and parse errors.
 */
public interface CallBack<T> {

    void onResponse(T result);

    void onFailure(String error);
}
