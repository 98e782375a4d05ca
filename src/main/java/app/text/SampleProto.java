/*
 * Holds the Sample message, which carries four optional text fields, together with its Builder, a
 * parser and the descriptor built in the static block. Parsing goes through the private stream
 * constructor, which stores each field as raw bytes and sets a presence bit; the getters decode
 * those bytes to a String on first use. The Builder keeps its own bits and values, and
 * buildPartial copies them into a new Sample. Serialization, size, equality and hashing all
 * consult the same presence bits, so only fields marked set are written or compared.
 */
package app.text;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SampleProto {
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
    String[] descriptorData = {
      "\n\032app/text/SampleProto.proto\022\010app.text\"Z" +
      "\n\006Sample\022\022\n\nfirst_part\030\001 \001(\t\022\023\n\013second_p" +
      "art\030\002 \001(\t\022\022\n\nthird_part\030\003 \001(\t\022\023\n\013fourth_" +
      "part\030\004 \001(\tB\027\n\010app.textB\013SampleProto"
    };
    // Static initializers run in textual order, so this block must stay above messageDescriptor
    // and fieldAccessorTable, which read fileDescriptor while they initialize.
    fileDescriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }
  /**
   * Takes message type 0 of the file descriptor. Both Sample and its Builder report this same
   * descriptor object.
   */
  private static final Descriptors.Descriptor
    messageDescriptor =
      getFileDescriptor().getMessageTypes().get(0);
  /**
   * The library derives accessor method names from these entries, for instance getFirstPart,
   * setFirstPart, hasFirstPart and clearFirstPart. The entries must follow the field order, and
   * renaming those methods breaks field access through descriptors.
   */
  private static final
      GeneratedMessageV3.FieldAccessorTable
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
          messageDescriptor,
          new String[] { "FirstPart", "SecondPart", "ThirdPart", "FourthPart",
    });

  public static final class Sample extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Sample.newBuilder() to construct.
    private Sample(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts every field as the empty string with no presence bit set. DEFAULT_INSTANCE and the
     * parsing constructor both begin from this state.
     */
    private Sample() {
      firstPart_ = "";
      secondPart_ = "";
      thirdPart_ = "";
      fourthPart_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
  private Sample(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that any field absent from the input stays the empty
    // string.
    this();
    // A null registry is rejected here, before any bytes are read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;

      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. A tag of 0 means the
        // input has ended.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // The default branch sits above the numbered cases, but a switch matches by value, so
          // the numbered fields are still handled by their own cases. Any other tag is kept in
          // unknownFields, and a false return from parseUnknownField stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited value. 18, 26 and 34
          // are fields 2, 3 and 4, built the same way.
          case 10: {
            // The bytes are stored undecoded and the presence bit is set; getFirstPart converts
            // them to a String only when first read. A repeated field 1 overwrites the earlier
            // value.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            firstPart_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            secondPart_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            thirdPart_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            fourthPart_ = bs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets callers such as Builder.mergeFrom keep the fields
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped, so callers of this constructor only need to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message carries the unknown fields
      // seen so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return messageDescriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return fieldAccessorTable.ensureFieldAccessorsInitialized(
            Sample.class, Builder.class);
  }

  /**
   * Presence bits: 0x1 is firstPart, 0x2 secondPart, 0x4 thirdPart and 0x8 fourthPart. A set bit
   * with an empty value still counts as present.
   */
  private int bitField0_;
  /**
   * Holds either a String or the undecoded ByteString from parsing. It is volatile so that a
   * String cached by one thread is seen by others.
   */
  private volatile Object firstPart_;
  public boolean hasFirstPart() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Decodes a ByteString and caches the String only if the bytes are valid UTF-8. Invalid bytes
   * stay stored as they are and are decoded again on each call.
   */
  public String getFirstPart() {
    Object ref = firstPart_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        firstPart_ = s;
      }
      return s;
    }
  }

  private volatile Object secondPart_;
  public boolean hasSecondPart() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * Uses the same decode-and-cache scheme as getFirstPart, applied to the field behind bit 0x2.
   */
  public String getSecondPart() {
    Object ref = secondPart_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        secondPart_ = s;
      }
      return s;
    }
  }

  private volatile Object thirdPart_;
  public boolean hasThirdPart() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * Uses the same scheme for the field behind bit 0x4.
   */
  public String getThirdPart() {
    Object ref = thirdPart_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        thirdPart_ = s;
      }
      return s;
    }
  }

  private volatile Object fourthPart_;
  public boolean hasFourthPart() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * Uses the same scheme for the field behind bit 0x8.
   */
  public String getFourthPart() {
    Object ref = fourthPart_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        fourthPart_ = s;
      }
      return s;
    }
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Builds new bytes from the String form instead of returning the stored field object.
   */
  public ByteString getFirstPartBytes() {
    return ByteString.copyFromUtf8(getFirstPart());
  }

  public ByteString getSecondPartBytes() {
    return ByteString.copyFromUtf8(getSecondPart());
  }

  public ByteString getThirdPartBytes() {
    return ByteString.copyFromUtf8(getThirdPart());
  }

  public ByteString getFourthPartBytes() {
    return ByteString.copyFromUtf8(getFourthPart());
  }

  @Override
  public final boolean isInitialized() {
    // Nothing in Sample can fail this check, so the first call stores 1 and later calls return it
    // directly.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in number order and only when their bit is set. A field set to the empty
    // string is still written, as its tag plus a zero length: two bytes.
    if (((bitField0_ & 0x00000001) != 0)) {
      GeneratedMessageV3.writeString(output, 1, firstPart_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      GeneratedMessageV3.writeString(output, 2, secondPart_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      GeneratedMessageV3.writeString(output, 3, thirdPart_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      GeneratedMessageV3.writeString(output, 4, fourthPart_);
    }
    // Unknown fields kept from parsing are written after the known ones, so they survive a
    // parse-and-write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet; after the first call the stored value is
    // returned.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // Example: a firstPart of "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += GeneratedMessageV3.computeStringSize(1, firstPart_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += GeneratedMessageV3.computeStringSize(2, secondPart_);
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += GeneratedMessageV3.computeStringSize(3, thirdPart_);
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += GeneratedMessageV3.computeStringSize(4, fourthPart_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Sample)) {
      // An object that is not a Sample goes to the superclass comparison.
      return super.equals(obj);
    }
    Sample other = (Sample) obj;

    // Presence is compared before values, so an unset field and one set to "" are not equal, even
    // though both read as "".
    if (hasFirstPart() != other.hasFirstPart()) return false;
    if (hasFirstPart()) {
      if (!getFirstPart()
          .equals(other.getFirstPart())) return false;
    }
    if (hasSecondPart() != other.hasSecondPart()) return false;
    if (hasSecondPart()) {
      if (!getSecondPart()
          .equals(other.getSecondPart())) return false;
    }
    if (hasThirdPart() != other.hasThirdPart()) return false;
    if (hasThirdPart()) {
      if (!getThirdPart()
          .equals(other.getThirdPart())) return false;
    }
    if (hasFourthPart() != other.hasFourthPart()) return false;
    if (hasFourthPart()) {
      if (!getFourthPart()
          .equals(other.getFourthPart())) return false;
    }
    // Unknown fields take part too, so two messages with equal known fields can still differ.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash that has not been computed yet, so a hash that comes out as 0 is recomputed
    // on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each set field mixes in its number (times 37) and then its value (times 53), so the same
    // text in different fields hashes differently. The products wrap on int overflow.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasFirstPart()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getFirstPart().hashCode();
    }
    if (hasSecondPart()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getSecondPart().hashCode();
    }
    if (hasThirdPart()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getThirdPart().hashCode();
    }
    if (hasFourthPart()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getFourthPart().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Returns a new Builder on each call; DEFAULT_INSTANCE.toBuilder takes the empty-builder
    // branch.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Sample prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFromSample(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The shared default has nothing set, so it gets a plain new Builder. Any other message is
    // copied in with mergeFromSample.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFromSample(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    return new Builder(parent);
  }

  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      MessageOrBuilder {

    // Construct using app.text.SampleProto.Sample.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return fieldAccessorTable.ensureFieldAccessorsInitialized(
              Sample.class, Builder.class);
    }

    private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }

    @Override
    public Builder clear() {
      // super.clear resets state held by the base class, such as unknown fields. The lines below
      // reset this class's four values and their bits.
      super.clear();
      firstPart_ = "";
      secondPart_ = "";
      thirdPart_ = "";
      fourthPart_ = "";
      // Masks out bits 0x1 through 0x8 so that every has method returns false.
      bitField0_ = (bitField0_ & ~0x00000001 & ~0x00000002 & ~0x00000004 & ~0x00000008);
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return messageDescriptor;
    }

    @Override
    public Sample getDefaultInstanceForType() {
      return Sample.getDefaultInstance();
    }

    @Override
    public Sample build() {
      // isInitialized holds for every Sample, so build returns the same result as buildPartial.
      Sample result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Sample buildPartial() {
      // Values are copied whether or not their bit is set, so a cleared field carries its reset
      // "". Only the set bits are carried into the message's presence word. The stored objects are
      // shared, not copied.
      Sample result = new Sample(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        to_bitField0_ |= 0x00000001;
      }
      result.firstPart_ = firstPart_;
      if (((from_bitField0_ & 0x00000002) != 0)) {
        to_bitField0_ |= 0x00000002;
      }
      result.secondPart_ = secondPart_;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        to_bitField0_ |= 0x00000004;
      }
      result.thirdPart_ = thirdPart_;
      if (((from_bitField0_ & 0x00000008) != 0)) {
        to_bitField0_ |= 0x00000008;
      }
      result.fourthPart_ = fourthPart_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }

    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public Builder clone() {
      return super.clone();
    }


    @Override
    public Builder mergeFrom(Message other) {
      // A Sample is merged field by field. Other message types take the descriptor-based merge in
      // the superclass.
      if (other instanceof Sample) {
        return mergeFromSample((Sample)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFromSample(Sample other) {
      // This is an identity shortcut: the default instance has no presence bits set.
      if (other == Sample.getDefaultInstance()) return this;
      // Only fields that are set in other overwrite this builder; unset ones leave the current
      // values alone. The stored object, String or ByteString, is taken as it is.
      if (other.hasFirstPart()) {
        bitField0_ |= 0x00000001;
        firstPart_ = other.firstPart_;
        onChanged();
      }
      if (other.hasSecondPart()) {
        bitField0_ |= 0x00000002;
        secondPart_ = other.secondPart_;
        onChanged();
      }
      if (other.hasThirdPart()) {
        bitField0_ |= 0x00000004;
        thirdPart_ = other.thirdPart_;
        onChanged();
      }
      if (other.hasFourthPart()) {
        bitField0_ |= 0x00000008;
        fourthPart_ = other.fourthPart_;
        onChanged();
      }
      // Unknown fields from other are merged into this builder's set rather than replacing it.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Sample parsedMessage = null;
      try {
        // Parses a whole new Sample first and then merges it, so field values from the stream
        // overwrite ones already in the builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly read message is recovered from the exception, and the
        // finally block still merges the fields read before the error. An underlying IOException
        // is then rethrown in place of the wrapper.
        parsedMessage = (Sample) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFromSample(parsedMessage);
        }
      }
      return this;
    }
    /**
     * These are the Builder's own presence bits, with the same layout as in Sample.
     */
    private int bitField0_;

    /**
     * Builder values start as "" to match the message's unset state.
     */
    private Object firstPart_ = "";

    private Object secondPart_ = "";

    private Object thirdPart_ = "";

    private Object fourthPart_ = "";

    public boolean hasFirstPart() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Reads through a freshly built message, so the String-or-ByteString decoding is shared with
     * Sample.getFirstPart.
     */
    public String getFirstPart() {
      return buildPartial().getFirstPart();
    }

    public ByteString getFirstPartBytes() {
      return ByteString.copyFromUtf8(getFirstPart());
    }

    /**
     * Null is rejected. An empty string is accepted and still marks the field present.
     */
    public Builder setFirstPart(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      firstPart_ = value;
      onChanged();
      return this;
    }

    /**
     * Decodes the bytes to a String before storing them; a null value fails with a
     * NullPointerException at the decode.
     */
    public Builder setFirstPartBytes(ByteString value) {
      return setFirstPart(value.toStringUtf8());
    }

    /**
     * Resets both the bit and the value, so the field reads "" and is left out of buildPartial's
     * presence bits.
     */
    public Builder clearFirstPart() {
      bitField0_ = (bitField0_ & ~0x00000001);
      firstPart_ = "";
      onChanged();
      return this;
    }

    public boolean hasSecondPart() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public String getSecondPart() {
      return buildPartial().getSecondPart();
    }

    public ByteString getSecondPartBytes() {
      return ByteString.copyFromUtf8(getSecondPart());
    }

    /**
     * Like setFirstPart, this rejects null and marks the field present even for "".
     */
    public Builder setSecondPart(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      secondPart_ = value;
      onChanged();
      return this;
    }

    public Builder setSecondPartBytes(ByteString value) {
      return setSecondPart(value.toStringUtf8());
    }

    /**
     * Resets bit 0x2 and the value together.
     */
    public Builder clearSecondPart() {
      bitField0_ = (bitField0_ & ~0x00000002);
      secondPart_ = "";
      onChanged();
      return this;
    }

    public boolean hasThirdPart() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public String getThirdPart() {
      return buildPartial().getThirdPart();
    }

    public ByteString getThirdPartBytes() {
      return ByteString.copyFromUtf8(getThirdPart());
    }

    /**
     * Rejects null; any other value, "" included, sets bit 0x4.
     */
    public Builder setThirdPart(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      thirdPart_ = value;
      onChanged();
      return this;
    }

    public Builder setThirdPartBytes(ByteString value) {
      return setThirdPart(value.toStringUtf8());
    }

    /**
     * Resets bit 0x4 and the value together.
     */
    public Builder clearThirdPart() {
      bitField0_ = (bitField0_ & ~0x00000004);
      thirdPart_ = "";
      onChanged();
      return this;
    }

    public boolean hasFourthPart() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    public String getFourthPart() {
      return buildPartial().getFourthPart();
    }

    public ByteString getFourthPartBytes() {
      return ByteString.copyFromUtf8(getFourthPart());
    }

    /**
     * Rejects null; any other value, "" included, sets bit 0x8.
     */
    public Builder setFourthPart(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      fourthPart_ = value;
      onChanged();
      return this;
    }

    public Builder setFourthPartBytes(ByteString value) {
      return setFourthPart(value.toStringUtf8());
    }

    /**
     * Resets bit 0x8 and the value together.
     */
    public Builder clearFourthPart() {
      bitField0_ = (bitField0_ & ~0x00000008);
      fourthPart_ = "";
      onChanged();
      return this;
    }
  }

  /**
   * The shared empty message returned by getDefaultInstance. toBuilder and mergeFromSample compare
   * against it by identity.
   */
  private static final Sample DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Sample();
  }

  public static Sample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Deprecated
  public static final Parser<Sample>
      PARSER = new AbstractParser<Sample>() {
    @Override
    public Sample parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new Sample through the stream constructor. A partial parse skips the
      // isInitialized check, which cannot fail for Sample anyway.
      return new Sample(input, extensionRegistry);
    }
  };

  @Override
  public Parser<Sample> getParserForType() {
    return PARSER;
  }

  @Override
  public Sample getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  }

  /**
   * messageDescriptor reads this while it initializes, and by then the static block above has
   * already set it.
   */
  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }

  // @@protoc_insertion_point(outer_class_scope)
}
