package cse1030.games;

import java.util.Random;

/**
 * Fair or unfaithful d sided die.
 * 
 */
public class Die implements Comparable<Die> { 

	/**
	 * Set up a single random number generator for every Die object, in order to improve the entropy.
	 */
	private static Random SEED_GENERATOR = new Random();
	
	/**
	 * d number of faces of the die.
	 */
	private final int faces;
	
	/**
	 * Drawn value by the last roll.
	 */
	private int value;

	/**
	 * Random number generator
	 */
	private Random rng;
	
	/**
	 * Build a random 6 faces die.
	 */
	public Die() {		
		// Each die gets its own generator seeded from the shared one, so dice created together do
		// not repeat the same sequence.
		this(6, new Random(SEED_GENERATOR.nextLong())); 
	}
	
	
	/**
	 * Build a die with d faces.
	 * 
	 * @param faces number of faces of the die. Must be at least 2
	 */
	public Die(int faces) {		
		this(faces, new Random(SEED_GENERATOR.nextLong()));		
	}

	/**
	 * Build a die with d faces and an initial value.
	 * 
	 * @param faces number of faces of the die. Must be at least 2
	 * @param value the initial die value
	 */
	public Die(int faces, int value) {		
		this(faces, new Random(SEED_GENERATOR.nextLong()));
		// The chained constructor has already rolled once, and a valid initial value replaces that
		// roll.
		if ((value >= 1) && (value <= faces)) {
			this.value = value;
		}else{
			throw new IllegalArgumentException("Initial value "+value+" is not compatible with the number of faces "+faces);
		}
	}

	/**
	 * Build a die with the same number of faces and the same
	 * current value as another die.
	 * 
	 * @param d the die to copy
	 */
	public Die(Die d) {
		// The copy keeps the faces and value but gets a fresh generator, so the two dice roll
		// independently afterwards.
		this(d.getFaces(), d.getValue());
	}

	/**
	 * Build a die with d faces and a specified Random Number Generator
	 * @param faces number of faces of the die. Must be at least 2
	 * @param rng the random number generator; a new one is created if null
	 */
	public Die(int faces, Random rng) {
		if (faces < 2)
			throw new IllegalArgumentException("Number of faces is less than 2.");
		if (rng == null)
			rng = new Random(SEED_GENERATOR.nextLong());
		this.faces = faces;
		this.rng = rng;
		// Rolling here means value is always within 1..faces once construction ends.
		roll();
	}	
    
	/**
	 * Getter for the current die value.
	 * 
	 * @return the die last rolled value.
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * Setter for the current die value.
	 * 
	 * @param value the die current value.
	 */
	void setValue(int value) {
		// This is package-private, so only classes in cse1030.games can force a value.
		if ((value >= 1) && (value <= faces))
			this.value = value;
		else
			throw new IllegalArgumentException("value : "+value+", faces : "+faces);
	}
	
	/**
	 * Getter for the number of faces.
	 * 
	 * @return number of die faces
	 */
	public int getFaces() {
		return faces;
	}
	
	/**
	 * Roll the die once.
	 */
	public void roll() {
		value = 1 + rng.nextInt(faces);
		// The reroll can land on 6 again, and it is not rerolled a second time.
		if (faces == 8 && value == 6) {
			// an 8 faced die that shows 6 is re-rolled 9% of the time
			if (rng.nextInt(100) > 90)
				value = 1 + rng.nextInt(faces);
		}
	}

	/**
	 * Compares the values of this die and the d one.
	 * 
	 * @param d the die to compare with
	 * @return the difference between this die value and the d one: positive if this die has a greater value, negative if it is less and zero if they have the same value.
	 */
	public int compareTo(Die d) { 
		// Values lie in 1..faces, so the subtraction cannot overflow; for example, 2 against 5
		// gives -3.
		return this.value - d.value; 
	}
	
	@Override
	public String toString() {		
		return "Die [faces = "+faces+", value = "+value+"]";
	}

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + faces;
        result = PRIME * result + value;
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof Die))
            return false;
        Die other = (Die) obj;
		if (faces != other.faces || value != other.value)
            return false;
        return true;
    }
	
}
