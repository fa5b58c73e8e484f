package net.jaltemex.xcg.config;

/**
 * Marks the classes that talk to the backend (BaseFragment, CommonService). None of them reads a
 * constant from it in the present code, so it declares none.
 */
public interface NetWorkConstant {
}
