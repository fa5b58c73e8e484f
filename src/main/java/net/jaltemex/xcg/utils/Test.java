/*
 * Holds an injected TestA; test() calls it, then prints a fixed marker line.
 */
package net.jaltemex.xcg.utils;

import javax.inject.Inject;

public class Test {
    private final TestA testA;

    @Inject
    public Test(TestA testA) {
        this.testA = testA;
    }

    public void test() {
        testA.test();
        System.out.println("555555555555555");
    }

}
