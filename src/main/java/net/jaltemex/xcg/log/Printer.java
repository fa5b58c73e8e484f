package net.jaltemex.xcg.log;

/**
 * This is used to provide different log options
 * such as a tag and a method count, etc..
 */
public interface Printer {

    /**
     * It is used to get the settings object in order to change the settings
     *
     * @return the settings object
     */
    Settings getSettings();

    /**
     * Provides the tag and the method count for this log
     *
     * @param tag         custom tag for this log only
     * @param methodCount custom method count for this log only
     * @return the printer object to print
     */
    Printer t(String tag, int methodCount);

    /**
     * @param json Serialized Json data to be printed
     */
    void json(String json);

    /**
     * @param xml XML data to be printed
     */
    void xml(String xml);

    /**
     * Clear the local tag and method count
     */
    void clear();

    /**
     * Logs a debug message
     */
    void d(String message, Object... args);

    /**
     * Logs an error message together with an exception
     *
     * @param message   error message
     * @param args
     * @param throwable an exception to log
     */
    void e(Throwable throwable, String message, Object... args);

    /**
     * @param message info log message
     * @param args
     */
    void i(String message, Object... args);

    /**
     * @param message error message
     * @param args
     */
    void e(String message, Object... args);

    /**
     * @param message error message
     * @param args
     */
    void wtf(String message, Object... args);

    /**
     * @param message verbose message
     * @param args
     */
    void v(String message, Object... args);

    /**
     * @param message warning message
     * @param args
     */
    void w(String message, Object... args);

    /**
     * @param tag default log tag
     */
    Settings init(String tag);
}
