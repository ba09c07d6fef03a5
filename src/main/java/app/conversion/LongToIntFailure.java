package app.conversion;

import io.ktor.utils.io.core.internal.NumbersKt;

import kotlin.KotlinNothingValueException;

/**
 * Reports a long that cannot be converted to int.
 */
public final class LongToIntFailure {

    // Calls failLongToIntConversion and returns an exception for the caller to throw
    public static KotlinNothingValueException failLongToInt(long value, String targetType) {
        NumbersKt.failLongToIntConversion(value, targetType);
        // Reached only if failLongToIntConversion returns normally. value and targetType are not
        // carried in this exception.
        return new KotlinNothingValueException();
    }
}
