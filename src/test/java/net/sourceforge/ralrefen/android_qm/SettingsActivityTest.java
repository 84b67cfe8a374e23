/*
 * Checks that the settings menu item opens SettingsActivity, that the own address entered there
 * shows again on the next visit, and that saving it leaves the stored contacts intact.
 */
package net.sourceforge.ralrefen.android_qm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;

import net.sourceforge.ralrefen.android.dib2qm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	static String editEmail(String address) {
		final ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
		final EditText field = settings.get().findViewById(R.id.email);
		final String shown = field.getText().toString();
		field.setText(address);
		// Pausing is where the screen writes the field back, so the value set here is what the
		// next call reads; the returned string is what the screen showed before the edit.
		settings.pause().stop().destroy();
		return shown;
	}

	@Test
	public void menuOpensSettingsThatKeepOwnAddress() {
		final ListActivity list = Robolectric.buildActivity(ListActivity.class).setup().get();
		ListActivityTest.addContact(list, "ann@example.org");
		shadowOf(list).clickMenuItem(R.id.settings);
		final Intent started = shadowOf(list).getNextStartedActivity();
		final ResolveInfo target = list.getPackageManager().resolveActivity(started, 0);
		assertEquals(SettingsActivity.class.getName(), target.activityInfo.name);

		// The first call shows "" because nothing is stored yet, the second shows the first edit,
		// and the third confirms that saving the same address again keeps it.
		assertEquals("", editEmail("me@example.org"));
		assertEquals("me@example.org", editEmail("me2@example.org"));
		assertEquals("me2@example.org", editEmail("me2@example.org"));

		// The contact added before the address edits must still be listed.
		final ListActivity restarted = Robolectric.buildActivity(ListActivity.class).setup().get();
		assertEquals("ann@example.org;", ListActivityTest.rows(restarted));
	}
}
