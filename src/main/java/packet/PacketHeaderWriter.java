/*
 * Encodes a packet header as the mirror of PacketHeaderReader. The compressed flag and the low six
 * length bits share the first byte, further length bytes follow when needed, and the id comes last
 * as a varint. buffer holds the byte being assembled, and a three-byte length leaves its last byte
 * unflushed so the id can fill its upper bits. Set compressed, length and id before each write.
 */
package packet;

import java.io.IOException;
import java.io.OutputStream;

public class PacketHeaderWriter {

    private byte buffer;
    private int id;
    private int length;
    private boolean compressed;

    /**
     * Writes the assembled byte and clears it for the next one.
     */
    private void flushBuffer(OutputStream target) throws IOException {
        int data = buffer & 0xFF;
        target.write(data);
        buffer = 0;
    }

    private void writeVarint(OutputStream target) throws IOException {
        int startIndex = 0;
        // A non-zero buffer can only come from a three-byte length, whose top bits occupy bits 0
        // to 2, so the id starts with its carry flag at bit 3 and four data bits above it.
        int startPos = (buffer == 0) ? 0 : 3;
        while (true) {
            int length = 7 - startPos;
            int endIndex = startIndex + length;
            // A carry is set when the id needs more bits than have been written so far, e.g. id
            // 129 writes 0x03 (carry plus the low seven bits) and then 0x02.
            boolean shouldWriteCarry = BitUtils.overflowsBits(id, endIndex);

            if (shouldWriteCarry) buffer = BitUtils.setBit(buffer, startPos);
            // The pre-increment places the data just above the carry bit.
            buffer = BitUtils.setBitsAt(buffer, BitUtils.extractBits(id, length, startIndex), ++startPos);
            flushBuffer(target);

            if (shouldWriteCarry) {
                startPos = 0;
                startIndex = endIndex;
            } else {
                break;
            }
        }
    }

    private void writeHeader(OutputStream target) throws IOException {
        int firstSix = BitUtils.lowBits(length, 6);
        boolean longerThanSix = BitUtils.overflowsBits(length, 6);

        // Bit 1 flags a second length byte, and bits 2 to 7 take the low six length bits, e.g. a
        // length of 100 puts 36 there and sets the flag.
        if (longerThanSix) buffer = BitUtils.setBit(buffer, 1);
        buffer = BitUtils.setBitsAt(buffer, firstSix, 2);
        flushBuffer(target);
        if (longerThanSix) {
            int nextSeven = BitUtils.extractBits(length, 7, 6);
            boolean longerThanThirteen = BitUtils.overflowsBits(length, 13);

            if (longerThanThirteen) buffer = BitUtils.setBit(buffer, 0);
            buffer = BitUtils.setBitsAt(buffer, nextSeven, 1);
            flushBuffer(target);

            if (longerThanThirteen) {
                // The top three length bits stay in buffer unflushed; writeVarint sees the
                // non-zero buffer and places the start of the id above them.
                buffer = (byte) BitUtils.extractBits(length, 7, 13);
            }
        }
    }

    public void write(OutputStream target) throws IOException {
        buffer = 0;

        if (compressed) buffer = BitUtils.setBit(buffer, 0);
        writeHeader(target);
        writeVarint(target);
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setId(int id) {
        this.id = id;
    }

}
