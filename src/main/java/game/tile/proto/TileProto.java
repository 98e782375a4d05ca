package game.tile.proto;

import app.geometry.GameDescriptors;
import app.geometry2.BrushProto;
import app.text.SampleProto;
import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.p_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.s0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.x_2;
import com.google.protobuf.y_2;

import java.io.IOException;
import java.util.List;

public final class TileProto {
    private static l_2.h_2 descriptor = l_2.h_2.v(new String[]{""},
            new l_2.h_2[]{GameDescriptors.getDescriptor(), BrushProto.getDescriptor(), MapHintProto.getDescriptor(), SampleProto.getDescriptor()});
    private static final l_2.b_2 tileDescriptor = (l_2.b_2) getDescriptor().q().get(0);
    private static final v_2.f_2 fieldAccessorTable;

    static {
        String[] fieldNames = {"", "Name", "MinimapColorId", "Blocking", "ProjectileBlocking", "Description", "Light",
                "Attributes", "EnabledForHousing", "MinimapHint", "AnimationType", "WeatherHashFactor",
                "VariantHashFactor", "UsedAnimationType", "UsedSoundId", "UsedLight", "Category"};
        fieldAccessorTable = new v_2.f_2(tileDescriptor, fieldNames);
        GameDescriptors.getDescriptor();
        BrushProto.getDescriptor();
        MapHintProto.getDescriptor();
        SampleProto.getDescriptor();
    }

