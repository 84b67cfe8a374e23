package com.gitlab.ralrefen.dib2qm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's store: the contacts' e-mail addresses, in the order in which they were added, and the
 * own e-mail address, kept in the app's private SharedPreferences.
 */
public class quickmsg_db {

	private static final String NAME = "quickmsg_db";

	private final SharedPreferences prefs;
	private final List<String> contacts = new ArrayList<String>();
	private String email;

	public quickmsg_db(Context context) {
		prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
		final int count = prefs.getInt("contacts", 0);
		for (int i = 0; i < count; ++i) {
			contacts.add(prefs.getString("contact." + i, ""));
		}
		email = prefs.getString("email", "");
	}

	public void save() {
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("contacts", contacts.size());
		for (int i = 0; i < contacts.size(); ++i) {
			editor.putString("contact." + i, contacts.get(i));
		}
		editor.putString("email", email);
		editor.apply();
	}

	public List<String> get_contacts() {
		return contacts;
	}

	public void add_contact(String address) {
		contacts.add(address);
	}

	public String get_email() {
		return email;
	}

	public void set_email(String address) {
		email = address;
	}
}
