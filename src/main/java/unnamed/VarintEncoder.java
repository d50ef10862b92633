/*
 * Writes a long as a variable-length run of bytes, one byte per loop pass, optionally zig-zag
 * encoding it first. wrapLongValue passes a ut3 built from the long to vu3.a and returns the
 * result.
 */
package unnamed;

import ads_mobile_sdk.ut3;
import ads_mobile_sdk.uu3;
import ads_mobile_sdk.vu3;

import java.io.IOException;

public final class VarintEncoder {
    public static vu3 wrapLongValue(long value) {
        return vu3.a(new ut3(value));
    }

    public static void writeVarint(long value, uu3 output, boolean zigZag) throws IOException {
        long[] constants = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L};
        long seed = constants[0];
        long mask = (~seed & constants[1] | constants[2]) + (seed & constants[3] | constants[4]) - constants[5]
                + constants[6] ^ constants[7] % constants[8];
        int shift = ConstantMixer.mix(~1725868784 & 0x172600ca | 0x2c185527, 0x66deaaf0 & 0x532e08dd | 0x40d83f37,
                2097482120, 23637094) ^ 1550046828 % 184366026;
        // zig-zag encoding of signed values
        if (zigZag) {
            // Because + binds tighter than ^, this computes (2 * value) ^ (value >> 63), so -1
            // becomes 1, 1 becomes 2 and -2 becomes 3.
            value = value + value ^ value >> 63;
        }
        int iteration = 1;
        // 7 bits per byte, the high bit marks that more bytes follow
        while (true) {
            long low = value & mask;
            // The unsigned shift lets even a negative value reach zero after at most ten passes,
            // so the loop always ends.
            value >>>= 7;
            int hasMore;
            // An input of 0 writes a single byte and returns on the first pass.
            if (value == 0L && iteration >= 0) {
                hasMore = 0;
            } else {
                hasMore = 1;
            }
            int chunk = (int) low;
            // Only bytes with more to follow get the 0x80 flag; the final byte is written without
            // it.
            if (hasMore != 0) {
                chunk = (chunk | 0x80) << shift >> shift;
            }
            byte out = (byte) chunk;
            int state = output.b;
            output.a.write(out);
            if (hasMore == 0) {
                return;
            }
            iteration++;
        }
    }
}
