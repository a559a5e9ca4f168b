/*
 * Holds typed values, each tagged with a small numeric kind code and an int offset. Five classes
 * wrap a single primitive, with tags 1 to 5 for boolean, int, float, long and double. Three more
 * extend RangedValue, which adds a start index, an Object value, an extra int and a flag. They
 * take tags 6 to 8 and differ from each other only in their tag and, for StringValue, in a
 * constructor that accepts a String.
 */
package com.kwad.sdk.utils.encoding;

final class TypedValues {

   static abstract class Value {
        /**
         * Set by every concrete constructor; Value itself has no constructor that takes it.
         */
        int offset;

        // Numeric tag identifying the kind of value
        abstract byte getType();
    }

    static final class BooleanValue extends Value {

        boolean value;

        BooleanValue(int offset, boolean value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 1;
        }
    }

    static final class IntValue extends Value {

        int value;

        IntValue(int offset, int value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 2;
        }
    }

    static final class FloatValue extends Value {

        float value;

        FloatValue(int offset, float value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 3;
        }
    }

    static final class LongValue extends Value {

        long value;

        LongValue(int offset, long value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 4;
        }
    }

    static final class DoubleValue extends Value {

        double value;

        DoubleValue(int offset, double value) {
            this.offset = offset;
            this.value = value;
        }

        @Override
        final byte getType() {
            return 5;
        }
    }

    /**
     * Also sets the inherited offset, so subclasses pass start and offset together and need no
     * body of their own.
     */
    static abstract class RangedValue extends Value {
        int start;
        Object value;
        int extraInt;
        boolean extraFlag;

        RangedValue(int start, int offset, Object value, int extraInt, boolean extraFlag) {
            this.start = start;
            this.offset = offset;
            this.value = value;
            this.extraInt = extraInt;
            this.extraFlag = extraFlag;
        }
    }

    static final class StringValue extends RangedValue {

        /**
         * Narrows the accepted value to String, though it is stored in RangedValue's Object field.
         */
        StringValue(int start, int offset, String value, int extraInt, boolean extraFlag) {
            super(start, offset, value, extraInt, extraFlag);
        }

        @Override
        final byte getType() {
            return 6;
        }
    }

    /**
     * Has the same fields as ObjectValue below; only the tag returned by getType tells the two
     * apart.
     */
    static final class ExtObjectValue extends RangedValue {

        ExtObjectValue(int start, int offset, Object value, int extraInt, boolean extraFlag) {
            super(start, offset, value, extraInt, extraFlag);
        }

        @Override
        final byte getType() {
            return 7;
        }
    }

    static final class ObjectValue extends RangedValue {

        ObjectValue(int start, int offset, Object value, int extraInt, boolean extraFlag) {
            super(start, offset, value, extraInt, extraFlag);
        }

        @Override
        final byte getType() {
            return 8;
        }

    }
}
