/*
 * Settings screen that saves the quickmsg_db state each time it pauses.
 */
package net.sourceforge.ralrefen.android_qm;

import com.gitlab.ralrefen.dib2qm.quickmsg_db;

import net.vreeken.quickmsg.SettingsActivity_0;

public final class SettingsActivity extends SettingsActivity_0 {

	@Override
	public void onPause() {
		// A new quickmsg_db is built on each pause and saved before the inherited pause handling
		// runs.
		new quickmsg_db(this).save();
		super.onPause();
	}

}
