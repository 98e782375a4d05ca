/*
 * Reads framed packets from a stream. Each read decodes a header, reads exactly the announced
 * number of payload bytes into a reused buffer, and inflates them when the header marks
 * compression. The result is wrapped with the header's id. The buffers and header reader are
 * shared across calls, so reads on one instance must not overlap.
 */
package packet;

import com.badlogic.gdx.utils.ByteArray;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PacketReader {

    private final DataInputStream input;

    private final byte[] packetBuffer;
    private final byte[] inflateBuffer;
    private final ByteArray decompressed;
    private final PacketHeaderReader header;

    /**
     * Inflates repeatedly into the fixed chunk buffer and appends each chunk until the stream
     * ends. Zero output while the inflater needs more input or a dictionary means the data is
     * incomplete, so it throws instead of looping forever.
     */
    private byte[] inflate(byte[] data, int length) throws DataFormatException {
        decompressed.clear();

        Inflater inflater = new Inflater();
        inflater.setInput(data, 0, length);

        int inflatedBytes;
        try {
            while (true) {
                inflatedBytes = inflater.inflate(inflateBuffer);
                decompressed.addAll(inflateBuffer, 0, inflatedBytes);
                if (inflater.finished()) break;
                if (inflatedBytes == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("The compressed packet data is incomplete.");
                }
            }
        } finally {
            // end releases the native zlib memory even when inflation throws.
            inflater.end();
        }

        // toArray returns a new array, so the result is not changed by later reads.
        return decompressed.toArray();
    }

    /**
     * Reads a single packet from the raw stream and returns it if possible,
     * decompressing it if necessary.
     *
     * @return the packet
     * @throws IOException         if there is a problem in the stream
     * @throws DataFormatException if there is a problem in the decompression of a packet
     */
    public Packet read() throws IOException, DataFormatException {
        header.read(input);
        // readFully blocks until all the bytes arrive or throws EOFException; the header's largest
        // length, 65535, fits the buffer exactly.
        input.readFully(packetBuffer, 0, header.getLength());

        byte[] data = header.isCompressed() ?
                inflate(packetBuffer, header.getLength()) :
                Arrays.copyOf(packetBuffer, header.getLength());
        return new Packet(data, header.getId());
    }

    public PacketReader(InputStream input) {
        this.input = new DataInputStream(input);

        packetBuffer = new byte[65535];
        inflateBuffer = new byte[65535];
        decompressed = new ByteArray();
        header = new PacketHeaderReader();
    }

}
