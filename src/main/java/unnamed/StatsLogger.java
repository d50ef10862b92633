/*
 * Builds Android StatsEvent records and sends them with StatsLog.write, one static method for each
 * field layout. Each method sets the atom id, appends its arguments in parameter order with the
 * matching typed write call, and attaches a boolean annotation only for one particular atom id. It
 * then builds with a pooled buffer and writes. Nothing is kept between calls, since every call
 * makes its own builder.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;

public final class StatsLogger {
    /**
     * After the atom id, writes one long (build) followed by 13 ints. For atom 762 the annotation
     * goes on valuesField.
     */
    public static void writeAtomEvent(final int atomId, final long build, final int digest,
                                      final int elapsedSeconds, final int sessionId, final int nsec,
                                      final int property, final int runtime,
                                      final int flagId, final int bookmarkId, final int kitKey,
                                      final int helpersField, final int containerUi, final int containerDofs,
                                      final int valuesField) {

        final StatsEvent.Builder builder = StatsEvent.newBuilder();
        // Each write call after setAtomId adds the next positional field. Swapping two calls, or
        // changing writeInt to writeLong, changes the position or type that a value has in the
        // event.
        builder.setAtomId(atomId);
        builder.writeLong(build);
        builder.writeInt(digest);
        builder.writeInt(elapsedSeconds);
        builder.writeInt(sessionId);
        builder.writeInt(nsec);

        builder.writeInt(property);
        builder.writeInt(runtime);
        builder.writeInt(flagId);
        builder.writeInt(bookmarkId);
        builder.writeInt(kitKey);
        builder.writeInt(helpersField);
        builder.writeInt(containerUi);
        builder.writeInt(containerDofs);
        builder.writeInt(valuesField);
        // The annotation applies to the field written last
        if (762 == atomId) {
            builder.addBooleanAnnotation((byte) 1, true);
        }

        // The builder is built once after the pooled buffer is chosen, and the resulting event
        // goes straight to StatsLog.write.
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Layout: longs and ints interleaved, booleans at positions 10 and 11, the only string at 27,
     * and four longs at the end. Positions follow parameter order.
     */
    public static void writeAtomEventWithString(final int atomId, final long field1, final int field2,
                                                final int field3, final int field4, final int field5,
                                                final int field6, final long field7, final int field8,
                                                final int field9, final boolean field10, final boolean field11,
                                                final int field12, final int field13, final int field14,
                                                final long field15, final long field16, final int field17,
                                                final int field18, final int field19, final int field20,
                                                final int field21, final int field22, final int field23,
                                                final int field24, final int field25, final int field26,
                                                final String field27, final int field28, final long field29,
                                                final long field30, final long field31, final long field32) {

        final StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(atomId);
        builder.writeLong(field1);
        builder.writeInt(field2);
        builder.writeInt(field3);
        builder.writeInt(field4);
        builder.writeInt(field5);

        builder.writeInt(field6);
        builder.writeLong(field7);
        builder.writeInt(field8);
        builder.writeInt(field9);
        builder.writeBoolean(field10);
        builder.writeBoolean(field11);

        builder.writeInt(field12);
        builder.writeInt(field13);
        builder.writeInt(field14);
        builder.writeLong(field15);
        builder.writeLong(field16);

        builder.writeInt(field17);
        builder.writeInt(field18);
        builder.writeInt(field19);
        builder.writeInt(field20);
        builder.writeInt(field21);
        // The annotation applies to the field written last
        if (704 == atomId) {
            builder.addBooleanAnnotation((byte) 1, true);
        }

        builder.writeInt(field22);
        builder.writeInt(field23);
        builder.writeInt(field24);
        builder.writeInt(field25);
        builder.writeInt(field26);

        // field27 is written as a string.
        builder.writeString(field27);
        builder.writeInt(field28);
        builder.writeLong(field29);
        builder.writeLong(field30);
        builder.writeLong(field31);
        builder.writeLong(field32);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }

    /**
     * Follows the same pattern, with booleans at positions 7, 8, 10, 11 and 12, the only string at
     * 14, and a long at 36 before the final int.
     */
    public static void writeAtomEventWithBooleans(final int atomId, final long field1, final int field2,
                                                  final int field3, final int field4, final int field5,
                                                  final int field6, final boolean field7, final boolean field8,
                                                  final int field9, final boolean field10, final boolean field11,
                                                  final boolean field12, final int field13, final String field14,
                                                  final int field15, final int field16, final int field17,
                                                  final int field18, final int field19, final int field20,
                                                  final int field21, final int field22, final int field23,
                                                  final int field24, final int field25, final int field26,
                                                  final int field27, final int field28, final int field29,
                                                  final int field30, final int field31, final int field32,
                                                  final int field33, final int field34, final int field35,
                                                  final long field36, final int field37)
    {
        final StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(atomId);
        builder.writeLong(field1);
        builder.writeInt(field2);
        builder.writeInt(field3);
        builder.writeInt(field4);
        builder.writeInt(field5);

        builder.writeInt(field6);
        builder.writeBoolean(field7);
        builder.writeBoolean(field8);
        builder.writeInt(field9);
        builder.writeBoolean(field10);

        builder.writeBoolean(field11);
        builder.writeBoolean(field12);
        builder.writeInt(field13);
        builder.writeString(field14);
        builder.writeInt(field15);

        builder.writeInt(field16);
        builder.writeInt(field17);
        builder.writeInt(field18);
        builder.writeInt(field19);
        builder.writeInt(field20);

        builder.writeInt(field21);
        builder.writeInt(field22);
        builder.writeInt(field23);
        builder.writeInt(field24);
        builder.writeInt(field25);

        builder.writeInt(field26);
        builder.writeInt(field27);
        builder.writeInt(field28);
        builder.writeInt(field29);
        builder.writeInt(field30);

        builder.writeInt(field31);
        builder.writeInt(field32);
        builder.writeInt(field33);
        builder.writeInt(field34);
        builder.writeInt(field35);

        builder.writeLong(field36);
        builder.writeInt(field37);
        // The annotation applies to the field written last
        if (703 == atomId) {
            builder.addBooleanAnnotation((byte) 1, true);
        }
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }
}
