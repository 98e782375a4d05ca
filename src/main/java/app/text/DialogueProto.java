package app.text;

import app.geometry2.PitchProto;
import com.google.protobuf.d1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.l_2;
import com.google.protobuf.m0_2;
import com.google.protobuf.p_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.u0_2;
import com.google.protobuf.v0_2;
import com.google.protobuf.v_2;
import com.google.protobuf.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DialogueProto {
	
	public static final class Dialogue extends v_2 implements m0_2 {
		private Dialogue(v_2.b_2<?> builder) {
			super(builder);
		}
		
		private Dialogue() {
			lines_ = Collections.emptyList();
		}
		
		@Override
		public final d1_2 F() {
			return c;
		}
		
		private Dialogue(com.google.protobuf.h_2 input,
				p_2 extensionRegistry) throws y_2 {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			int mutable_bitField0_ = 0;
			d1_2.b_2 unknownFields =
                    d1_2.S();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.D();
					switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							if (!t0(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 8: {
							bitField |= 0x00000001;
							index_ = input.s();
							break;
						}
						case 18: {
							if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
								lines_ = new ArrayList<Line>();
								mutable_bitField0_ |= 0x00000002;
							}
							lines_.add(input.u(Line.parser, extensionRegistry));
							break;
						}
					}
				}
			} catch (y_2 e) {
				throw e.j(this);
			} catch (java.io.IOException e) {
				throw new y_2(e).j(
						this);
			} finally {
				if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
					lines_ = Collections.unmodifiableList(lines_);
				}
				c = unknownFields.build();
				n0();
			}
		}
		
		public static final l_2.b_2
		getDescriptor() {
			return DialogueProto.dialogueDescriptor;
		}
		
		@Override
		protected v_2.f_2 k0() {
			return DialogueProto.dialogueFieldAccessorTable
					.d(
							Dialogue.class, Builder.class);
		}
		
		private byte memoizedIsInitialized = -1;
		@Override
		public final boolean O() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		private int bitField;
		private int index_;
		public boolean hasIndex() {
			return ((bitField & 0x00000001) == 0x00000001);
		}
		public int getIndex() {
			return index_;
		}
		
		private List<Line> lines_;
		public List<Line> getLinesList() {
			return lines_;
		}
		public int getLinesCount() {
			return lines_.size();
		}
		public Line getLines(int index) {
			return lines_.get(index);
		}
		
		@Override
		public void p(com.google.protobuf.i_2 output)
				throws java.io.IOException {
			if (((bitField & 0x00000001) == 0x00000001)) {
				output.t0(1, index_);
			}
			for (int i = 0; i < lines_.size(); i++) {
				output.x0(2, lines_.get(i));
			}
			c.p(output);
		}
		
		@Override
		public int z() {
			int size = b;
			if (size != -1) return size;
			
			size = 0;
			if (((bitField & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.i_2
						.u(1, index_);
			}
			for (int i = 0; i < lines_.size(); i++) {
				size += com.google.protobuf.i_2.D(2, lines_.get(i));
			}
			size += c.z();
			b = size;
			return size;
		}
		
		private static final long serialVersionUID = 0L;
		public static Dialogue parseFrom(
				byte[] data)
				throws y_2 {
			return parser.a(data);
		}
		
		@Deprecated public static final q0_2<Dialogue> parser =
				new com.google.protobuf.c_2<Dialogue>() {
			@Override
			public Dialogue d(com.google.protobuf.h_2 input, p_2 extensionRegistry) throws y_2 {
				return new Dialogue(input, extensionRegistry);
			}
		};
		
		@Override
		public q0_2<Dialogue> N() {
			return parser;
		}
		
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof Dialogue)) {
				return super.equals(obj);
			}
			Dialogue other = (Dialogue) obj;
			
			boolean result = true;
			result = result && (hasIndex() == other.hasIndex());
			if (hasIndex()) {
				result = result && (getIndex()
						== other.getIndex());
			}
			result = result && getLinesList()
					.equals(other.getLinesList());
			result = result && c.equals(other.c);
			return result;
		}
		
		@Override
		public int hashCode() {
			if (a_5 != 0) {
				return a_5;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasIndex()) {
				hash = (37 * hash) + 1;
				hash = (53 * hash) + getIndex();
			}
			if (getLinesCount() > 0) {
				hash = (37 * hash) + 2;
				hash = (53 * hash) + getLinesList().hashCode();
			}
			hash = (29 * hash) + c
					.hashCode();
			a_5 = hash;
			return hash;
		}
		
		public static Dialogue getDefaultInstance() {
			return defaultInstance;
		}
		
		private static final Dialogue defaultInstance =
				new Dialogue();
		
		@Override
		public Dialogue j() {
			return defaultInstance;
		}
		
		public static Builder newBuilder() {
			return defaultInstance.b();
		}
		
		@Override
		public Builder g() {
			return newBuilder();
		}
		
		@Override
		public Builder b() {
			return this == defaultInstance ? new Builder()
					: new Builder().mergeDialogue(this);
		}
		
		@Override
		protected Builder q0(v_2.c_2 parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		
		public static final class Builder extends
				v_2.b_2<Builder>
				implements m0_2 {
					private Builder() {
						super();
						maybeForceBuilderInitialization();
					}
					
					private Builder(
							v_2.c_2 parent) {
						super(parent);
						maybeForceBuilderInitialization();
					}
					
					@Override
					protected v_2.f_2
					v0() {
						return DialogueProto.dialogueFieldAccessorTable
								.d(
										Dialogue.class, Builder.class);
					}
					
					
					private void maybeForceBuilderInitialization() {
						if (v_2.d) {
							getLinesFieldBuilder();
						}
					}
					
					@Override
					public Builder clone() {
						return super.clone();
					}
					
					@Override
					public l_2.b_2
					d() {
						return DialogueProto.dialogueDescriptor;
					}
					
					@Override
					public Dialogue j() {
						return Dialogue.getDefaultInstance();
					}
					
					@Override
					public Dialogue build() {
						Dialogue result = e();
						if (!result.O()) {
							throw com.google.protobuf.a_2.a_3
									.m0(result);
						}
						return result;
					}
					
					@Override
					public Dialogue e() {
						Dialogue result = new Dialogue(this);
						int from_bitField = bitField;
						int to_bitField = 0;
						if (((from_bitField & 0x00000001) == 0x00000001)) {
							result.index_ = index_;
							to_bitField |= 0x00000001;
						}
						if (linesBuilder == null) {
							if (((bitField & 0x00000002) == 0x00000002)) {
								lines_ = Collections.unmodifiableList(lines_);
								bitField = (bitField & ~0x00000002);
							}
							result.lines_ = lines_;
						} else {
							result.lines_ = linesBuilder.e();
						}
						result.bitField = to_bitField;
						A0();
						return result;
					}
					
					@Override
					public Builder E(j0_2 other) {
						if (other instanceof Dialogue) {
							return mergeDialogue((Dialogue)other);
						} else {
							super.E(other);
							return this;
						}
					}
					
					public Builder mergeDialogue(Dialogue other) {
						if (other == Dialogue.getDefaultInstance()) return this;
						if (other.hasIndex()) {
							setIndex(other.getIndex());
						}
						if (linesBuilder == null) {
							if (!other.lines_.isEmpty()) {
								if (lines_.isEmpty()) {
									lines_ = other.lines_;
									bitField = (bitField & ~0x00000002);
								} else {
									ensureLinesIsMutable();
									lines_.addAll(other.lines_);
								}
								B0();
							}
						} else {
							if (!other.lines_.isEmpty()) {
								if (linesBuilder.p()) {
									linesBuilder.f();
									linesBuilder = null;
									lines_ = other.lines_;
									bitField = (bitField & ~0x00000002);
									linesBuilder =
											v_2.d
											? getLinesFieldBuilder() : null;
								} else {
									linesBuilder.b(other.lines_);
								}
							}
						}
						this.l0(other.c);
						B0();
						return this;
					}
					
					@Override
					public Builder D(com.google.protobuf.h_2 input,
							p_2 extensionRegistry)
									throws IOException {
						Dialogue parsedMessage = null;
						try {
							parsedMessage =
									Dialogue.parser.d(input, extensionRegistry);
						} catch (y_2 e) {
							parsedMessage = (Dialogue) e.a();
							throw e.l();
						} finally {
							if (parsedMessage != null) {
								mergeDialogue(parsedMessage);
							}
						}
						return this;
					}
					
					@Override
					public Builder f(l_2.g_2 field, Object value) {
						return super.f(field, value);
					}
					
					@Override
					public Builder a(l_2.g_2 field, Object value) {
						return super.a(field, value);
					}
					
					@Override
					public final Builder l0(d1_2 unknownFields) {
						return super.l0(unknownFields);
					}
					
					@Override
					public final Builder P(d1_2 unknownFields) {
						return super.P(unknownFields);
					}
					
					@Override
					public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input,
							p_2 extensionRegistry) throws IOException {
						return D(input, extensionRegistry);
					}
					
					private int bitField;
					
					private int index_ ;
					public Builder setIndex(int value) {
						bitField |= 0x00000001;
						index_ = value;
						B0();
						return this;
					}
					
					private List<Line> lines_ =
							Collections.emptyList();
					private void ensureLinesIsMutable() {
						if (!((bitField & 0x00000002) == 0x00000002)) {
							lines_ = new ArrayList<Line>(lines_);
							bitField |= 0x00000002;
						}
					}
					
					private u0_2<
					Line, Line.Builder, Object> linesBuilder;
					
			private u0_2<
					Line, Line.Builder, Object>
					getLinesFieldBuilder() {
				if (linesBuilder == null) {
					linesBuilder = new u0_2<
							Line, Line.Builder, Object>(
									lines_,
									((bitField & 0x00000002) == 0x00000002),
									t0(),
									y0());
					lines_ = null;
				}
				return linesBuilder;
			}
		}
		
		public static final class Line extends v_2 implements m0_2 {
			private Line(v_2.b_2<?> builder) {
				super(builder);
			}
			
			private Line() {
				pitchValue = 0;
			}
			@Override
			public final d1_2 F() {
				return c;
			}
			private Line(com.google.protobuf.h_2 input, p_2 extensionRegistry)
					throws y_2 {
				this();
				if (extensionRegistry == null) {
					throw new NullPointerException();
				}
				d1_2.b_2 unknownFields =
                        d1_2.S();
				try {
					boolean done = false;
					while (!done) {
						int tag = input.D();
						switch (tag) {
							case 0:
								done = true;
								break;
							default: {
								if (!t0(input, unknownFields,
										extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
							case 10: {
								SampleProto.Sample.Builder subBuilder = null;
								if (((bitField & 0x00000001) == 0x00000001)) {
									subBuilder = text.b();
								}
								text = input.u(SampleProto.Sample.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFromSample(text);
									text = subBuilder.e();
								}
								bitField |= 0x00000001;
								break;
							}
							case 18: {
								SampleProto.Sample.Builder subBuilder = null;
								if (((bitField & 0x00000002) == 0x00000002)) {
									subBuilder = name.b();
								}
								name = input.u(SampleProto.Sample.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFromSample(name);
									name = subBuilder.e();
								}
								bitField |= 0x00000002;
								break;
							}
							case 24: {
								int rawValue = input.n();
								PitchProto.Pitch.PitchLevel value = PitchProto.Pitch.PitchLevel.valueOfNumber(rawValue);
								// unrecognized enum numbers are kept as unknown fields
								if (value == null) {
									unknownFields.g0(3, rawValue);
								} else {
									bitField |= 0x00000004;
									pitchValue = rawValue;
								}
								break;
							}
						}
					}
				} catch (y_2 e) {
					throw e.j(this);
				} catch (java.io.IOException e) {
					throw new y_2(e).j(
							this);
				} finally {
					c = unknownFields.build();
					n0();
				}
			}
			public static final l_2.b_2
			getDescriptor() {
				return DialogueProto.lineDescriptor;
			}
			@Override
			protected v_2.f_2 k0() {
				return DialogueProto.lineFieldAccessorTable
						.d(
								Line.class, Builder.class);
			}
			private byte memoizedIsInitialized = -1;
			@Override
			public final boolean O() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) {
					return true;
				}
				if (isInitialized == 0) {
					return false;
				}
				memoizedIsInitialized = 1;
				return true;
			}
			private int bitField;
			private SampleProto.Sample text;
			public boolean hasText() {
				return ((bitField & 0x00000001) == 0x00000001);
			}
			public SampleProto.Sample getText() {
				return text == null ? SampleProto.Sample.getDefaultInstance() : text;
			}
			private SampleProto.Sample name;
			public boolean hasName() {
				return ((bitField & 0x00000002) == 0x00000002);
			}
			public SampleProto.Sample getName() {
				return name == null ? SampleProto.Sample.getDefaultInstance() : name;
			}
			private int pitchValue;
			public boolean hasPitch() {
				return ((bitField & 0x00000004) == 0x00000004);
			}
			public PitchProto.Pitch.PitchLevel getPitch() {
				PitchProto.Pitch.PitchLevel result = PitchProto.Pitch.PitchLevel.valueOfNumber(pitchValue);
				return result == null ? PitchProto.Pitch.PitchLevel.PITCH_0 : result;
			}
			@Override
			public void p(com.google.protobuf.i_2 output)
					throws java.io.IOException {
				if (((bitField & 0x00000001) == 0x00000001)) {
					output.x0(1, getText());
				}
				if (((bitField & 0x00000002) == 0x00000002)) {
					output.x0(2, getName());
				}
				if (((bitField & 0x00000004) == 0x00000004)) {
					output.j0(3, pitchValue);
				}
				c.p(output);
			}
			@Override
			public int z() {
				int size = b;
				if (size != -1) return size;
				size = 0;
				if (((bitField & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.i_2
							.D(1, getText());
				}
				if (((bitField & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.i_2
							.D(2, getName());
				}
				if (((bitField & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.i_2
							.k(3, pitchValue);
				}
				size += c.z();
				b = size;
				return size;
			}
			private static final long serialVersionUID = 0L;
			@Deprecated public static final q0_2<Line> parser =
					new com.google.protobuf.c_2<Line>() {
				@Override
				public Line d(com.google.protobuf.h_2 input, p_2 extensionRegistry) throws y_2 {
					return new Line(input, extensionRegistry);
				}
			};
			@Override
			public q0_2<Line> N() {
				return parser;
			}
			@Override
			public boolean equals(final Object obj) {
				if (obj == this) {
					return true;
				}
				if (!(obj instanceof Line)) {
					return super.equals(obj);
				}
				Line other = (Line) obj;
				boolean result = true;
				result = result && (hasText() == other.hasText());
				if (hasText()) {
					result = result && getText()
							.equals(other.getText());
				}
				result = result && (hasName() == other.hasName());
				if (hasName()) {
					result = result && getName()
							.equals(other.getName());
				}
				result = result && (hasPitch() == other.hasPitch());
				if (hasPitch()) {
					result = result && pitchValue == other.pitchValue;
				}
				result = result && c.equals(other.c);
				return result;
			}
			@Override
			public int hashCode() {
				if (a_5 != 0) {
					return a_5;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasText()) {
					hash = (37 * hash) + 1;
					hash = (53 * hash) + getText().hashCode();
				}
				if (hasName()) {
					hash = (37 * hash) + 2;
					hash = (53 * hash) + getName().hashCode();
				}
				if (hasPitch()) {
					hash = (37 * hash) + 3;
					hash = (53 * hash) + pitchValue;
				}
				hash = (29 * hash) + c
						.hashCode();
				a_5 = hash;
				return hash;
			}
			public static Line getDefaultInstance() {
				return defaultInstance;
			}
			private static final Line defaultInstance =
					new Line();
			
			@Override
			public Line j() {
				return defaultInstance;
			}
			
			public static Builder newBuilder() {
				return defaultInstance.b();
			}
			@Override
			public Builder g() {
				return newBuilder();
			}
			@Override
			public Builder b() {
				return this == defaultInstance ? new Builder()
						: new Builder().mergeLine(this);
			}
			@Override
			protected Builder q0(v_2.c_2 parent) {
				Builder builder = new Builder(parent);
				return builder;
			}
			public static final class Builder extends
					v_2.b_2<Builder>
					implements m0_2 {
						@Override
						protected v_2.f_2
						v0() {
							return DialogueProto.lineFieldAccessorTable
									.d(
											Line.class, Builder.class);
						}
						private Builder() {
							super();
							maybeForceBuilderInitialization();
						}
						private Builder(
								v_2.c_2 parent) {
							super(parent);
							maybeForceBuilderInitialization();
						}
						private void maybeForceBuilderInitialization() {
							if (v_2.d) {
								getTextFieldBuilder();
								getNameFieldBuilder();
							}
						}
						@Override
						public Builder clone() {
							return super.clone();
						}
						@Override
						public l_2.b_2
						d() {
							return DialogueProto.lineDescriptor;
						}
						@Override
						public Line j() {
							return Line.getDefaultInstance();
						}
						@Override
						public Line build() {
							Line result = e();
							if (!result.O()) {
								throw com.google.protobuf.a_2.a_3
										.m0(result);
							}
							return result;
						}
						@Override
						public Line e() {
							Line result = new Line(this);
							int from_bitField = bitField;
							int to_bitField = 0;
							if (((from_bitField & 0x00000001) == 0x00000001)) {
								if (textBuilder == null) {
									result.text = text;
								} else {
									result.text = textBuilder.b();
								}
								to_bitField |= 0x00000001;
							}
							if (((from_bitField & 0x00000002) == 0x00000002)) {
								if (nameBuilder == null) {
									result.name = name;
								} else {
									result.name = nameBuilder.b();
								}
								to_bitField |= 0x00000002;
							}
							if (((from_bitField & 0x00000004) == 0x00000004)) {
								to_bitField |= 0x00000004;
							}
							result.pitchValue = pitchValue;
							result.bitField = to_bitField;
							A0();
							return result;
						}
						@Override
						public Builder E(j0_2 other) {
							if (other instanceof Line) {
								return mergeLine((Line)other);
							} else {
								super.E(other);
								return this;
							}
						}
						public Builder mergeLine(Line other) {
							if (other == Line.getDefaultInstance()) return this;
							if (other.hasText()) {
								mergeText(other.getText());
							}
							if (other.hasName()) {
								mergeName(other.getName());
							}
							if (other.hasPitch()) {
								setPitch(other.getPitch());
							}
							this.l0(other.c);
							B0();
							return this;
						}
						
						@Override
						public Builder D(com.google.protobuf.h_2 input,
								p_2 extensionRegistry)
										throws IOException {
							Line parsedMessage = null;
							try {
								parsedMessage =
										Line.parser.d(input, extensionRegistry);
							} catch (y_2 e) {
								parsedMessage = (Line) e.a();
								throw e.l();
							} finally {
								if (parsedMessage != null) {
									mergeLine(parsedMessage);
								}
							}
							return this;
						}
						@Override
						public Builder f(l_2.g_2 field, Object value) {
							return super.f(field, value);
						}
						@Override
						public Builder a(l_2.g_2 field, Object value) {
							return super.a(field, value);
						}
						@Override
						public final Builder l0(d1_2 unknownFields) {
							return super.l0(unknownFields);
						}
						@Override
						public final Builder P(d1_2 unknownFields) {
							return super.P(unknownFields);
						}
						@Override
						public com.google.protobuf.b_2.a_2 X(com.google.protobuf.h_2 input,
								p_2 extensionRegistry) throws IOException {
							return D(input, extensionRegistry);
						}
						private int bitField;
						private SampleProto.Sample text ;
						private v0_2<
						SampleProto.Sample, SampleProto.Sample.Builder, Object> textBuilder;
						public SampleProto.Sample getText() {
							if (textBuilder == null) {
								return text == null ? SampleProto.Sample.getDefaultInstance() : text;
							} else {
								return textBuilder.f();
							}
						}
						public Builder mergeText(SampleProto.Sample value) {
							if (textBuilder == null) {
								if (((bitField & 0x00000001) == 0x00000001)
										&& text != null
										&& text != SampleProto.Sample.getDefaultInstance()) {
									text =
											SampleProto.Sample.newBuilder(text).mergeFromSample(value).e();
								} else {
									text = value;
								}
								B0();
							} else {
								textBuilder.g(value);
							}
							bitField |= 0x00000001;
							return this;
						}
						private v0_2<
						SampleProto.Sample, SampleProto.Sample.Builder, Object>
						getTextFieldBuilder() {
							if (textBuilder == null) {
								textBuilder = new v0_2<
										SampleProto.Sample, SampleProto.Sample.Builder, Object>(
												getText(),
												t0(),
												y0());
								text = null;
							}
							return textBuilder;
						}
						private SampleProto.Sample name ;
						private v0_2<
						SampleProto.Sample, SampleProto.Sample.Builder, Object> nameBuilder;
						public SampleProto.Sample getName() {
							if (nameBuilder == null) {
								return name == null ? SampleProto.Sample.getDefaultInstance() : name;
							} else {
								return nameBuilder.f();
							}
						}
						public Builder mergeName(SampleProto.Sample value) {
							if (nameBuilder == null) {
								if (((bitField & 0x00000002) == 0x00000002)
										&& name != null
										&& name != SampleProto.Sample.getDefaultInstance()) {
									name =
											SampleProto.Sample.newBuilder(name).mergeFromSample(value).e();
								} else {
									name = value;
								}
								B0();
							} else {
								nameBuilder.g(value);
							}
							bitField |= 0x00000002;
							return this;
						}
						private v0_2<
						SampleProto.Sample, SampleProto.Sample.Builder, Object>
						getNameFieldBuilder() {
							if (nameBuilder == null) {
								nameBuilder = new v0_2<
										SampleProto.Sample, SampleProto.Sample.Builder, Object>(
												getName(),
												t0(),
												y0());
								name = null;
							}
							return nameBuilder;
						}
						private int pitchValue = 0;
						public Builder setPitch(PitchProto.Pitch.PitchLevel value) {
							if (value == null) {
								throw new NullPointerException();
							}
							bitField |= 0x00000004;
							pitchValue = value.f();
							B0();
							return this;
						}
			}
		}
	}
	
	private static final l_2.b_2
	dialogueDescriptor;
	private static final
	v_2.f_2 dialogueFieldAccessorTable;
	private static final l_2.b_2
	lineDescriptor;
	private static final
	v_2.f_2 lineFieldAccessorTable;
	private static l_2.h_2 descriptor;
	static {
		String[] descriptorData = {
				""
		};
		descriptor = l_2.h_2.v(
				descriptorData,
				new l_2.h_2 [] {
					SampleProto.getFileDescriptor(),
					PitchProto.getDescriptor(),
		});
		dialogueDescriptor =
				getDescriptor().q().get(0);
		dialogueFieldAccessorTable = new
				v_2.f_2(
						dialogueDescriptor,
						new String[] { "", "Dialogue", });
			lineDescriptor =
					dialogueDescriptor.s().get(0);
			lineFieldAccessorTable = new
					v_2.f_2(
							lineDescriptor,
							new String[] { "Text", "Name", "Pitch", });
				SampleProto.getFileDescriptor();
				PitchProto.getDescriptor();
	}
	public static l_2.h_2 getDescriptor() {
		return descriptor;
	}
}
