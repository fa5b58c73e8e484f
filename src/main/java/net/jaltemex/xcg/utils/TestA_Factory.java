/*
 * Single enum factory for Dagger whose get() builds a new TestA on every call.
 */
package net.jaltemex.xcg.utils;

import dagger.internal.Factory;

public enum TestA_Factory implements Factory<TestA> {
    INSTANCE;
    public TestA get() {
        return new TestA();
    }

    public static Factory<TestA> create() {
        return INSTANCE;
    }


}
