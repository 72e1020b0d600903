/*
 * Lookup table sized to ValueKind._values(). It gives positions 0 to 7 the numbers 1 to 8 as
 * assigned below, and any other position stays 0.
 */
package datastore.preferences;

import proto.ValueKind;

public abstract class FieldNumberMap {
    public static final int[] fieldNumbers;

    static {
        int[] iArr = new int[ValueKind._values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        fieldNumbers = iArr;
    }
}
