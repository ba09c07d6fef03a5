package app.store;

import java.util.HashMap;

/**
 * Writes two key-value entries into a HashMap with boxed-int and int values.
 */
public final class BoxedEntryMapWriter {

    public static void putBoxedEntries(HashMap destination, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        // Entries are written in order, so equal keys keep secondValue. A null firstValue is
        // stored as a null value.
        destination.put(firstKey, firstValue);
        destination.put(secondKey, secondValue);
    }
}
