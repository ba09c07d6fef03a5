package app.store;

import java.util.HashMap;

/**
 * Writes two int entries into a HashMap under the given string keys.
 */
public final class IntEntryMapWriter {

    public static void putEntries(int first, HashMap map, String secondKey, int third, String fourthKey) {
		// first is stored under secondKey and third under fourthKey; equal keys leave only third.
		map.put(secondKey, first);
		map.put(fourthKey, third);
	}
}
