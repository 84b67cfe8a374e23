/*
 * Places the inherited list screen, unchanged, under this package.
 */
package net.sourceforge.ralrefen.android_qm;

public final class ListActivity extends com.gitlab.ralrefen.dib2qm.ListActivity {

}
