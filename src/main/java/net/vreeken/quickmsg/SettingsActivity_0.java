/*
 * Edits the own e-mail address: onCreate fills the field from a freshly loaded quickmsg_db, and
 * onPause writes the field back through a new instance and saves it, so leaving the screen stores
 * any change.
 */
package net.vreeken.quickmsg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.gitlab.ralrefen.dib2qm.quickmsg_db;

import net.sourceforge.ralrefen.android.dib2qm.R;

/**
 * Settings screen: the own e-mail address, shown when created and stored on each pause.
 */
public class SettingsActivity_0 extends Activity {

	private EditText email;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		email = findViewById(R.id.email);
		email.setText(new quickmsg_db(this).get_email());
	}

	@Override
	public void onPause() {
		super.onPause();
		final quickmsg_db db = new quickmsg_db(this);
		db.set_email(email.getText().toString());
		db.save();
	}
}
