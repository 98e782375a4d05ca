/*
 * Defines the TargetStrategy protobuf enum, one of four monster-targeting rules plus an unknown
 * zero value, with the file descriptor that describes it. Numbers convert to constants through
 * forNumber and back through getNumber, and the descriptor lookups rely on the static block having
 * built descriptor first.
 */
package app.text;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class StrategyProto {

    /**
     * Each constant's wire number equals its ordinal, and getValueDescriptor indexes the
     * descriptor's values by ordinal.
     */
    public enum TargetStrategy implements ProtocolMessageEnum {
        UNKNOWN_STRATEGY(0),
        CLOSEST_MONSTER(1),
        FURTHEST_MONSTER(2),
        MONSTER_WITH_LEAST_HEALTH(3),
        MONSTER_WITH_MOST_HEALTH(4),
        ;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to its constant and returns null for any number outside 0 to 4, such
         * as 7.
         */
        public static TargetStrategy forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_STRATEGY;
                case 1:
                    return CLOSEST_MONSTER;
                case 2:
                    return FURTHEST_MONSTER;
                case 3:
                    return MONSTER_WITH_LEAST_HEALTH;
                case 4:
                    return MONSTER_WITH_MOST_HEALTH;
                default:
                    return null;
            }
        }

        /**
         * Lets protobuf runtime code look constants up by number; it defers to forNumber, so
         * unknown numbers give null.
         */
        private static final Internal.EnumLiteMap<TargetStrategy>
                internalValueMap =
                new Internal.EnumLiteMap<TargetStrategy>() {
                    @Override
                    public TargetStrategy findValueByNumber(int number) {
                        return forNumber(number);
                    }
                };

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }


        @Override

        public final Descriptors.EnumDescriptor getDescriptorForType() {

            return getDescriptor();

        }

        /**
         * TargetStrategy is the file's first top-level enum type.
         */
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return StrategyProto.getDescriptor().getEnumTypes().get(0);
        }

        private static final TargetStrategy[] VALUES = values();

        private final int value;

        private TargetStrategy(int value) {
            this.value = value;
        }
    }

    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Runs when StrategyProto loads, so descriptor is set before getDescriptor can return it.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new java.lang.String[]{
                  "\n\034app/text/StrategyProto.proto\022\010app.text" +
                  "*\216\001\n\016TargetStrategy\022\024\n\020UNKNOWN_STRATEGY\020" +
                  "\000\022\023\n\017CLOSEST_MONSTER\020\001\022\024\n\020FURTHEST_MONST" +
                  "ER\020\002\022\035\n\031MONSTER_WITH_LEAST_HEALTH\020\003\022\034\n\030M" +
                  "ONSTER_WITH_MOST_HEALTH\020\004B\031\n\010app.textB\rS" +
                  "trategyProto"
                }, new Descriptors.FileDescriptor[]{
                });
    }


    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
