/*
 * Checks that a Codata entry can be looked up by name, and that several of its aliases agree with
 * values derived from other entries.
 */
package com.gitlab.ralrefen.picked.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CodataTest {

	@Test
	public void looksUpConstantByName() {
		final Codata g = Codata.valueOf("G");
		assertEquals("Newtonian constant of gravitation", g.quantity);
		assertEquals(6.6743e-11, g.value, 0);
		assertEquals(1.5e-15, g.uncertainty, 0);
		assertEquals("m^3 kg^-1 s^-2", g.unit);
	}

	@Test
	public void agreesWithRelatedConstants() {
		// charge is the quotient of the F and N_A values, and each listed alias must match it to a
		// relative tolerance of 1e-9.
		final double charge = Codata.F.value / Codata.N_A.value;
		for (String name : new String[] { "auC", "qe", "ev", "eV", "evJ", "ec", "e" }) {
			assertEquals(name, 1, Codata.valueOf(name).value / charge, 1e-9);
		}
		for (String name : new String[] { "auoe", "He", "E_h", "HJ" }) {
			final Codata hartree = Codata.valueOf(name);
			assertEquals(name, 1, hartree.value / (Codata.Hev.value * charge), 1e-9);
			// Besides the value, each entry's relative uncertainty must equal that of Hev to
			// within 1e-14.
			assertEquals(name, Codata.Hev.uncertainty / Codata.Hev.value, hartree.uncertainty / hartree.value, 1e-14);
		}
		for (String name : new String[] { "auom", "em", "m_e" }) {
			assertEquals(name, Codata.nuom.uncertainty, Codata.valueOf(name).uncertainty, 0);
		}
	}
}