    public static l_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class Tile extends v_2 implements m0_2 {
        private static final long serialVersionUID = 0;
        private int id;
        private SampleProto.Sample name;
        private int minimapColorId;
        private int blocking;
        private boolean projectileBlocking;
        private SampleProto.Sample description;
        private BrushProto.Brush light;
        private GameDescriptors.TileProperties attributes;
        private boolean enabledForHousing;
        private MapHintProto.Hint minimapHint;
        private int animationType;
        private x_2.c_2 weatherHashFactors;
        private x_2.c_2 variantHashFactors;
        private int usedAnimationType;
        private volatile Object usedSoundId;
        private BrushProto.Brush usedLight;
        private SampleProto.Sample category;
        private byte memoizedIsInitialized;
        private static final Tile DEFAULT_INSTANCE = new Tile();
        private int bitField0;
        @Deprecated
        public static final q0_2<Tile> PARSER = new com.google.protobuf.c_2<Tile>() {
            @Override
            public Tile d(final com.google.protobuf.h_2 input, final p_2 extensionRegistry) throws y_2 {
                return new Tile(input, extensionRegistry);
            }
        };

        private Tile() {
            this.memoizedIsInitialized = -1;
            this.blocking = 0;
            this.animationType = 0;
            this.weatherHashFactors = c0();
            this.variantHashFactors = c0();
            this.usedAnimationType = 0;
            this.usedSoundId = "";
        }

        private Tile(final v_2.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Tile(final com.google.protobuf.h_2 input, final p_2 extensionRegistry) throws y_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            final d1_2.b_2 unknownFields = d1_2.S();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.D();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 8: {
                            this.bitField0 |= 0x1;
                            this.id = input.s();
                            break;
                        }
                        case 18: {
                            SampleProto.Sample.Builder subBuilder = null;
                            if ((this.bitField0 & 0x2) != 0x0) {
                                subBuilder = this.name.b();
                            }
                            this.name = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromSample(this.name);
                                this.name = subBuilder.e();
                            }
                            this.bitField0 |= 0x2;
                            break;
                        }
                        case 24: {
                            this.bitField0 |= 0x4;
                            this.minimapColorId = input.s();
                            break;
                        }
                        case 32: {
                            final int rawValue = input.n();
                            final BlockingType value = BlockingType.fromNumber(rawValue);
                            if (value == null) {
                                unknownFields.g0(4, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x8;
                            this.blocking = rawValue;
                            break;
                        }
                        case 40: {
                            this.bitField0 |= 0x10;
                            this.projectileBlocking = input.k();
                            break;
                        }
                        case 50: {
                            SampleProto.Sample.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x20) != 0x0) {
                                subBuilder2 = this.description.b();
                            }
                            this.description = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFromSample(this.description);
                                this.description = subBuilder2.e();
                            }
                            this.bitField0 |= 0x20;
                            break;
                        }
                        case 58: {
                            BrushProto.Brush.Builder subBuilder3 = null;
                            if ((this.bitField0 & 0x40) != 0x0) {
                                subBuilder3 = this.light.b();
                            }
                            this.light = input.u(BrushProto.Brush.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.light);
                                this.light = subBuilder3.e();
                            }
                            this.bitField0 |= 0x40;
                            break;
                        }
                        case 66: {
                            GameDescriptors.TileProperties.Builder subBuilder4 = null;
                            if ((this.bitField0 & 0x80) != 0x0) {
                                subBuilder4 = this.attributes.b();
                            }
                            this.attributes = input.u(GameDescriptors.TileProperties.PARSER, extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeProperties(this.attributes);
                                this.attributes = subBuilder4.e();
                            }
                            this.bitField0 |= 0x80;
                            break;
                        }
                        case 72: {
                            this.bitField0 |= 0x100;
                            this.enabledForHousing = input.k();
                            break;
                        }
                        case 82: {
                            MapHintProto.Hint.HintBuilder subBuilder5 = null;
                            if ((this.bitField0 & 0x200) != 0x0) {
                                subBuilder5 = this.minimapHint.b();
                            }
                            this.minimapHint = input.u(MapHintProto.Hint.PARSER, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFromMessage(this.minimapHint);
                                this.minimapHint = subBuilder5.e();
                            }
                            this.bitField0 |= 0x200;
                            break;
                        }
                        case 88: {
                            final int rawValue = input.n();
                            final AnimationType value = AnimationType.fromNumber(rawValue);
                            if (value == null) {
                                unknownFields.g0(11, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x400;
                            this.animationType = rawValue;
                            break;
                        }
                        case 96: {
                            if ((mutable_bitField0_ & 0x800) == 0x0) {
                                this.weatherHashFactors = r0();
                                mutable_bitField0_ |= 0x800;
                            }
                            this.weatherHashFactors.o(input.s());
                            break;
                        }
                        case 98: {
                            // packed encoding
                            final int length = input.w();
                            final int limit = input.j(length);
                            if ((mutable_bitField0_ & 0x800) == 0x0 && input.e() > 0) {
                                this.weatherHashFactors = r0();
                                mutable_bitField0_ |= 0x800;
                            }
                            while (input.e() > 0) {
                                this.weatherHashFactors.o(input.s());
                            }
                            input.i(limit);
                            break;
                        }
                        case 104: {
                            if ((mutable_bitField0_ & 0x1000) == 0x0) {
                                this.variantHashFactors = r0();
                                mutable_bitField0_ |= 0x1000;
                            }
                            this.variantHashFactors.o(input.s());
                            break;
                        }
                        case 106: {
                            // packed encoding
                            final int length = input.w();
                            final int limit = input.j(length);
                            if ((mutable_bitField0_ & 0x1000) == 0x0 && input.e() > 0) {
                                this.variantHashFactors = r0();
                                mutable_bitField0_ |= 0x1000;
                            }
                            while (input.e() > 0) {
                                this.variantHashFactors.o(input.s());
                            }
                            input.i(limit);
                            break;
                        }
                        case 112: {
                            final int rawValue = input.n();
                            final UsedAnimationType value2 = UsedAnimationType.fromNumber(rawValue);
                            if (value2 == null) {
                                unknownFields.g0(14, rawValue);
                                break;
                            }
                            this.bitField0 |= 0x800;
                            this.usedAnimationType = rawValue;
                            break;
                        }
                        case 122: {
                            final com.google.protobuf.g_2 bs = input.l();
                            this.bitField0 |= 0x1000;
                            this.usedSoundId = bs;
                            break;
                        }
                        case 130: {
                            BrushProto.Brush.Builder subBuilder3 = null;
                            if ((this.bitField0 & 0x2000) != 0x0) {
                                subBuilder3 = this.usedLight.b();
                            }
                            this.usedLight = input.u(BrushProto.Brush.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.usedLight);
                                this.usedLight = subBuilder3.e();
                            }
                            this.bitField0 |= 0x2000;
                            break;
                        }
                        case 138: {
                            SampleProto.Sample.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x4000) != 0x0) {
                                subBuilder2 = this.category.b();
                            }
                            this.category = input.u(SampleProto.Sample.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFromSample(this.category);
                                this.category = subBuilder2.e();
                            }
                            this.bitField0 |= 0x4000;
                            break;
                        }
                        default: {
                            if (!t0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                        }
                    }
                }
            }
            catch (y_2 e) {
                throw e.j(this);
            }
            catch (IOException e2) {
                throw new y_2(e2).j(this);
            }
            finally {
                if ((mutable_bitField0_ & 0x800) != 0x0) {
                    this.weatherHashFactors.m();
                }
                if ((mutable_bitField0_ & 0x1000) != 0x0) {
                    this.variantHashFactors.m();
                }
                this.c = unknownFields.build();
                this.n0();
            }
        }

        public static final l_2.b_2 getDescriptor() {
            return TileProto.tileDescriptor;
        }

        @Override
        protected v_2.f_2 k0() {
            return TileProto.fieldAccessorTable.d(Tile.class, TileBuilder.class);
        }

        public boolean hasId() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        public int getId() {
            return this.id;
        }

        public boolean hasName() {
            return (this.bitField0 & 0x2) != 0x0;
        }

        public SampleProto.Sample getName() {
            return (this.name == null) ? SampleProto.Sample.getDefaultInstance() : this.name;
        }

        public boolean hasMinimapColorId() {
            return (this.bitField0 & 0x4) != 0x0;
        }

        public int getMinimapColorId() {
            return this.minimapColorId;
        }

        public boolean hasBlocking() {
            return (this.bitField0 & 0x8) != 0x0;
        }

        public BlockingType getBlocking() {
            final BlockingType result = BlockingType.fromNumber(this.blocking);
            return (result == null) ? BlockingType.DOES_NOT_BLOCK : result;
        }

        public boolean hasProjectileBlocking() {
            return (this.bitField0 & 0x10) != 0x0;
        }

        public boolean getProjectileBlocking() {
            return this.projectileBlocking;
        }

        public boolean hasDescription() {
            return (this.bitField0 & 0x20) != 0x0;
        }

        public SampleProto.Sample getDescription() {
            return (this.description == null) ? SampleProto.Sample.getDefaultInstance() : this.description;
        }

        public boolean hasLight() {
            return (this.bitField0 & 0x40) != 0x0;
        }

        public BrushProto.Brush getLight() {
            return (this.light == null) ? BrushProto.Brush.getDefaultInstance() : this.light;
        }

        public boolean hasAttributes() {
            return (this.bitField0 & 0x80) != 0x0;
        }

        public GameDescriptors.TileProperties getAttributes() {
            return (this.attributes == null) ? GameDescriptors.TileProperties.getDefaultInstance() : this.attributes;
        }

        public boolean hasEnabledForHousing() {
            return (this.bitField0 & 0x100) != 0x0;
        }

        public boolean getEnabledForHousing() {
            return this.enabledForHousing;
        }

        public boolean hasMinimapHint() {
            return (this.bitField0 & 0x200) != 0x0;
        }

        public MapHintProto.Hint getMinimapHint() {
            return (this.minimapHint == null) ? MapHintProto.Hint.getDefaultInstance() : this.minimapHint;
        }

        public boolean hasAnimationType() {
            return (this.bitField0 & 0x400) != 0x0;
        }

        public AnimationType getAnimationType() {
            final AnimationType result = AnimationType.fromNumber(this.animationType);
            return (result == null) ? AnimationType.CONTINUOUS : result;
        }

        public List<Integer> getWeatherHashFactorList() {
            return this.weatherHashFactors;
        }

        public int getWeatherHashFactorCount() {
            return this.weatherHashFactors.size();
        }

        public List<Integer> getVariantHashFactorList() {
            return this.variantHashFactors;
        }

        public int getVariantHashFactorCount() {
            return this.variantHashFactors.size();
        }

        public boolean hasUsedAnimationType() {
            return (this.bitField0 & 0x800) != 0x0;
        }

        public UsedAnimationType getUsedAnimationType() {
            final UsedAnimationType result = UsedAnimationType.fromNumber(this.usedAnimationType);
            return (result == null) ? UsedAnimationType.USED_ANIMATION_SEQUENCE : result;
        }

        public boolean hasUsedSoundId() {
            return (this.bitField0 & 0x1000) != 0x0;
        }

        public String getUsedSoundId() {
            final Object ref = this.usedSoundId;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.g_2 bs = (com.google.protobuf.g_2) ref;
            final String s = bs.P();
            // cache the decoded string once the bytes are known to be valid UTF-8
            if (bs.B()) {
                this.usedSoundId = s;
            }
            return s;
        }

        public boolean hasUsedLight() {
            return (this.bitField0 & 0x2000) != 0x0;
        }

        public BrushProto.Brush getUsedLight() {
            return (this.usedLight == null) ? BrushProto.Brush.getDefaultInstance() : this.usedLight;
        }

        public boolean hasCategory() {
            return (this.bitField0 & 0x4000) != 0x0;
        }

        public SampleProto.Sample getCategory() {
            return (this.category == null) ? SampleProto.Sample.getDefaultInstance() : this.category;
        }

        @Override
        public final d1_2 F() {
            return this.c;
        }

        @Override
        public final boolean O() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void p(final com.google.protobuf.i_2 output) throws IOException {
            if ((this.bitField0 & 0x1) != 0x0) {
                output.t0(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                output.x0(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                output.t0(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                output.j0(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                output.b0(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                output.x0(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                output.x0(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                output.x0(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                output.b0(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                output.x0(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                output.j0(11, this.animationType);
            }
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                output.t0(12, this.weatherHashFactors.getInt(i));
            }
            for (int i = 0; i < this.variantHashFactors.size(); ++i) {
                output.t0(13, this.variantHashFactors.getInt(i));
            }
            if ((this.bitField0 & 0x800) != 0x0) {
                output.j0(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                w0(output, 15, this.usedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                output.x0(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                output.x0(17, this.getCategory());
            }
            this.c.p(output);
        }

        @Override
        public int z() {
            int size = this.b;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) != 0x0) {
                size += com.google.protobuf.i_2.u(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                size += com.google.protobuf.i_2.D(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                size += com.google.protobuf.i_2.u(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                size += com.google.protobuf.i_2.k(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                size += com.google.protobuf.i_2.d(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                size += com.google.protobuf.i_2.D(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                size += com.google.protobuf.i_2.D(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                size += com.google.protobuf.i_2.D(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                size += com.google.protobuf.i_2.d(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                size += com.google.protobuf.i_2.D(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                size += com.google.protobuf.i_2.k(11, this.animationType);
            }
            int dataSize = 0;
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                dataSize += com.google.protobuf.i_2.v(this.weatherHashFactors.getInt(i));
            }
            size = size + dataSize + 1 * this.getWeatherHashFactorList().size();
            dataSize = 0;
            for (int j = 0; j < this.variantHashFactors.size(); ++j) {
                dataSize += com.google.protobuf.i_2.v(this.variantHashFactors.getInt(j));
            }
            size = size + dataSize + 1 * this.getVariantHashFactorList().size();
            if ((this.bitField0 & 0x800) != 0x0) {
                size += com.google.protobuf.i_2.k(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                size += v_2.a0(15, this.usedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                size += com.google.protobuf.i_2.D(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                size += com.google.protobuf.i_2.D(17, this.getCategory());
            }
            size += this.c.z();
            return this.b = size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tile)) {
                return super.equals(obj);
            }
            final Tile other = (Tile) obj;
            if (this.hasId() != other.hasId()) {
                return false;
            }
            if (this.hasId() && this.getId() != other.getId()) {
                return false;
            }
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasMinimapColorId() != other.hasMinimapColorId()) {
                return false;
            }
            if (this.hasMinimapColorId() && this.getMinimapColorId() != other.getMinimapColorId()) {
                return false;
            }
            if (this.hasBlocking() != other.hasBlocking()) {
                return false;
            }
            if (this.hasBlocking() && this.blocking != other.blocking) {
                return false;
            }
            if (this.hasProjectileBlocking() != other.hasProjectileBlocking()) {
                return false;
            }
            if (this.hasProjectileBlocking() && this.getProjectileBlocking() != other.getProjectileBlocking()) {
                return false;
            }
            if (this.hasDescription() != other.hasDescription()) {
                return false;
            }
            if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                return false;
            }
            if (this.hasLight() != other.hasLight()) {
                return false;
            }
            if (this.hasLight() && !this.getLight().equals(other.getLight())) {
                return false;
            }
            if (this.hasAttributes() != other.hasAttributes()) {
                return false;
            }
            if (this.hasAttributes() && !this.getAttributes().equals(other.getAttributes())) {
                return false;
            }
            if (this.hasEnabledForHousing() != other.hasEnabledForHousing()) {
                return false;
            }
            if (this.hasEnabledForHousing() && this.getEnabledForHousing() != other.getEnabledForHousing()) {
                return false;
            }
            if (this.hasMinimapHint() != other.hasMinimapHint()) {
                return false;
            }
            if (this.hasMinimapHint() && !this.getMinimapHint().equals(other.getMinimapHint())) {
                return false;
            }
            if (this.hasAnimationType() != other.hasAnimationType()) {
                return false;
            }
            if (this.hasAnimationType() && this.animationType != other.animationType) {
                return false;
            }
            if (!this.getWeatherHashFactorList().equals(other.getWeatherHashFactorList())) {
                return false;
            }
            if (!this.getVariantHashFactorList().equals(other.getVariantHashFactorList())) {
                return false;
            }
            if (this.hasUsedAnimationType() != other.hasUsedAnimationType()) {
                return false;
            }
            if (this.hasUsedAnimationType() && this.usedAnimationType != other.usedAnimationType) {
                return false;
            }
            if (this.hasUsedSoundId() != other.hasUsedSoundId()) {
                return false;
            }
            if (this.hasUsedSoundId() && !this.getUsedSoundId().equals(other.getUsedSoundId())) {
                return false;
            }
            if (this.hasUsedLight() != other.hasUsedLight()) {
                return false;
            }
            if (this.hasUsedLight() && !this.getUsedLight().equals(other.getUsedLight())) {
                return false;
            }
            if (this.hasCategory() != other.hasCategory()) {
                return false;
            }
            if (this.hasCategory() && !this.getCategory().equals(other.getCategory())) {
                return false;
            }
            return this.c.equals(other.c);
        }

        @Override
        public int hashCode() {
            if (this.a_5 != 0) {
                return this.a_5;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getId();
            }
            if (this.hasName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
            }
            if (this.hasMinimapColorId()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getMinimapColorId();
            }
            if (this.hasBlocking()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.blocking;
            }
            if (this.hasProjectileBlocking()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + x_2.b(this.getProjectileBlocking());
            }
            if (this.hasDescription()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getDescription().hashCode();
            }
            if (this.hasLight()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getLight().hashCode();
            }
            if (this.hasAttributes()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAttributes().hashCode();
            }
            if (this.hasEnabledForHousing()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + x_2.b(this.getEnabledForHousing());
            }
            if (this.hasMinimapHint()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getMinimapHint().hashCode();
            }
            if (this.hasAnimationType()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + this.animationType;
            }
            if (this.getWeatherHashFactorCount() > 0) {
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getWeatherHashFactorList().hashCode();
            }
            if (this.getVariantHashFactorCount() > 0) {
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getVariantHashFactorList().hashCode();
            }
            if (this.hasUsedAnimationType()) {
                hash = 37 * hash + 14;
                hash = 53 * hash + this.usedAnimationType;
            }
            if (this.hasUsedSoundId()) {
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getUsedSoundId().hashCode();
            }
            if (this.hasUsedLight()) {
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getUsedLight().hashCode();
            }
            if (this.hasCategory()) {
                hash = 37 * hash + 17;
                hash = 53 * hash + this.getCategory().hashCode();
            }
            hash = 29 * hash + this.c.hashCode();
            return this.a_5 = hash;
        }

        public static Tile parseFrom(final byte[] data) throws y_2 {
            return Tile.PARSER.a(data);
        }

        @Override
        public TileBuilder g() {
            return newBuilder();
        }

        public static TileBuilder newBuilder() {
            return Tile.DEFAULT_INSTANCE.b();
        }

        @Override
        public TileBuilder b() {
            return (this == Tile.DEFAULT_INSTANCE) ? new TileBuilder() : new TileBuilder().mergeFrom(this);
        }

        @Override
        protected TileBuilder q0(final v_2.c_2 parent) {
            return new TileBuilder(parent);
        }

        public static Tile getDefaultInstance() {
            return Tile.DEFAULT_INSTANCE;
        }

        @Override
        public q0_2<Tile> N() {
            return Tile.PARSER;
        }

        @Override
        public Tile j() {
            return Tile.DEFAULT_INSTANCE;
        }

        public static final class TileBuilder extends v_2.b_2<TileBuilder> implements m0_2 {
            // bits 0x800 and 0x1000 mark the hash factor lists as mutable copies;
            // the remaining field bits are shifted accordingly compared to Tile
            private int bitField0;
            private int id;
            private SampleProto.Sample name;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> nameBuilder;
            private int minimapColorId;
            private int blocking = 0;
            private boolean projectileBlocking;
            private SampleProto.Sample description;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> descriptionBuilder;
            private BrushProto.Brush light;
            private v0_2<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> lightBuilder;
            private GameDescriptors.TileProperties attributes;
            private v0_2<GameDescriptors.TileProperties, GameDescriptors.TileProperties.Builder, Object> attributesBuilder;
            private boolean enabledForHousing;
            private MapHintProto.Hint minimapHint;
            private v0_2<MapHintProto.Hint, MapHintProto.Hint.HintBuilder, Object> minimapHintBuilder;
            private int animationType = 0;
            private x_2.c_2 weatherHashFactors = Tile.c0();
            private x_2.c_2 variantHashFactors = Tile.c0();
            private int usedAnimationType = 0;
            private Object usedSoundId = "";
            private BrushProto.Brush usedLight;
            private v0_2<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> usedLightBuilder;
            private SampleProto.Sample category;
            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> categoryBuilder;

            private TileBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private TileBuilder(final v_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Tile.d) {
                    this.getNameFieldBuilder();
                    this.getDescriptionFieldBuilder();
                    this.getLightFieldBuilder();
                    this.getAttributesFieldBuilder();
                    this.getMinimapHintFieldBuilder();
                    this.getUsedLightFieldBuilder();
                    this.getCategoryFieldBuilder();
                }
            }

            private void ensureVariantHashFactorsIsMutable() {
                if ((this.bitField0 & 0x1000) == 0x0) {
                    this.variantHashFactors = Tile.o0(this.variantHashFactors);
                    this.bitField0 |= 0x1000;
                }
            }

            private void ensureWeatherHashFactorsIsMutable() {
                if ((this.bitField0 & 0x800) == 0x0) {
                    this.weatherHashFactors = Tile.o0(this.weatherHashFactors);
                    this.bitField0 |= 0x800;
                }
            }

            private v0_2<GameDescriptors.TileProperties, GameDescriptors.TileProperties.Builder, Object> getAttributesFieldBuilder() {
                if (this.attributesBuilder == null) {
                    this.attributesBuilder = new v0_2<>(this.getAttributes(), this.t0(), this.y0());
                    this.attributes = null;
                }
                return this.attributesBuilder;
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> getCategoryFieldBuilder() {
                if (this.categoryBuilder == null) {
                    this.categoryBuilder = new v0_2<>(this.getCategory(), this.t0(), this.y0());
                    this.category = null;
                }
                return this.categoryBuilder;
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder == null) {
                    this.descriptionBuilder = new v0_2<>(this.getDescription(), this.t0(), this.y0());
                    this.description = null;
                }
                return this.descriptionBuilder;
            }

            private v0_2<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> getLightFieldBuilder() {
                if (this.lightBuilder == null) {
                    this.lightBuilder = new v0_2<>(this.getLight(), this.t0(), this.y0());
                    this.light = null;
                }
                return this.lightBuilder;
            }

            private v0_2<MapHintProto.Hint, MapHintProto.Hint.HintBuilder, Object> getMinimapHintFieldBuilder() {
                if (this.minimapHintBuilder == null) {
                    this.minimapHintBuilder = new v0_2<>(this.getMinimapHint(), this.t0(), this.y0());
                    this.minimapHint = null;
                }
                return this.minimapHintBuilder;
            }

            private v0_2<SampleProto.Sample, SampleProto.Sample.Builder, Object> getNameFieldBuilder() {
                if (this.nameBuilder == null) {
                    this.nameBuilder = new v0_2<>(this.getName(), this.t0(), this.y0());
                    this.name = null;
                }
                return this.nameBuilder;
            }

            private v0_2<BrushProto.Brush, BrushProto.Brush.Builder, BrushProto.BrushOrBuilder> getUsedLightFieldBuilder() {
                if (this.usedLightBuilder == null) {
                    this.usedLightBuilder = new v0_2<>(this.getUsedLight(), this.t0(), this.y0());
                    this.usedLight = null;
                }
                return this.usedLightBuilder;
            }

            @Override
            protected v_2.f_2 v0() {
                return TileProto.fieldAccessorTable.d(Tile.class, TileBuilder.class);
            }

            @Override
            public Tile build() {
                final Tile result = this.e();
                if (!result.O()) {
                    throw com.google.protobuf.a_2.a_3.m0(result);
                }
                return result;
            }

            @Override
            public Tile e() {
                final Tile result = new Tile(this);
                final int fromBitField0 = this.bitField0;
                int toBitField0;
                if ((fromBitField0 & 0x1) != 0x0) {
                    result.id = this.id;
                    toBitField0 = 0x1;
                }
                else {
                    toBitField0 = 0;
                }
                if ((fromBitField0 & 0x2) != 0x0) {
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    }
                    else {
                        result.name = this.nameBuilder.b();
                    }
                    toBitField0 |= 0x2;
                }
                if ((fromBitField0 & 0x4) != 0x0) {
                    result.minimapColorId = this.minimapColorId;
                    toBitField0 |= 0x4;
                }
                if ((fromBitField0 & 0x8) != 0x0) {
                    toBitField0 |= 0x8;
                }
                result.blocking = this.blocking;
                if ((fromBitField0 & 0x10) != 0x0) {
                    result.projectileBlocking = this.projectileBlocking;
                    toBitField0 |= 0x10;
                }
                if ((fromBitField0 & 0x20) != 0x0) {
                    if (this.descriptionBuilder == null) {
                        result.description = this.description;
                    }
                    else {
                        result.description = this.descriptionBuilder.b();
                    }
                    toBitField0 |= 0x20;
                }
                if ((fromBitField0 & 0x40) != 0x0) {
                    if (this.lightBuilder == null) {
                        result.light = this.light;
                    }
                    else {
                        result.light = this.lightBuilder.b();
                    }
                    toBitField0 |= 0x40;
                }
                if ((fromBitField0 & 0x80) != 0x0) {
                    if (this.attributesBuilder == null) {
                        result.attributes = this.attributes;
                    }
                    else {
                        result.attributes = this.attributesBuilder.b();
                    }
                    toBitField0 |= 0x80;
                }
                if ((fromBitField0 & 0x100) != 0x0) {
                    result.enabledForHousing = this.enabledForHousing;
                    toBitField0 |= 0x100;
                }
                if ((fromBitField0 & 0x200) != 0x0) {
                    if (this.minimapHintBuilder == null) {
                        result.minimapHint = this.minimapHint;
                    }
                    else {
                        result.minimapHint = this.minimapHintBuilder.b();
                    }
                    toBitField0 |= 0x200;
                }
                if ((fromBitField0 & 0x400) != 0x0) {
                    toBitField0 |= 0x400;
                }
                result.animationType = this.animationType;
                if ((this.bitField0 & 0x800) != 0x0) {
                    this.weatherHashFactors.m();
                    this.bitField0 &= 0xFFFFF7FF;
                }
                result.weatherHashFactors = this.weatherHashFactors;
                if ((this.bitField0 & 0x1000) != 0x0) {
                    this.variantHashFactors.m();
                    this.bitField0 &= 0xFFFFEFFF;
                }
                result.variantHashFactors = this.variantHashFactors;
                if ((fromBitField0 & 0x2000) != 0x0) {
                    toBitField0 |= 0x800;
                }
                result.usedAnimationType = this.usedAnimationType;
                if ((fromBitField0 & 0x4000) != 0x0) {
                    toBitField0 |= 0x1000;
                }
                result.usedSoundId = this.usedSoundId;
                if ((fromBitField0 & 0x8000) != 0x0) {
                    if (this.usedLightBuilder == null) {
                        result.usedLight = this.usedLight;
                    }
                    else {
                        result.usedLight = this.usedLightBuilder.b();
                    }
                    toBitField0 |= 0x2000;
                }
                if ((fromBitField0 & 0x10000) != 0x0) {
                    if (this.categoryBuilder == null) {
                        result.category = this.category;
                    }
                    else {
                        result.category = this.categoryBuilder.b();
                    }
                    toBitField0 |= 0x4000;
                }
                result.bitField0 = toBitField0;
                this.A0();
                return result;
            }

            public GameDescriptors.TileProperties getAttributes() {
                if (this.attributesBuilder == null) {
                    return (this.attributes == null) ? GameDescriptors.TileProperties.getDefaultInstance() : this.attributes;
                }
                return this.attributesBuilder.f();
            }

            public SampleProto.Sample getCategory() {
                if (this.categoryBuilder == null) {
                    return (this.category == null) ? SampleProto.Sample.getDefaultInstance() : this.category;
                }
                return this.categoryBuilder.f();
            }

            public SampleProto.Sample getDescription() {
                if (this.descriptionBuilder == null) {
                    return (this.description == null) ? SampleProto.Sample.getDefaultInstance() : this.description;
                }
                return this.descriptionBuilder.f();
            }

            public BrushProto.Brush getLight() {
                if (this.lightBuilder == null) {
                    return (this.light == null) ? BrushProto.Brush.getDefaultInstance() : this.light;
                }
                return this.lightBuilder.f();
            }

            public MapHintProto.Hint getMinimapHint() {
                if (this.minimapHintBuilder == null) {
                    return (this.minimapHint == null) ? MapHintProto.Hint.getDefaultInstance() : this.minimapHint;
                }
                return this.minimapHintBuilder.f();
            }

            public SampleProto.Sample getName() {
                if (this.nameBuilder == null) {
                    return (this.name == null) ? SampleProto.Sample.getDefaultInstance() : this.name;
                }
                return this.nameBuilder.f();
            }

            public BrushProto.Brush getUsedLight() {
                if (this.usedLightBuilder == null) {
                    return (this.usedLight == null) ? BrushProto.Brush.getDefaultInstance() : this.usedLight;
                }
                return this.usedLightBuilder.f();
            }

            public TileBuilder mergeAttributes(final GameDescriptors.TileProperties value) {
                if (this.attributesBuilder == null) {
                    if ((this.bitField0 & 0x80) != 0x0 && this.attributes != null && this.attributes != GameDescriptors.TileProperties.getDefaultInstance()) {
                        this.attributes = GameDescriptors.TileProperties.newBuilder(this.attributes).mergeProperties(value).e();
                    }
                    else {
                        this.attributes = value;
                    }
                    this.B0();
                }
                else {
                    this.attributesBuilder.g(value);
                }
                this.bitField0 |= 0x80;
                return this;
            }

            public TileBuilder mergeCategory(final SampleProto.Sample value) {
                if (this.categoryBuilder == null) {
                    if ((this.bitField0 & 0x10000) != 0x0 && this.category != null && this.category != SampleProto.Sample.getDefaultInstance()) {
                        this.category = SampleProto.Sample.newBuilder(this.category).mergeFromSample(value).e();
                    }
                    else {
                        this.category = value;
                    }
                    this.B0();
                }
                else {
                    this.categoryBuilder.g(value);
                }
                this.bitField0 |= 0x10000;
                return this;
            }

            public TileBuilder mergeDescription(final SampleProto.Sample value) {
                if (this.descriptionBuilder == null) {
                    if ((this.bitField0 & 0x20) != 0x0 && this.description != null && this.description != SampleProto.Sample.getDefaultInstance()) {
                        this.description = SampleProto.Sample.newBuilder(this.description).mergeFromSample(value).e();
                    }
                    else {
                        this.description = value;
                    }
                    this.B0();
                }
                else {
                    this.descriptionBuilder.g(value);
                }
                this.bitField0 |= 0x20;
                return this;
            }

            @Override
            public TileBuilder D(final com.google.protobuf.h_2 input, final p_2 extensionRegistry) throws IOException {
                Tile parsedMessage = null;
                try {
                    parsedMessage = Tile.PARSER.d(input, extensionRegistry);
                }
                catch (y_2 e) {
                    parsedMessage = (Tile) e.a();
                    throw e.l();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public TileBuilder E(final j0_2 other) {
                if (other instanceof Tile) {
                    return this.mergeFrom((Tile) other);
                }
                super.E(other);
                return this;
            }

            public TileBuilder mergeFrom(final Tile other) {
                if (other == Tile.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasName()) {
                    this.mergeName(other.getName());
                }
                if (other.hasMinimapColorId()) {
                    this.setMinimapColorId(other.getMinimapColorId());
                }
                if (other.hasBlocking()) {
                    this.setBlocking(other.getBlocking());
                }
                if (other.hasProjectileBlocking()) {
                    this.setProjectileBlocking(other.getProjectileBlocking());
                }
                if (other.hasDescription()) {
                    this.mergeDescription(other.getDescription());
                }
                if (other.hasLight()) {
                    this.mergeLight(other.getLight());
                }
                if (other.hasAttributes()) {
                    this.mergeAttributes(other.getAttributes());
                }
                if (other.hasEnabledForHousing()) {
                    this.setEnabledForHousing(other.getEnabledForHousing());
                }
                if (other.hasMinimapHint()) {
                    this.mergeMinimapHint(other.getMinimapHint());
                }
                if (other.hasAnimationType()) {
                    this.setAnimationType(other.getAnimationType());
                }
                if (!other.weatherHashFactors.isEmpty()) {
                    if (this.weatherHashFactors.isEmpty()) {
                        this.weatherHashFactors = other.weatherHashFactors;
                        this.bitField0 &= 0xFFFFF7FF;
                    }
                    else {
                        this.ensureWeatherHashFactorsIsMutable();
                        this.weatherHashFactors.addAll(other.weatherHashFactors);
                    }
                    this.B0();
                }
                if (!other.variantHashFactors.isEmpty()) {
                    if (this.variantHashFactors.isEmpty()) {
                        this.variantHashFactors = other.variantHashFactors;
                        this.bitField0 &= 0xFFFFEFFF;
                    }
                    else {
                        this.ensureVariantHashFactorsIsMutable();
                        this.variantHashFactors.addAll(other.variantHashFactors);
                    }
                    this.B0();
                }
                if (other.hasUsedAnimationType()) {
                    this.setUsedAnimationType(other.getUsedAnimationType());
                }
                if (other.hasUsedSoundId()) {
                    this.bitField0 |= 0x4000;
                    this.usedSoundId = other.usedSoundId;
                    this.B0();
                }
                if (other.hasUsedLight()) {
                    this.mergeUsedLight(other.getUsedLight());
                }
                if (other.hasCategory()) {
                    this.mergeCategory(other.getCategory());
                }
                this.l0(other.c);
                this.B0();
                return this;
            }

            public TileBuilder mergeLight(final BrushProto.Brush value) {
                if (this.lightBuilder == null) {
                    if ((this.bitField0 & 0x40) != 0x0 && this.light != null && this.light != BrushProto.Brush.getDefaultInstance()) {
                        this.light = BrushProto.Brush.newBuilder(this.light).mergeFrom(value).e();
                    }
                    else {
                        this.light = value;
                    }
                    this.B0();
                }
                else {
                    this.lightBuilder.g(value);
                }
                this.bitField0 |= 0x40;
                return this;
            }

            public TileBuilder mergeMinimapHint(final MapHintProto.Hint value) {
                if (this.minimapHintBuilder == null) {
                    if ((this.bitField0 & 0x200) != 0x0 && this.minimapHint != null && this.minimapHint != MapHintProto.Hint.getDefaultInstance()) {
                        this.minimapHint = MapHintProto.Hint.newBuilder(this.minimapHint).mergeFromMessage(value).e();
                    }
                    else {
                        this.minimapHint = value;
                    }
                    this.B0();
                }
                else {
                    this.minimapHintBuilder.g(value);
                }
                this.bitField0 |= 0x200;
                return this;
            }

            public TileBuilder mergeName(final SampleProto.Sample value) {
                if (this.nameBuilder == null) {
                    if ((this.bitField0 & 0x2) != 0x0 && this.name != null && this.name != SampleProto.Sample.getDefaultInstance()) {
                        this.name = SampleProto.Sample.newBuilder(this.name).mergeFromSample(value).e();
                    }
                    else {
                        this.name = value;
                    }
                    this.B0();
                }
                else {
                    this.nameBuilder.g(value);
                }
                this.bitField0 |= 0x2;
                return this;
            }

            public TileBuilder mergeUsedLight(final BrushProto.Brush value) {
                if (this.usedLightBuilder == null) {
                    if ((this.bitField0 & 0x8000) != 0x0 && this.usedLight != null && this.usedLight != BrushProto.Brush.getDefaultInstance()) {
                        this.usedLight = BrushProto.Brush.newBuilder(this.usedLight).mergeFrom(value).e();
                    }
                    else {
                        this.usedLight = value;
                    }
                    this.B0();
                }
                else {
                    this.usedLightBuilder.g(value);
                }
                this.bitField0 |= 0x8000;
                return this;
            }

            public TileBuilder setAnimationType(final AnimationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x400;
                this.animationType = value.f();
                this.B0();
                return this;
            }

            public TileBuilder setBlocking(final BlockingType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x8;
                this.blocking = value.f();
                this.B0();
                return this;
            }

            public TileBuilder setEnabledForHousing(final boolean value) {
                this.bitField0 |= 0x100;
                this.enabledForHousing = value;
                this.B0();
                return this;
            }

            public TileBuilder setId(final int value) {
                this.bitField0 |= 0x1;
                this.id = value;
                this.B0();
                return this;
            }

            public TileBuilder setMinimapColorId(final int value) {
                this.bitField0 |= 0x4;
                this.minimapColorId = value;
                this.B0();
                return this;
            }

            public TileBuilder setProjectileBlocking(final boolean value) {
                this.bitField0 |= 0x10;
                this.projectileBlocking = value;
                this.B0();
                return this;
            }

            public TileBuilder setUsedAnimationType(final UsedAnimationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x2000;
                this.usedAnimationType = value.f();
                this.B0();
                return this;
            }

            @Override
            public TileBuilder f(final l_2.g_2 field, final Object value) {
                return super.f(field, value);
            }

            @Override
            public TileBuilder clone() {
                return super.clone();
            }

            @Override
            public Tile j() {
                return Tile.getDefaultInstance();
            }

            @Override
            public com.google.protobuf.b_2.a_2 X(final com.google.protobuf.h_2 input, final p_2 extensionRegistry) throws IOException {
                return this.D(input, extensionRegistry);
            }

            @Override
            public l_2.b_2 d() {
                return TileProto.tileDescriptor;
            }

            @Override
            public final TileBuilder l0(final d1_2 unknownFields) {
                return super.l0(unknownFields);
            }

            @Override
            public TileBuilder a(final l_2.g_2 field, final Object value) {
                return super.a(field, value);
            }

            @Override
            public final TileBuilder P(final d1_2 unknownFields) {
                return super.P(unknownFields);
            }
        }

        public enum UsedAnimationType implements s0_2 {
            USED_ANIMATION_SEQUENCE(0),
            USED_ANIMATION_CONTINUOUS(1),
            USED_ANIMATION_ONCE(2);

            private static final x_2.b_2<UsedAnimationType> internalValueMap = new x_2.b_2<UsedAnimationType>() {};
            private static final UsedAnimationType[] VALUES = values();
            private final int value;

            UsedAnimationType(final int value) {
                this.value = value;
            }

            public static UsedAnimationType forNumber(final int number) {
                switch (number) {
                    case 0:
                        return USED_ANIMATION_SEQUENCE;
                    case 1:
                        return USED_ANIMATION_CONTINUOUS;
                    case 2:
                        return USED_ANIMATION_ONCE;
                    default:
                        return null;
                }
            }

            public static final l_2.e_2 getDescriptor() {
                return (l_2.e_2) Tile.getDescriptor().q().get(2);
            }

            @Deprecated
            public static UsedAnimationType fromNumber(final int number) {
                return forNumber(number);
            }

            @Override
            public final l_2.f_2 c() {
                return (l_2.f_2) getDescriptor().q().get(ordinal());
            }

            @Override
            public final int f() {
                return this.value;
            }
        }

        public enum AnimationType implements s0_2 {
            CONTINUOUS(0),
            RANDOM(1);

            private static final x_2.b_2<AnimationType> internalValueMap = new x_2.b_2<AnimationType>() {};
            private static final AnimationType[] VALUES = values();
            private final int value;

            AnimationType(final int value) {
                this.value = value;
            }

            public static AnimationType forNumber(final int number) {
                switch (number) {
                    case 0:
                        return CONTINUOUS;
                    case 1:
                        return RANDOM;
                    default:
                        return null;
                }
            }

            public static final l_2.e_2 getDescriptor() {
                return (l_2.e_2) Tile.getDescriptor().q().get(1);
            }

            @Deprecated
            public static AnimationType fromNumber(final int number) {
                return forNumber(number);
            }

            @Override
            public final l_2.f_2 c() {
                return (l_2.f_2) getDescriptor().q().get(ordinal());
            }

            @Override
            public final int f() {
                return this.value;
            }
        }

        public enum BlockingType implements s0_2 {
            DOES_NOT_BLOCK(0),
            BLOCKS_CREATURES(1),
            BLOCKS_PLAYERS(2);

            private static final x_2.b_2<BlockingType> internalValueMap = new x_2.b_2<BlockingType>() {};
            private static final BlockingType[] VALUES = values();
            private final int value;

            BlockingType(final int value) {
                this.value = value;
            }

            public static BlockingType forNumber(final int number) {
                switch (number) {
                    case 0:
                        return DOES_NOT_BLOCK;
                    case 1:
                        return BLOCKS_CREATURES;
                    case 2:
                        return BLOCKS_PLAYERS;
                    default:
                        return null;
                }
            }

            public static final l_2.e_2 getDescriptor() {
                return (l_2.e_2) Tile.getDescriptor().q().get(0);
            }

            @Deprecated
            public static BlockingType fromNumber(final int number) {
                return forNumber(number);
            }

            @Override
            public final l_2.f_2 c() {
                return (l_2.f_2) getDescriptor().q().get(ordinal());
            }

            @Override
            public final int f() {
                return this.value;
            }
        }
    }
}
