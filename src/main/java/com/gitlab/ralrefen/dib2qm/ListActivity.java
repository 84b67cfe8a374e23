/*
 * Shows the stored contact addresses in a plain list, and its options menu opens either a dialog
 * for adding an address or the app's settings. onCreate builds an empty adapter, and onResume
 * refills it from a freshly loaded quickmsg_db, so changes made on other screens show on return.
 * Adding saves to the store first and then appends to the adapter, which keeps the rows in stored
 * order.
 */
package com.gitlab.ralrefen.dib2qm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import net.sourceforge.ralrefen.android.dib2qm.R;

/**
 * The list of contacts, with an options menu for adding a contact and for the settings screen.
 */
public class ListActivity extends android.app.ListActivity {

	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing first keeps the rows from doubling each time the activity resumes.
		adapter.clear();
		adapter.addAll(new quickmsg_db(this).get_contacts());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, R.id.add_contact, Menu.NONE, R.string.add_contact);
		menu.add(Menu.NONE, R.id.settings, Menu.NONE, R.string.settings);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.add_contact) {
			// The field is final so the OK listener can read its text later; cancel passes a null
			// listener, which only closes the dialog.
			final EditText address = new EditText(this);
			new AlertDialog.Builder(this)
					.setTitle(R.string.add_contact)
					.setView(address)
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							add_contact(address.getText().toString().trim());
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.show();
			return true;
		}
		if (item.getItemId() == R.id.settings) {
			// Limiting the intent to this package means only this app's preferences screen can
			// answer it.
			startActivity(new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(getPackageName()));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Whitespace-only input reaches here as "" after trim, so " " adds nothing; a repeated address
	 * is stored again.
	 */
	private void add_contact(String address) {
		if (address.isEmpty()) {
			return;
		}
		final quickmsg_db db = new quickmsg_db(this);
		db.add_contact(address);
		db.save();
		adapter.add(address);
	}
}
