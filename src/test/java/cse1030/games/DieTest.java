/*
 * Unit tests for Die covering roll range and repeatability, the reroll rule of eight-faced dice,
 * construction and copying, and ordering, equality and text form. A scripted generator lets a test
 * fix each draw and count how many draws a constructor makes.
 */
package cse1030.games;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class DieTest {

	/**
	 * A generator that answers nextInt from a script and counts the calls.
	 */
	private static class ScriptedRandom extends Random {
		/**
		 * Draws are handed out in order, and reading past the end throws
		 * ArrayIndexOutOfBoundsException, which fails the test.
		 */
		private final int[] script;
		private int calls;

		ScriptedRandom(int... script) {
			this.script = script;
		}

		@Override
		public int nextInt(int bound) {
			// The bound is ignored, so the script itself must hold in-range draws.
			return script[calls++];
		}
	}

	/**
	 * Builds a die (which rolls once) on a script, checks that the whole script was used, and
	 * returns the value shown.
	 */
	private static int rollOnce(int faces, int... script) {
		ScriptedRandom rng = new ScriptedRandom(script);
		Die d = new Die(faces, rng);
		// The outer class can read the private counter, and an equal count means the constructor
		// made exactly the scripted draws.
		assertEquals(script.length, rng.calls);
		return d.getValue();
	}

	@Test
	public void rollStaysInFacesAndSeededDiceRepeat() {
		Die d = new Die();
		assertEquals(6, d.getFaces());
		for (int i = 0; i < 200; i++) {
			d.roll();
			assertTrue(d.getValue() >= 1 && d.getValue() <= 6);
		}
		Die a = new Die(20, new Random(7));
		Die b = new Die(20, new Random(7));
		for (int i = 0; i < 20; i++) {
			// The values are compared before rolling, so the starting values must match too.
			assertEquals(a.getValue(), b.getValue());
			a.roll();
			b.roll();
		}
		// The cast picks the Random overload, and a null generator is still expected to give
		// values from 1 to 4.
		Die n = new Die(4, (Random) null);
		n.roll();
		assertTrue(n.getValue() >= 1 && n.getValue() <= 4);
	}

	@Test
	public void eightFacedDieRerollsSixOnlyAbove90() {
		// With script 5, 91, 2, the first draw shows six, 91 is above 90 so the die rolls again,
		// and draw 2 shows 3. With 90, only two draws are made and six stays.
		assertEquals(3, rollOnce(8, 5, 91, 2));
		assertEquals(6, rollOnce(8, 5, 99, 5));
		assertEquals(6, rollOnce(8, 5, 90));
		assertEquals(6, rollOnce(6, 5));
	}

	@Test
	public void startValueAndCopy() {
		Die d = new Die(8, 7);
		assertEquals(7, d.getValue());
		Die c = new Die(d);
		assertEquals(8, c.getFaces());
		assertEquals(7, c.getValue());
		assertThrows(IllegalArgumentException.class, () -> new Die(1));
		assertThrows(IllegalArgumentException.class, () -> new Die(6, 0));
		assertThrows(IllegalArgumentException.class, () -> new Die(6, 7));
	}

	@Test
	public void compareEqualsAndToString() {
		// The expected -3 equals the value difference 2 minus 5, even though the faces differ.
		assertEquals(-3, new Die(6, 2).compareTo(new Die(8, 5)));
		List<Die> dice = new ArrayList<Die>(Arrays.asList(new Die(6, 5), new Die(8, 8), new Die(6, 2)));
		Collections.sort(dice);
		assertEquals(Arrays.asList(new Die(6, 2), new Die(6, 5), new Die(8, 8)), dice);
		assertEquals(new Die(6, 3), new Die(6, 3));
		assertEquals(new Die(6, 3).hashCode(), new Die(6, 3).hashCode());
		assertNotEquals(new Die(6, 3), new Die(8, 3));
		assertNotEquals(new Die(6, 3), new Die(6, 4));
		assertEquals("Die [faces = 6, value = 3]", new Die(6, 3).toString());
	}
}
