package net.jaltemex.xcg.log;

/**
 * Determines the log output level
 */
public enum LogLevel {

    /**
     * Prints all logs
     */
    FULL,

    /**
     * No log will be printed
     */
    NONE;
}
