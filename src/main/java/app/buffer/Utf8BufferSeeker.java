package app.buffer;

import io.ktor.utils.io.charsets.UTFKt;

import java.nio.ByteBuffer;

/**
 * Sets the buffer position to {@code oldPosition} minus the buffer's array offset, then
 * builds a UTF-8 decode result from {@code newPosition - endBegin} and {@code requireBytes}.
 */
public final class Utf8BufferSeeker {

    public static long seekAndDecode(ByteBuffer buffer, int oldPosition, int newPosition, int endBegin, int requireBytes) {
        // Converts an array index into a buffer position: 20 with arrayOffset 8 gives 12. A buffer
        // without an accessible array throws here.
        buffer.position(oldPosition - buffer.arrayOffset());

        // For example, newPosition 12 and endBegin 5 pass 7.
        return UTFKt.decodeUtf8Result(newPosition - endBegin, requireBytes);
    }
}
