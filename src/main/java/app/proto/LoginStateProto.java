/*
 * Defines the LoginState protobuf message, which has five optional scalar fields (two int32, two
 * int64, one bool), together with the descriptors that describe it, a wire parser and a mutable
 * Builder. Parsing runs through the stream constructor, which reads each tag into its field and
 * sets one presence bit per field. writeTo, getSerializedSize, equals and hashCode all check those
 * bits, so fields that are not present are skipped. Builders keep their own copy of the values and
 * bits, and buildPartial copies them into a fresh immutable message; toBuilder and mergeFrom copy
 * them back the other way. The bit numbering must stay the same in both classes.
 */
package app.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Never instantiated. It owns the file descriptor, the LoginState descriptor and the accessor
 * table that the nested classes look up.
 */
public final class LoginStateProto {
   /**
    * Built once at class load from the serialized descriptor strings. The empty array means the
    * file has no dependency files. This must come before the statics below, because they read it
    * during static initialization and would get null otherwise.
    */
   private static com.google.protobuf.Descriptors.FileDescriptor descriptor
     = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
       "\n\037app/proto/LoginStateProto.proto\022\tapp.p" +
       "roto\"\253\001\n\nLoginState\022\024\n\014login_points\030\001 \001(" +
       "\005\022\037\n\027last_login_unix_seconds\030\002 \001(\003\022\031\n\021cl" +
       "aimed_for_today\030\003 \001(\010\0223\n+next_reset_thro" +
       "ugh_rewarded_ad_unix_seconds\030\004 \001(\003\022\026\n\016da" +
       "ys_logged_in\030\005 \001(\005B\034\n\tapp.protoB\017LoginSt" +
       "ateProto"
     }, new com.google.protobuf.Descriptors.FileDescriptor[]{});

   /**
    * LoginState is taken as message type 0 of the file. The message's getDescriptor and the
    * Builder's getDescriptorForType both return this same object.
    */
   private static final com.google.protobuf.Descriptors.Descriptor loginStateDescriptor = LoginStateProto
    .getDescriptor()
    .getMessageTypes()
    .get(0);
   /**
    * Camel-case names in field-number order. The reflection layer builds accessor method names
    * such as getLoginPoints and hasLoginPoints from them. Renaming a Java accessor without
    * changing this list breaks reflective calls such as Builder.setField.
    */
   private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable loginStateFieldAccessorTable
     = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
      loginStateDescriptor,
     new String[]{"LoginPoints","LastLoginUnixSeconds","ClaimedForToday","NextResetThroughRewardedAdUnixSeconds","DaysLoggedIn",});

   public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Shared read view of LoginState and its Builder. It adds no accessors of its own, so code
    * typed only by this interface has to use the MessageOrBuilder reflection methods.
    */
   public interface LoginStateOrBuilder extends MessageOrBuilder {
   }

   /**
    * Immutable once built: fields are written only by its constructors and by
    * Builder.buildPartial. Because of that, the cached size and hash never go stale.
    */
   public static final class LoginState extends com.google.protobuf.GeneratedMessageV3 implements LoginStateOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Empty shared instance. toBuilder and Builder.mergeFrom compare against it by identity so
       * they can skip copying nothing.
       */
      private static final LoginState loginStateDefaultInstance = new LoginState();
      /**
       * Used by getParserForType and Builder.mergeFrom. All decoding is done by the stream
       * constructor.
       */
      @Deprecated
      public static final Parser<LoginState> parser = new AbstractParser<LoginState>() {
         @Override
         public LoginState parsePartialFrom(com.google.protobuf.CodedInputStream inputs, ExtensionRegistryLite options)
          throws InvalidProtocolBufferException {
            return new LoginState(inputs, options);
         }
      };
      /**
       * -1 means not yet computed. isInitialized stores 1 on its first call.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Presence mask: 1 loginPoints, 2 lastLoginUnixSeconds, 4 claimedForToday, 8
       * nextResetThroughRewardedAdUnixSeconds, 16 daysLoggedIn. When a bit is clear, the getter
       * returns the Java default and the field is left out of the bytes written, the size, equals
       * and hashCode.
       */
      private int bitField;
      private int daysLoggedIn;
      private long nextResetThroughRewardedAdUnixSeconds;
      private boolean claimedForToday;
      private long lastLoginUnixSeconds;
      private int loginPoints;

      /**
       * Only Builder.buildPartial uses this; it then assigns the fields and bitField directly.
       */
      private LoginState(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      /**
       * Every field stays at its Java default and no bit is set. Used for the default instance and
       * as the starting state for parsing.
       */
      private LoginState() {
      }

      /**
       * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
       * declines a tag. Each tag is (field number << 3) | wire type, so 8, 16, 24, 32 and 40 are
       * fields 1 to 5 encoded as varints. If a field number appears twice, the later value
       * overwrites the earlier one.
       */
      private LoginState(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
       throws InvalidProtocolBufferException {
         this();
         // Throws NullPointerException straight away for a null registry, before any bytes are
         // read.
         extensionRegistry.getClass();
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         boolean done = false;

         try {
            while (!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag == 8) {
                     this.bitField |= 1;
                     this.loginPoints = input.readInt32();
                     continue;
                  }

                  if (tag == 16) {
                     this.bitField |= 2;
                     this.lastLoginUnixSeconds = input.readInt64();
                     continue;
                  }

                  if (tag == 24) {
                     this.bitField |= 4;
                     this.claimedForToday = input.readBool();
                     continue;
                  }

                  if (tag == 32) {
                     this.bitField |= 8;
                     this.nextResetThroughRewardedAdUnixSeconds = input.readInt64();
                     continue;
                  }

                  if (tag == 40) {
                     this.bitField |= 16;
                     this.daysLoggedIn = input.readInt32();
                     continue;
                  }

                  // Any other tag is kept in unknownFields so it can be written back out,
                  // including a known field number arriving with a different wire type. A false
                  // return, as for an end-group tag, ends the loop.
                  if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            // Wraps plain I/O failures so callers only ever see InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
         } finally {
            // Runs on failure too, so the unfinished message attached above still has a built
            // unknownFields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
         return LoginStateProto.loginStateDescriptor;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return LoginStateProto.loginStateFieldAccessorTable
          .ensureFieldAccessorsInitialized(LoginState.class, LoginState.Builder.class);
      }

      /**
       * memoizedSize starts at -1 and then holds the byte count; caching is sound because the
       * message never changes. Example: loginPoints 5 alone takes 1 tag byte plus 1 varint byte, 2
       * in total. A negative int32 takes 10 varint bytes because it is sign-extended to 64 bits.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            int size1 = 0;
            if ((this.bitField & 1) != 0) {
               size1 += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.loginPoints);
            }

            if ((this.bitField & 2) != 0) {
               size1 += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.lastLoginUnixSeconds);
            }

            if ((this.bitField & 4) != 0) {
               size1 += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.claimedForToday);
            }

            if ((this.bitField & 8) != 0) {
               size1 += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.nextResetThroughRewardedAdUnixSeconds);
            }

            if ((this.bitField & 16) != 0) {
               size1 += com.google.protobuf.CodedOutputStream.computeInt32Size(5, this.daysLoggedIn);
            }

            size1 += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size1;
         }
      }

      /**
       * Writes the present fields in ascending field number, then the unknown fields. This must
       * stay in step with getSerializedSize, which adds up exactly the same parts.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
         if ((this.bitField & 1) != 0) {
            output.writeInt32(1, this.loginPoints);
         }

         if ((this.bitField & 2) != 0) {
            output.writeInt64(2, this.lastLoginUnixSeconds);
         }

         if ((this.bitField & 4) != 0) {
            output.writeBool(3, this.claimedForToday);
         }

         if ((this.bitField & 8) != 0) {
            output.writeInt64(4, this.nextResetThroughRewardedAdUnixSeconds);
         }

         if ((this.bitField & 16) != 0) {
            output.writeInt32(5, this.daysLoggedIn);
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * Equal only when each field has the same presence and, where present, the same value, and
       * the unknown fields match. A field that is absent and one explicitly set to 0 therefore
       * differ. Objects that are not a LoginState go to the base-class comparison.
       */
      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof LoginState)) {
            return super.equals(obj);
         } else {
            LoginState other = (LoginState)obj;
            if (this.hasLoginPoints() != other.hasLoginPoints()) {
               return false;
            } else if (this.hasLoginPoints() && this.getLoginPoints() != other.getLoginPoints()) {
               return false;
            } else if (this.hasLastLoginUnixSeconds() != other.hasLastLoginUnixSeconds()) {
               return false;
            } else if (this.hasLastLoginUnixSeconds() && this.getLastLoginUnixSeconds() != other
             .getLastLoginUnixSeconds()) {
               return false;
            } else if (this.hasClaimedForToday() != other.hasClaimedForToday()) {
               return false;
            } else if (this.hasClaimedForToday() && this.getClaimedForToday() != other
             .getClaimedForToday()) {
               return false;
            } else if (this.hasNextResetThroughRewardedAdUnixSeconds() != other
             .hasNextResetThroughRewardedAdUnixSeconds()) {
               return false;
            } else if (this.hasNextResetThroughRewardedAdUnixSeconds() && this
             .getNextResetThroughRewardedAdUnixSeconds() != other
             .getNextResetThroughRewardedAdUnixSeconds()) {
               return false;
            } else if (this.hasDaysLoggedIn() != other.hasDaysLoggedIn()) {
               return false;
            } else if (this.hasDaysLoggedIn() && this.getDaysLoggedIn() != other.getDaysLoggedIn()) {
               return false;
            } else {
               return !this.unknownFields.equals(other.unknownFields) ? false : true;
            }
         }
      }

      /**
       * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that really is 0 is
       * recomputed on every call. The hash starts from the descriptor hash. For each present field
       * it folds in the field number with 37 and the value with 53, so presence counts here just
       * as it does in equals.
       */
      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasLoginPoints()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getLoginPoints();
            }

            if (this.hasLastLoginUnixSeconds()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + com.google.protobuf.Internal.hashLong(this.getLastLoginUnixSeconds());
            }

            if (this.hasClaimedForToday()) {
               hash = 37 * hash + 3;
               hash = 53 * hash + com.google.protobuf.Internal.hashBoolean(this.getClaimedForToday());
            }

            if (this.hasNextResetThroughRewardedAdUnixSeconds()) {
               hash = 37 * hash + 4;
               hash = 53 * hash + com.google.protobuf.Internal.hashLong(this.getNextResetThroughRewardedAdUnixSeconds());
            }

            if (this.hasDaysLoggedIn()) {
               hash = 37 * hash + 5;
               hash = 53 * hash + this.getDaysLoggedIn();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static LoginState getDefaultInstance() {
         return loginStateDefaultInstance;
      }

      @Override
      public LoginState getDefaultInstanceForType() {
         return loginStateDefaultInstance;
      }

      /**
       * toBuilder on the default instance skips mergeFrom, so the result is an empty Builder.
       */
      public static Builder newBuilder() {
         return loginStateDefaultInstance.toBuilder();
      }

      /**
       * Starts empty and merges the prototype, so only fields present in the prototype are copied.
       */
      public static Builder newBuilder(LoginState prototype) {
         return loginStateDefaultInstance.toBuilder().mergeFrom(prototype);
      }

      /**
       * The default instance has nothing to copy, so it gets a bare Builder. Any other instance is
       * merged field by field.
       */
      @Override
      public Builder toBuilder() {
         return this == loginStateDefaultInstance ? new Builder() : (new Builder())
          .mergeFrom(this);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Creates a Builder attached to a parent builder, which it notifies through onChanged.
       */
      @Override
      protected Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
         LoginState.Builder builder = new LoginState.Builder(parent);
         return builder;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Returns 0 when the field is absent. Call hasLoginPoints to tell an absent field from an
       * explicit 0.
       */
      public int getLoginPoints() {
         return this.loginPoints;
      }

      public long getLastLoginUnixSeconds() {
         return this.lastLoginUnixSeconds;
      }

      public boolean getClaimedForToday() {
         return this.claimedForToday;
      }

      public long getNextResetThroughRewardedAdUnixSeconds() {
         return this.nextResetThroughRewardedAdUnixSeconds;
      }

      public int getDaysLoggedIn() {
         return this.daysLoggedIn;
      }

      public boolean hasLoginPoints() {
         return (this.bitField & 1) != 0;
      }

      public boolean hasLastLoginUnixSeconds() {
         return (this.bitField & 2) != 0;
      }

      public boolean hasClaimedForToday() {
         return (this.bitField & 4) != 0;
      }

      public boolean hasNextResetThroughRewardedAdUnixSeconds() {
         return (this.bitField & 8) != 0;
      }

      public boolean hasDaysLoggedIn() {
         return (this.bitField & 16) != 0;
      }

      @Override
      public Parser<LoginState> getParserForType() {
         return parser;
      }

      /**
       * No field is checked here, so the first call stores 1 and every call returns true.
       */
      @Override
      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Mutable counterpart with its own copies of the five values and the same bit layout.
       * buildPartial takes a snapshot, so later setter calls do not change messages already built.
       */
      public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<LoginState.Builder> implements LoginStateOrBuilder {
         private int bitField;
         private int loginPoints;
         private long lastLoginUnixSeconds;
         private boolean claimedForToday;
         private long nextResetThroughRewardedAdUnixSeconds;
         private int daysLoggedIn;

         @Override
         protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LoginStateProto.loginStateFieldAccessorTable
             .ensureFieldAccessorsInitialized(LoginState.class, LoginState.Builder.class);
         }

         private Builder() {
            this.initializeFields();
         }

         private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.initializeFields();
         }

         private void initializeFields() {
            boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         @Override
         public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
            return LoginStateProto.loginStateDescriptor;
         }

         @Override
         public LoginState getDefaultInstanceForType() {
            return LoginState.getDefaultInstance();
         }

         /**
          * isInitialized is always true for LoginState, so this returns the buildPartial result
          * without throwing.
          */
         @Override
         public LoginState build() {
            LoginState result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies only the fields whose bit is set and rebuilds the mask from them; other fields
          * keep the message defaults. Example: after setLoginPoints(3) and setDaysLoggedIn(7),
          * from_bitField is 1|16 = 17, so the result's mask is 17 and the other three getters
          * return 0 or false.
          */
         @Override
         public LoginState buildPartial() {
            LoginState result = new LoginState(this);
            int from_bitField = this.bitField;
            int to_bitField = 0;
            if ((from_bitField & 1) != 0) {
               result.loginPoints = this.loginPoints;
               to_bitField |= 1;
            }

            if ((from_bitField & 2) != 0) {
               result.lastLoginUnixSeconds = this.lastLoginUnixSeconds;
               to_bitField |= 2;
            }

            if ((from_bitField & 4) != 0) {
               result.claimedForToday = this.claimedForToday;
               to_bitField |= 4;
            }

            if ((from_bitField & 8) != 0) {
               result.nextResetThroughRewardedAdUnixSeconds = this.nextResetThroughRewardedAdUnixSeconds;
               to_bitField |= 8;
            }

            if ((from_bitField & 16) != 0) {
               result.daysLoggedIn = this.daysLoggedIn;
               to_bitField |= 16;
            }

            result.bitField = to_bitField;
            this.onBuilt();
            return result;
         }

         /**
          * A LoginState takes the field-by-field path below. Any other message goes to the
          * base-class reflective merge.
          */
         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof LoginState) {
               return this.mergeFrom((LoginState)other);
            }
            super.mergeFrom(other);
            return this;
         }

         /**
          * Overwrites only the fields present in other; fields absent there keep this builder's
          * values. Unknown fields are merged in. Merging the default instance returns early
          * because it would change nothing.
          */
         public Builder mergeFrom(LoginState other) {
            if (other == LoginState.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasLoginPoints()) {
                  this.setLoginPoints(other.getLoginPoints());
               }

               if (other.hasLastLoginUnixSeconds()) {
                  this.setLastLoginUnixSeconds(other.getLastLoginUnixSeconds());
               }

               if (other.hasClaimedForToday()) {
                  this.setClaimedForToday(other.getClaimedForToday());
               }

               if (other.hasNextResetThroughRewardedAdUnixSeconds()) {
                  this.setNextResetThroughRewardedAdUnixSeconds(other.getNextResetThroughRewardedAdUnixSeconds());
               }

               if (other.hasDaysLoggedIn()) {
                  this.setDaysLoggedIn(other.getDaysLoggedIn());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         /**
          * Parses a whole LoginState and merges it. On a parse error, the finally block still
          * merges whatever was read before the failure. The error is then rethrown, unwrapped to
          * its IOException cause when it has one.
          */
         @Override
         public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
            LoginState parsedMessage = null;

            try {
               parsedMessage = LoginState.parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (LoginState)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Sets the presence bit even for 0, so the built message writes and compares the field as
          * present.
          */
         public Builder setLoginPoints(int value) {
            this.bitField |= 1;
            this.loginPoints = value;
            this.onChanged();
            return this;
         }

         public Builder setLastLoginUnixSeconds(long value) {
            this.bitField |= 2;
            this.lastLoginUnixSeconds = value;
            this.onChanged();
            return this;
         }

         public Builder setClaimedForToday(boolean value) {
            this.bitField |= 4;
            this.claimedForToday = value;
            this.onChanged();
            return this;
         }

         public Builder setNextResetThroughRewardedAdUnixSeconds(long value) {
            this.bitField |= 8;
            this.nextResetThroughRewardedAdUnixSeconds = value;
            this.onChanged();
            return this;
         }

         public Builder setDaysLoggedIn(int value) {
            this.bitField |= 16;
            this.daysLoggedIn = value;
            this.onChanged();
            return this;
         }

         @Override
         public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
         }

         @Override
         public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFields(unknownFields);
         }

         /**
          * Builds a full snapshot with buildPartial, which also calls onBuilt, and reads the field
          * from it. Each call therefore creates a new message.
          */
         public int getLoginPoints() {
             return buildPartial().getLoginPoints();
         }

         /**
          * Clears bit 1 and zeroes the value, so the next build treats the field as absent.
          */
         public Builder clearLoginPoints() {
             bitField = (bitField & ~1);
             loginPoints = 0;
             onChanged();
             return this;
         }

         public boolean hasLoginPoints() {
             return (bitField & 1) != 0;
         }

         public long getLastLoginUnixSeconds() {
             return buildPartial().getLastLoginUnixSeconds();
         }

         public Builder clearLastLoginUnixSeconds() {
             bitField = (bitField & ~2);
             lastLoginUnixSeconds = 0L;
             onChanged();
             return this;
         }

         public boolean hasLastLoginUnixSeconds() {
             return (bitField & 2) != 0;
         }

         public boolean getClaimedForToday() {
             return buildPartial().getClaimedForToday();
         }

         public Builder clearClaimedForToday() {
             bitField = (bitField & ~4);
             claimedForToday = false;
             onChanged();
             return this;
         }

         public boolean hasClaimedForToday() {
             return (bitField & 4) != 0;
         }

         public long getNextResetThroughRewardedAdUnixSeconds() {
             return buildPartial().getNextResetThroughRewardedAdUnixSeconds();
         }

         public Builder clearNextResetThroughRewardedAdUnixSeconds() {
             bitField = (bitField & ~8);
             nextResetThroughRewardedAdUnixSeconds = 0L;
             onChanged();
             return this;
         }

         public boolean hasNextResetThroughRewardedAdUnixSeconds() {
             return (bitField & 8) != 0;
         }

         public int getDaysLoggedIn() {
             return buildPartial().getDaysLoggedIn();
         }

         public Builder clearDaysLoggedIn() {
             bitField = (bitField & ~16);
             daysLoggedIn = 0;
             onChanged();
             return this;
         }

         public boolean hasDaysLoggedIn() {
             return (bitField & 16) != 0;
         }
      }
   }
}
