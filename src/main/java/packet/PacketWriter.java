/*
 * Writes packets in the framing that PacketReader expects. Each write sets the header id, then
 * deflates payloads of at least compressThreshold bytes and sends smaller ones raw, each preceded
 * by a header giving the flag and byte count. Compression falls back to raw output when it does
 * not shrink the data, and the scratch buffer caps the compressed size. The header writer and
 * buffer are shared, so calls on one instance must not overlap.
 */
package packet;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;

public class PacketWriter {

    private final DataOutputStream output;
    private final byte[] buffer;
    private final int maxSize;
    private final int compressThreshold;

    private final PacketHeaderWriter headerWriter;

    /**
     * Deflates the whole payload into buffer in a single call; if the output does not fit,
     * finished stays false.
     */
    private void writeCompressed(Packet source) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
        int bytesWritten;
        boolean finished;
        try {
            deflater.setInput(source.getData());
            deflater.finish();
            bytesWritten = deflater.deflate(buffer);
            finished = deflater.finished();
        } finally {
            // Releases the native zlib memory even if deflate throws.
            deflater.end();
        }

        // If it did not shrink, then write uncompressed
        if (bytesWritten >= source.getData().length) {
            // This check runs before the finished check, so a payload that fills the buffer
            // without shrinking falls back to raw output, where maxSize then decides.
            writeUncompressed(source);
            return;
        }

        // The compressed data did not fit in the buffer
        if (!finished) {
            throw new IOException("Could not compress the bytes with the maximum packet size value.");
        }

        // The header carries the compressed byte count, which PacketReader reads and then
        // inflates.
        headerWriter.setLength(bytesWritten);
        headerWriter.setCompressed(true);
        headerWriter.write(output);
        output.write(buffer, 0, bytesWritten);
    }

    private void writeUncompressed(Packet source) throws IOException {
        int length = source.getData().length;
        // An oversized packet is rejected before anything is written, so no partial header reaches
        // the stream.
        if (length > maxSize) throw new IOException("Could not write packet of size bigger than the maximum packet size.");

        headerWriter.setLength(length);
        headerWriter.setCompressed(false);
        headerWriter.write(output);
        output.write(source.getData());
    }

    /**
     * Writes a packet to the stream, compressing it if its size is bigger than the
     * compression threshold.
     *
     * @param source the packet to write
     * @throws IOException if an I/O error occurs or if the packet exceeds the maximum
     *                     packet size
     */
    public void write(Packet source) throws IOException {
        headerWriter.setId(source.getId());
        // With the default threshold of 128, a 127-byte payload goes out raw and a 128-byte
        // payload is deflated.
        boolean shouldCompress = source.getData().length >= compressThreshold;
        if (!shouldCompress) {
            writeUncompressed(source);
        } else {
            writeCompressed(source);
        }
    }

    public PacketWriter(OutputStream output) {
        // Defaults to a 65535-byte scratch buffer and size cap, matching the header's largest
        // length and PacketReader's buffer, and a compression threshold of 128 bytes.
        this(output, new byte[65535],
                65535,
                128);
    }

    /**
     * The buffer length bounds compressed output and maxSize bounds raw output; callers must keep
     * both within 65535, the largest length the header encodes.
     */
    PacketWriter(OutputStream output, byte[] buffer, int maxSize, int compressThreshold) {
        this.output = new DataOutputStream(output);
        this.buffer = buffer;
        this.maxSize = maxSize;
        this.compressThreshold = compressThreshold;

        headerWriter = new PacketHeaderWriter();
    }

}
