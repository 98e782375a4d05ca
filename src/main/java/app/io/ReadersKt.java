/*
 * Copies a Reader's characters into a Writer through one reused char buffer, and reads a whole
 * Reader into a String by copying it into a StringWriter.
 */
package app.io;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Objects;

public final class ReadersKt {

	public static final long copyTo(Reader receiver, Writer out, int bufferSize) throws IOException {
		Objects.requireNonNull(receiver, "$this$copyTo");
		Objects.requireNonNull(out, "out");
		char[] buffer = new char[bufferSize];
		int bytes = receiver.read(buffer);

		long size;
		long totalBytes;
		// Loops until read returns -1 at end of stream, writing only the count just read, so the
		// result is the total chars copied; 10000 chars with an 8192 buffer take reads of 8192 and
		// 1808.
		for (totalBytes = 0L; bytes >= 0; bytes = receiver.read(buffer)) {
			out.write(buffer, 0, bytes);
			size = (long) bytes;
			totalBytes += size;
		}

		return totalBytes;
	}

	public static final String readText(Reader receiver) throws IOException {
		Objects.requireNonNull(receiver, "$this$readText");
		StringWriter buffer = new StringWriter();
		// Mask 2 makes copyTo$default swap the passed 0 for an 8192-char buffer.
		ReadersKt.copyTo$default(receiver, (Writer) buffer, 0, 2, (Object) null);
		String text = buffer.toString();
		Objects.requireNonNull(text, "buffer.toString()");
		return text;
	}

	// Uses the default buffer size when bit 2 of the mask is set.
	public static long copyTo$default(Reader reader, Writer writer, int bufferSize, int mask, Object marker) throws IOException {
		if ((mask & 2) != 0) {
			bufferSize = 8192;
		}

		return ReadersKt.copyTo(reader, writer, bufferSize);
	}

}
