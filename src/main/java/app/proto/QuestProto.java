package app.proto;

import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;
import progress.ProgressProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestProto {
    private static final com.google.protobuf.l_2.b_2 questDescriptor;
    private static final com.google.protobuf.v_2.f_2 questFieldAccessorTable;
    private static final com.google.protobuf.l_2.b_2 questStatusDescriptor;
    private static final com.google.protobuf.v_2.f_2 questStatusFieldAccessorTable;
    private static com.google.protobuf.l_2.h_2 fileDescriptor = com.google.protobuf.l_2.h_2.v(new String[]{""}, new com.google.protobuf.l_2.h_2[]{ProgressProto.getDescriptor()});

    public static final class Quest extends com.google.protobuf.v_2 implements m0_2 {
        private static final Quest DEFAULT_INSTANCE = new Quest();
        @Deprecated
        public static final q0_2<Quest> PARSER = new com.google.protobuf.c_2<Quest>() {
            @Override
            public Quest d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
                return new Quest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private List<QuestStatus> questStatuses;

        public static final class QuestStatus extends com.google.protobuf.v_2 implements QuestStatusOrBuilder {
            private static final QuestStatus DEFAULT_INSTANCE = new QuestStatus();
            @Deprecated
            public static final q0_2<QuestStatus> PARSER = new com.google.protobuf.c_2<QuestStatus>() {
                @Override
                public QuestStatus d(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
                    return new QuestStatus(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0;
            private int bitField0_;
            private byte memoizedIsInitialized = -1;
            private int questId_;
            private ProgressProto.State questState_;
            private boolean claimedRewardBox_;
            private int completionTimes_;
            private long lastCompletionUnixSeconds_;

            @Override
            public final boolean O() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            public boolean hasQuestId() {
                return (this.bitField0_ & 1) != 0;
            }

            public int getQuestId() {
                return this.questId_;
            }

            public boolean hasQuestState() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public ProgressProto.State getQuestState() {
                ProgressProto.State state = this.questState_;
                return state == null ? ProgressProto.State.getDefaultInstance() : state;
            }

            public boolean hasClaimedRewardBox() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean getClaimedRewardBox() {
                return this.claimedRewardBox_;
            }

            public boolean hasCompletionTimes() {
                return (this.bitField0_ & 8) != 0;
            }

            @Override
            public int getCompletionTimes() {
                return this.completionTimes_;
            }

            public boolean hasLastCompletionUnixSeconds() {
                return (this.bitField0_ & 0x10) != 0;
            }

            public long getLastCompletionUnixSeconds() {
                return this.lastCompletionUnixSeconds_;
            }

            @Override
            public void p(com.google.protobuf.i_2 output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.t0(1, this.questId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.x0(2, getQuestState());
                }
                if ((this.bitField0_ & 4) != 0) {
                    output.b0(3, this.claimedRewardBox_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    output.t0(4, this.completionTimes_);
                }
                if ((this.bitField0_ & 0x10) != 0) {
                    output.v0(5, this.lastCompletionUnixSeconds_);
                }
                this.c.p(output);
            }

            @Override
            public int z() {
                int i = this.b;
                if (i != -1) {
                    return i;
                }
                i = 0;
                if ((this.bitField0_ & 1) != 0) {
                    i = 0 + com.google.protobuf.i_2.u(1, this.questId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    i += com.google.protobuf.i_2.D(2, getQuestState());
                }
                if ((this.bitField0_ & 4) != 0) {
                    i += com.google.protobuf.i_2.d(3, this.claimedRewardBox_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    i += com.google.protobuf.i_2.u(4, this.completionTimes_);
                }
                if ((this.bitField0_ & 0x10) != 0) {
                    i += com.google.protobuf.i_2.w(5, this.lastCompletionUnixSeconds_);
                }
                i += this.c.z();
                this.b = i;
                return i;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof QuestStatus)) {
                    return super.equals(obj);
                }
                QuestStatus other = (QuestStatus) obj;
                if (hasQuestId() != other.hasQuestId()) {
                    return false;
                }
                if ((hasQuestId() && getQuestId() != other.getQuestId()) || hasQuestState() != other.hasQuestState()) {
                    return false;
                }
                if (hasQuestState() && !getQuestState().equals(other.getQuestState())) {
                    return false;
                }
                if (hasClaimedRewardBox() != other.hasClaimedRewardBox()) {
                    return false;
                }
                if (hasClaimedRewardBox() && getClaimedRewardBox() != other.getClaimedRewardBox()) {
                    return false;
                }
                if (hasCompletionTimes() != other.hasCompletionTimes()) {
                    return false;
                }
                if (hasCompletionTimes() && getCompletionTimes() != other.getCompletionTimes()) {
                    return false;
                }
                if (hasLastCompletionUnixSeconds() != other.hasLastCompletionUnixSeconds()) {
                    return false;
                }
                if (hasLastCompletionUnixSeconds() && getLastCompletionUnixSeconds() != other.getLastCompletionUnixSeconds()) {
                    return false;
                }
                if (this.c.equals(other.c)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                int hash = this.a_5;
                if (hash != 0) {
                    return hash;
                }
                hash = 779 + getQuestStatusDescriptor().hashCode();
                if (hasQuestId()) {
                    hash = (((hash * 37) + 1) * 53) + getQuestId();
                }
                if (hasQuestState()) {
                    hash = (((hash * 37) + 2) * 53) + getQuestState().hashCode();
                }
                if (hasClaimedRewardBox()) {
                    hash = (((hash * 37) + 3) * 53) + com.google.protobuf.x_2.b(getClaimedRewardBox());
                }
                if (hasCompletionTimes()) {
                    hash = (((hash * 37) + 4) * 53) + getCompletionTimes();
                }
                if (hasLastCompletionUnixSeconds()) {
                    hash = (((hash * 37) + 5) * 53) + com.google.protobuf.x_2.g(getLastCompletionUnixSeconds());
                }
                hash = (hash * 29) + this.c.hashCode();
                this.a_5 = hash;
                return hash;
            }

            private QuestStatus(com.google.protobuf.v_2.b_2<?> builder) {
                super(builder);
            }

            private QuestStatus() {
            }

            private QuestStatus(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
                this();
                // null check on the registry
                extensionRegistry.getClass();
                d1_2.b_2 unknownFields = d1_2.S();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.D();
                            // tag 0 marks the end of the input
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    this.questId_ = input.s();
                                    continue;
                                }
                                if (tag == 18) {
                                    ProgressProto.State.Builder subBuilder;
                                    if ((this.bitField0_ & 2) != 0) {
                                        subBuilder = this.questState_.b();
                                    } else {
                                        subBuilder = null;
                                    }
                                    ProgressProto.State state = this.questState_ = input.u(ProgressProto.State.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(state);
                                        this.questState_ = subBuilder.e();
                                    }
                                    this.bitField0_ |= 2;
                                    continue;
                                }
                                if (tag == 24) {
                                    this.bitField0_ |= 4;
                                    this.claimedRewardBox_ = input.k();
                                    continue;
                                }
                                if (tag == 32) {
                                    this.bitField0_ |= 8;
                                    this.completionTimes_ = input.s();
                                    continue;
                                }
                                if (tag == 40) {
                                    this.bitField0_ |= 0x10;
                                    this.lastCompletionUnixSeconds_ = input.t();
                                    continue;
                                }
                                if (t0(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (com.google.protobuf.y_2 e) {
                            throw e.j(this);
                        } catch (IOException e) {
                            throw new com.google.protobuf.y_2(e).j(this);
                        }
                    } catch (Throwable e) {
                        this.c = unknownFields.build();
                        n0();
                        throw e;
                    }
                }
                this.c = unknownFields.build();
                n0();
            }

            // Exposes the inherited flag that forces field builders to be created eagerly
            static boolean useFieldBuilders() {
                return com.google.protobuf.v_2.d;
            }

            @Override
            protected com.google.protobuf.v_2.f_2 k0() {
                return questStatusFieldAccessorTable.d(QuestStatus.class, Builder.class);
            }

            public static QuestStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public QuestStatus j() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final d1_2 F() {
                return this.c;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.b();
            }

            public static final com.google.protobuf.l_2.b_2 getQuestStatusDescriptor() {
                return QuestProto.questStatusDescriptor;
            }

            public static final class Builder extends com.google.protobuf.v_2.b_2<Builder> implements QuestStatusOrBuilder {
                private int bitField0_;
                private int questId_;
                private v0_2<ProgressProto.State, ProgressProto.State.Builder, Object> questStateBuilder_;
                private ProgressProto.State questState_;
                private boolean claimedRewardBox_;
                private int completionTimes_;
                private long lastCompletionUnixSeconds_;

                @Override
                protected com.google.protobuf.v_2.f_2 v0() {
                    return QuestProto.questStatusFieldAccessorTable.d(QuestStatus.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(com.google.protobuf.v_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (QuestStatus.useFieldBuilders()) {
                        getQuestStateFieldBuilder();
                    }
                }

                @Override
                public com.google.protobuf.l_2.b_2 d() {
                    return QuestProto.questStatusDescriptor;
                }

                @Override
                public QuestStatus j() {
                    return QuestStatus.getDefaultInstance();
                }

                @Override
                public QuestStatus build() {
                    QuestStatus result = e();
                    if (result.O()) {
                        return result;
                    }
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }

                @Override
                public QuestStatus e() {
                    QuestStatus result = new QuestStatus(this);
                    int result_bitField0_ = 0;
                    int from_bitField0_ = this.bitField0_;
                    if ((from_bitField0_ & 1) != 0) {
                        result.questId_ = this.questId_;
                        result_bitField0_ = 0 | 1;
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        if (this.questStateBuilder_ == null) {
                            result.questState_ = this.questState_;
                        } else {
                            result.questState_ = this.questStateBuilder_.b();
                        }
                        result_bitField0_ |= 2;
                    }
                    if ((from_bitField0_ & 4) != 0) {
                        result.claimedRewardBox_ = this.claimedRewardBox_;
                        result_bitField0_ |= 4;
                    }
                    if ((from_bitField0_ & 8) != 0) {
                        result.completionTimes_ = this.completionTimes_;
                        result_bitField0_ |= 8;
                    }
                    if ((from_bitField0_ & 0x10) != 0) {
                        result.lastCompletionUnixSeconds_ = this.lastCompletionUnixSeconds_;
                        result_bitField0_ |= 0x10;
                    }
                    result.bitField0_ = result_bitField0_;
                    A0();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder f(com.google.protobuf.l_2.g_2 field, Object value) {
                    return super.f(field, value);
                }

                @Override
                public Builder a(com.google.protobuf.l_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final Builder P(d1_2 unknownFields) {
                    return super.P(unknownFields);
                }

                @Override
                public final Builder l0(d1_2 unknownFields) {
                    return super.l0(unknownFields);
                }

                @Override
                public Builder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws IOException {
                    QuestStatus partial = null;
                    QuestStatus parsed;
                    try {
                        try {
                            parsed = QuestStatus.PARSER.d(input, extensionRegistry);
                        } catch (com.google.protobuf.y_2 e) {
                            partial = (QuestStatus) e.a();
                            throw e.l();
                        }
                    } catch (Throwable e) {
                        if (partial != null) {
                            mergeFrom(partial);
                        }
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                }

                @Override
                public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry)
                        throws IOException {
                    return D(input, extensionRegistry);
                }

                public int getQuestId() {
                    return this.questId_;
                }

                public Builder setQuestId(int value) {
                    this.questId_ = value;
                    this.bitField0_ |= 1;
                    B0();
                    return this;
                }

                @Override
                public ProgressProto.State getQuestState() {
                    if (this.questStateBuilder_ == null) {
                        ProgressProto.State state = this.questState_;
                        return state == null ? ProgressProto.State.getDefaultInstance() : state;
                    } else {
                        return this.questStateBuilder_.f();
                    }
                }

                public Builder setQuestState(ProgressProto.State value) {
                    if (this.questStateBuilder_ != null) {
                        this.questStateBuilder_.i(value);
                    } else {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.questState_ = value;
                        B0();
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                public Builder mergeQuestState(ProgressProto.State value) {
                    if (this.questStateBuilder_ == null) {
                        if ((this.bitField0_ & 2) != 0 && this.questState_ != null && this.questState_ != ProgressProto.State.getDefaultInstance()) {
                            this.questState_ = ProgressProto.State.newBuilder(this.questState_).mergeFrom(value).e();
                        } else {
                            this.questState_ = value;
                        }
                        B0();
                    } else {
                        this.questStateBuilder_.g(value);
                    }
                    this.bitField0_ |= 2;
                    return this;
                }

                public Builder setClaimedRewardBox(boolean value) {
                    this.bitField0_ |= 4;
                    this.claimedRewardBox_ = value;
                    B0();
                    return this;
                }

                @Override
                public int getCompletionTimes() {
                    return this.completionTimes_;
                }

                public Builder setCompletionTimes(int value) {
                    this.bitField0_ |= 8;
                    this.completionTimes_ = value;
                    B0();
                    return this;
                }

                public Builder setLastCompletionUnixSeconds(long value) {
                    this.bitField0_ |= 0x10;
                    this.lastCompletionUnixSeconds_ = value;
                    B0();
                    return this;
                }

                private v0_2<ProgressProto.State, ProgressProto.State.Builder, Object> getQuestStateFieldBuilder() {
                    if (this.questStateBuilder_ == null) {
                        this.questStateBuilder_ = new v0_2<>(getQuestState(), t0(), y0());
                        this.questState_ = null;
                    }
                    return this.questStateBuilder_;
                }

                @Override
                public Builder E(j0_2 other) {
                    if (other instanceof QuestStatus) {
                        return mergeFrom((QuestStatus) other);
                    }
                    super.E(other);
                    return this;
                }

                public Builder mergeFrom(QuestStatus other) {
                    if (other == QuestStatus.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasQuestId()) {
                        setQuestId(other.getQuestId());
                    }
                    if (other.hasQuestState()) {
                        mergeQuestState(other.getQuestState());
                    }
                    if (other.hasClaimedRewardBox()) {
                        setClaimedRewardBox(other.getClaimedRewardBox());
                    }
                    if (other.hasCompletionTimes()) {
                        setCompletionTimes(other.getCompletionTimes());
                    }
                    if (other.hasLastCompletionUnixSeconds()) {
                        setLastCompletionUnixSeconds(other.getLastCompletionUnixSeconds());
                    }
                    l0(other.c);
                    B0();
                    return this;
                }
            }

            @Override
            protected Builder q0(com.google.protobuf.v_2.c_2 parent) {
                return new Builder(parent);
            }

            @Override
            public Builder b() {
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            public Builder g() {
                return newBuilder();
            }

            @Override
            public q0_2<QuestStatus> N() {
                return PARSER;
            }
        }

        public interface QuestStatusOrBuilder extends m0_2 {
            int getCompletionTimes();

            ProgressProto.State getQuestState();
        }

        @Override
        public final boolean O() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public List<QuestStatus> getQuestList() {
            return this.questStatuses;
        }

        public int getQuestCount() {
            return this.questStatuses.size();
        }

        @Override
        public void p(com.google.protobuf.i_2 output) throws IOException {
            for (int i = 0; i < this.questStatuses.size(); i++) {
                output.x0(1, this.questStatuses.get(i));
            }
            this.c.p(output);
        }

        @Override
        public int z() {
            int i = this.b;
            if (i != -1) {
                return i;
            }
            i = 0;
            for (int i2 = 0; i2 < this.questStatuses.size(); i2++) {
                i += com.google.protobuf.i_2.D(1, this.questStatuses.get(i2));
            }
            i += this.c.z();
            this.b = i;
            return i;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Quest)) {
                return super.equals(obj);
            }
            Quest other = (Quest) obj;
            if (getQuestList().equals(other.getQuestList()) && this.c.equals(other.c)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int hash = this.a_5;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getQuestDescriptor().hashCode();
            if (getQuestCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getQuestList().hashCode();
            }
            hash = (hash * 29) + this.c.hashCode();
            this.a_5 = hash;
            return hash;
        }

        private Quest(com.google.protobuf.v_2.b_2<?> builder) {
            super(builder);
        }

        private Quest() {
            this.questStatuses = Collections.emptyList();
        }

        private Quest(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws com.google.protobuf.y_2 {
            this();
            // null check on the registry
            extensionRegistry.getClass();
            d1_2.b_2 unknownFields = d1_2.S();
            boolean done = false;
            int mutableBitField0_ = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.D();
                        // tag 0 marks the end of the input
                        if (tag != 0) {
                            if (tag == 10) {
                                if ((mutableBitField0_ & 1) == 0) {
                                    this.questStatuses = new ArrayList<>();
                                    mutableBitField0_ |= 1;
                                }
                                this.questStatuses.add(input.u(QuestStatus.PARSER, extensionRegistry));
                                continue;
                            }
                            if (t0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.y_2 e) {
                        throw e.j(this);
                    } catch (IOException e) {
                        throw new com.google.protobuf.y_2(e).j(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0_ & 1) != 0) {
                        this.questStatuses = Collections.unmodifiableList(this.questStatuses);
                    }
                    this.c = unknownFields.build();
                    n0();
                    throw e;
                }
            }
            if ((mutableBitField0_ & 1) != 0) {
                this.questStatuses = Collections.unmodifiableList(this.questStatuses);
            }
            this.c = unknownFields.build();
            n0();
        }

        // Exposes the inherited flag that forces field builders, for use while merging
        static boolean useFieldBuildersOnMerge() {
            return com.google.protobuf.v_2.d;
        }

        // Exposes the inherited flag that forces field builders to be created eagerly
        static boolean useFieldBuilders() {
            return com.google.protobuf.v_2.d;
        }

        @Override
        protected com.google.protobuf.v_2.f_2 k0() {
            return questFieldAccessorTable.d(Quest.class, Builder.class);
        }

        public static Quest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Quest j() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }

        public static final com.google.protobuf.l_2.b_2 getQuestDescriptor() {
            return QuestProto.questDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.b();
        }

        @Override
        protected Builder q0(com.google.protobuf.v_2.c_2 parent) {
            return new Builder(parent);
        }

        @Override
        public Builder b() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder g() {
            return newBuilder();
        }

        @Override
        public q0_2<Quest> N() {
            return PARSER;
        }

        public static Builder newBuilder(Quest prototype) {
            return DEFAULT_INSTANCE.b().mergeFrom(prototype);
        }

        public static final class Builder extends com.google.protobuf.v_2.b_2<Builder> implements m0_2 {
            private int bitField0_;
            private u0_2<QuestStatus, QuestStatus.Builder, QuestStatusOrBuilder> statusesBuilder_;
            private List<QuestStatus> statuses_;

            private void ensureStatusesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.statuses_ = new ArrayList<>(this.statuses_);
                    this.bitField0_ |= 1;
                }
            }

            private u0_2<QuestStatus, QuestStatus.Builder, QuestStatusOrBuilder> getStatusesFieldBuilder() {
                if (this.statusesBuilder_ == null) {
                    this.statusesBuilder_ = new u0_2<>(this.statuses_, (this.bitField0_ & 1) != 0, t0(), y0());
                    this.statuses_ = null;
                }
                return this.statusesBuilder_;
            }

            @Override
            protected com.google.protobuf.v_2.f_2 v0() {
                return QuestProto.questFieldAccessorTable.d(Quest.class, Builder.class);
            }

            private Builder() {
                this.statuses_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.v_2.c_2 parent) {
                super(parent);
                this.statuses_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Quest.useFieldBuilders()) {
                    getStatusesFieldBuilder();
                }
            }

            @Override
            public com.google.protobuf.l_2.b_2 d() {
                return QuestProto.questDescriptor;
            }

            @Override
            public Quest j() {
                return Quest.getDefaultInstance();
            }

            @Override
            public Quest build() {
                Quest result = e();
                if (result.O()) {
                    return result;
                }
                throw com.google.protobuf.a_2.a_3.m0(result);
            }

            @Override
            public Quest e() {
                Quest result = new Quest(this);
                int from_bitField0_ = this.bitField0_;
                if (this.statusesBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.statuses_ = Collections.unmodifiableList(this.statuses_);
                        this.bitField0_ &= ~1;
                    }
                    result.questStatuses = this.statuses_;
                } else {
                    result.questStatuses = this.statusesBuilder_.e();
                }
                A0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder f(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.f(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.l_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final Builder P(d1_2 unknownFields) {
                return super.P(unknownFields);
            }

            @Override
            public final Builder l0(d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public Builder E(j0_2 other) {
                if (other instanceof Quest) {
                    return mergeFrom((Quest) other);
                }
                super.E(other);
                return this;
            }

            public Builder mergeFrom(Quest other) {
                if (other == Quest.getDefaultInstance()) {
                    return this;
                }
                if (this.statusesBuilder_ == null) {
                    if (!other.questStatuses.isEmpty()) {
                        if (this.statuses_.isEmpty()) {
                            this.statuses_ = other.questStatuses;
                            this.bitField0_ &= ~1;
                        } else {
                            ensureStatusesIsMutable();
                            this.statuses_.addAll(other.questStatuses);
                        }
                        B0();
                    }
                } else if (!other.questStatuses.isEmpty()) {
                    if (this.statusesBuilder_.p()) {
                        this.statusesBuilder_.f();
                        this.statusesBuilder_ = null;
                        this.statuses_ = other.questStatuses;
                        this.bitField0_ &= ~1;
                        this.statusesBuilder_ = Quest.useFieldBuildersOnMerge() ? getStatusesFieldBuilder() : null;
                    } else {
                        this.statusesBuilder_.b(other.questStatuses);
                    }
                }
                l0(other.c);
                B0();
                return this;
            }

            @Override
            public Builder D(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry) throws IOException {
                Quest partial = null;
                Quest parsed;
                try {
                    try {
                        parsed = Quest.PARSER.d(input, extensionRegistry);
                    } catch (com.google.protobuf.y_2 e) {
                        partial = (Quest) e.a();
                        throw e.l();
                    }
                } catch (Throwable e) {
                    if (partial != null) {
                        mergeFrom(partial);
                    }
                    throw e;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input, com.google.protobuf.p_2 extensionRegistry)
                    throws IOException {
                return D(input, extensionRegistry);
            }
        }
    }

    static {
        com.google.protobuf.l_2.b_2 descriptor = (com.google.protobuf.l_2.b_2) getFileDescriptor().q().get(0);
        questDescriptor = descriptor;
        questFieldAccessorTable = new com.google.protobuf.v_2.f_2(descriptor, new String[]{"Quest"});
        descriptor = (com.google.protobuf.l_2.b_2) questDescriptor.s().get(0);
        questStatusDescriptor = descriptor;
        questStatusFieldAccessorTable = new com.google.protobuf.v_2.f_2(descriptor, new String[]{"QuestId", "QuestState", "ClaimedRewardBox", "CompletionTimes", "LastCompletionUnixSeconds"});
        ProgressProto.getDescriptor();
    }

    public static com.google.protobuf.l_2.h_2 getFileDescriptor() {
        return fileDescriptor;
    }
}
