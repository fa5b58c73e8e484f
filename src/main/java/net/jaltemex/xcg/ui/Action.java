/*
 * Single-method callback taking one value of type T; CommonService uses it for its registration
 * hook.
 */
package net.jaltemex.xcg.ui;

public interface Action<T> {

    void call(T t);
}
