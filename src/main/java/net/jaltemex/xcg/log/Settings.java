package net.jaltemex.xcg.log;

/**
 * Options of a Printer: how many stack methods to show, whether to show the thread, the level
 * and the LogTool that receives the lines. Setters return this, so they chain.
 */
public final class Settings {

    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogTool logTool;
    private LogLevel logLevel = LogLevel.FULL;

    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    public Settings methodCount(int methodCount) {
        this.methodCount = Math.max(0, methodCount);
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Settings methodOffset(int offset) {
        this.methodOffset = offset;
        return this;
    }

    public Settings logTool(LogTool logTool) {
        this.logTool = logTool;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    /**
     * The LogTool set by logTool, or null when none was set.
     */
    public LogTool getLogTool() {
        return logTool;
    }

    /**
     * Back to the defaults: 2 methods, thread shown, offset 0, level FULL.
     */
    public void reset() {
        methodCount = 2;
        methodOffset = 0;
        showThreadInfo = true;
        logLevel = LogLevel.FULL;
    }
}
