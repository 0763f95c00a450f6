import cse1030.games.Die;
import cse1030.games.boggle.BoggleDie;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Example caller: rolls a BoggleDie for each six-letter argument, then a six-faced and an
 * eight-faced Die, printed sorted by value.
 */
public class RollDice {

	public static void main(String[] args) {
		try {
			for (String letters : args) {
				BoggleDie b = new BoggleDie(letters);
				b.roll();
				System.out.println(b + " -> " + b.getValue());
			}
		} catch (IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
		List<Die> dice = new ArrayList<Die>();
		dice.add(new Die());
		dice.add(new Die(8));
		for (Die d : dice)
			d.roll();
		Collections.sort(dice);
		System.out.println(dice);
	}
}
