/*
 * Static bit helpers for the packet header codec. They mask low bits, extract a bit field, test
 * and set single bits, and check whether a value fits in a given width. The helpers that mask a
 * byte with 0xFF read it as unsigned.
 */
package packet;

/**
 * Bit manipulation utilities.
 */
public class BitUtils {

    /**
     * Shifts the unsigned value of {@code b} right by {@code shift} bits.
     */
    static int unsignedShiftRight(byte b, int shift) {
        return (b & 0xFF) >> shift;
    }

    /**
     * The byte widens with sign extension, but for a count of 8 or less the mask removes the
     * extended bits.
     */
    static int getLowBits(byte b, int count) {
        return lowBits(b, count);
    }

    /**
     * Gets the last {@code count} bits of {@code value}. These bits will be returned without
     * any transformation. This is equivalent of ANDing with a bitmask.
     *
     * @param value input value
     * @param count number of bits to return
     * @return the last {@code count} bits of {@code value}
     */
    static int lowBits(int value, int count) {
        // With count 6 the mask is 63, so a value of 200 gives 8.
        int bitmask = ((1 << count) - 1);
        return value & bitmask;
    }

    /**
     * Masks {@code bits} bits starting at {@code offset} and shifts them right by {@code offset}.
     *
     * @param value  input value
     * @param bits   count of bits to extract
     * @param offset count of low bits of the value that are discarded
     * @return the bits extracted from the value
     */
    static int extractBits(int value, int bits, int offset) {
        // For example, value 88 (0b1011000) with bits 3 and offset 3 uses the mask 0b111000 and
        // returns 3.
        return (value & (((1 << bits) - 1) << offset)) >> offset;
    }

    static boolean overflowsBits(int value, int bits) {
        // Compares in long arithmetic so that the mask itself cannot overflow for widths up to 63,
        // e.g. overflowsBits(64, 6) is true because 63 is the largest 6-bit value. Negative values
        // never count as overflowing.
        return value > ((1L << bits) - 1);
    }

    static boolean testBit(byte value, int index) {
        // Index 0 is the lowest bit.
        return ((value & 0xFF) >> index & 1) == 1;
    }

    static byte setBit(byte byte_, int index) {
        return (byte) (byte_ | (1 << index));
    }

    static byte setBitsAt(byte end, int overlap, int start) {
        // ORs overlap into the byte starting at bit start, without clearing existing bits; bits
        // shifted past bit 7 are lost in the cast.
        return (byte) (end | (overlap << start));
    }

}
