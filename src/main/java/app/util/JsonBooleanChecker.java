package app.util;

import org.json.JSONObject;

/**
 * Checks whether a JSON object's boolean field equals an expected boolean value.
 */
public final class JsonBooleanChecker {

    public static boolean optBooleanMatches(JSONObject obj, String field, Boolean expected) {
		// Missing or non-boolean fields read as false. A null expected throws
		// NullPointerException.
		return expected.equals(obj.optBoolean(field));
	}
}
