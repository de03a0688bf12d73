/*
 * Cuts a byte stream of NAL units separated by 00 00 01 start codes into slices. splitNalUnits
 * first jumps past the first start code with findStartCode. It then alternates between scanning
 * for the end of the current unit (the next 00 00 00 or 00 00 01) and calling findStartCode to
 * reach the next unit's first byte. Slices share content with a read-only view of the input and
 * exclude the start codes. findStartCode allows only zero bytes before a start code.
 */
package app.store;

import app.collect.ArrayReadOnlyList;
import app.collect.CollectionChecks;
import app.collect.ListMarker;
import app.collect.ReadOnlyCollectionBuilder;
import app.collect.ReadOnlyList;

import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class NalUnitSplitter {
    static final byte IDENTIFIER_PREFIX_BYTE = 1;

    /**
     * The caller's position and limit are not moved, because every read goes through a read-only
     * view that has its own position.
     */
    public static ArrayReadOnlyList splitNalUnits(ByteBuffer data) {
        if (data.remaining() == 0) {
            ListMarker marker = ReadOnlyList.MARKER;
            return ArrayReadOnlyList.EMPTY;
        }
        ByteBuffer input = data.asReadOnlyBuffer();

        // Adding 3 skips the 00 00 01: for 00 00 00 01 65, findStartCode returns 1 and offset
        // becomes 4. With no start code, it returns the limit, the loop never runs, and the list
        // is empty.
        int offset = findStartCode(input.position(), input) + 3;

        CollectionChecks.checkNonNegative(4, "initialCapacity");
        Object[] output = new Object[4];
        int numberOfNalUnits = 0;

        // true while looking for the end of the current NAL unit, false while looking for the next start code
        boolean searchingUnitEnd = true;
        int unitStart = offset;
        while (offset < input.limit()) {
            if (searchingUnitEnd) {
                while (true) {
                    // With exactly three bytes left that read 00 00 00 or 00 00 01, the unit ends
                    // before them; otherwise it runs to the limit.
                    if (offset > input.limit() - 4) {
                        if (offset == input.limit() - 3) {
                            short beforeEnd = input.getShort(offset);
                            byte lastByte = input.get(offset + 2);
                            if (beforeEnd == 0 && (lastByte == 0 || lastByte == IDENTIFIER_PREFIX_BYTE)) {
                                break;
                            }
                        }
                        offset = input.limit();
                        break;
                    }
                    int prefixOrLargerStartCode = input.getInt(offset);
                    int upperBytes = prefixOrLargerStartCode & ~0xFF;
                    // The word is read big-endian, so these are the three bytes at offset.
                    if (upperBytes == 0x0 || upperBytes == 0x100) {
                        break;
                    }
                    int lowerBytes = 0xFFFFFF & prefixOrLargerStartCode;
                    if (lowerBytes == 0x0 || lowerBytes == 0x1) {
                        offset++;
                        break;
                    }
                    // A terminator could start at offset+2, so only two bytes are skipped: 41 9A
                    // 00 00 followed by 01 moves onto 00 00 01 and ends there.
                    if ((0xFFFF & prefixOrLargerStartCode) == 0x0) {
                        offset += 2;
                        continue;
                    }
                    if ((prefixOrLargerStartCode & 0xFF) == 0x0) {
                        offset += 3;
                        continue;
                    }
                    // Byte 3 is non-zero here, so no terminator can start anywhere inside this
                    // word.
                    offset += 4;
                }
                // A start code directly followed by another start code yields a zero-length unit.
                int length = offset - unitStart;
                ByteBuffer nalUnit = input.duplicate();
                nalUnit.position(unitStart);
                nalUnit.limit(length + unitStart);
                ByteBuffer slice = nalUnit.slice();
                int capacity = output.length;
                int newCount = numberOfNalUnits + 1;
                int arrayLength = ReadOnlyCollectionBuilder.expandedCapacity(capacity, newCount);
                if (arrayLength > output.length) {
                    output = Arrays.copyOf(output, arrayLength);
                }
                output[numberOfNalUnits] = slice;
                searchingUnitEnd = false;
                numberOfNalUnits = newCount;
                continue;
            }
            // A 00 00 00 end must lead through zeros into 00 00 01, or findStartCode's checks
            // fail; reaching the limit ends the split.
            int nextStartCode = findStartCode(offset, input);
            if (nextStartCode == input.limit()) {
                break;
            }
            unitStart = nextStartCode + 3;
            offset = unitStart;
            searchingUnitEnd = true;
        }

        return ReadOnlyList.ofArray(numberOfNalUnits, output);
    }

    /**
     * Returns the index of the 00 00 01 found at or after startSearchIndex, or data.limit() when
     * only zeros remain; any other byte fails an Assertions.checkState check.
     */
    public static int findStartCode(int startSearchIndex, ByteBuffer data) {
        int paddingStart = startSearchIndex;
        while (true) {
            if (paddingStart > data.limit() - 4) {
                if (paddingStart <= data.limit() - 3) {
                    Assertions.checkState("Invalid NAL units", data.getShort(paddingStart) == 0);
                    byte lastByte = data.get(paddingStart + 2);
                    if (lastByte == IDENTIFIER_PREFIX_BYTE) {
                        return paddingStart;
                    }
                    Assertions.checkState("Invalid NAL units", lastByte == 0);
                } else {
                    for (; paddingStart < data.limit(); paddingStart++) {
                        Assertions.checkState("Invalid NAL units", data.get(paddingStart) == 0);
                    }
                }
                return data.limit();
            }
            int prefixOrLargerStartCode = data.getInt(paddingStart);
            int upperBytes = prefixOrLargerStartCode & ~0xFF;
            if (upperBytes == 0x100) {
                return paddingStart;
            }
            Assertions.checkState("Invalid Nal units", upperBytes == 0x0);
            int lastByte = prefixOrLargerStartCode & 0xFF;
            if (lastByte == IDENTIFIER_PREFIX_BYTE) {
                return paddingStart + 1;
            }
            Assertions.checkState("Invalid Nal units", lastByte == 0x0);
            // An all-zero word advances by one byte, so a start code that straddles the next word
            // is still found.
            paddingStart++;
        }
    }
}
