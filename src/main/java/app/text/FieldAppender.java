/*
 * Appends two label and boolean pairs to a builder in order. For example, "a=", true, ", b=",
 * false gives "a=true, b=false".
 */
package app.text;

public final class FieldAppender {
    public static void appendFields(StringBuilder sb, String label, boolean value, String nextLabel, boolean nextValue) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
        sb.append(nextValue);
    }
}
