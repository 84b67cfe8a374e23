/*
 * Drives the launcher activity under Robolectric, adding contacts through its menu dialog and
 * reading the list back as one string. SettingsActivityTest also uses the addContact and rows
 * helpers.
 */
package net.sourceforge.ralrefen.android_qm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;

import net.sourceforge.ralrefen.android.dib2qm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	static void addContact(Activity list, String address) {
		shadowOf(list).clickMenuItem(R.id.add_contact);
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog's custom view is the text field that the activity passed to setView.
		final EditText field = (EditText) shadowOf(dialog).getView();
		field.setText(address);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets work posted by the click finish before the caller checks the
		// rows.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	static String rows(android.app.ListActivity list) {
		final ListAdapter adapter = list.getListAdapter();
		final StringBuilder out = new StringBuilder();
		// Each item is followed by ';', so an empty list gives "" and two items give "a;b;".
		for (int i = 0; i < adapter.getCount(); ++i) {
			out.append(adapter.getItem(i)).append(';');
		}
		return out.toString();
	}

	@Test
	public void launcherListsContactsInOrderAfterRestart() throws Exception {
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher class is found from the package's launch intent, and the cast makes the
		// test fail if it is not an android.app.ListActivity.
		final Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		final android.app.ListActivity list = (android.app.ListActivity) Robolectric
				.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
		assertEquals("", rows(list));

		addContact(list, "ann@example.org");
		// A blank address is trimmed to empty and must add no row.
		addContact(list, " ");
		addContact(list, "bob@example.org");
		assertEquals("ann@example.org;bob@example.org;", rows(list));

		// A freshly built activity must show the same rows in the same order, so the contacts have
		// to outlive the first instance.
		final ListActivity restarted = Robolectric.buildActivity(ListActivity.class).setup().get();
		assertEquals("ann@example.org;bob@example.org;", rows(restarted));
	}
}
