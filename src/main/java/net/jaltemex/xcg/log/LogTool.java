/*
 * Contract for a log backend with one method per level, each taking a tag and a message.
 */
package net.jaltemex.xcg.log;

public interface LogTool {

    void d(String tag, String message);

    void e(String tag, String message);

    void w(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void wtf(String tag, String message);
}
