package cse1030.games.boggle;

import cse1030.games.Die;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A six faced die for Boggle. 
 * 
 */
public class BoggleDie {

	/**
	 * Embedded die that is responsible for rolling and choosing a value
	 */
	private Die die;
	
	/**
	 * map where keys are die values and values the corresponding faces.
	 */
	private Map<Integer, String> valueMap; 
	
	public BoggleDie(String letters) {
		// Upper-casing first lets lower-case letters pass the check, and a null string throws
		// NullPointerException here.
		letters = letters.toUpperCase();
		if (!letters.matches("[A-Z]{6}"))
					throw new IllegalArgumentException("wrong number of letters in the range [a-zA-Z]");		
		valueMap = new TreeMap<Integer, String>();
		// Keys 1..6 match the values of the six-faced Die, so every roll maps to a face.
		for (int i = 1; i <= 6; ++i) {
			String s = letters.charAt(i - 1) + "";
			// A Q face is stored and shown as "QU".
			if (s.equals("Q")) s+="U";
			valueMap.put(i,  s);
		}
		die = new Die();
	}	
	
	public BoggleDie(BoggleDie d) {
		// The copy shows the same face with the same letters but has its own generator.
		this.die  = new Die(6, d.die.getValue());		
		this.valueMap = new TreeMap<Integer, String>(d.valueMap);
	}
	
	/**
	 * Roll the die once
	 */
	public void roll() {
		die.roll();
	}
	
	public String getValue() {
		return valueMap.get(die.getValue());
	}
	
	public SortedMap<Integer, String> getValueMap() {
		// This returns a copy, so callers cannot change the faces.
		return new TreeMap<Integer, String>(valueMap);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((die == null) ? 0 : getValue().hashCode());
		// Letters are hashed as a sorted list, as equals compares them, so face order does not matter.
		List<String> letters = new ArrayList<String>(valueMap.values());
		Collections.sort(letters);
		result = prime * result + letters.hashCode();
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
		if (getClass() != obj.getClass())
			return false;
		BoggleDie other = (BoggleDie) obj;
		if (!getValue().equals(other.getValue()))
			return false;
		// Letters are compared as sorted lists, so face order on the die does not matter.
		List<String> letters = new ArrayList<String>(valueMap.values()); 
		List<String> otherLetters = new ArrayList<String>(other.valueMap.values());
		Collections.sort(letters);
		Collections.sort(otherLetters);
		if (!letters.equals(otherLetters))
			return false;		
		return true;
	}	
	 
	@Override
	public String toString() {	
		StringBuilder b = new StringBuilder(valueMap.get(1));
		for (int i = 2; i <= 6; i++) {
			b.append(", ");
			b.append(valueMap.get(i));
		}
		return b.toString();
	}

}
