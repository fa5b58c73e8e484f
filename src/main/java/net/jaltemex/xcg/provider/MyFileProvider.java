/*
 * Extends the support-library FileProvider with no added members; all behaviour is inherited.
 */
package net.jaltemex.xcg.provider;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
