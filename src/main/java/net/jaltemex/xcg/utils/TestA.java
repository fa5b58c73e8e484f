/*
 * Injectable class with no dependencies; test() prints a fixed marker line.
 */
package net.jaltemex.xcg.utils;

import javax.inject.Inject;

public class TestA {

    @Inject
    public TestA() {
    }

    public void test() {
        System.out.println("44444444");
    }
}
