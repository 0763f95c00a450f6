/*
 * Unit tests for BoggleDie covering building from six letters, rolling onto one of its faces,
 * copying, and equality by the face shown. Rolls are random, so a helper rerolls until a wanted
 * match or mismatch appears.
 */
package cse1030.games.boggle;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.SortedMap;

import org.junit.Test;

public class BoggleDieTest {

	/**
	 * Rolls b until its face is (or is not, when same is false) the face of a.
	 */
	private static void rollUntil(BoggleDie b, BoggleDie a, boolean same) {
		// The loop is capped at 1000 rolls, so a face that never comes up ends in a failed assert
		// rather than a hang.
		for (int i = 0; i < 1000 && b.getValue().equals(a.getValue()) != same; i++)
			b.roll();
		assertEquals(same, b.getValue().equals(a.getValue()));
	}

	@Test
	public void makeFromSixLetters() {
		// Lowercase letters come out uppercase, and Q is shown as QU.
		assertEquals("A, B, C, D, E, QU", new BoggleDie("abcdeq").toString());
		assertThrows(IllegalArgumentException.class, () -> new BoggleDie("ABCDE"));
		assertThrows(IllegalArgumentException.class, () -> new BoggleDie("ABCDEFG"));
		assertThrows(IllegalArgumentException.class, () -> new BoggleDie("ABC1EF"));
	}

	@Test
	public void rollShowsOneOfItsFaces() {
		BoggleDie b = new BoggleDie("WXYZQA");
		SortedMap<Integer, String> map = b.getValueMap();
		assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), Arrays.asList(map.keySet().toArray()));
		for (int i = 0; i < 100; i++) {
			b.roll();
			assertTrue(map.containsValue(b.getValue()));
		}
		// Changing the returned map must leave the die's own face at key 5 unchanged.
		map.put(5, "Z");
		assertEquals("QU", b.getValueMap().get(5));
	}

	@Test
	public void copyAndCompare() {
		BoggleDie a = new BoggleDie("ABCDEF");
		a.roll();
		BoggleDie c = new BoggleDie(a);
		assertEquals(a, c);
		assertEquals(a.getValue(), c.getValue());
		BoggleDie r = new BoggleDie("FEDCBA");
		// FEDCBA holds the same letters in another order, and once it shows a's face the two dice
		// are expected to be equal with equal hashes.
		rollUntil(r, a, true);
		assertEquals(a, r);
		assertEquals(a.hashCode(), r.hashCode());
		rollUntil(r, a, false);
		assertNotEquals(a, r);
		assertNotEquals(a, new BoggleDie("GHIJKL"));
	}
}
