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
}
