/*
 * Decodes the variable-length header written by PacketHeaderWriter: a compressed flag, a payload
 * length of up to three bytes, and a varint id that may begin in the last length byte. read must
 * be called once per packet before the getters, and it resets position and overwrites all three
 * fields. position and lastByte carry state between the helpers, so a byte partly used by one
 * field can be finished by the next.
 */
package packet;

import java.io.IOException;
import java.io.InputStream;

public class PacketHeaderReader {

    private int position;
    private byte lastByte;

    private boolean compressed;
    private int length;
    private int id;

    /**
     * Throws at end of stream instead of returning -1, so a truncated header surfaces as an
     * IOException.
     */
    private void readByte(InputStream source) throws IOException {
        int readByte = source.read();
        if (readByte == -1) throw new IOException("The end of the stream has been reached.");
        lastByte = (byte) readByte;
        position++;
    }

    /**
     * Each id byte holds a continuation flag in bit 0 and seven data bits above it, least
     * significant group first, e.g. the bytes 0x03 0x02 decode as 1 + (1 << 7) = 129.
     */
    private int readVarint(InputStream source) throws IOException {
        int shift;
        boolean shouldRead;
        int result;

        // After a three-byte length, the id starts in the upper bits of the last byte read
        if (position == 3) {
            // In this case bit 3 is the continuation flag and bits 4 to 7 give four id bits, so
            // the following bytes are shifted by 4 instead of 7.
            shouldRead = BitUtils.testBit(lastByte, 3);
            shift = 4;
            result = BitUtils.unsignedShiftRight(lastByte, 4);
        } else {
            readByte(source);

            shouldRead = BitUtils.testBit(lastByte, 0);
            result = BitUtils.unsignedShiftRight(lastByte, 1);
            shift = 7;
        }

        while (shouldRead) {
            readByte(source);

            int temp = BitUtils.unsignedShiftRight(lastByte, 1);

            shouldRead = BitUtils.testBit(lastByte, 0);
            result += temp << shift;
            shift += 7;

            // Stops a run of continuation bits from being read without end.
            if (shift > 64) {
                throw new IllegalStateException("Too many bytes to shift. If this is a test, make sure you are waiting streams to flush.");
            }
        }

        return result;
    }

    /**
     * Bit 1 of the first byte says whether more length bytes follow, and bits 2 to 7 hold the low
     * six length bits. A second byte adds seven bits at position 6, with its own continuation flag
     * in bit 0. A third byte adds three bits at position 13, so lengths reach 65535. For example,
     * a length of 100 is 36 in the first byte plus 1 << 6 from the second.
     */
    private int readLength(InputStream source) throws IOException {
        int result = BitUtils.unsignedShiftRight(lastByte, 2);
        if (!BitUtils.testBit(lastByte, 1)) return result;

        readByte(source);
        int temp = BitUtils.unsignedShiftRight(lastByte, 1);

        if (!BitUtils.testBit(lastByte, 0)) {
            return result + (temp << 6);
        }

        readByte(source);
        // Only the low three bits of the third byte belong to the length; its upper bits start the
        // id, which readVarint picks up because position is then 3.
        return result + (temp << 6) + (BitUtils.getLowBits(lastByte, 3) << 13);
    }

    public void read(InputStream source) throws IOException {
        position = 0;

        readByte(source);
        // Bit 0 of the first byte is the compression flag.
        compressed = BitUtils.testBit(lastByte, 0);

        length = readLength(source);

        id = readVarint(source);
    }

    public int getId() {
        return id;
    }

    public int getLength() {
        return length;
    }

    public boolean isCompressed() {
        return compressed;
    }

}
