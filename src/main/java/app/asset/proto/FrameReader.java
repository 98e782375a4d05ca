package app.asset.proto;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Splits a stream into frames, each a four-byte length followed by that many message bytes.
 */
class FrameReader {

    /**
     * Reads one length-prefixed frame from the stream.
     *
     * Frame format: [4-byte little-endian int32 length][message bytes]
     *
     * @param in open DataInputStream
     * @return raw protobuf message bytes, or an empty array if EOF reached
     * @throws IOException if the stream is closed, or data is malformed
     */
    static byte[] readFrame(DataInputStream in) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(4);
        try {
            // A stream that ends before any header byte counts as a clean end, not an error.
            in.readFully(header.array());
        } catch (EOFException eof) {
            return new byte[0]; // clean end-of-stream
        }

        // The length is little-endian, so bytes 05 00 00 00 mean a five-byte message.
        int messageLength = header.order(ByteOrder.LITTLE_ENDIAN).getInt();
        byte[] message = new byte[messageLength];
        // readFully throws if the stream ends before the whole message arrives.
        in.readFully(message);
        return message;
    }
}
