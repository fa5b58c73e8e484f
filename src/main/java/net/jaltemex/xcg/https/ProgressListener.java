package net.jaltemex.xcg.https;

import net.jaltemex.xcg.model.entity.Entity;

/**
 * Progress and result of one FileRequest.uploadFile call, all delivered on the main thread.
 * onCallBack always comes last: with the server's answer, or with code 0 and the error as
 * message when the upload failed.
 */
public interface ProgressListener {

    void onStart(long currentBytes, long contentLength);

    void onProgress(long currentBytes, long contentLength);

    void onFinish(long currentBytes, long contentLength);

    void onCallBack(Entity entity);
}
