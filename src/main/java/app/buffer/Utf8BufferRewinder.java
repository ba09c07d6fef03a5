package app.buffer;

import io.ktor.utils.io.charsets.UTFKt;

import java.nio.ByteBuffer;

/**
 * Moves the buffer position back by {@code oldPosition} bytes, then builds a UTF-8
 * decode result from {@code newPosition - endBegin} and {@code requireBytes}.
 */
public final class Utf8BufferRewinder {

    public static long rewindAndDecode(ByteBuffer buffer, int oldPosition, int newPosition, int endBegin, int requireBytes) {
        // Steps back by oldPosition: position 10 with oldPosition 4 becomes 6. A negative result
        // throws IllegalArgumentException.
        buffer.position(buffer.position() - oldPosition);
        // For example, newPosition 12 and endBegin 5 pass 7.
        return UTFKt.decodeUtf8Result(newPosition - endBegin, requireBytes);
    }
}
