package app.text;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class StrategyProto {

    public enum TargetStrategy implements ProtocolMessageEnum {
        UNKNOWN_STRATEGY(0),
        CLOSEST_MONSTER(1),
        FURTHEST_MONSTER(2),
        MONSTER_WITH_LEAST_HEALTH(3),
        MONSTER_WITH_MOST_HEALTH(4),
        ;

        @Override
        public final int f() {
            return value;
        }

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

        private static final Internal.EnumLiteMap<TargetStrategy>
                internalValueMap =
                new Internal.EnumLiteMap<TargetStrategy>() {
                };

        @Override
        public final Descriptors.EnumValueDescriptor c() {
            return getDescriptor().q().get(ordinal());
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return StrategyProto.getDescriptor().o().get(0);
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
        descriptor = Descriptors.FileDescriptor
                .v(new java.lang.String[]{""}, new Descriptors.FileDescriptor[]{
                });
    }


    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
