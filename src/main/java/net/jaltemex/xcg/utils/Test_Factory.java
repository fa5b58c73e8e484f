/*
 * Dagger factory for Test: it keeps a TestA provider and, on each get(), takes a TestA from it and
 * passes it to a new Test.
 */
package net.jaltemex.xcg.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Test_Factory implements Factory<Test> {
  private final Provider<TestA> testAProvider;

  public Test_Factory(Provider<TestA> testAProvider) {
    // The assert only runs when JVM assertions are enabled.
    assert testAProvider != null;
    this.testAProvider = testAProvider;
  }

  @SuppressWarnings("unchecked")
  @Override 
  public Test get() {
    return new Test(testAProvider.get());
  }

  public static Factory<Test> create(Provider<TestA> testAProvider) {
    return new Test_Factory(testAProvider);
  }
}
