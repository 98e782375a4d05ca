/*
 * Defines the protobuf message classes for item lists and item actions. Action2 holds one request
 * chosen from list, deposit, withdraw, organize or swap. ActionResult returns a status and an
 * ItemList. Item carries three int32 fields and an optional Upgrade, which holds flags, times and
 * one of two attribute messages. Every message works the same way: a private stream constructor
 * reads tags until tag 0, stores what it does not recognise in an UnknownFieldSet, and a Builder
 * gathers values that buildPartial copies, with their presence bits, into a new immutable
 * instance. Descriptors are taken by index from the embedded file descriptor when the class
 * initialises, and each class binds its FieldAccessorTable to them for reflection. Parsing runs
 * downward: each parent hands the stream to its child's parser, from Action2 or ActionResult
 * through Item into Upgrade and its attribute messages.
 */
package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the whole schema. It has only static members: the file descriptor, one
 * descriptor and one accessor table per message, and the nested message classes. Nothing here
 * creates an instance of it. Every nested class reaches its descriptor through the static fields
 * below, so the order of those fields matters.
 */
public final class InventoryProto {

  /**
   * Read view shared by Upgrade and Upgrade.Builder. Several methods here are aliases that read
   * the same stored value. hasAttributesFlag and isBound return active. hasAmount and isBroken
   * return enabled. getCount, getBreakTime and getExpiresAt return startTime. getAmount and
   * getDuration return duration. Code that reads through this interface therefore sees each stored
   * value under more than one name.
   */
  public interface UpgradeOrBuilder extends
      MessageOrBuilder {

    /**
     * In both implementations this returns the stored active value, not a presence bit. An active
     * flag that was set to false therefore reads as false here, the same as a flag never set. Use
     * hasActive for presence.
     */
    boolean hasAttributesFlag();

    /**
     * Returns the stored enabled value in both implementations, not a presence bit, so explicitly
     * setting false and never setting both give false. hasEnabled on the concrete classes tests
     * presence.
     */
    boolean hasAmount();

    /**
     * Tests presence bit 2, the bit that setId and setStartTime turn on together with startTime.
     * It is therefore the presence test for the value getCount returns.
     */
    boolean hasId();

    /**
     * Both implementations return startTime, so this is the same value as getBreakTime,
     * getExpiresAt and getStartTime.
     */
    long getCount();

    /**
     * Returns duration, which the parser fills from field 5. getAmount returns the same value.
     */
    long getDuration();

    /**
     * Returns the attribute message of upgrade case 4 when that case is set, and the
     * EquipmentAttributes2 default instance otherwise. It never returns null, so callers must test
     * the case rather than compare against null.
     */
    Upgrade.EquipmentAttributes2 getFoodAttributes();

    /**
     * Returns the case 3 payload, or the EquipmentAttributes default instance when case 3 is not
     * the one set. Setting case 4 makes this fall back to the default.
     */
    Upgrade.EquipmentAttributes getEquipmentAttributes();

    // Callers' names for the fields (bound = 1, remaining_milliseconds = 2, last_owner_player_id = 5,
    // broken_energy = 6, upgraded_food_attributes = 4).
    boolean isBound();

    /**
     * Returns duration, the same stored long as getDuration.
     */
    long getAmount();

    /**
     * Delegates to getFoodAttributes, so it yields the case 4 message or its default instance.
     */
    Upgrade.EquipmentAttributes2 getDeposit();

    /**
     * Returns the stored enabled value, the same as hasAmount.
     */
    boolean isBroken();

    /**
     * Returns startTime, the same long as getCount and getExpiresAt.
     */
    long getBreakTime();

    /**
     * Also returns startTime. A caller that stores one time through setId or setStartTime reads it
     * back under all three getter names.
     */
    long getExpiresAt();

    /**
     * True when kindValue is 0, that is, when neither attribute message is set. The flags and
     * times play no part, so an Upgrade with active, startTime and duration all set but no
     * attributes is still empty.
     */
    boolean isEmpty();
  }

  /**
   * Read view of Item and its builder. Both answer getAttributes with the default Upgrade when
   * nothing is stored, so a missing attributes field never shows up as null.
   */
  public interface AttributesOrBuilder extends
      MessageOrBuilder {

    /**
     * Implementations return the stored Upgrade or the shared default. hasAttributes, on the
     * concrete types, tells these two cases apart.
     */
    Upgrade getAttributes();
  }

  // The read-side types that protoc-generated messages name for the messages of this file.
  public interface ItemOrBuilder extends AttributesOrBuilder {
  }

  /**
   * Marker with no methods of its own. ItemList and ItemList.Builder implement it.
   */
  public interface ItemListOrBuilder extends MessageOrBuilder {
  }

  /**
   * Marker with no methods of its own. Action2 and Action2.Builder implement it. The oneof
   * accessors live on those classes directly.
   */
  public interface Action2OrBuilder extends MessageOrBuilder {
  }
	/**
	 * Built once, during class initialisation, from the embedded serialized descriptor with no
	 * dependency files. Every descriptor field below indexes into it. It must stay declared before
	 * them, because static fields initialise in textual order and getDescriptor() would still
	 * return null if this field came later.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
			.internalBuildGeneratedFileFrom(new String[] {
			  "\n\036app/proto/InventoryProto.proto\022\tapp.pr" +
			  "oto\"S\n\023AttributesAccessors\"<\n\nSectionKey" +
			  "\022\013\n\007UNKNOWN\020\000\022\010\n\004LOOT\020\001\022\014\n\010BACKPACK\020\002\022\t\n" +
			  "\005TRASH\020\003\"C\n\010ItemSort\"7\n\007SortKey\022\013\n\007UNKNO" +
			  "WN\020\000\022\t\n\005LEVEL\020\001\022\n\n\006RARITY\020\002\022\010\n\004TYPE\020\003\"\\\n" +
			  "\004Item\022\r\n\005first\030\001 \001(\005\022\016\n\006second\030\002 \001(\005\022\r\n\005" +
			  "third\030\003 \001(\005\022&\n\nattributes\030\004 \001(\0132\022.app.pr" +
			  "oto.Upgrade\"*\n\010ItemList\022\036\n\005items\030\001 \003(\0132\017" +
			  ".app.proto.Item\"!\n\016FoodAttributes\022\017\n\007ind" +
			  "ices\030\001 \003(\005\"\367\002\n\007Upgrade\022\016\n\006active\030\001 \001(\010\022\022" +
			  "\n\nstart_time\030\002 \001(\003\022F\n\024equipment_attribut" +
			  "es\030\003 \001(\0132&.app.proto.Upgrade.EquipmentAt" +
			  "tributesH\000\022B\n\017food_attributes\030\004 \001(\0132\'.ap" +
			  "p.proto.Upgrade.EquipmentAttributes2H\000\022\020" +
			  "\n\010duration\030\005 \001(\003\022\017\n\007enabled\030\006 \001(\010\032W\n\023Equ" +
			  "ipmentAttributes\022\r\n\005speed\030\001 \001(\005\022\022\n\ndurab" +
			  "ility\030\002 \001(\005\022\r\n\005range\030\003 \001(\005\022\016\n\006damage\030\004 \001" +
			  "(\005\0324\n\024EquipmentAttributes2\022\r\n\005slots\030\001 \001(" +
			  "\005\022\r\n\005power\030\002 \001(\005B\n\n\010upgraded\"\232\004\n\007Action2" +
			  "\022.\n\004list\030\002 \001(\0132\036.app.proto.Action2.ListR" +
			  "equestH\000\022-\n\007deposit\030\003 \001(\0132\032.app.proto.Ac" +
			  "tion2.DepositH\000\022/\n\010withdraw\030\004 \001(\0132\033.app." +
			  "proto.Action2.Deposit3H\000\022/\n\010organize\030\005 \001" +
			  "(\0132\033.app.proto.Action2.Deposit2H\000\0222\n\nswa" +
			  "p_items\030\006 \001(\0132\034.app.proto.Action2.SwapIt" +
			  "emsH\000\032\r\n\013ListRequest\0326\n\007Deposit\022\035\n\004item\030" +
			  "\001 \001(\0132\017.app.proto.Item\022\014\n\004slot\030\002 \001(\005\0327\n\010" +
			  "Deposit3\022\035\n\004item\030\001 \001(\0132\017.app.proto.Item\022" +
			  "\014\n\004slot\030\002 \001(\005\0328\n\010Deposit2\022\035\n\004item\030\001 \001(\0132" +
			  "\017.app.proto.Item\022\r\n\005count\030\002 \001(\005\032V\n\tSwapI" +
			  "tems\022#\n\nfirst_item\030\001 \001(\0132\017.app.proto.Ite" +
			  "m\022$\n\013second_item\030\002 \001(\0132\017.app.proto.ItemB" +
			  "\010\n\006action\"\243\001\n\014ActionResult\0224\n\006status\030\001 \001" +
			  "(\0162$.app.proto.ActionResult.ActionStatus" +
			  "\022%\n\010contents\030\002 \001(\0132\023.app.proto.ItemList\"" +
			  "6\n\014ActionStatus\022\013\n\007UNKNOWN\020\000\022\016\n\nSUCCESSF" +
			  "UL\020\001\022\t\n\005ERROR\020\002B\033\n\tapp.protoB\016InventoryP" +
			  "roto"
			}, new com.google.protobuf.Descriptors.FileDescriptor[0]);
	/**
	 * Top-level message 0 of the file. AttributesAccessors reports it as its descriptor.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor actionDescriptor = getDescriptor()
			.getMessageTypes().get(0);
	/**
	 * Bound to AttributesAccessors. The name array is empty because that message declares no
	 * fields, so reflection finds nothing to look up.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable actionFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			actionDescriptor, new String[0]);
	/**
	 * Top-level message 1, the descriptor that ItemSort and its builder return.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor depositDescriptor = getDescriptor()
			.getMessageTypes().get(1);
	/**
	 * Bound to ItemSort. It is empty because ItemSort has no fields, only a nested enum.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable depositFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			depositDescriptor, new String[0]);
	/**
	 * Top-level message 2, returned by Item.getDescriptor and RecordBuilder.getDescriptorForType.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor itemDescriptor = getDescriptor()
			.getMessageTypes().get(2);
	/**
	 * Reflection turns each name into method names, such as getItemId, hasIndex and setCount, so
	 * these spellings must match the Item and RecordBuilder methods. The entries must also follow
	 * the descriptor's field order: item id, index, count, then attributes.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ACTIVE_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			itemDescriptor, new String[] { "ItemId", "Index", "Count", "Attributes" });
	/**
	 * Top-level message 3, the descriptor of ItemList.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor ACTIVE_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(3);
	/**
	 * One entry, "Items", which maps reflection onto the repeated accessors getItemsList,
	 * getItemsCount and addItems.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemListAccessors = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ACTIVE_DESCRIPTOR, new String[] { "Items" });
	/**
	 * Top-level message 4, the descriptor of the FoodAttributes class that holds the repeated
	 * indices.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor ORGANIZE_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(4);
	/**
	 * Maps the single repeated int field to getIndicesList and addIndices through the name
	 * "Indices".
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ORGANIZE_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ORGANIZE_DESCRIPTOR, new String[] { "Indices" });
	/**
	 * Top-level message 5, the Upgrade descriptor. Its nested types 0 and 1 are taken below for
	 * the two attribute messages.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor UPGRADE_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(5);
	/**
	 * Seven entries: the six Upgrade fields in descriptor order, followed by "Upgrade", the name
	 * of the oneof. Reflection expects the oneof names after all the field names, so a new field
	 * has to go before the last entry, not at the end.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DEPOSIT_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			UPGRADE_DESCRIPTOR,
			new String[] { "Active", "StartTime", "EquipmentAttributes", "FoodAttributes",
					"Duration", "Enabled", "Upgrade" });
	/**
	 * Nested type 0 of Upgrade, returned by EquipmentAttributes.getDescriptor. Its four fields are
	 * read by tags 8, 16, 24 and 32.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor attributesListDescriptor = UPGRADE_DESCRIPTOR
			.getNestedTypes().get(0);
	/**
	 * Although the field is named for food attributes, this table is bound to EquipmentAttributes
	 * and its FoodAttributesBuilder through the four stat names.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable foodAttributesFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			attributesListDescriptor, new String[] { "Speed", "Durability", "Range", "Damage" });
	/**
	 * Nested type 1 of Upgrade, returned by EquipmentAttributes2 and its builder.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor DURATION_DESCRIPTOR = UPGRADE_DESCRIPTOR
			.getNestedTypes().get(1);
	/**
	 * Slots and Power, fields 1 and 2 of EquipmentAttributes2, in descriptor order.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DURATION_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			DURATION_DESCRIPTOR, new String[] { "Slots", "Power" });
	/**
	 * Top-level message 6, the Action2 descriptor. Its nested types 0 to 4 are picked out below as
	 * ListRequest, Deposit, Deposit3, Deposit2 and SwapItems.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor ENABLED_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(6);
	/**
	 * The five oneof members in field order, 2 to 6, followed by "Action", the oneof name, which
	 * reflection resolves to getActionCase and clearAction.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ENABLED_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ENABLED_DESCRIPTOR,
			new String[] { "List", "Deposit", "Withdraw", "Organize", "SwapItems", "Action" });
	/**
	 * Nested type 0 of Action2, the descriptor that ListRequest uses.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor ATTRIBUTES_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(0);
	/**
	 * ListRequest has no fields, so the name array is empty.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ATTRIBUTES_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ATTRIBUTES_DESCRIPTOR, new String[0]);
	/**
	 * Nested type 1 of Action2, returned by Deposit and its builder.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor depositDescriptor2 = ENABLED_DESCRIPTOR
			.getNestedTypes().get(1);
	/**
	 * Bound to Deposit: an item message and an int slot.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ITEM_LIST_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			depositDescriptor2, new String[] { "Item", "Slot" });
	/**
	 * Nested type 2 of Action2, returned by Deposit3 and its builder.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor BUILDER_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(2);
	/**
	 * Bound to Deposit3, which has the same two field names as Deposit.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable BUILDER_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			BUILDER_DESCRIPTOR, new String[] { "Item", "Slot" });
	/**
	 * Nested type 3 of Action2, returned by Deposit2 and its builder.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor DEPOSIT_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(3);
	/**
	 * Bound to Deposit2, whose second field is a count rather than a slot.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ATTRIBUTE_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			DEPOSIT_DESCRIPTOR, new String[] { "Item", "Count" });
	/**
	 * Nested type 4 of Action2, returned by SwapItems and its builder.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor ATTRIBUTE_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(4);
	/**
	 * FirstItem and SecondItem, the two Item fields of SwapItems.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable swapAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ATTRIBUTE_DESCRIPTOR, new String[] { "FirstItem", "SecondItem" });
	/**
	 * Top-level message 7, the ActionResult descriptor. ActionStatus takes enum type 0 from it.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor OR_BUILDER_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(7);
	/**
	 * Status and Contents, fields 1 and 2 of ActionResult. Both ActionResult and
	 * ActionResultBuilder bind this table.
	 */
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DEPOSIT_ITEM_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			OR_BUILDER_DESCRIPTOR, new String[] { "Status", "Contents" });

	/**
	 * Shared entry point to the file descriptor. The per-message fields above call it while they
	 * initialise.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Marker interface that ActionResult and its builders implement. The typed accessors are
	 * declared on the classes themselves.
	 */
	public interface ActionResultOrBuilder extends MessageOrBuilder {
	}

	/**
	 * Reply message with an enum status in field 1 and an ItemList of contents in field 2.
	 * Presence is kept in bitField0: bit 1 for status and bit 2 for contents. Each getter falls
	 * back to a default when its bit is off.
	 */
	public static final class ActionResult extends com.google.protobuf.GeneratedMessageV3
			implements ActionResultOrBuilder {
		private static final long serialVersionUID = 0L;
		/**
		 * Compared by identity in toBuilder and mergeFrom, so it must stay the one instance that
		 * getDefaultInstance hands out.
		 */
		private static final ActionResult defaultInstance = new ActionResult();
		@Deprecated
		public static final Parser<ActionResult> parser = new com.google.protobuf.AbstractParser<ActionResult>() {
			@Override
			public InventoryProto.ActionResult parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new InventoryProto.ActionResult(input, extensionRegistry);
			}
		};
		/**
		 * Caches isInitialized(): -1 means not yet checked, 1 means true, and 0 means false.
		 */
		private byte memoizedIsInitialized;
		/**
		 * Raw enum number. The parser stores only numbers that ActionStatus knows and sends any
		 * other number to the unknown fields instead.
		 */
		private int status;
		private ItemList contents;
		/**
		 * Presence bits: 1 for status and 2 for contents. writeTo, getSerializedSize, equals and
		 * hashCode all consult these bits rather than the values.
		 */
		private int bitField0;

		/**
		 * Turns the stored number back into a constant. A number with no constant reads as UNKNOWN
		 * rather than null. For example, status 2 gives ERROR and status 0 gives UNKNOWN.
		 */
		public InventoryProto.ActionResult.ActionStatus getStatus() {
			InventoryProto.ActionResult.ActionStatus status = InventoryProto.ActionResult.ActionStatus
					.valueOf(this.status);
			return status == null ? InventoryProto.ActionResult.ActionStatus.UNKNOWN : status;
		}

		@Override
		public ActionResultBuilder toBuilder() {
			return this == defaultInstance ? new ActionResultBuilder()
					: new ActionResultBuilder().mergeFrom(this);
		}

		@Override
		protected ActionResultBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
			return new ActionResultBuilder(parent);
		}

		@Override
		public ActionResult getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		@Override
		public Parser<ActionResult> getParserForType() {
			return parser;
		}

		/**
		 * Takes its unknown fields from the builder through the superclass. buildPartial fills in
		 * the other fields afterwards.
		 */
		private ActionResult(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		/**
		 * Status starts at 0 and contents at null, so getStatus reads UNKNOWN and getContents the
		 * default ItemList until a field is set.
		 */
		private ActionResult() {
			this.memoizedIsInitialized = -1;
			this.status = 0;
		}

		/**
		 * Reads one message from the stream. Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 18
		 * is field 2 as length-delimited (2 << 3 | 2). Tag 0 marks the end of input. Any other tag
		 * goes to parseUnknownField, which stops the loop by returning false when it meets an
		 * end-group tag.
		 */
		private ActionResult(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			// getClass() on a null registry throws NullPointerException. This has the same effect
			// as the explicit null checks in the other stream constructors.
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			// Unknown fields are stored once, after the input ends or when reading fails
			try {
				while (!done) {
					try {
						int tag = input.readTag();
						int rawValue;

						InventoryProto.ItemList.Builder subBuilder;
						switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							// readEnum returns the number without checking it. Only forNumber
							// below tells known values from unknown ones.
							rawValue = input.readEnum();
							InventoryProto.ActionResult.ActionStatus value = InventoryProto.ActionResult.ActionStatus
									.valueOf(rawValue);

							// An unrecognised number, for example 7, is kept as varint field 1 in
							// the unknown fields, so serialising the message writes it back.
							// hasStatus stays false.
							if (value == null) {
								unknownFieldsBuilder.mergeVarintField(1, rawValue);
							} else {
								this.bitField0 |= 1;
								this.status = rawValue;
							}

							break;
						case 18:
							// If field 2 has already been read, the earlier contents become a
							// builder, so that a second occurrence is merged into it rather than
							// replacing it.
							if ((this.bitField0 & 2) != 0) {
								subBuilder = this.contents.toBuilder();
							} else {
								subBuilder = null;
							}

							// readMessage reads the length prefix, limits the stream to that many
							// bytes and parses an ItemList from them with ItemList's parser.
							this.contents = input.readMessage(
									InventoryProto.ItemList.parser, extensionRegistry);

							// Merging appends lists. Earlier contents holding two items followed
							// by a second occurrence holding one item leave three items, in stream
							// order.
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.contents);
								this.contents = subBuilder.buildPartial();
							}

							this.bitField0 |= 2;
							break;
						default:
							// Fields other than 1 and 2 are copied into unknownFieldsBuilder, so
							// they survive a round trip through writeTo.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry,
									tag)) {
								done = true;
							}
							break;
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						// Attaches the partly read message to the exception, so a builder's
						// mergeFrom can still take the fields that were read before the failure.
						throw e.setUnfinishedMessage(this);
					} catch (IOException e) {
						// A plain IOException from the stream is wrapped, so that callers of the
						// parser see one exception type, which carries the partial message too.
						throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
					}
				}
			} finally {
				// Runs on success and on failure alike. The unfinished message attached to an
				// exception therefore has its unknown fields set too.
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		@Override
		protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the shared ActionResult table to this class and to ActionResultBuilder the
			// first time reflection asks for it.
			return InventoryProto.DEPOSIT_ITEM_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
					InventoryProto.ActionResult.class,
					InventoryProto.ActionResult.ActionResultBuilder.class);
		}

		/**
		 * Bit 1 is set only by the parser on a known enum number, or copied by buildPartial from a
		 * builder where setStatus was called.
		 */
		public boolean hasStatus() {
			return (this.bitField0 & 1) != 0;
		}

		/**
		 * True once field 2 was read or set, even when the list it holds is empty.
		 */
		public boolean hasContents() {
			return (this.bitField0 & 2) != 0;
		}

		/**
		 * contents is null on instances built without field 2, and this returns the shared empty
		 * ItemList instead.
		 */
		public ItemList getContents() {
			return this.contents == null ? ItemList.getDefaultInstance() : this.contents;
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0) {
				return false;
			}

			this.memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			if ((this.bitField0 & 1) != 0)
				output.writeEnum(1, this.status);
			if ((this.bitField0 & 2) != 0) {
				output.writeMessage(2, getContents());
			}
			this.unknownFields.writeTo(output);
		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if ((this.bitField0 & 1) != 0) {
				size += com.google.protobuf.CodedOutputStream.computeEnumSize(1,
						this.status);
			}

			if ((this.bitField0 & 2) != 0) {
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(2,
						getContents());
			}

			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ActionResult)) {
				return super.equals(obj);
			}
			InventoryProto.ActionResult other = (InventoryProto.ActionResult) obj;

			if (hasStatus() != other.hasStatus()) {
				return false;
			}
			// Stored numbers are compared only when both sides have the field, so values left over
			// in absent fields never affect equality.
			if ((hasStatus()) && (this.status != other.status)) {
				return false;
			}
			if (hasContents() != other.hasContents()) {
				return false;
			}
			if ((hasContents()) && (!getContents().equals(other.getContents()))) {
				return false;
			}

			if (!this.unknownFields.equals(other.unknownFields)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int hash = this.memoizedHashCode;
			if (hash != 0) {
				return hash;
			}
			hash = 779 + getDescriptor().hashCode();
			if (hasStatus()) {
				hash = 37 * hash + 1;
				hash = 53 * hash + this.status;
			}
			if (hasContents()) {
				hash = 37 * hash + 2;
				hash = 53 * hash + getContents().hashCode();
			}

			hash = 29 * hash + this.unknownFields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}

		public static ActionResult getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * The descriptor is named OR_BUILDER_DESCRIPTOR, but it is top-level message 7 of the
		 * file.
		 */
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {

			return InventoryProto.OR_BUILDER_DESCRIPTOR;
		}

		@Override
		public ActionResultBuilder newBuilderForType() {

			return newBuilder();
		}

		/**
		 * Calling toBuilder on the default instance yields an empty builder, without any copying.
		 */
		public static ActionResultBuilder newBuilder() {

			return defaultInstance.toBuilder();
		}

		/**
		 * Starts from an empty builder and merges the prototype's present fields and unknown
		 * fields into it.
		 */
		public static ActionResultBuilder newBuilder(InventoryProto.ActionResult prototype) {

			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		/**
		 * protoc's name of the builder, which generated messages name: ActionResultBuilder, the one
		 * builder of an ActionResult, is one.
		 */
		public abstract static class Builder extends
				com.google.protobuf.GeneratedMessageV3.Builder<ActionResultBuilder>
				implements ActionResultOrBuilder {
			/**
			 * Package-private constructors, so only builders declared in this file can extend the
			 * abstract type. ActionResultBuilder is the one that does.
			 */
			Builder() {
			}

			/**
			 * Passes the parent to the superclass, which forwards change notifications to it.
			 */
			Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
			}

			@Override
			public abstract ActionResult build();

			@Override
			public abstract ActionResult buildPartial();
		}

		/**
		 * Mutable state for one ActionResult. bitField0 records which fields have been set.
		 * contents lives either in the contents field or, once a nested builder has been
		 * requested, only in contentsFieldBuilder. Only one of the two is ever in use at a time.
		 */
		public static final class ActionResultBuilder extends Builder {
			private int bitField0;
			/**
			 * Starts at 0, the number of UNKNOWN. clearStatus puts it back to 0.
			 */
			private int status = 0;

			private ItemList contents;
			/**
			 * Null until getContentsBuilder or the alwaysUseFieldBuilders test flag creates it.
			 * After that, every read and write of contents goes through it.
			 */
			private SingleFieldBuilderV3<ItemList, ItemList.Builder, MessageOrBuilder> contentsFieldBuilder;

			/**
			 * Rejects null. It stores the constant's number, so the builder, like the message,
			 * holds a raw int.
			 */
			public ActionResultBuilder setStatus(InventoryProto.ActionResult.ActionStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 1;
				this.status = value.getNumber();
				onChanged();
				return this;
			}

			/**
			 * Reads from whichever store is in use. With neither set, it returns the shared empty
			 * ItemList.
			 */
			public ItemList getContents() {
				if (this.contentsFieldBuilder == null) {
					return this.contents == null ? ItemList.getDefaultInstance()
							: this.contents;
				}
				return this.contentsFieldBuilder.getMessage();
			}

			/**
			 * Replaces contents outright when none is set yet or when it holds the default.
			 * Otherwise it merges field by field, which appends lists: with existing [a] and value
			 * [b], the result is [a, b]. The bit is set in both cases.
			 */
			public ActionResultBuilder mergeContents(ItemList value) {
				if (this.contentsFieldBuilder == null) {
					if (((this.bitField0 & 0x2) == 0)
							|| (this.contents == null)
							|| (this.contents == ItemList
									.getDefaultInstance())) {
						this.contents = value;
					} else
						this.contents = ItemList.newBuilder(this.contents)
								.mergeFrom(value).buildPartial();
					onChanged();
				} else {
					this.contentsFieldBuilder.mergeFrom(value);
				}
				this.bitField0 |= 2;
				return this;
			}

			/**
			 * Seeds the field builder with the current contents, then nulls contents, so that from
			 * then on the field builder holds the only copy.
			 */
			private SingleFieldBuilderV3<ItemList, ItemList.Builder, MessageOrBuilder> getContentsFieldBuilder() {
				if (this.contentsFieldBuilder == null) {
					this.contentsFieldBuilder = new SingleFieldBuilderV3<ItemList, ItemList.Builder, MessageOrBuilder>(
							getContents(), getParentForChildren(), isClean());
					this.contents = null;
				}
				return this.contentsFieldBuilder;
			}

			/**
			 * alwaysUseFieldBuilders is a GeneratedMessageV3 switch that makes every nested field
			 * builder get created eagerly. By default it is off and builders are created lazily.
			 */
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders)
					getContentsFieldBuilder();
			}

			@Override
			public ActionResultBuilder clone() {
				return super.clone();
			}

			@Override
			protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return InventoryProto.DEPOSIT_ITEM_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
						InventoryProto.ActionResult.class,
						InventoryProto.ActionResult.ActionResultBuilder.class);
			}

			/**
			 * Skips the default instance. It overwrites status, merges contents and merges the
			 * unknown fields. Fields absent from other leave this builder's values untouched.
			 */
			public ActionResultBuilder mergeFrom(InventoryProto.ActionResult other) {
				if (other == InventoryProto.ActionResult.getDefaultInstance()) {
					return this;
				}
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				if (other.hasContents()) {
					mergeContents(other.getContents());
				}

				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			@Override
			public ActionResult getDefaultInstanceForType() {
				return InventoryProto.ActionResult.getDefaultInstance();
			}

			@Override
			public ActionResultBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object newValue) {
				return super.setField(field, newValue);
			}

			@Override
			public ActionResultBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field,
					Object value) {
				return super.addRepeatedField(field, value);
			}

			@Override
			public final ActionResultBuilder setUnknownFields(UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			@Override
			public final ActionResultBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return InventoryProto.OR_BUILDER_DESCRIPTOR;
			}

			@Override
			public ActionResult build() {
				InventoryProto.ActionResult result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public InventoryProto.ActionResult buildPartial() {
				InventoryProto.ActionResult result = new InventoryProto.ActionResult(this);
				int from_bitField0 = this.bitField0;
				int to_bitField0 = 0;
				if ((from_bitField0 & 0x1) != 0)
					to_bitField0 |= 1;
				// Copied whatever the presence bit says. setStatus and clearStatus are the only
				// writers here, and clearStatus resets the value to 0, so an unset status always
				// carries 0.
				result.status = this.status;
				if ((from_bitField0 & 0x2) != 0) {
					if (this.contentsFieldBuilder == null)
						result.contents = this.contents;
					else {
						// When a nested builder is in use, its build() produces the message stored
						// in the result.
						result.contents = this.contentsFieldBuilder.build();
					}
					to_bitField0 |= 2;
				}
				result.bitField0 = to_bitField0;
				onBuilt();
				return result;
			}

			@Override
			public InventoryProto.ActionResult.ActionResultBuilder mergeFrom(Message other) {
				if ((other instanceof InventoryProto.ActionResult)) {
					return mergeFrom((InventoryProto.ActionResult) other);
				}
				super.mergeFrom(other);
				return this;
			}

			@Override
			public InventoryProto.ActionResult.ActionResultBuilder mergeFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				InventoryProto.ActionResult parsedMessage = null;
				try {
					parsedMessage = InventoryProto.ActionResult.parser
							.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (InventoryProto.ActionResult) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null)
						mergeFrom(parsedMessage);
				}
				return this;
			}

			/**
			 * Private, so a builder can only be obtained through newBuilder, toBuilder or
			 * newBuilderForType.
			 */
			private ActionResultBuilder() {
				maybeForceBuilderInitialization();
			}

			private ActionResultBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * Builds a partial message on every call to read the status, which costs one
			 * allocation per call.
			 */
			public app.proto.InventoryProto.ActionResult.ActionStatus getStatus() {
				return buildPartial().getStatus();
			}

			/**
			 * Clears bit 1 and resets the number to 0, so a build made after this reads UNKNOWN
			 * and writes no field 1.
			 */
			public ActionResultBuilder clearStatus() {
				bitField0 = (bitField0 & ~1);
				status = 0;
				onChanged();
				return this;
			}

			public boolean hasStatus() {
				return (bitField0 & 1) != 0;
			}

			/**
			 * Answers by building a partial message, which reflects bit 2 of this builder.
			 */
			public boolean hasContents() {
				return buildPartial().hasContents();
			}

			/**
			 * Like setStatus, it marks the field present. When a nested builder is in use, the new
			 * message replaces that builder's content instead.
			 */
			public ActionResultBuilder setContents(ItemList value) {
				if (this.contentsFieldBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					this.contents = value;
					onChanged();
				} else {
					this.contentsFieldBuilder.setMessage(value);
				}
				this.bitField0 |= 2;
				return this;
			}

			/**
			 * Drops the stored list or clears the nested builder, then turns off bit 2, so a later
			 * build omits field 2.
			 */
			public ActionResultBuilder clearContents() {
				if (this.contentsFieldBuilder == null) {
					this.contents = null;
					onChanged();
				} else {
					this.contentsFieldBuilder.clear();
				}
				this.bitField0 = (this.bitField0 & ~2);
				return this;
			}

			/**
			 * Sets the presence bit before returning. Even if the caller changes nothing, the next
			 * build has hasContents true and an empty list.
			 */
			public ItemList.Builder getContentsBuilder() {
				this.bitField0 |= 2;
				onChanged();
				return getContentsFieldBuilder().getBuilder();
			}
		}

		/**
		 * Status values 0, 1 and 2. The constant numbers, not the ordinals, are what go on the
		 * wire.
		 */
		public enum ActionStatus implements ProtocolMessageEnum {
			UNKNOWN(0), SUCCESSFUL(1), ERROR(2);

			static {
				VALUES = values();
			}

			@Override
			public final int getNumber() {
				return this.value;
			}

			/**
			 * Returns null for any number without a constant. ActionResult's parser turns that
			 * null into an unknown field, and getStatus turns it into UNKNOWN.
			 */
			public static ActionStatus forNumber(int value) {
				switch (value) {
				case 0:
					return UNKNOWN;
				case 1:
					return SUCCESSFUL;
				case 2:
					return ERROR;
				}
				return null;
			}

			/**
			 * Looks the constant up by the descriptor value's number rather than its position in
			 * the list.
			 */
			public static ActionStatus valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
				return forNumber(desc.getNumber());
			}

			/**
			 * ActionStatus is taken as enum type 0 of the ActionResult descriptor.
			 */
			public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
				return ActionResult
						.getDescriptor().getEnumTypes().get(0);
			}

			private static final ActionStatus[] VALUES;

			@Deprecated
			public static ActionStatus valueOf(int value) {
				return forNumber(value);
			}

			@Override
			public final com.google.protobuf.Descriptors.EnumValueDescriptor
					getValueDescriptor() {
				// Indexes the descriptor's values by ordinal, so the constants must stay declared
				// in the same order as the descriptor lists them.
				return getDescriptor().getValues().get(ordinal());
			}

			@Override
			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			private final int value;
			/**
			 * Lets protobuf code look constants up by number through forNumber, with the same null
			 * result for unknown numbers.
			 */
			private static final com.google.protobuf.Internal.EnumLiteMap<ActionStatus> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<ActionStatus>() {
				@Override
				public ActionStatus findValueByNumber(int number) {
					return ActionStatus.forNumber(number);
				}
			};

			/**
			 * Stores the wire number for getNumber.
			 */
			private ActionStatus(int value) {
				this.value = value;
			}
		}
	}

    /**
     * Request message built around one oneof. actionCase holds the field number of the member that
     * is set, 0 when none is, and action holds that member's message. Field 2 carries a
     * ListRequest, 3 a Deposit, 4 a Deposit3 used as withdraw, 5 a Deposit2 used as organize, and
     * 6 a SwapItems.
     */
    public static final class Action2 extends GeneratedMessageV3 implements Action2OrBuilder {

        /**
         * Holds no presence bits here. buildPartial always stores 0, since the oneof case stands
         * in for presence.
         */
        private int bitField0;

        /**
         * One of 0, 2, 3, 4, 5 or 6. Every has*, get*, writeTo and equals branch keys on this
         * number.
         */
        private int actionCase = 0;
        /**
         * Always holds an instance of the class that belongs to actionCase. The getters cast it
         * without a check, so the two must change together.
         */
        private Object action;

        /**
         * Returns REQUEST_NOT_SET when case 0 is set. For any number in the range used here it
         * never returns null.
         */
        public ActionCase getActionCase() {
            return ActionCase.forNumber(actionCase);
        }

        public boolean hasDeposit() {
            // Only one member can be set at a time, so at most one of the has* methods is true.
            return actionCase == 3;
        }

        public Deposit getDeposit() {
            // A Deposit set under a different case number is never returned. Any case other than 3
            // yields the empty Deposit.
            if (actionCase == 3) {
                return (Deposit) action;
            }
            return Deposit.getDefaultInstance();
        }

        public boolean hasList() {
            return actionCase == 2;
        }

        public ListRequest getList() {
            // Case 2 holds a ListRequest, which has no fields of its own, so hasList rather than
            // the content tells whether a list was requested.
            if (actionCase == 2) {
                return (ListRequest) action;
            }
            return ListRequest.getDefaultInstance();
        }

        public boolean hasOrganize() {
            return actionCase == 5;
        }

        public Deposit2 getOrganize() {
            // Deposit2 is the message used for organize, case 5. It carries an item and a count.
            if (actionCase == 5) {
                return (Deposit2) action;
            }
            return Deposit2.getDefaultInstance();
        }

        public boolean hasSwapItems() {
            return actionCase == 6;
        }

        public SwapItems getSwapItems() {
            // Returns the pair of items for case 6, or an empty SwapItems whose two items read as
            // default Items.
            if (actionCase == 6) {
                return (SwapItems) action;
            }
            return SwapItems.getDefaultInstance();
        }

        public boolean hasWithdraw() {
            return actionCase == 4;
        }

        public Deposit3 getWithdraw() {
            // Deposit3 is the message used for withdraw, case 4. It has the same item and slot
            // shape as Deposit.
            if (actionCase == 4) {
                return (Deposit3) action;
            }
            return Deposit3.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so this caches 1 and returns true. Nothing in this class ever stores
         * 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Action2)) {
                return super.equals(obj);
            }
            Action2 other = (Action2) obj;

            if (!getActionCase().equals(other.getActionCase()))
                return false;
            switch (actionCase) {
                case 2:
                    if (!getList()
                            .equals(other.getList()))
                        return false;
                    break;
                case 3:
                    if (!getDeposit()
                            .equals(other.getDeposit()))
                        return false;
                    break;
                case 4:
                    if (!getWithdraw()
                            .equals(other.getWithdraw()))
                        return false;
                    break;
                case 5:
                    if (!getOrganize()
                            .equals(other.getOrganize()))
                        return false;
                    break;
                case 6:
                    if (!getSwapItems()
                            .equals(other.getSwapItems()))
                        return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields
                    .equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            switch (actionCase) {
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getList().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getDeposit().hashCode();
                    break;
                case 4:
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getWithdraw().hashCode();
                    break;
                case 5:
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + getOrganize().hashCode();
                    break;
                case 6:
                    hash = (37 * hash) + 6;
                    hash = (53 * hash) + getSwapItems().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return InventoryProto.ENABLED_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Action2.class,
                    Builder.class);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (actionCase == 2) {
                output.writeMessage(2,
                        (ListRequest) action);
            }
            if (actionCase == 3) {
                output.writeMessage(3,
                        (Deposit) action);
            }
            if (actionCase == 4) {
                output.writeMessage(4,
                        (Deposit3) action);
            }
            if (actionCase == 5) {
                output.writeMessage(5,
                        (Deposit2) action);
            }
            if (actionCase == 6) {
                output.writeMessage(6,
                        (SwapItems) action);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (actionCase == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2,
                                (ListRequest) action);
            }
            if (actionCase == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3,
                                (Deposit) action);
            }
            if (actionCase == 4) {
                size += CodedOutputStream
                        .computeMessageSize(4,
                                (Deposit3) action);
            }
            if (actionCase == 5) {
                size += CodedOutputStream
                        .computeMessageSize(5,
                                (Deposit2) action);
            }
            if (actionCase == 6) {
                size += CodedOutputStream
                        .computeMessageSize(6,
                                (SwapItems) action);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Takes its unknown fields from the builder. buildPartial then sets action and actionCase.
         */
        private Action2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves actionCase at 0 and action at null, which is the state of the default instance.
         */
        private Action2() {
        }

        // Reads tags until end of input; tags 18..50 carry the oneof fields 2..6.
        private Action2(CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before reading anything, so no partial message exists on
            // this path.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet
                    .newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 18 is field 2 as length-delimited (2 << 3 | 2). A second ListRequest
                        // in the same stream is merged into the first, while a different member
                        // arriving later replaces it: a deposit (tag 26) followed by a withdraw
                        // (tag 34) leaves case 4 and drops the deposit.
                        case 18: {
                            ListRequest.ListRequestBuilder subBuilder = null;
                            if (actionCase == 2) {
                                subBuilder = ((ListRequest) action).toBuilder();
                            }
                            action = input.readMessage(ListRequest.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (ListRequest) action);
                                action = subBuilder.buildPartial();
                            }
                            actionCase = 2;
                            break;
                        }
                        // Tag 26 is field 3, a Deposit. The merge below applies only when the
                        // current member is already a Deposit.
                        case 26: {
                            Deposit.DepositBuilder subBuilder = null;
                            if (actionCase == 3) {
                                subBuilder = ((Deposit) action).toBuilder();
                            }
                            action = input.readMessage(Deposit.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (Deposit) action);
                                action = subBuilder.buildPartial();
                            }
                            actionCase = 3;
                            break;
                        }
                        // Tag 34 is field 4, stored as a Deposit3 under case 4.
                        case 34: {
                            Deposit3.DepositBuilder subBuilder = null;
                            if (actionCase == 4) {
                                subBuilder = ((Deposit3) action).toBuilder();
                            }
                            action = input.readMessage(Deposit3.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (Deposit3) action);
                                action = subBuilder.buildPartial();
                            }
                            actionCase = 4;
                            break;
                        }
                        // Tag 42 is field 5, stored as a Deposit2 under case 5.
                        case 42: {
                            Deposit2.DepositBuilder subBuilder = null;
                            if (actionCase == 5) {
                                subBuilder = ((Deposit2) action).toBuilder();
                            }
                            action = input.readMessage(Deposit2.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (Deposit2) action);
                                action = subBuilder.buildPartial();
                            }
                            actionCase = 5;
                            break;
                        }
                        // Tag 50 is field 6, stored as a SwapItems under case 6.
                        case 50: {
                            SwapItems.Builder subBuilder = null;
                            if (actionCase == 6) {
                                subBuilder = ((SwapItems) action).toBuilder();
                            }
                            action = input.readMessage(SwapItems.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(
                                        (SwapItems) action);
                                action = subBuilder.buildPartial();
                            }
                            actionCase = 6;
                            break;
                        }
                        default:
                            // Any other tag is kept as an unknown field. An end-group tag makes
                            // parseUnknownField return false, and that ends the loop.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The message read so far goes with the exception, so Builder.mergeFrom can still
                // merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e))
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so even a message attached to an exception has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Action2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return InventoryProto.ENABLED_DESCRIPTOR;
        }

        /**
         * Compared by identity in toBuilder and Builder.mergeFrom, so it must remain the single
         * instance returned by getDefaultInstance.
         */
        private static final Action2 DEFAULT_INSTANCE = new Action2();

        public static Builder newBuilder() {
            // toBuilder on the default instance gives an empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Action2 prototype) {
            // Starts empty and merges the prototype's set member and unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Action2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable state for one Action2. actionCase names the set member. That member's message
         * sits in value until a getter such as getDepositBuilder creates its field builder. From
         * then on the message lives only in that field builder and value is null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Action2OrBuilder {

            /**
             * Same numbering as the message: 0 or 2 to 6. buildPartial copies it into the result
             * unchanged.
             */
            private int actionCase = 0;
            /**
             * Holds the set member's message only while that member has no field builder. It is
             * null after a field builder takes over, and after clearAction.
             */
            private Object value;

            /**
             * Created by getListBuilder. Each of the five members has its own field builder, and
             * each stays null until its getter is first called.
             */
            private SingleFieldBuilderV3<ListRequest, ListRequest.ListRequestBuilder, MessageOrBuilder> listBuilder;

            private SingleFieldBuilderV3<SwapItems, SwapItems.Builder, MessageOrBuilder> swapItemsBuilder;

            private SingleFieldBuilderV3<Deposit, Deposit.DepositBuilder, MessageOrBuilder> depositBuilder;

            private SingleFieldBuilderV3<Deposit3, Deposit3.DepositBuilder, MessageOrBuilder> withdrawBuilder;

            private SingleFieldBuilderV3<Deposit2, Deposit2.DepositBuilder, MessageOrBuilder> organizeBuilder;

            public Builder clearList() {
                // Clears the oneof only if the list member is set. A nested builder, if one
                // exists, is cleared either way.
                return clearCase(2, listBuilder);
            }

            /**
             * Seeds the list field builder with the current ListRequest, or with an empty one when
             * another member was set, which drops that member. It then switches the case to 2. For
             * example, with a deposit set, calling this leaves case 2 and no deposit.
             */
            public ListRequest.ListRequestBuilder getListBuilder() {
                if (listBuilder == null) {
                    if (actionCase != 2) {
                        value = ListRequest.getDefaultInstance();
                    }
                    listBuilder = new SingleFieldBuilderV3<>((ListRequest) value, getParentForChildren(), isClean());
                    value = null;
                }
                actionCase = 2;
                onChanged();
                return listBuilder.getBuilder();
            }

            /**
             * Rejects null before storing the message, when no deposit field builder exists yet.
             * Either way it switches the case to 3, replacing any other member.
             */
            public Builder setDeposit(Deposit value) {
                if (depositBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    depositBuilder.setMessage(value);
                }
                actionCase = 3;
                return this;
            }

            /**
             * A no-op on the oneof unless case 3 is set.
             */
            public Builder clearDeposit() {
                return clearCase(3, depositBuilder);
            }

            /**
             * Like getListBuilder, but for the deposit member: it makes case 3 current and returns
             * a nested builder whose changes reach this builder.
             */
            public Deposit.DepositBuilder getDepositBuilder() {
                if (depositBuilder == null) {
                    if (actionCase != 3) {
                        value = Deposit.getDefaultInstance();
                    }
                    depositBuilder = new SingleFieldBuilderV3<>((Deposit) value, getParentForChildren(), isClean());
                    value = null;
                }
                actionCase = 3;
                onChanged();
                return depositBuilder.getBuilder();
            }

            /**
             * Stores a withdraw under case 4, replacing whatever member was set before.
             */
            public Builder setWithdraw(Deposit3 value) {
                if (withdrawBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    withdrawBuilder.setMessage(value);
                }
                actionCase = 4;
                return this;
            }

            public Builder clearWithdraw() {
                return clearCase(4, withdrawBuilder);
            }

            /**
             * Seeds the withdraw field builder with the current Deposit3 when case 4 is set, or
             * with an empty one otherwise, and makes case 4 current.
             */
            public Deposit3.DepositBuilder getWithdrawBuilder() {
                if (withdrawBuilder == null) {
                    if (actionCase != 4) {
                        value = Deposit3.getDefaultInstance();
                    }
                    withdrawBuilder = new SingleFieldBuilderV3<>((Deposit3) value, getParentForChildren(), isClean());
                    value = null;
                }
                actionCase = 4;
                onChanged();
                return withdrawBuilder.getBuilder();
            }

            /**
             * Stores an organize request under case 5, replacing any other member.
             */
            public Builder setOrganize(Deposit2 value) {
                if (organizeBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    organizeBuilder.setMessage(value);
                }
                actionCase = 5;
                return this;
            }

            public Builder clearOrganize() {
                return clearCase(5, organizeBuilder);
            }

            /**
             * Creates or reuses the organize field builder and makes case 5 current, discarding
             * any other member.
             */
            public Deposit2.DepositBuilder getOrganizeBuilder() {
                if (organizeBuilder == null) {
                    if (actionCase != 5) {
                        value = Deposit2.getDefaultInstance();
                    }
                    organizeBuilder = new SingleFieldBuilderV3<>((Deposit2) value, getParentForChildren(), isClean());
                    value = null;
                }
                actionCase = 5;
                onChanged();
                return organizeBuilder.getBuilder();
            }

            /**
             * Stores a swap under case 6, replacing any other member.
             */
            public Builder setSwapItems(SwapItems value) {
                if (swapItemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    swapItemsBuilder.setMessage(value);
                }
                actionCase = 6;
                return this;
            }

            public Builder clearSwapItems() {
                return clearCase(6, swapItemsBuilder);
            }

            /**
             * Creates or reuses the swap field builder and makes case 6 current. The returned
             * builder edits the member in place.
             */
            public SwapItems.Builder getSwapItemsBuilder() {
                if (swapItemsBuilder == null) {
                    if (actionCase != 6) {
                        value = SwapItems.getDefaultInstance();
                    }
                    swapItemsBuilder = new SingleFieldBuilderV3<>((SwapItems) value, getParentForChildren(), isClean());
                    value = null;
                }
                actionCase = 6;
                onChanged();
                return swapItemsBuilder.getBuilder();
            }

            // Clears the oneof when it holds the given member; a live field builder is cleared too.
            private Builder clearCase(int number, SingleFieldBuilderV3<?, ?, ?> fieldBuilder) {
                // Clears only when the given member is the current one. For example, clearDeposit
                // while a withdraw is set leaves the withdraw in place.
                if (actionCase == number) {
                    actionCase = 0;
                    value = null;
                    onChanged();
                }
                // The member's field builder is cleared even when another member is the current
                // one.
                if (fieldBuilder != null) {
                    fieldBuilder.clear();
                }
                return this;
            }

            public ActionCase getActionCase() {
                return ActionCase.forNumber(actionCase);
            }

            /**
             * Resets the case and value only. Field builders created earlier are left as they are.
             */
            public Builder clearAction() {
                actionCase = 0;
                value = null;
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Action2 parsedMessage = null;
                try {
                    parsedMessage = Action2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Action2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Calls build() on the given builder, so the check for uninitialized messages runs at
             * this point rather than when this builder is built.
             */
            public Builder setDeposit(Deposit.DepositBuilder builderForValue) {
                if (depositBuilder == null) {
                    value = builderForValue.build();
                    onChanged();
                } else {
                    depositBuilder.setMessage(builderForValue
                            .build());
                }
                actionCase = 3;
                return this;
            }

            /**
             * With no field builder, it merges into the stored deposit when case 3 is set and not
             * the default, and otherwise replaces the value. With a field builder, it merges when
             * case 3 is set and replaces when it is not. Either way case 3 ends up set.
             */
            public Builder mergeDeposit(Deposit value) {
                if (depositBuilder == null) {
                    if (actionCase == 3 && this.value != Deposit.getDefaultInstance()) {
                        this.value = Deposit.newBuilder((Deposit) this.value)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.value = value;
                    }
                    onChanged();
                } else {
                    if (actionCase == 3) {
                        depositBuilder.mergeFrom(value);
                    } else {
                        depositBuilder.setMessage(value);
                    }
                }
                actionCase = 3;
                return this;
            }

            /**
             * Stores the list request under case 2 and drops any other member.
             */
            public Builder setList(ListRequest value) {
                if (listBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.value = value;
                    onChanged();
                } else {
                    listBuilder.setMessage(value);
                }
                actionCase = 2;
                return this;
            }

            /**
             * Merges into an existing non-default list request. Otherwise the value becomes the
             * member outright.
             */
            public Builder mergeList(ListRequest value) {
                if (listBuilder == null) {
                    if (actionCase == 2 && this.value != ListRequest.getDefaultInstance()) {
                        this.value = ListRequest.newBuilder((ListRequest) this.value).mergeFrom(value).buildPartial();
                    } else {
                        this.value = value;
                    }
                    onChanged();
                } else {
                    if (actionCase == 2) {
                        listBuilder.mergeFrom(value);
                    } else {
                        listBuilder.setMessage(value);
                    }
                }
                actionCase = 2;
                return this;
            }

            /**
             * Builds the given builder and stores the result under case 5.
             */
            public Builder setOrganize(Deposit2.DepositBuilder builderForValue) {
                if (organizeBuilder == null) {
                    value = builderForValue.build();
                    onChanged();
                } else {
                    organizeBuilder.setMessage(builderForValue
                            .build());
                }
                actionCase = 5;
                return this;
            }

            /**
             * Merges into an existing organize request, where the item merges field by field and
             * count is overwritten if set. Otherwise it replaces the member.
             */
            public Builder mergeOrganize(Deposit2 value) {
                if (organizeBuilder == null) {
                    if (actionCase == 5 && this.value != Deposit2.getDefaultInstance()) {
                        this.value = Deposit2.newBuilder((Deposit2) this.value)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.value = value;
                    }
                    onChanged();
                } else {
                    if (actionCase == 5) {
                        organizeBuilder.mergeFrom(value);
                    } else {
                        organizeBuilder.setMessage(value);
                    }
                }
                actionCase = 5;
                return this;
            }

            /**
             * Builds the given builder and stores the result under case 6.
             */
            public Builder setSwapItems(SwapItems.Builder builderForValue) {
                if (swapItemsBuilder == null) {
                    value = builderForValue.build();
                    onChanged();
                } else {
                    swapItemsBuilder.setMessage(builderForValue.build());
                }
                actionCase = 6;
                return this;
            }

            /**
             * Merges into an existing swap, merging each item that is present. Otherwise it
             * replaces the member.
             */
            public Builder mergeSwapItems(SwapItems value) {
                if (swapItemsBuilder == null) {
                    if (actionCase == 6 && this.value != SwapItems.getDefaultInstance()) {
                        this.value = SwapItems.newBuilder((SwapItems) this.value)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.value = value;
                    }
                    onChanged();
                } else {
                    if (actionCase == 6) {
                        swapItemsBuilder.mergeFrom(value);
                    } else {
                        swapItemsBuilder.setMessage(value);
                    }
                }
                actionCase = 6;
                return this;
            }

            /**
             * Builds the given builder and stores the result under case 4.
             */
            public Builder setWithdraw(Deposit3.DepositBuilder builder) {
                if (withdrawBuilder == null) {
                    value = builder.build();
                    onChanged();
                } else {
                    withdrawBuilder.setMessage(builder.build());
                }
                actionCase = 4;
                return this;
            }

            /**
             * Merges into an existing withdraw when case 4 is set. Otherwise it replaces the
             * member with value.
             */
            public Builder mergeWithdraw(Deposit3 value) {
                if (withdrawBuilder == null) {
                    if (actionCase == 4 && this.value != Deposit3.getDefaultInstance()) {
                        this.value = Deposit3.newBuilder((Deposit3) this.value)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.value = value;
                    }
                    onChanged();
                } else {
                    if (actionCase == 4) {
                        withdrawBuilder.mergeFrom(value);
                    } else {
                        withdrawBuilder.setMessage(value);
                    }
                }
                actionCase = 4;
                return this;
            }

            @Override
            public Action2 build() {
                // isInitialized() always returns true here, so this check never throws for this type. It
                // exists to match the general build contract.
                Action2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Action2 buildPartial() {
                Action2 result = new Action2(this);
                int from_bitField0_ = 0;
                if (actionCase == 2) {
                    if (listBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = listBuilder.build();
                    }
                }
                if (actionCase == 3) {
                    if (depositBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = depositBuilder.build();
                    }
                }
                if (actionCase == 4) {
                    if (withdrawBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = withdrawBuilder.build();
                    }
                }
                if (actionCase == 5) {
                    if (organizeBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = organizeBuilder.build();
                    }
                }
                if (actionCase == 6) {
                    if (swapItemsBuilder == null) {
                        result.action = value;
                    } else {
                        result.action = swapItemsBuilder.build();
                    }
                }
                result.bitField0 = from_bitField0_;
                result.actionCase = actionCase;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Action2) {
                    return mergeFrom((Action2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Skips the default instance, merges the one member other has set, and merges unknown
             * fields. A member of a different kind replaces the current one, because each merge*
             * method switches the case.
             */
            public Builder mergeFrom(Action2 other) {
                if (other == Action2.getDefaultInstance())
                    return this;
                switch (other.getActionCase()) {
                    case LIST:
                        mergeList(other.getList());
                        break;
                    case DEPOSIT:
                        mergeDeposit(other.getDeposit());
                        break;
                    case WITHDRAW:
                        mergeWithdraw(other.getWithdraw());
                        break;
                    case ORGANIZE:
                        mergeOrganize(other.getOrganize());
                        break;
                    case SWAP_ITEMS:
                        mergeSwapItems(other.getSwapItems());
                        break;
                    // Nothing to merge for the oneof, but other's unknown fields are still merged
                    // below.
                    case REQUEST_NOT_SET:
                        break;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }


            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return InventoryProto.ENABLED_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Action2.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Only reads the flag. No field builder is created here; each member's builder appears
             * when its get*Builder method is first called.
             */
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            /**
             * Returns the same Action2 descriptor as the message's getDescriptor.
             */
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return InventoryProto.ENABLED_DESCRIPTOR;
            }

            @Override
            public Action2 getDefaultInstanceForType() {
                return Action2.getDefaultInstance();
            }

            /**
             * Each of these builder getters builds a partial message to answer, which costs one
             * allocation per call.
             */
            public app.proto.InventoryProto.Action2.ListRequest getList() {
                return buildPartial().getList();
            }

            public boolean hasList() {
                return buildPartial().hasList();
            }

            public app.proto.InventoryProto.Action2.Deposit getDeposit() {
                return buildPartial().getDeposit();
            }

            public boolean hasDeposit() {
                return buildPartial().hasDeposit();
            }

            public app.proto.InventoryProto.Action2.Deposit3 getWithdraw() {
                return buildPartial().getWithdraw();
            }

            public boolean hasWithdraw() {
                return buildPartial().hasWithdraw();
            }

            public app.proto.InventoryProto.Action2.Deposit2 getOrganize() {
                return buildPartial().getOrganize();
            }

            public boolean hasOrganize() {
                return buildPartial().hasOrganize();
            }

            public app.proto.InventoryProto.Action2.SwapItems getSwapItems() {
                return buildPartial().getSwapItems();
            }

            public boolean hasSwapItems() {
                return buildPartial().hasSwapItems();
            }
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Names for the oneof numbers. getNumber returns the field number, and REQUEST_NOT_SET
         * stands for 0.
         */
        public enum ActionCase implements Internal.EnumLite {
            LIST(2),
            DEPOSIT(3),
            WITHDRAW(4),
            ORGANIZE(5),
            SWAP_ITEMS(6),
            REQUEST_NOT_SET(0);

            private final int value;

            private ActionCase(int value) {
                this.value = value;
            }

            /**
             * Returns null for numbers outside 0 and 2 to 6. getActionCase only ever passes
             * numbers this code stores.
             */
            public static ActionCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return LIST;
                    case 3:
                        return DEPOSIT;
                    case 4:
                        return WITHDRAW;
                    case 5:
                        return ORGANIZE;
                    case 6:
                        return SWAP_ITEMS;
                    case 0:
                        return REQUEST_NOT_SET;
                }
                return null;
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        @Override
        public Parser<Action2> getParserForType() {
            return PARSER;
        }

        private static final long serialVersionUID = 0L;

        @Deprecated
        public static final Parser<Action2> PARSER = new AbstractParser<Action2>() {
            @Override
            public InventoryProto.Action2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new InventoryProto.Action2(input, extensionRegistry);
            }
        };

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

    /**
     * Request with no fields. All it holds is unknown fields, so its presence as case 2 of Action2
     * is the whole message.
     */
    public static final class ListRequest extends GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Compared by identity in toBuilder and mergeFrom.
       */
      private static final ListRequest DEFAULT_INSTANCE = new ListRequest();
      @Deprecated
      public static final Parser<ListRequest> PARSER = new AbstractParser<ListRequest>() {
        @Override
        public ListRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ListRequest(input, extensionRegistry);
        }
      };
      private byte memoizedIsInitialized = -1;

      private ListRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private ListRequest() {
      }

      /**
       * Every tag other than 0 goes to the unknown fields. The loop also stops when
       * parseUnknownField returns false on an end-group tag.
       */
      private ListRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ATTRIBUTES_DESCRIPTOR;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ATTRIBUTES_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ListRequest.class, ListRequestBuilder.class);
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Writes only unknown fields, so the default instance serialises to zero bytes.
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        // The size is just the size of the unknown fields, cached after the first call.
        size = unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof ListRequest)) {
          return super.equals(obj);
        }
        // With no fields of its own, equality comes down to the unknown fields.
        return unknownFields.equals(((ListRequest) obj).unknownFields);
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // The same 41, 19 and 29 mixing as the other messages, over the descriptor and the unknown
        // fields only.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static ListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ListRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Parser<ListRequest> getParserForType() {
        return PARSER;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      public static ListRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static ListRequestBuilder newBuilder(ListRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public ListRequestBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public ListRequestBuilder toBuilder() {
        // Default instance yields an empty builder. Any other instance has its unknown fields
        // copied.
        return this == DEFAULT_INSTANCE ? new ListRequestBuilder() : new ListRequestBuilder().mergeFrom(this);
      }

      @Override
      protected ListRequestBuilder newBuilderForType(BuilderParent parent) {
        return new ListRequestBuilder(parent);
      }

      /**
       * Carries no state beyond the unknown fields it inherits from GeneratedMessageV3.Builder.
       */
      public static final class ListRequestBuilder extends GeneratedMessageV3.Builder<ListRequestBuilder>
          implements MessageOrBuilder {
        private ListRequestBuilder() {
        }

        private ListRequestBuilder(BuilderParent parent) {
          super(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return ATTRIBUTES_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ListRequest.class, ListRequestBuilder.class);
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return ATTRIBUTES_DESCRIPTOR;
        }

        @Override
        public ListRequest getDefaultInstanceForType() {
          return ListRequest.getDefaultInstance();
        }

        @Override
        public ListRequest build() {
          ListRequest result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public ListRequest buildPartial() {
          ListRequest result = new ListRequest(this);
          onBuilt();
          return result;
        }

        @Override
        public ListRequestBuilder mergeFrom(Message other) {
          if (other instanceof ListRequest) {
            return mergeFrom((ListRequest) other);
          }
          super.mergeFrom(other);
          return this;
        }

        /**
         * Merges the unknown fields of any non-default ListRequest.
         */
        public ListRequestBuilder mergeFrom(ListRequest other) {
          if (other == ListRequest.getDefaultInstance()) return this;
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Parses, then merges. A partial message from a failed parse is merged before the
         * IOException is rethrown.
         */
        @Override
        public ListRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ListRequest parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ListRequest) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
      }
    }

    /**
     * Pair of Items: field 1 is the first item and field 2 the second. Bits 1 and 2 of bitField0
     * mark which of them is present.
     */
    public static final class SwapItems extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      private static final SwapItems DEFAULT_INSTANCE = new SwapItems();

      @Deprecated
      public static final Parser<SwapItems> PARSER =
          new AbstractParser<SwapItems>() {
        @Override
        public SwapItems parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new SwapItems(input, extensionRegistry);
        }
      };

      private byte memoizedIsInitialized = -1;
      /**
       * Null until read or built, and getSecondItem substitutes the default Item then.
       */
      private Item secondItem;
      /**
       * Presence bits: 1 for the first item, 2 for the second.
       */
      private int bitField0;
      private Item firstItem;

      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof SwapItems)) {
          return super.equals(obj);
        }
        SwapItems other = (SwapItems) obj;

        if (hasFirstItem() != other.hasFirstItem()) return false;
        if (hasFirstItem()) {
          if (!getFirstItem()
              .equals(other.getFirstItem())) return false;
        }
        if (hasSecondItem() != other.hasSecondItem()) return false;
        if (hasSecondItem()) {
          if (!getSecondItem()
              .equals(other.getSecondItem())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFirstItem()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getFirstItem().hashCode();
        }
        if (hasSecondItem()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getSecondItem().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return InventoryProto.swapAccessorTable
            .ensureFieldAccessorsInitialized(
                SwapItems.class, Builder.class);
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if ((bitField0 & 1) != 0) {
          output.writeMessage(1, getFirstItem());
        }
        if ((bitField0 & 2) != 0) {
          output.writeMessage(2, getSecondItem());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField0 & 1) != 0) {
          size += CodedOutputStream
            .computeMessageSize(1, getFirstItem());
        }
        if ((bitField0 & 2) != 0) {
          size += CodedOutputStream
            .computeMessageSize(2, getSecondItem());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      private SwapItems(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private SwapItems() {
      }

      /**
       * Tag 10 is field 1 as length-delimited (1 << 3 | 2) and tag 18 is field 2. Each reads an
       * Item with Item's parser.
       */
      private SwapItems(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                Item.RecordBuilder subBuilder = null;
                // A second field 1 in the stream is merged into the first item, so scalar fields
                // read later win and attributes are merged.
                if ((bitField0 & 1) != 0) {
                  subBuilder = firstItem.toBuilder();
                }
                firstItem = input.readMessage(Item.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(firstItem);
                  firstItem = subBuilder.buildPartial();
                }
                bitField0 |= 1;
                break;
              }
              // The same merge rule for the second item under tag 18.
              case 18: {
                Item.RecordBuilder subBuilder = null;
                if ((bitField0 & 2) != 0) {
                  subBuilder = secondItem.toBuilder();
                }
                secondItem = input.readMessage(Item.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(secondItem);
                  secondItem = subBuilder.buildPartial();
                }
                bitField0 |= 2;
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields,
                                           extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Set on success and on failure, so an attached partial message is complete as far as it
          // goes.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static SwapItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // SwapItems uses nested type 4 of Action2, named ATTRIBUTE_DESCRIPTOR here.
        return InventoryProto.ATTRIBUTE_DESCRIPTOR;
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Builder newBuilder(SwapItems prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public SwapItems getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Returns the default Item when the first item is absent, never null.
       */
      public Item getFirstItem() {
        return firstItem == null ? Item.getDefaultInstance() : firstItem;
      }

      public Item getSecondItem() {
        return secondItem == null ? Item.getDefaultInstance() : secondItem;
      }

      /**
       * The presence test for field 1. getFirstItem returns a default Item even when this is
       * false.
       */
      public boolean hasFirstItem() {
        return (bitField0 & 1) != 0;
      }

      public boolean hasSecondItem() {
        return (bitField0 & 2) != 0;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }

      @Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }

      @Override
      public Parser<SwapItems> getParserForType() {
        return PARSER;
      }

      /**
       * Builder for SwapItems. Each item is held either in its plain field or, once a nested
       * builder has been requested, in its field builder, never in both.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          MessageOrBuilder {
        private int bitField0;
        private Item firstItem;
        /**
         * Created lazily by getFirstItemFieldBuilder. Once it exists, firstItem stays null.
         */
        private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> firstItemBuilder;
        private Item secondItem;
        private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> secondItemBuilder;

        /**
         * Seeds the field builder with the current first item and then nulls the plain field, so
         * the field builder becomes the only store.
         */
        private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
            getFirstItemFieldBuilder() {
          if (firstItemBuilder == null) {
            firstItemBuilder = new SingleFieldBuilderV3<>(
                getFirstItem(),
                getParentForChildren(),
                isClean());
            firstItem = null;
          }
          return firstItemBuilder;
        }

        private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
            getSecondItemFieldBuilder() {
          if (secondItemBuilder == null) {
            secondItemBuilder = new SingleFieldBuilderV3<>(
                getSecondItem(),
                getParentForChildren(),
                isClean());
            secondItem = null;
          }
          return secondItemBuilder;
        }

        // Creates the nested field builders up front when the runtime asks for it.
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            getFirstItemFieldBuilder();
            getSecondItemFieldBuilder();
          }
        }

        @Override
        public SwapItems build() {
          SwapItems result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public SwapItems buildPartial() {
          SwapItems result = new SwapItems(this);
          int fromBitField0 = bitField0;
          int toBitField0 = 0;
          if ((fromBitField0 & 1) != 0) {
            if (firstItemBuilder == null) {
              result.firstItem = firstItem;
            } else {
              result.firstItem = firstItemBuilder.build();
            }
            toBitField0 |= 1;
          }
          if ((fromBitField0 & 2) != 0) {
            if (secondItemBuilder == null) {
              result.secondItem = secondItem;
            } else {
              result.secondItem = secondItemBuilder.build();
            }
            toBitField0 |= 2;
          }
          result.bitField0 = toBitField0;
          onBuilt();
          return result;
        }

        /**
         * Reads whichever store is in use. With neither set, it returns the default Item.
         */
        public Item getFirstItem() {
          if (firstItemBuilder == null) {
            return firstItem == null ? Item.getDefaultInstance() : firstItem;
          }
          return firstItemBuilder.getMessage();
        }

        public Item getSecondItem() {
          if (secondItemBuilder == null) {
            return secondItem == null ? Item.getDefaultInstance() : secondItem;
          }
          return secondItemBuilder.getMessage();
        }

        /**
         * Replaces the first item when none is set or it is the default. Otherwise it merges:
         * fields present in value overwrite, and attributes merge. For example, existing first = 1
         * and value third = 2 give both fields set.
         */
        public Builder mergeFirstItem(Item value) {
          if (firstItemBuilder == null) {
            if ((bitField0 & 1) != 0
                && firstItem != null
                && firstItem != Item.getDefaultInstance()) {
              firstItem = Item.newBuilder(firstItem).mergeFrom(value).buildPartial();
            } else {
              firstItem = value;
            }
            onChanged();
          } else {
            firstItemBuilder.mergeFrom(value);
          }
          bitField0 |= 1;
          return this;
        }

        /**
         * Parses a full SwapItems and merges it. On failure the partial message is merged before
         * the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          SwapItems parsedMessage = null;
          try {
            parsedMessage = SwapItems.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (SwapItems) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof SwapItems) {
            return mergeFrom((SwapItems) other);
          }
          super.mergeFrom(other);
          return this;
        }

        /**
         * Merges each item other has, then its unknown fields. The default instance is skipped.
         */
        public Builder mergeFrom(SwapItems other) {
          if (other == SwapItems.getDefaultInstance()) return this;
          if (other.hasFirstItem()) {
            mergeFirstItem(other.getFirstItem());
          }
          if (other.hasSecondItem()) {
            mergeSecondItem(other.getSecondItem());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Same rule as mergeFirstItem, applied to field 2.
         */
        public Builder mergeSecondItem(Item value) {
          if (secondItemBuilder == null) {
            if ((bitField0 & 2) != 0
                && secondItem != null
                && secondItem != Item.getDefaultInstance()) {
              secondItem = Item.newBuilder(secondItem).mergeFrom(value).buildPartial();
            } else {
              secondItem = value;
            }
            onChanged();
          } else {
            secondItemBuilder.mergeFrom(value);
          }
          bitField0 |= 2;
          return this;
        }

        /**
         * Rejects null when no field builder is in use, then marks field 1 present.
         */
        public Builder setFirstItem(Item value) {
          if (firstItemBuilder == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            firstItem = value;
            onChanged();
          } else {
            firstItemBuilder.setMessage(value);
          }
          bitField0 |= 1;
          return this;
        }

        /**
         * Rejects null in the same way for field 2, then marks it present.
         */
        public Builder setSecondItem(Item value) {
          if (secondItemBuilder == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            secondItem = value;
            onChanged();
          } else {
            secondItemBuilder.setMessage(value);
          }
          bitField0 |= 2;
          return this;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return InventoryProto.swapAccessorTable
              .ensureFieldAccessorsInitialized(
                  SwapItems.class, Builder.class);
        }

        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        @Override
        public SwapItems getDefaultInstanceForType() {
          return SwapItems.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return InventoryProto.ATTRIBUTE_DESCRIPTOR;
        }

        /**
         * Builds a partial message to answer, so each call allocates.
         */
        public boolean hasFirstItem() {
          return buildPartial().hasFirstItem();
        }

        public boolean hasSecondItem() {
          return buildPartial().hasSecondItem();
        }
        /**
         * Empties the store in use and turns off bit 1, so a later build omits field 1.
         */
        public Builder clearFirstItem() {
          if (firstItemBuilder == null) {
            firstItem = null;
            onChanged();
          } else {
            firstItemBuilder.clear();
          }
          bitField0 = (bitField0 & ~1);
          return this;
        }

        /**
         * Marks field 1 present before returning, so an untouched nested builder still produces a
         * default first item in the next build.
         */
        public Item.RecordBuilder getFirstItemBuilder() {
          bitField0 |= 1;
          onChanged();
          return getFirstItemFieldBuilder().getBuilder();
        }

        /**
         * Empties the second item and turns off bit 2.
         */
        public Builder clearSecondItem() {
          if (secondItemBuilder == null) {
            secondItem = null;
            onChanged();
          } else {
            secondItemBuilder.clear();
          }
          bitField0 = (bitField0 & ~2);
          return this;
        }

        /**
         * Marks field 2 present and returns a nested builder for it.
         */
        public Item.RecordBuilder getSecondItemBuilder() {
          bitField0 |= 2;
          onChanged();
          return getSecondItemFieldBuilder().getBuilder();
        }
      }
    }

        /**
         * Organize request, case 5 of Action2. Field 1 is an Item and field 2 an int32 count, with
         * bits 1 and 2 of bitField marking presence.
         */
        public static final class Deposit2 extends GeneratedMessageV3
                implements MessageOrBuilder {
            private int bitField;
            private static final long serialVersionUID = 0L;

            public static final Descriptors.Descriptor getDescriptor() {
                return DEPOSIT_DESCRIPTOR;
            }

            /**
             * Copies through mergeDeposit, the typed merge of DepositBuilder. The default instance
             * yields an empty builder.
             */
            public DepositBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new DepositBuilder() : new DepositBuilder().mergeDeposit(this);
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ATTRIBUTE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                        Deposit2.class, DepositBuilder.class);
            }

            /**
             * Writes the item, then the count, each only when its bit is set, then the unknown
             * fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField & 0x00000001) != 0)) {
                    output.writeMessage(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    output.writeInt32(2, count);
                }
                unknownFields.writeTo(output);
            }

            /**
             * For example, a count of 3 costs computeInt32Size(2, 3) = 1 tag byte + 1 value byte =
             * 2. A negative count costs 11 bytes, because int32 values below zero go out as
             * ten-byte varints.
             */
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;
                size = 0;
                if (((bitField & 0x00000001) != 0)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .computeInt32Size(2, count);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Assigned in the static block below and compared by identity in toBuilder and
             * mergeDeposit.
             */
            private static final Deposit2 DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new Deposit2();
            }

            public static Deposit2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Parses through the private stream constructor. DepositBuilder.mergeFrom reuses it.
             */
            @Deprecated
            public static final Parser<Deposit2>
                    PARSER = new AbstractParser<Deposit2>() {
                public Deposit2 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite registry)
                        throws InvalidProtocolBufferException {
                    return new Deposit2(input, registry);
                }
            };

            public Parser<Deposit2>
            getParserForType() {
                return PARSER;
            }

            public Deposit2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            private byte memoizedIsInitialized = -1;

            /**
             * No required fields, so this caches 1 and returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;
                memoizedIsInitialized = 1;
                return true;
            }

            private Item item;
            /**
             * Keeps the last value read or set. buildPartial copies it only when bit 2 is set.
             */
            private int count;

            private Deposit2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Deposit2() {
            }

            /**
             * Reads field 1 from tag 10 and the count from tag 16 (2 << 3 | 0). The default label
             * comes before those cases in the switch, which changes nothing, because Java matches
             * labels by value.
             */
            @SuppressWarnings({"unused"})
            private Deposit2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // field 1: item, merged into an already read one
                            case 10: {
                                Item.RecordBuilder subBuilder = null;
                                if (((bitField & 0x00000001) != 0)) {
                                    subBuilder = item.toBuilder();
                                }
                                item =
                                        input.readMessage(Item.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(item);
                                    item = subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;
                            }
                            // field 2: count
                            case 16: {
                                bitField |= 0x00000002;
                                count = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * The presence test for field 1. getItem still returns a default Item when this is
             * false.
             */
            public boolean hasItem() {
                return ((bitField & 0x00000001) != 0);
            }

            public Item getItem() {
                return item == null ? Item.getDefaultInstance() : item;
            }

            /**
             * Separates an explicit count of 0 from an absent count, since getCount returns 0 for
             * both.
             */
            public boolean hasCount() {
                return ((bitField & 0x00000002) != 0);
            }

            public int getCount() {
                return count;
            }

            /**
             * Compares presence, then values, then unknown fields. A count of 0 that is set
             * differs from an absent one.
             */
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Deposit2)) {
                    return super.equals(obj);
                }
                Deposit2 other = (Deposit2) obj;

                if (hasItem() != other.hasItem()) return false;
                if (hasItem()) {
                    if (!getItem()
                            .equals(other.getItem())) return false;
                }

                if (hasCount() != other.hasCount()) return false;
                if (hasCount()) {
                    if (getCount()
                            != other.getCount()) return false;
                }

                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * Mixes the field number and value of each present field, then the unknown fields, and
             * caches the result.
             */
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasItem()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getItem().hashCode();
                }
                if (hasCount()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getCount();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public DepositBuilder newBuilderForType() {
                return newBuilder();
            }

            /**
             * The default's toBuilder gives an empty builder.
             */
            public static DepositBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static DepositBuilder newBuilder(Deposit2 prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeDeposit(prototype);
            }

            protected DepositBuilder newBuilderForType(
                    BuilderParent parent) {
                return new DepositBuilder(parent);
            }

            /**
             * Builder for Deposit2. The item lives in item or, once getItemBuilder has run, only
             * in itemBuilder. count is a plain int.
             */
            public static final class DepositBuilder
                    extends GeneratedMessageV3.Builder<DepositBuilder> implements MessageOrBuilder {

                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemBuilder;
                private int bitField;

                private Item item;

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return InventoryProto.ATTRIBUTE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                            Deposit2.class, DepositBuilder.class);
                }

                // Construct using InventoryProto.Action2.Deposit2.newBuilder()
                private DepositBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DepositBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Creates the item field builder up front only when the alwaysUseFieldBuilders
                 * test flag is on.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getItemFieldBuilder();
                    }
                }

                private int count;

                public Descriptors.Descriptor getDescriptorForType() {
                    return InventoryProto.DEPOSIT_DESCRIPTOR;
                }

                public Deposit2 getDefaultInstanceForType() {
                    return Deposit2.getDefaultInstance();
                }

                public Deposit2 build() {
                    Deposit2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the item and count whose bits are set, and copies the bits. For example,
                 * setCount(4) alone gives bitField 2 and a null item.
                 */
                public Deposit2 buildPartial() {
                    Deposit2 result = new Deposit2(this);
                    int from_bitField = bitField;
                    int to_bitField = 0;
                    if (((from_bitField & 0x00000001) != 0)) {
                        if (itemBuilder == null) {
                            result.item = item;
                        } else {
                            result.item = itemBuilder.build();
                        }
                        to_bitField |= 0x00000001;
                    }
                    if (((from_bitField & 0x00000002) != 0)) {
                        result.count = count;
                        to_bitField |= 0x00000002;
                    }
                    result.bitField = to_bitField;
                    onBuilt();
                    return result;
                }

                public Item getItem() {
                    if (itemBuilder == null) {
                        return item == null ? Item.getDefaultInstance() : item;
                    } else {
                        return itemBuilder.getMessage();
                    }
                }

                /**
                 * Replaces the item when it is unset or the default, and otherwise merges field by
                 * field. Field 1 is marked present either way.
                 */
                public DepositBuilder mergeItem(Item value) {
                    if (itemBuilder == null) {
                        if (((bitField & 0x00000001) != 0) &&
                                item != null &&
                                item != Item.getDefaultInstance()) {
                            item =
                                    Item.newBuilder(item).mergeFrom(value).buildPartial();
                        } else {
                            item = value;
                        }
                        onChanged();
                    } else {
                        itemBuilder.mergeFrom(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Parses a whole Deposit2 and merges it with mergeDeposit. A partial message from
                 * a failed parse is merged first, then the exception is rethrown.
                 */
                public DepositBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Deposit2 parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Deposit2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeDeposit(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Typed merge for Deposit2, reflective merge in the superclass for any other
                 * message.
                 */
                public DepositBuilder mergeFrom(Message other) {
                    if (other instanceof Deposit2) {
                        return mergeDeposit((Deposit2) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges the item and overwrites the count, each only if other has it, then merges
                 * unknown fields.
                 */
                public DepositBuilder mergeDeposit(Deposit2 other) {
                    if (other == Deposit2.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasItem()) {
                        mergeItem(other.getItem());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Rejects null when no field builder is in use, then marks field 1 present.
                 */
                public DepositBuilder setItem(Item value) {
                    if (itemBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        item = value;
                        onChanged();
                    } else {
                        itemBuilder.setMessage(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Any int is accepted, including 0 and negative values. Setting the bit makes even
                 * 0 go on the wire.
                 */
                public DepositBuilder setCount(int value) {
                    bitField |= 0x00000002;
                    count = value;
                    onChanged();
                    return this;
                }

                /**
                 * Seeds the field builder with the current item and then nulls item, so later
                 * calls use the builder only.
                 */
                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
                getItemFieldBuilder() {
                    if (itemBuilder == null) {
                        itemBuilder = new SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>(
                                getItem(),
                                getParentForChildren(),
                                isClean());
                        item = null;
                    }
                    return itemBuilder;
                }

                public DepositBuilder setField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public DepositBuilder clone() {
                    return super.clone();
                }

                public final DepositBuilder mergeUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public DepositBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public final DepositBuilder setUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
                public int getCount() {
                    return count;
                }

                public boolean hasItem() {
                    return (bitField & 0x00000001) != 0;
                }

                public boolean hasCount() {
                    return (bitField & 0x00000002) != 0;
                }

                /**
                 * Empties the store in use and clears bit 1.
                 */
                public DepositBuilder clearItem() {
                    if (itemBuilder == null) {
                        item = null;
                        onChanged();
                    } else {
                        itemBuilder.clear();
                    }
                    bitField = (bitField & ~0x00000001);
                    return this;
                }

                /**
                 * Resets the count to 0 and clears bit 2, so the field is omitted from the next
                 * build.
                 */
                public DepositBuilder clearCount() {
                    bitField = (bitField & ~0x00000002);
                    count = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Marks the item present and hands back a nested builder whose edits reach this
                 * builder.
                 */
                public Item.RecordBuilder getItemBuilder() {
                    bitField |= 0x00000001;
                    onChanged();
                    return getItemFieldBuilder().getBuilder();
                }
            }
        }

        /**
         * Deposit request, case 3 of Action2. Field 1 is an Item and field 2 an int32 slot. It has
         * the same layout as Deposit3 but a different descriptor.
         */
        public static final class Deposit extends GeneratedMessageV3
                implements MessageOrBuilder {
            private int bitField;
            private static final long serialVersionUID = 0L;

            public static final Descriptors.Descriptor getDescriptor() {
                return depositDescriptor2;
            }

            /**
             * The default instance yields an empty builder. Any other instance is copied through
             * mergeDeposit.
             */
            public DepositBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new DepositBuilder() : new DepositBuilder().mergeDeposit(this);
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ITEM_LIST_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
                        Deposit.class, DepositBuilder.class);
            }

            /**
             * Writes the item and the slot when present, in field order, followed by the unknown
             * fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField & 0x00000001) != 0)) {
                    output.writeMessage(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    output.writeInt32(2, slot);
                }
                unknownFields.writeTo(output);
            }

            /**
             * For example, an item whose Item size is 2 costs 1 + 1 + 2 = 4 and slot 3 costs 2, so
             * the total is 6. The result is cached in memoizedSize.
             */
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;
                size = 0;
                if (((bitField & 0x00000001) != 0)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .computeInt32Size(2, slot);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Set in the static block below. It is the instance toBuilder and mergeDeposit compare
             * against by identity.
             */
            private static final Deposit DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new Deposit();
            }

            public static Deposit getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Runs the private stream constructor for each parse.
             */
            @Deprecated
            public static final Parser<Deposit>
                    PARSER = new AbstractParser<Deposit>() {
                public Deposit parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite registry)
                        throws InvalidProtocolBufferException {
                    return new Deposit(input, registry);
                }
            };

            public Parser<Deposit>
            getParserForType() {
                return PARSER;
            }

            public Deposit getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            private byte memoizedIsInitialized = -1;

            /**
             * Nothing here is required, so this caches 1 and returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;
                memoizedIsInitialized = 1;
                return true;
            }

            private Item item;
            /**
             * The raw slot number. A slot that is not set reads as 0, so use hasSlot to tell the
             * two apart.
             */
            private int slot;

            private Deposit(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Deposit() {
            }

            /**
             * Tag 10 reads the item and tag 16 the slot. Every other tag is kept in the unknown
             * fields.
             */
            @SuppressWarnings({"unused"})
            private Deposit(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // If a second item arrives in the stream, it is merged into the first.
                            case 10: {
                                Item.RecordBuilder subBuilder = null;
                                if (((bitField & 0x00000001) != 0)) {
                                    subBuilder = item.toBuilder();
                                }
                                item =
                                        input.readMessage(Item.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(item);
                                    item = subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;
                            }
                            // A repeated slot keeps the last value read.
                            case 16: {
                                bitField |= 0x00000002;
                                slot = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public boolean hasItem() {
                return ((bitField & 0x00000001) != 0);
            }

            public Item getItem() {
                return item == null ? Item.getDefaultInstance() : item;
            }

            /**
             * Bit 2, set by the parser on tag 16 or by DepositBuilder.setSlot.
             */
            public boolean hasSlot() {
                return ((bitField & 0x00000002) != 0);
            }

            public int getSlot() {
                return slot;
            }

            /**
             * Compares item presence and content, then slot presence and value, then unknown
             * fields.
             */
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Deposit)) {
                    return super.equals(obj);
                }
                Deposit other = (Deposit) obj;

                if (hasItem() != other.hasItem()) return false;
                if (hasItem()) {
                    if (!getItem()
                            .equals(other.getItem())) return false;
                }

                if (hasSlot() != other.hasSlot()) return false;
                if (hasSlot()) {
                    if (getSlot()
                            != other.getSlot()) return false;
                }

                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * The same field-number mixing as Deposit2, over the item and the slot.
             */
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasItem()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getItem().hashCode();
                }
                if (hasSlot()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getSlot();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public DepositBuilder newBuilderForType() {
                return newBuilder();
            }

            public static DepositBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static DepositBuilder newBuilder(Deposit prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeDeposit(prototype);
            }

            protected DepositBuilder newBuilderForType(
                    BuilderParent parent) {
                return new DepositBuilder(parent);
            }

            /**
             * Builder for Deposit. It follows the same single-store rule for the item as the other
             * deposit builders.
             */
            public static final class DepositBuilder
                    extends GeneratedMessageV3.Builder<DepositBuilder> implements MessageOrBuilder {

                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemBuilder;
                private int bitField;

                private Item item;

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return InventoryProto.ITEM_LIST_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
                            Deposit.class, DepositBuilder.class);
                }

                private DepositBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DepositBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Only the alwaysUseFieldBuilders test flag creates the item field builder early.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getItemFieldBuilder();
                    }
                }

                private int slot;

                public Descriptors.Descriptor getDescriptorForType() {
                    return InventoryProto.depositDescriptor2;
                }

                public Deposit getDefaultInstanceForType() {
                    return Deposit.getDefaultInstance();
                }

                public Deposit build() {
                    Deposit result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the present fields and their bits into a new Deposit. An unset slot stays
                 * 0 in the result.
                 */
                public Deposit buildPartial() {
                    Deposit result = new Deposit(this);
                    int from_bitField = bitField;
                    int to_bitField = 0;
                    if (((from_bitField & 0x00000001) != 0)) {
                        if (itemBuilder == null) {
                            result.item = item;
                        } else {
                            result.item = itemBuilder.build();
                        }
                        to_bitField |= 0x00000001;
                    }
                    if (((from_bitField & 0x00000002) != 0)) {
                        result.slot = slot;
                        to_bitField |= 0x00000002;
                    }
                    result.bitField = to_bitField;
                    onBuilt();
                    return result;
                }

                public Item getItem() {
                    if (itemBuilder == null) {
                        return item == null ? Item.getDefaultInstance() : item;
                    } else {
                        return itemBuilder.getMessage();
                    }
                }

                /**
                 * Merges into a non-default item that is already set, and otherwise replaces it.
                 */
                public DepositBuilder mergeItem(Item value) {
                    if (itemBuilder == null) {
                        if (((bitField & 0x00000001) != 0) &&
                                item != null &&
                                item != Item.getDefaultInstance()) {
                            item =
                                    Item.newBuilder(item).mergeFrom(value).buildPartial();
                        } else {
                            item = value;
                        }
                        onChanged();
                    } else {
                        itemBuilder.mergeFrom(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Parse-then-merge, with the partial message merged on failure before the
                 * exception is rethrown.
                 */
                public DepositBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Deposit parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Deposit) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeDeposit(parsedMessage);
                        }
                    }
                    return this;
                }

                public DepositBuilder mergeFrom(Message other) {
                    if (other instanceof Deposit) {
                        return mergeDeposit((Deposit) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Merges the item, overwrites the slot when other has one, and merges unknown
                 * fields.
                 */
                public DepositBuilder mergeDeposit(Deposit other) {
                    if (other == Deposit.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasItem()) {
                        mergeItem(other.getItem());
                    }
                    if (other.hasSlot()) {
                        setSlot(other.getSlot());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * A null item is rejected unless a field builder is in use.
                 */
                public DepositBuilder setItem(Item value) {
                    if (itemBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        item = value;
                        onChanged();
                    } else {
                        itemBuilder.setMessage(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Sets the slot and its bit. There is no range check, so negative slots are kept
                 * as given.
                 */
                public DepositBuilder setSlot(int value) {
                    bitField |= 0x00000002;
                    slot = value;
                    onChanged();
                    return this;
                }

                /**
                 * Moves the item into a field builder and nulls the plain field.
                 */
                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
                getItemFieldBuilder() {
                    if (itemBuilder == null) {
                        itemBuilder = new SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>(
                                getItem(),
                                getParentForChildren(),
                                isClean());
                        item = null;
                    }
                    return itemBuilder;
                }

                public DepositBuilder setField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public DepositBuilder clone() {
                    return super.clone();
                }

                public final DepositBuilder mergeUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public DepositBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public final DepositBuilder setUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
                public int getSlot() {
                    return slot;
                }

                public boolean hasItem() {
                    return (bitField & 0x00000001) != 0;
                }

                public boolean hasSlot() {
                    return (bitField & 0x00000002) != 0;
                }

                /**
                 * Drops the item and clears its bit.
                 */
                public DepositBuilder clearItem() {
                    if (itemBuilder == null) {
                        item = null;
                        onChanged();
                    } else {
                        itemBuilder.clear();
                    }
                    bitField = (bitField & ~0x00000001);
                    return this;
                }

                /**
                 * Zeroes the slot and clears bit 2.
                 */
                public DepositBuilder clearSlot() {
                    bitField = (bitField & ~0x00000002);
                    slot = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Marks the item present before returning its nested builder.
                 */
                public Item.RecordBuilder getItemBuilder() {
                    bitField |= 0x00000001;
                    onChanged();
                    return getItemFieldBuilder().getBuilder();
                }
            }
        }

        /**
         * Withdraw request, case 4 of Action2. Field 1 is an Item and field 2 an int32 slot,
         * stored and serialised exactly as in Deposit.
         */
        public static final class Deposit3 extends GeneratedMessageV3
                implements MessageOrBuilder {
            private int bitField;
            private static final long serialVersionUID = 0L;

            public static final Descriptors.Descriptor getDescriptor() {
                return BUILDER_DESCRIPTOR;
            }

            /**
             * Copies a non-default instance through mergeDeposit, which for this class takes a
             * Deposit3.
             */
            public DepositBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new DepositBuilder() : new DepositBuilder().mergeDeposit(this);
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return BUILDER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                        Deposit3.class, DepositBuilder.class);
            }

            /**
             * Writes the present fields in field order, then the unknown fields.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField & 0x00000001) != 0)) {
                    output.writeMessage(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    output.writeInt32(2, slot);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Adds up the present fields and the unknown fields and caches the total in
             * memoizedSize.
             */
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;
                size = 0;
                if (((bitField & 0x00000001) != 0)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getItem());
                }
                if (((bitField & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .computeInt32Size(2, slot);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            /**
             * Set in the static block below. Comparisons against the default use identity.
             */
            private static final Deposit3 DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new Deposit3();
            }

            public static Deposit3 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Each parse runs the stream constructor below.
             */
            @Deprecated
            public static final Parser<Deposit3>
                    PARSER = new AbstractParser<Deposit3>() {
                public Deposit3 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite registry)
                        throws InvalidProtocolBufferException {
                    return new Deposit3(input, registry);
                }
            };

            public Parser<Deposit3>
            getParserForType() {
                return PARSER;
            }

            public Deposit3 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            private byte memoizedIsInitialized = -1;

            /**
             * Nothing is required, so the result is cached as 1 and is true.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;
                memoizedIsInitialized = 1;
                return true;
            }

            private Item item;
            private int slot;

            private Deposit3(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Deposit3() {
            }

            /**
             * The same tags as Deposit: 10 for the item and 16 for the slot.
             */
            @SuppressWarnings({"unused"})
            private Deposit3(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated item field is merged into the item already read.
                            case 10: {
                                Item.RecordBuilder subBuilder = null;
                                if (((bitField & 0x00000001) != 0)) {
                                    subBuilder = item.toBuilder();
                                }
                                item =
                                        input.readMessage(Item.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(item);
                                    item = subBuilder.buildPartial();
                                }
                                bitField |= 0x00000001;
                                break;
                            }
                            // The last slot in the stream wins.
                            case 16: {
                                bitField |= 0x00000002;
                                slot = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public boolean hasItem() {
                return ((bitField & 0x00000001) != 0);
            }

            public Item getItem() {
                return item == null ? Item.getDefaultInstance() : item;
            }

            public boolean hasSlot() {
                return ((bitField & 0x00000002) != 0);
            }

            public int getSlot() {
                return slot;
            }

            /**
             * Equal when the same fields are present with equal values and the unknown fields
             * match.
             */
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Deposit3)) {
                    return super.equals(obj);
                }
                Deposit3 other = (Deposit3) obj;

                if (hasItem() != other.hasItem()) return false;
                if (hasItem()) {
                    if (!getItem()
                            .equals(other.getItem())) return false;
                }

                if (hasSlot() != other.hasSlot()) return false;
                if (hasSlot()) {
                    if (getSlot()
                            != other.getSlot()) return false;
                }

                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            /**
             * The hash is cached in memoizedHashCode once computed.
             */
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasItem()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getItem().hashCode();
                }
                if (hasSlot()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getSlot();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public DepositBuilder newBuilderForType() {
                return newBuilder();
            }

            public static DepositBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static DepositBuilder newBuilder(Deposit3 prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeDeposit(prototype);
            }

            protected DepositBuilder newBuilderForType(
                    BuilderParent parent) {
                return new DepositBuilder(parent);
            }

            /**
             * Builder for Deposit3. It holds the item and slot under the same rules as the other
             * two deposit builders.
             */
            public static final class DepositBuilder
                    extends GeneratedMessageV3.Builder<DepositBuilder> implements MessageOrBuilder {

                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemBuilder;
                private int bitField;

                private Item item;

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return InventoryProto.BUILDER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                            Deposit3.class, DepositBuilder.class);
                }

                private DepositBuilder() {
                    maybeForceBuilderInitialization();
                }

                private DepositBuilder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getItemFieldBuilder();
                    }
                }

                private int slot;

                public Descriptors.Descriptor getDescriptorForType() {
                    return InventoryProto.BUILDER_DESCRIPTOR;
                }

                public Deposit3 getDefaultInstanceForType() {
                    return Deposit3.getDefaultInstance();
                }

                public Deposit3 build() {
                    Deposit3 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies the present fields with their bits. A slot that is not set is left at 0
                 * in the result.
                 */
                public Deposit3 buildPartial() {
                    Deposit3 result = new Deposit3(this);
                    int from_bitField = bitField;
                    int to_bitField = 0;
                    if (((from_bitField & 0x00000001) != 0)) {
                        if (itemBuilder == null) {
                            result.item = item;
                        } else {
                            result.item = itemBuilder.build();
                        }
                        to_bitField |= 0x00000001;
                    }
                    if (((from_bitField & 0x00000002) != 0)) {
                        result.slot = slot;
                        to_bitField |= 0x00000002;
                    }
                    result.bitField = to_bitField;
                    onBuilt();
                    return result;
                }

                public Item getItem() {
                    if (itemBuilder == null) {
                        return item == null ? Item.getDefaultInstance() : item;
                    } else {
                        return itemBuilder.getMessage();
                    }
                }

                /**
                 * Replaces an unset or default item, and otherwise merges field by field.
                 */
                public DepositBuilder mergeItem(Item value) {
                    if (itemBuilder == null) {
                        if (((bitField & 0x00000001) != 0) &&
                                item != null &&
                                item != Item.getDefaultInstance()) {
                            item =
                                    Item.newBuilder(item).mergeFrom(value).buildPartial();
                        } else {
                            item = value;
                        }
                        onChanged();
                    } else {
                        itemBuilder.mergeFrom(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Merges whatever was parsed, even from a failed parse, before rethrowing the
                 * exception.
                 */
                public DepositBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Deposit3 parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Deposit3) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeDeposit(parsedMessage);
                        }
                    }
                    return this;
                }

                public DepositBuilder mergeFrom(Message other) {
                    if (other instanceof Deposit3) {
                        return mergeDeposit((Deposit3) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Skips the default instance, merges the item, overwrites the slot and merges
                 * unknown fields.
                 */
                public DepositBuilder mergeDeposit(Deposit3 other) {
                    if (other == Deposit3.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasItem()) {
                        mergeItem(other.getItem());
                    }
                    if (other.hasSlot()) {
                        setSlot(other.getSlot());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Rejects null unless a field builder is in use.
                 */
                public DepositBuilder setItem(Item value) {
                    if (itemBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        item = value;
                        onChanged();
                    } else {
                        itemBuilder.setMessage(value);
                    }
                    bitField |= 0x00000001;
                    return this;
                }

                /**
                 * Sets the slot and marks it present.
                 */
                public DepositBuilder setSlot(int value) {
                    bitField |= 0x00000002;
                    slot = value;
                    onChanged();
                    return this;
                }

                /**
                 * Hands the item over to a field builder and clears the plain field.
                 */
                private SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
                getItemFieldBuilder() {
                    if (itemBuilder == null) {
                        itemBuilder = new SingleFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>(
                                getItem(),
                                getParentForChildren(),
                                isClean());
                        item = null;
                    }
                    return itemBuilder;
                }

                public DepositBuilder setField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public DepositBuilder clone() {
                    return super.clone();
                }

                public final DepositBuilder mergeUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public DepositBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public final DepositBuilder setUnknownFields(
                        UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
                public int getSlot() {
                    return slot;
                }

                public boolean hasItem() {
                    return (bitField & 0x00000001) != 0;
                }

                public boolean hasSlot() {
                    return (bitField & 0x00000002) != 0;
                }

                /**
                 * Removes the item and clears bit 1.
                 */
                public DepositBuilder clearItem() {
                    if (itemBuilder == null) {
                        item = null;
                        onChanged();
                    } else {
                        itemBuilder.clear();
                    }
                    bitField = (bitField & ~0x00000001);
                    return this;
                }

                /**
                 * Zeroes the slot and clears bit 2.
                 */
                public DepositBuilder clearSlot() {
                    bitField = (bitField & ~0x00000002);
                    slot = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Marks the item present and returns a nested builder for it.
                 */
                public Item.RecordBuilder getItemBuilder() {
                    bitField |= 0x00000001;
                    onChanged();
                    return getItemFieldBuilder().getBuilder();
                }
            }
        }
    }

  /**
   * Item attributes. The fields are active (1, bool), startTime (2, int64), duration (5, int64)
   * and enabled (6, bool), plus a oneof: field 3 holds an EquipmentAttributes and field 4 an
   * EquipmentAttributes2. kindValue names the case that is set, and payload holds its message.
   */
  public static final class Upgrade extends
      GeneratedMessageV3 implements
      UpgradeOrBuilder {
    // Use Upgrade.newBuilder() to construct.
    private Upgrade(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * All fields start unset and kindValue starts at 0, which is how the default instance reads.
     */
    private Upgrade() {
    }

    /**
     * Returns the set that the stream constructor or the builder filled in.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tag 8 reads active, 16 startTime, 26 field 3, 34 field 4, 40 duration (5 << 3 | 0) and 48
     * enabled. The default label comes first in the switch, which changes nothing, because Java
     * matches labels by value.
     */
    private Upgrade(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry,
                  tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0 |= 0x00000001;
              active = input.readBool();
              break;
            }
            case 16: {
              bitField0 |= 0x00000002;
              startTime = input.readInt64();
              break;
            }
            case 26: {
              EquipmentAttributes.FoodAttributesBuilder subBuilder = null;
              // A second field 3 merges into the first. A field 3 that follows a field 4 replaces
              // it, since the oneof keeps only the last kind read.
              if (kindValue == 3) {
                subBuilder = ((EquipmentAttributes) payload).toBuilder();
              }
              payload =
                  input.readMessage(EquipmentAttributes.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EquipmentAttributes) payload);
                payload = subBuilder.buildPartial();
              }
              kindValue = 3;
              break;
            }
            case 34: {
              EquipmentAttributes2.EquipmentAttributesBuilder subBuilder = null;
              // The same merge-or-replace rule for field 4.
              if (kindValue == 4) {
                subBuilder = ((EquipmentAttributes2) payload).toBuilder();
              }
              payload =
                  input.readMessage(EquipmentAttributes2.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((EquipmentAttributes2) payload);
                payload = subBuilder.buildPartial();
              }
              kindValue = 4;
              break;
            }
            // Bit 4 belongs to duration even though duration is field 5. The bits follow
            // declaration order among the non-oneof fields, not field numbers.
            case 40: {
              bitField0 |= 0x00000004;
              duration = input.readInt64();
              break;
            }
            // Bit 8 marks enabled, field 6.
            case 48: {
              bitField0 |= 0x00000008;
              enabled = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The message parsed so far goes with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Always runs, so the unknown fields are set even on a failed parse.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Top-level message 5 of the file descriptor.
      return InventoryProto.UPGRADE_DESCRIPTOR;
    }

    /**
     * Two int accessors. It serves as the view type of the builder's field 4 field builder.
     */
    public interface FoodAttributesOrBuilder extends
        MessageOrBuilder {

      int getPower();

      int getSlots();
    }

    /**
     * Bits 1 to 8 mark active, startTime, duration and enabled in that order. The oneof has no
     * bit, because kindValue stands in for it.
     */
    private int bitField0;
    /**
     * Written from tag 8, or copied from the builder when bit 1 is set. hasAttributesFlag, isBound
     * and getActive all return it.
     */
    private boolean active;
    /**
     * Written from tag 48. hasAmount, isBroken and getEnabled all return it.
     */
    private boolean enabled;
    /**
     * Written from tag 16. getCount, getBreakTime, getExpiresAt and getStartTime all return it.
     */
    private long startTime;
    /**
     * Written from tag 40. getDuration and getAmount return it.
     */
    private long duration;
    // Message of whichever upgrade case is set, selected by kindValue.
    private Object payload;
    /**
     * Caches isInitialized(): -1 means unknown and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Names for the oneof case numbers: 3 and 4 for the two attribute messages and 0 for none.
     */
    public enum UpgradeCase
        implements com.google.protobuf.Internal.EnumLite {
      UPGRADED_EQUIPMENT_ATTRIBUTES(3),
      UPGRADED_FOOD_ATTRIBUTES(4),
      UPGRADED_NOT_SET(0);
      private final int number;
      UpgradeCase(int number) {
        this.number = number;
      }

      /**
       * Returns null for any number other than 0, 3 and 4.
       */
      public static UpgradeCase forNumber(int value) {
        switch (value) {
          case 3: return UPGRADED_EQUIPMENT_ATTRIBUTES;
          case 4: return UPGRADED_FOOD_ATTRIBUTES;
          case 0: return UPGRADED_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.number;
      }
    };

    /**
     * Maps kindValue to a constant. Only 0, 3 and 4 are ever stored.
     */
    public UpgradeCase
    getUpgradeCase() {
      return UpgradeCase.forNumber(
          kindValue);
    }

    // Field number of the set upgrade case, 0 when none is set.
    private int kindValue = 0;


    /**
     * Builder for Upgrade. Scalars sit in plain fields with bitField0_. The oneof message sits in
     * payload until getEquipmentAttributesBuilder or getFoodAttributesBuilder moves it into a
     * field builder.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        UpgradeOrBuilder {

      /**
       * 0, 3 or 4. buildPartial copies it unchanged, and it decides which store holds the oneof
       * message.
       */
      private int kindValue = 0;
      /**
       * The oneof message while its case has no field builder. getEquipmentAttributesFieldBuilder
       * and getFoodAttributesFieldBuilder set it to null when they take over.
       */
      private Object payload;
      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return InventoryProto.UPGRADE_DESCRIPTOR;
      }
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        // Binds the Upgrade table, which lists six fields and the oneof name, to the message and
        // builder classes.
        return InventoryProto.DEPOSIT_FIELD_ACCESSORS
            .ensureFieldAccessorsInitialized(Upgrade.class, InventoryProto.Upgrade.Builder.class);
      }
      // Construct using Upgrade.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The flag is read, but no field builder is created here. Both oneof builders are made
       * lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
        }
      }

      /**
       * The same bit layout as the message: 1 for active, 2 for startTime, 4 for duration and 8
       * for enabled.
       */
      private int bitField0_;

      private boolean active;

      private boolean enabled;
      private long startTime;

      private long duration;

      @Override
      public boolean hasId() {
        return (bitField0_ & 0x00000002) != 0;
      }

      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Upgrade getDefaultInstanceForType() {
        return Upgrade.getDefaultInstance();
      }

      @Override
      public Upgrade build() {
        Upgrade result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Upgrade buildPartial() {
        Upgrade result = new Upgrade(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {

          result.active = active;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.startTime = startTime;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.duration = duration;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.enabled = enabled;
          to_bitField0_ |= 0x00000008;
        }
        // Case 3 is copied from equipmentAttributesBuilder when that builder exists, and from
        // payload when it does not.
        if (kindValue == 3) {
          if (equipmentAttributesBuilder == null) {
            result.payload = payload;
          } else {
            result.payload = equipmentAttributesBuilder.build();
          }
        }
        if (kindValue == 4) {
          if (foodAttributesBuilder == null) {
            result.payload = payload;
          } else {
            result.payload = foodAttributesBuilder.build();
          }
        }
        result.bitField0 = to_bitField0_;
        result.kindValue = kindValue;
        onBuilt();
        return result;
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Upgrade parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Upgrade) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Upgrade) {
          return mergeFrom((Upgrade)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each present field of other overwrites this builder's value. hasAttributesFlag carries
       * active, getCount carries startTime and hasAmount carries enabled, because those methods
       * return the stored values. The oneof merges when the kind matches and is replaced when it
       * does not.
       */
      public Builder mergeFrom(Upgrade other) {
        if (other == InventoryProto.Upgrade.getDefaultInstance()) return this;
        if (other.hasActive()) {
          setAttributesFlag(other.hasAttributesFlag());
        }
        if (other.hasId()) {
          setId(other.getCount());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasEnabled()) {
          setAttributesFlag2(other.hasAmount());
        }
        // UPGRADED_NOT_SET leaves the builder's current oneof untouched.
        switch (other.getUpgradeCase()) {
          case UPGRADED_EQUIPMENT_ATTRIBUTES: {
            mergeEquipmentAttributes(other.getEquipmentAttributes());
            break;
          }
          case UPGRADED_FOOD_ATTRIBUTES: {
            mergeFoodAttributes(other.getFoodAttributes());
            break;
          }
          case UPGRADED_NOT_SET: {
            break;
          }
        }
        // The unknown fields of other are added to this builder's.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }



      @Override
      public boolean isBound() {
        return active;
      }

      @Override
      public long getAmount() {
        return duration;
      }

      @Override
      public EquipmentAttributes2 getDeposit() {
        return getFoodAttributes();
      }

      public boolean hasDeposit() {
        // The same test as hasFoodAttributes: case 4 is set.
        return kindValue == 4;
      }

      @Override
      public boolean isBroken() {
        return enabled;
      }

      @Override
      public long getBreakTime() {
        return startTime;
      }

      @Override
      public long getExpiresAt() {
        return startTime;
      }

      @Override
      public boolean isEmpty() {
        return kindValue == 0;
      }

      @Override
      public boolean hasAttributesFlag() {
        return active;
      }

      /**
       * Every setter for field 1 runs through here: setBound and setActive delegate to it.
       */
      public Builder setAttributesFlag(boolean value) {
        bitField0_ |= 0x00000001;
        active = value;
        onChanged();
        return this;
      }

      // Callers' names of the bound (1) and broken_energy (6) flags.
      public Builder setBound(boolean value) {
        return setAttributesFlag(value);
      }

      /**
       * Goes through setAttributesFlag2, which sets bit 8 and enabled.
       */
      public Builder setEnabled(boolean value) {
        return setAttributesFlag2(value);
      }

      // The schema's names of the fields, as reflection (the field accessor table) calls them.
      public boolean getActive() {
        return active;
      }

      /**
       * The presence test for field 1. mergeFrom checks it on the other message before copying
       * active.
       */
      public boolean hasActive() {
        return (bitField0_ & 0x00000001) != 0;
      }

      /**
       * Alias of setAttributesFlag: it sets bit 1 and the value.
       */
      public Builder setActive(boolean value) {
        return setAttributesFlag(value);
      }

      /**
       * Clears bit 1 and resets active to false.
       */
      public Builder clearActive() {
        bitField0_ = (bitField0_ & ~0x00000001);
        active = false;
        onChanged();
        return this;
      }

      public long getStartTime() {
        return startTime;
      }

      public boolean hasStartTime() {
        return (bitField0_ & 0x00000002) != 0;
      }

      /**
       * Goes through setId, so bit 2 and startTime are set together.
       */
      public Builder setStartTime(long value) {
        return setId(value);
      }

      /**
       * Clears bit 2 and zeroes startTime, which empties every getter that returns startTime.
       */
      public Builder clearStartTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        startTime = 0L;
        onChanged();
        return this;
      }

      /**
       * Bit 4, the presence test for duration.
       */
      public boolean hasDuration() {
        return (bitField0_ & 0x00000004) != 0;
      }

      public boolean getEnabled() {
        return enabled;
      }

      /**
       * Bit 8, the presence test for enabled.
       */
      public boolean hasEnabled() {
        return (bitField0_ & 0x00000008) != 0;
      }

      /**
       * Delegates to clearAttributesFlag2.
       */
      public Builder clearEnabled() {
        return clearAttributesFlag2();
      }

      /**
       * The case test only. Whether the message is stored in payload or in a field builder does
       * not matter.
       */
      public boolean hasEquipmentAttributes() {
        return kindValue == 3;
      }

      public boolean hasFoodAttributes() {
        return kindValue == 4;
      }

      /**
       * Rejects null unless a field builder is in use, then makes case 4 current. The value is
       * stored as the only oneof message.
       */
      public Builder setFoodAttributes(EquipmentAttributes2 value) {
        if (foodAttributesBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          payload = value;
          onChanged();
        } else {
          foodAttributesBuilder.setMessage(value);
        }
        kindValue = 4;
        return this;
      }

      /**
       * Clears the oneof only if case 4 is set. An existing field builder is cleared in any case.
       */
      public Builder clearFoodAttributes() {
        if (kindValue == 4) {
          kindValue = 0;
          payload = null;
          onChanged();
        }
        if (foodAttributesBuilder != null) {
          foodAttributesBuilder.clear();
        }
        return this;
      }

      public UpgradeCase getUpgradeCase() {
        return UpgradeCase.forNumber(kindValue);
      }

      /**
       * Resets the case and payload. Field builders are left as they are.
       */
      public Builder clearUpgrade() {
        kindValue = 0;
        payload = null;
        onChanged();
        return this;
      }

      @Override
      public long getCount() {
        return startTime;
      }

      /**
       * Sets startTime and bit 2. Both setStartTime and mergeFrom go through it.
       */
      public Builder setId(long value) {
        bitField0_ |= 0x00000002;
        startTime = value;
        onChanged();
        return this;
      }

      @Override
      public boolean hasAmount() {
        return enabled;
      }

      /**
       * Sets enabled and bit 8. setEnabled and mergeFrom go through it.
       */
      public Builder setAttributesFlag2(boolean value) {
        bitField0_ |= 0x00000008;
        enabled = value;
        onChanged();
        return this;
      }

      /**
       * Clears bit 8 and resets enabled to false.
       */
      public Builder clearAttributesFlag2() {
        bitField0_ = (bitField0_ & ~0x00000008);

        enabled = false;
        onChanged();
        return this;
      }

      @Override
      public long getDuration() {
        return duration;
      }

      /**
       * Sets duration and bit 4. Any long is accepted.
       */
      public Builder setDuration(long value) {
        bitField0_ |= 0x00000004;
        duration = value;
        onChanged();
        return this;
      }

      /**
       * Clears bit 4 and zeroes duration.
       */
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000004);

        duration = 0L;
        onChanged();
        return this;
      }

      @Override
      public EquipmentAttributes2 getFoodAttributes() {
        if (foodAttributesBuilder == null) {
          if (kindValue == 4) {
            return (EquipmentAttributes2) payload;
          }
          return EquipmentAttributes2.getDefaultInstance();
        }
        if (kindValue == 4) {
          return foodAttributesBuilder.getMessage();
        }
        return EquipmentAttributes2.getDefaultInstance();
      }

      @Override
      public EquipmentAttributes getEquipmentAttributes() {
        if (equipmentAttributesBuilder == null) {
          if (kindValue == 3) {
            return (EquipmentAttributes) payload;
          }
          return EquipmentAttributes.getDefaultInstance();
        }
        if (kindValue == 3) {
          return equipmentAttributesBuilder.getMessage();
        }
        return EquipmentAttributes.getDefaultInstance();
      }

      /**
       * Created by getEquipmentAttributesFieldBuilder. After that, the case 3 message lives only
       * here.
       */
      private SingleFieldBuilderV3<EquipmentAttributes, EquipmentAttributes.FoodAttributesBuilder, MessageOrBuilder> equipmentAttributesBuilder;
      /**
       * Created by getFoodAttributesFieldBuilder. After that, the case 4 message lives only here.
       */
      private SingleFieldBuilderV3<EquipmentAttributes2, EquipmentAttributes2.EquipmentAttributesBuilder, FoodAttributesOrBuilder> foodAttributesBuilder;

      /**
       * Builds the given builder and stores the result as the case 4 message.
       */
      public Builder setFoodAttributes(
              EquipmentAttributes2.EquipmentAttributesBuilder builderForValue) {
        if (foodAttributesBuilder == null) {
          payload = builderForValue.build();
          onChanged();
        } else {
          foodAttributesBuilder.setMessage(builderForValue.build());
        }
        kindValue = 4;
        return this;
      }

      /**
       * Merges into an existing non-default case 4 message, and otherwise replaces. For example,
       * stored slots = 2 merged with power = 9 gives both fields set. Case 4 ends up current.
       */
      public Builder mergeFoodAttributes(EquipmentAttributes2 value) {
        if (foodAttributesBuilder == null) {
          if (kindValue == 4
                  && payload != EquipmentAttributes2.getDefaultInstance()) {
            payload = EquipmentAttributes2.newBuilder((EquipmentAttributes2) payload)
                    .mergeFrom(value).buildPartial();
          } else {
            payload = value;
          }
          onChanged();
        } else {
          if (kindValue == 4) {
            foodAttributesBuilder.mergeFrom(value);
          } else {
            foodAttributesBuilder.setMessage(value);
          }
        }
        kindValue = 4;
        return this;
      }

      /**
       * Seeds a field builder with the current case 3 message, or with an empty one if another
       * case was set, which drops that case. It then nulls payload and makes case 3 current.
       */
      private SingleFieldBuilderV3<EquipmentAttributes, EquipmentAttributes.FoodAttributesBuilder, MessageOrBuilder>
      getEquipmentAttributesFieldBuilder() {
        if (equipmentAttributesBuilder == null) {
          if (!(kindValue == 3)) {
            payload = EquipmentAttributes.getDefaultInstance();
          }
          equipmentAttributesBuilder = new SingleFieldBuilderV3<>(
                  (EquipmentAttributes) payload,
                  getParentForChildren(),
              isClean());
          payload = null;
        }
        kindValue = 3;
        onChanged();
        return equipmentAttributesBuilder;
      }


      /**
       * Builds the given builder and stores the result under case 3.
       */
      public Builder setEquipmentAttributes(InventoryProto.Upgrade.EquipmentAttributes.FoodAttributesBuilder builderForValue) {
        if (equipmentAttributesBuilder == null) {
          payload = builderForValue.build();
          onChanged();
        } else {
          equipmentAttributesBuilder.setMessage(builderForValue.build());
        }
        kindValue = 3;
        return this;
      }

      /**
       * Rejects null unless a field builder is in use, then stores the value under case 3.
       */
      public Builder setEquipmentAttributes(
          InventoryProto.Upgrade.EquipmentAttributes value) {
        if (equipmentAttributesBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          payload = value;
          onChanged();
        } else {
          equipmentAttributesBuilder.setMessage(value);
        }
        kindValue = 3;
        return this;
      }

      /**
       * Merges into a stored non-default case 3 message, and otherwise replaces. Case 3 becomes
       * current.
       */
      public Builder mergeEquipmentAttributes(
          InventoryProto.Upgrade.EquipmentAttributes value) {
        if (equipmentAttributesBuilder == null) {
          if (kindValue == 3
              && payload != InventoryProto.Upgrade.EquipmentAttributes.getDefaultInstance()) {
            payload = InventoryProto.Upgrade.EquipmentAttributes.newBuilder((InventoryProto.Upgrade.EquipmentAttributes) payload)
                .mergeFrom(value).buildPartial();
          } else {
            payload = value;
          }
          onChanged();
        } else {
          if (kindValue == 3) {
            equipmentAttributesBuilder.mergeFrom(value);
          } else {
            equipmentAttributesBuilder.setMessage(value);
          }
        }
        kindValue = 3;
        return this;
      }

      /**
       * Clears the oneof only when case 3 is set. With a field builder present, the builder is
       * cleared whatever the case.
       */
      public Builder clearEquipmentAttributes() {
        if (equipmentAttributesBuilder == null) {
          if (kindValue == 3) {
            kindValue = 0;
            payload = null;
            onChanged();
          }
        } else {
          if (kindValue == 3) {
            kindValue = 0;
            payload = null;
          }
          equipmentAttributesBuilder.clear();
        }
        return this;
      }

      /**
       * Like the case 3 version: it seeds the food attributes field builder, nulls payload and
       * makes case 4 current.
       */
      private SingleFieldBuilderV3<EquipmentAttributes2, EquipmentAttributes2.EquipmentAttributesBuilder, FoodAttributesOrBuilder>
      getFoodAttributesFieldBuilder() {
        if (foodAttributesBuilder == null) {
          if (!(kindValue == 4)) {
            payload = EquipmentAttributes2.getDefaultInstance();
          }
          foodAttributesBuilder = new SingleFieldBuilderV3<>(
                  (EquipmentAttributes2) payload,
                  getParentForChildren(),
                  isClean());
          payload = null;
        }
        kindValue = 4;
        onChanged();
        return foodAttributesBuilder;
      }

      /**
       * Switches the oneof to case 4 as a side effect, so any case 3 message is dropped.
       */
      public Upgrade.EquipmentAttributes2.EquipmentAttributesBuilder getFoodAttributesBuilder() {
        return getFoodAttributesFieldBuilder().getBuilder();
      }

      /**
       * Switches the oneof to case 3 as a side effect, dropping any case 4 message.
       */
      public InventoryProto.Upgrade.EquipmentAttributes.FoodAttributesBuilder getEquipmentAttributesBuilder() {
        return getEquipmentAttributesFieldBuilder().getBuilder();
      }
    }
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Upgrade)) {
        return super.equals(obj);
      }
      Upgrade other = (Upgrade) obj;

      if (hasActive() != other.hasActive()) return false;
      if (hasActive()) {
        if (hasAttributesFlag()
            != other.hasAttributesFlag()) return false;
      }
      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getCount()
            != other.getCount()) return false;
      }
      if (hasDuration() != other.hasDuration()) return false;
      if (hasDuration()) {
        if (getDuration()
            != other.getDuration()) return false;
      }
      if (hasEnabled() != other.hasEnabled()) return false;
      if (hasEnabled()) {
        if (hasAmount()
            != other.hasAmount()) return false;
      }
      if (!getUpgradeCase().equals(other.getUpgradeCase())) return false;
      switch (kindValue) {
        case 3:
          if (!getEquipmentAttributes()
              .equals(other.getEquipmentAttributes())) return false;
          break;
        case 4:
          if (!getFoodAttributes()
              .equals(other.getFoodAttributes())) return false;
          break;
        default:
          break;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasActive()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(hasAttributesFlag());
      }
      if (hasId()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getCount());
      }
      if (hasDuration()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getDuration());
      }
      if (hasEnabled()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(hasAmount());
      }
      switch (kindValue) {
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getEquipmentAttributes().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getFoodAttributes().hashCode();
          break;
        default:
          break;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return InventoryProto.DEPOSIT_FIELD_ACCESSORS
          .ensureFieldAccessorsInitialized(Upgrade.class, Builder.class);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if ((bitField0 & 0x00000001) != 0) {
        output.writeBool(1, active);
      }
      if ((bitField0 & 0x00000002) != 0) {
        output.writeInt64(2, startTime);
      }
      if (kindValue == 3) {
        output.writeMessage(3, (EquipmentAttributes) payload);
      }
      if (kindValue == 4) {
        output.writeMessage(4, (EquipmentAttributes2) payload);
      }
      if ((bitField0 & 0x00000004) != 0) {
        output.writeInt64(5, duration);
      }
      if ((bitField0 & 0x00000008) != 0) {
        output.writeBool(6, enabled);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0 & 0x00000001) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, active);
      }
      if ((bitField0 & 0x00000002) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, startTime);
      }
      if (kindValue == 3) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, (EquipmentAttributes) payload);
      }
      if (kindValue == 4) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, (EquipmentAttributes2) payload);
      }
      if ((bitField0 & 0x00000004) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, duration);
      }
      if ((bitField0 & 0x00000008) != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, enabled);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public EquipmentAttributes2 getFoodAttributes() {
      if (kindValue == 4) {
        return (EquipmentAttributes2) payload;
      }
      return EquipmentAttributes2.getDefaultInstance();
    }

    @Override
    public EquipmentAttributes getEquipmentAttributes() {
      if (kindValue == 3) {
        return (EquipmentAttributes) payload;
      }
      return EquipmentAttributes.getDefaultInstance();
    }

    /**
     * Bit 4, set from tag 40 or by the builder.
     */
    public boolean hasDuration() {
      return (bitField0 & 0x00000004) != 0;
    }
    @Override
    public boolean hasId() {
      return (bitField0 & 0x00000002) != 0;
    }
    @Override
    public long getCount() {
      return startTime;
    }

    /**
     * Bit 1, the presence bit of active.
     */
    public boolean hasActive() {
      return (bitField0 & 0x00000001) != 0;
    }

    // The schema's names (active, start_time, enabled) of the values read above as
    // hasAttributesFlag/isBound, getCount/getBreakTime and hasAmount/isBroken.
    public boolean getActive() {
      return active;
    }

    /**
     * Delegates to hasId, since both test bit 2.
     */
    public boolean hasStartTime() {
      return hasId();
    }

    public long getStartTime() {
      return startTime;
    }

    public boolean getEnabled() {
      return enabled;
    }
    @Override
    public boolean hasAttributesFlag() {
      return active;
    }

    /**
     * The instance built in the static block below.
     */
    public static InventoryProto.Upgrade getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Bit 8, the presence bit of enabled.
     */
    public boolean hasEnabled() {
      return (bitField0 & 0x00000008) != 0;
    }
    @Override
    public boolean hasAmount() {
      return enabled;
    }
    public static Builder newBuilder() {
      // The default's toBuilder gives an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InventoryProto.Upgrade prototype) {
      return DEFAULT_INSTANCE.toBuilder()
          .mergeFrom(prototype);
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Upgrade getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public long getDuration() {
      return duration;
    }
    @Override
    public boolean isBound() {
      return active;
    }

    @Override
    public long getAmount() {
      return duration;
    }

    @Override
    public EquipmentAttributes2 getDeposit() {
      return getFoodAttributes();
    }

    /**
     * True exactly when case 4 is set.
     */
    public boolean hasDeposit() {
      return kindValue == 4;
    }

    @Override
    public boolean isBroken() {
      return enabled;
    }

    @Override
    public long getBreakTime() {
      return startTime;
    }

    @Override
    public long getExpiresAt() {
      return startTime;
    }

    @Override
    public boolean isEmpty() {
      return kindValue == 0;
    }
    public boolean hasEquipmentAttributes() {
      return kindValue == 3;
    }

    public boolean hasFoodAttributes() {
      return kindValue == 4;
    }

    /**
     * Assigned in the static block. toBuilder and Builder.mergeFrom compare against it by
     * identity.
     */
    private static final InventoryProto.Upgrade DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InventoryProto.Upgrade();
    }

    @Deprecated 
    public static final Parser<Upgrade>
        PARSER = new com.google.protobuf.AbstractParser<Upgrade>() {
      @Override
      public Upgrade parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Upgrade(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Upgrade> getParserForType() {
      return PARSER;
    }

    /**
     * Attribute message for case 4 of Upgrade. Field 1 is slots and field 2 is power, both int32,
     * with bits 1 and 2 for presence.
     */
    public static final class EquipmentAttributes2 extends
        com.google.protobuf.GeneratedMessageV3 implements
        EquipmentAttributesOrBuilder {

      private static final long serialVersionUID = 0L;
      private EquipmentAttributes2(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private EquipmentAttributes2() {
      }

      // Reads fields from the stream until the end tag.
      private EquipmentAttributes2(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Tag 8 reads slots and tag 16 reads power. Everything else is kept in the unknown
            // fields.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0 |= 0x00000001;
                slots_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                power_ = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      private byte memoizedIsInitialized = -1;
      /**
       * Nothing is required, so this caches 1 and returns true.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, slots_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeInt32(2, power_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, slots_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, power_);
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
        if (!(obj instanceof EquipmentAttributes2)) {
          return super.equals(obj);
        }
        EquipmentAttributes2 other = (EquipmentAttributes2) obj;

        if (hasSlots() != other.hasSlots()) return false;
        if (hasSlots()) {
          if (getSlots()
              != other.getSlots()) return false;
        }
        if (hasPower() != other.hasPower()) return false;
        if (hasPower()) {
          if (getPower()
              != other.getPower()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasSlots()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getSlots();
        }
        if (hasPower()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getPower();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the Slots and Power table to this class and EquipmentAttributesBuilder.
        return InventoryProto.DURATION_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                EquipmentAttributes2.class, EquipmentAttributesBuilder.class);
      }

      /**
       * Presence bits: 1 for slots and 2 for power.
       */
      private int bitField0;
      private int slots_;

      /**
       * Separates a set slots value of 0 from an absent one.
       */
      public boolean hasSlots() {
        return ((bitField0 & 0x00000001) != 0);
      }

      @Override
      public int getSlots() {
        return slots_;
      }

      private int power_;

      /**
       * Separates a set power value of 0 from an absent one.
       */
      public boolean hasPower() {
        return ((bitField0 & 0x00000002) != 0);
      }

      @Override
      public int getPower() {
        return power_;
      }

      // The schema's names of slots and power (health = 1, mana = 2).
      public int getHealth() {
        return getSlots();
      }

      public int getMana() {
        return getPower();
      }

      public static EquipmentAttributes2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Nested type 1 of Upgrade.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return InventoryProto.DURATION_DESCRIPTOR;
      }

      @Deprecated
      public static final Parser<EquipmentAttributes2>
          PARSER = new com.google.protobuf.AbstractParser<EquipmentAttributes2>() {
        @Override
        public EquipmentAttributes2 parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new EquipmentAttributes2(input, extensionRegistry);
        }
      };

      @Override
      public Parser<EquipmentAttributes2> getParserForType() {
        return PARSER;
      }

      @Override
      public EquipmentAttributes2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Set in the static block. Builder merges compare against it by identity.
       */
      private static final EquipmentAttributes2 DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new EquipmentAttributes2();
      }

      /**
       * The default's toBuilder gives an empty builder.
       */
      public static EquipmentAttributesBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public EquipmentAttributesBuilder newBuilderForType() {
        return newBuilder();
      }

      public static EquipmentAttributesBuilder newBuilder(EquipmentAttributes2 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public EquipmentAttributesBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new EquipmentAttributesBuilder() : new EquipmentAttributesBuilder().mergeFrom(this);
      }

      @Override
      protected EquipmentAttributesBuilder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new EquipmentAttributesBuilder(parent);
      }

      /**
       * Builder for EquipmentAttributes2, holding two ints and their presence bits.
       */
      public static final class EquipmentAttributesBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder<
              EquipmentAttributesBuilder> implements
          EquipmentAttributesOrBuilder {
        private int bitField0;

        private int slots_;

        @Override
        public int getSlots() {

          return slots_;
        }

        /**
         * Stores the value and sets bit 1. Negative values are accepted.
         */
        public EquipmentAttributesBuilder setSlots(int value) {

          slots_ = value;
          bitField0 |= 0x00000001;
          onChanged();
          return this;
        }

        private int power_;

        @Override
        public int getPower() {
          return power_;
        }

        /**
         * Stores the value and sets bit 2.
         */
        public EquipmentAttributesBuilder setPower(int value) {

          power_ = value;
          bitField0 |= 0x00000002;
          onChanged();
          return this;
        }

        public boolean hasSlots() {
          return (bitField0 & 0x00000001) != 0;
        }

        /**
         * Zeroes slots and clears bit 1.
         */
        public EquipmentAttributesBuilder clearSlots() {
          bitField0 = (bitField0 & ~0x00000001);
          slots_ = 0;
          onChanged();
          return this;
        }

        public boolean hasPower() {
          return (bitField0 & 0x00000002) != 0;
        }

        /**
         * Zeroes power and clears bit 2.
         */
        public EquipmentAttributesBuilder clearPower() {
          bitField0 = (bitField0 & ~0x00000002);
          power_ = 0;
          onChanged();
          return this;
        }

        // The schema's names of slots and power (health = 1, mana = 2).
        public int getHealth() {
          return getSlots();
        }

        public int getMana() {
          return getPower();
        }

        /**
         * Alias of setSlots.
         */
        public EquipmentAttributesBuilder setHealth(int value) {
          return setSlots(value);
        }

        /**
         * Alias of setPower.
         */
        public EquipmentAttributesBuilder setMana(int value) {
          return setPower(value);
        }

        private EquipmentAttributesBuilder() {
          maybeForceBuilderInitialization();
        }

        private EquipmentAttributesBuilder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * There are no nested message fields, so there is nothing to create up front.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return InventoryProto.DURATION_DESCRIPTOR;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return InventoryProto.DURATION_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                  EquipmentAttributes2.class, EquipmentAttributesBuilder.class);
        }

        @Override
        public EquipmentAttributesBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public EquipmentAttributesBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public EquipmentAttributesBuilder clone() {
          return super.clone();
        }

        @Override
        public final EquipmentAttributesBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final EquipmentAttributesBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


        @Override public EquipmentAttributes2 getDefaultInstanceForType() {
          return EquipmentAttributes2.getDefaultInstance();
        }

        @Override
        public EquipmentAttributes2 build() {
          EquipmentAttributes2 result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public EquipmentAttributes2 buildPartial() {
          EquipmentAttributes2 result = new EquipmentAttributes2(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.slots_ = slots_;

            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.power_ = power_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public EquipmentAttributesBuilder mergeFrom(final Message other) {
          if (other instanceof EquipmentAttributes2) {
            return mergeFrom((EquipmentAttributes2) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Skips the default instance. It overwrites each field other has and merges the unknown
         * fields.
         */
        public EquipmentAttributesBuilder mergeFrom(EquipmentAttributes2 other) {
          if (other == EquipmentAttributes2.getDefaultInstance()) return this;
          if (other.hasSlots()) {
            setSlots(other.getSlots());
          }
          if (other.hasPower()) {
            setPower(other.getPower());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public EquipmentAttributesBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          EquipmentAttributes2 parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (EquipmentAttributes2) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

      }

    }


    /**
     * Read view with two accessors, implemented by EquipmentAttributes2 and its builder.
     */
    public interface EquipmentAttributesOrBuilder extends
        MessageOrBuilder {

      int getPower();

      int getSlots();
    }

    /**
     * Attribute message for case 3 of Upgrade, with four int32 fields: speed 1, durability 2,
     * range 3 and damage 4. Bits 1, 2, 4 and 8 mark them present.
     */
    public static final class EquipmentAttributes extends
        com.google.protobuf.GeneratedMessageV3 implements
        MessageOrBuilder {

      private static final long serialVersionUID = 0L;
      private EquipmentAttributes(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private EquipmentAttributes() {
      }

      // Reads fields from the stream until the end tag.
      private EquipmentAttributes(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (n << 3 | 0).
              case 8: {
                bitField0 |= 0x00000001;
                speed_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                durability_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0 |= 0x00000004;
                range_ = input.readInt32();
                break;
              }
              case 32: {
                bitField0 |= 0x00000008;
                damage_ = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      private byte memoizedIsInitialized = -1;
      /**
       * Nothing is required, so this caches 1 and returns true.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeInt32(1, speed_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeInt32(2, durability_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          output.writeInt32(3, range_);
        }
        if (((bitField0 & 0x00000008) != 0)) {
          output.writeInt32(4, damage_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, speed_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, durability_);
        }
        if (((bitField0 & 0x00000004) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, range_);
        }
        if (((bitField0 & 0x00000008) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, damage_);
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
        if (!(obj instanceof EquipmentAttributes)) {
          return super.equals(obj);
        }
        EquipmentAttributes other = (EquipmentAttributes) obj;

        if (hasSpeed() != other.hasSpeed()) return false;
        if (hasSpeed()) {
          if (getSpeed()
              != other.getSpeed()) return false;
        }
        if (hasDurability() != other.hasDurability()) return false;
        if (hasDurability()) {
          if (getDurability()
              != other.getDurability()) return false;
        }
        if (hasRange() != other.hasRange()) return false;
        if (hasRange()) {
          if (getRange()
              != other.getRange()) return false;
        }
        if (hasDamage() != other.hasDamage()) return false;
        if (hasDamage()) {
          if (getDamage()
              != other.getDamage()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasSpeed()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getSpeed();
        }
        if (hasDurability()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDurability();
        }
        if (hasRange()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getRange();
        }
        if (hasDamage()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getDamage();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InventoryProto.foodAttributesFieldAccessorTable.ensureFieldAccessorsInitialized(
                EquipmentAttributes.class, FoodAttributesBuilder.class);
      }

      /**
       * Presence bits 1, 2, 4 and 8 for speed, durability, range and damage.
       */
      private int bitField0;

      private int speed_;

      private int durability_;

      private int range_;

      private int damage_;

      public boolean hasSpeed() {
        return ((bitField0 & 0x00000001) != 0);
      }

      public int getSpeed() {
        return speed_;
      }

      public boolean hasDurability() {
        return ((bitField0 & 0x00000002) != 0);
      }

      public int getDurability() {
        return durability_;
      }

      public boolean hasRange() {
        return ((bitField0 & 0x00000004) != 0);
      }

      public int getRange() {
        return range_;
      }

      public boolean hasDamage() {
        return ((bitField0 & 0x00000008) != 0);
      }

      // The schema's names of the four stats (attack = 1, armor = 2, magic = 3, bless = 4).
      public int getAttack() {
        return getSpeed();
      }

      public int getArmor() {
        return getDurability();
      }

      public int getMagic() {
        return getRange();
      }

      public int getBless() {
        return getDamage();
      }

      /**
       * Returns damage_, field 4. getBless is an alias of it.
       */
      public int getDamage() {
        return damage_;
      }

      public static EquipmentAttributes getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated
      public static final Parser<EquipmentAttributes>
          PARSER = new com.google.protobuf.AbstractParser<EquipmentAttributes>() {
        @Override
        public EquipmentAttributes parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new EquipmentAttributes(input, extensionRegistry);
        }
      };

      @Override
      public Parser<EquipmentAttributes> getParserForType() {
        return PARSER;
      }

      /**
       * Nested type 0 of Upgrade.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return attributesListDescriptor;
      }

      @Override
      public EquipmentAttributes getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Set in the static block below and compared by identity in FoodAttributesBuilder.mergeFrom.
       */
      private static final EquipmentAttributes DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new EquipmentAttributes();
      }

      public static FoodAttributesBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      @Override
      public FoodAttributesBuilder newBuilderForType() {
        return newBuilder();
      }

      public static FoodAttributesBuilder newBuilder(EquipmentAttributes prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public FoodAttributesBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new FoodAttributesBuilder() : new FoodAttributesBuilder().mergeFrom(this);
      }

      @Override
      protected FoodAttributesBuilder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        return new FoodAttributesBuilder(parent);
      }

      /**
       * Despite its name, this builds EquipmentAttributes. It keeps four ints and a presence bit
       * for each.
       */
      public static final class FoodAttributesBuilder extends
          com.google.protobuf.GeneratedMessageV3.Builder<
              FoodAttributesBuilder> implements
          MessageOrBuilder {
        private int bitField0;

        public int getSpeed() {
          return speed_;
        }

        /**
         * Stores speed and sets bit 1.
         */
        public FoodAttributesBuilder setSpeed(int value) {

          speed_ = value;
          bitField0 |= 0x00000001;
          onChanged();
          return this;
        }

        private int speed_;

        public int getDurability() {
          return durability_;
        }

        /**
         * Stores durability and sets bit 2.
         */
        public FoodAttributesBuilder setDurability(int value) {

          durability_ = value;
          bitField0 |= 0x00000002;
          onChanged();
          return this;
        }

        private int durability_;

        public int getRange() {
          return range_;
        }

        /**
         * Stores range and sets bit 4.
         */
        public FoodAttributesBuilder setRange(int value) {
          range_ = value;
          bitField0 |= 0x00000004;
          onChanged();
          return this;
        }

        private int range_;

        public int getDamage() {
          return damage_;
        }

        /**
         * Stores damage and sets bit 8.
         */
        public FoodAttributesBuilder setDamage(int value) {
          damage_ = value;
          bitField0 |= 0x00000008;
          onChanged();
          return this;
        }

        private int damage_;

        public boolean hasSpeed() {
          return (bitField0 & 0x00000001) != 0;
        }

        /**
         * Each clear method zeroes its field and turns off its bit, so that field is left out of
         * the next build.
         */
        public FoodAttributesBuilder clearSpeed() {
          bitField0 = (bitField0 & ~0x00000001);
          speed_ = 0;
          onChanged();
          return this;
        }

        public boolean hasDurability() {
          return (bitField0 & 0x00000002) != 0;
        }

        public FoodAttributesBuilder clearDurability() {
          bitField0 = (bitField0 & ~0x00000002);
          durability_ = 0;
          onChanged();
          return this;
        }

        public boolean hasRange() {
          return (bitField0 & 0x00000004) != 0;
        }

        public FoodAttributesBuilder clearRange() {
          bitField0 = (bitField0 & ~0x00000004);
          range_ = 0;
          onChanged();
          return this;
        }

        public boolean hasDamage() {
          return (bitField0 & 0x00000008) != 0;
        }

        public FoodAttributesBuilder clearDamage() {
          bitField0 = (bitField0 & ~0x00000008);
          damage_ = 0;
          onChanged();
          return this;
        }

        // The schema's names of the four stats (attack = 1, armor = 2, magic = 3, bless = 4).
        public int getAttack() {
          return getSpeed();
        }

        /**
         * Alias of setSpeed, field 1.
         */
        public FoodAttributesBuilder setAttack(int value) {
          return setSpeed(value);
        }

        public int getArmor() {
          return getDurability();
        }

        /**
         * Alias of setDurability, field 2.
         */
        public FoodAttributesBuilder setArmor(int value) {
          return setDurability(value);
        }

        public int getMagic() {
          return getRange();
        }

        /**
         * Alias of setRange, field 3.
         */
        public FoodAttributesBuilder setMagic(int value) {
          return setRange(value);
        }

        public int getBless() {
          return getDamage();
        }

        /**
         * Alias of setDamage, field 4.
         */
        public FoodAttributesBuilder setBless(int value) {
          return setDamage(value);
        }


        private FoodAttributesBuilder() {
          maybeForceBuilderInitialization();
        }

        private FoodAttributesBuilder(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Has no nested message fields, so the flag changes nothing.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return InventoryProto.attributesListDescriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return InventoryProto.foodAttributesFieldAccessorTable.ensureFieldAccessorsInitialized(
                  EquipmentAttributes.class, FoodAttributesBuilder.class);
        }

        @Override
        public FoodAttributesBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public FoodAttributesBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public FoodAttributesBuilder clone() {
          return super.clone();
        }

        @Override
        public final FoodAttributesBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final FoodAttributesBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


        @Override public EquipmentAttributes getDefaultInstanceForType() {
          return EquipmentAttributes.getDefaultInstance();
        }

        @Override
        public EquipmentAttributes build() {
          EquipmentAttributes result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public EquipmentAttributes buildPartial() {
          EquipmentAttributes result = new EquipmentAttributes(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.speed_ = speed_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.durability_ = durability_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.range_ = range_;
            to_bitField0_ |= 0x00000004;
          }
          if (((from_bitField0_ & 0x00000008) != 0)) {
            result.damage_ = damage_;
            to_bitField0_ |= 0x00000008;
          }

          result.bitField0 = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public FoodAttributesBuilder mergeFrom(final Message other) {
          if (other instanceof EquipmentAttributes) {
            return mergeFrom((EquipmentAttributes) other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites each field other has and merges the unknown fields. The default instance is
         * skipped.
         */
        public FoodAttributesBuilder mergeFrom(EquipmentAttributes other) {
          if (other == EquipmentAttributes.getDefaultInstance()) return this;
          if (other.hasSpeed()) {
            setSpeed(other.getSpeed());
          }
          if (other.hasDurability()) {
            setDurability(other.getDurability());
          }
          if (other.hasRange()) {
            setRange(other.getRange());
          }
          if (other.hasDamage()) {
            setDamage(other.getDamage());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public FoodAttributesBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          EquipmentAttributes parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (EquipmentAttributes) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

      }

    }
  }

  /**
   * Message with one repeated int32 field, indices, field 1. It parses both the packed and the
   * unpacked wire forms, but writeTo always writes the unpacked form.
   */
  public static final class FoodAttributes extends
      com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder
 {
  private static final long serialVersionUID = 0L;



  private FoodAttributes(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts from the shared empty immutable list, so getIndicesCount is 0 and no allocation happens
   * for empty messages.
   */
  private FoodAttributes() {
    indices = com.google.protobuf.GeneratedMessageV3.emptyIntList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  // Field 1 may arrive one value per tag or as a packed block.
  private FoodAttributes(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 means this parse created a fresh mutable list. Only that list is made immutable in the
    // finally block.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        default: {
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        // Tag 8 is one unpacked value. The first one replaces the shared empty list with a new
        // list.
        case 8: {
          if (!((mutable_bitField0_ & 1) != 0)) {
            indices = com.google.protobuf.GeneratedMessageV3.newIntList();
            mutable_bitField0_ |= 1;
          }
          indices.addInt(input.readInt32());
          break;
        }
        // Tag 10 is a packed block: a byte length followed by varints. For example, bytes 0A 03 01
        // AC 02 add 1 and 300.
        case 10: {
          // pushLimit confines reads to the block, so the loop ends at the block's end rather than
          // at the end of the stream. The returned old limit is restored afterwards.
          int length = input.pushLimit(input.readRawVarint32());
          // An empty packed block, length 0, creates no list and leaves the shared empty one in
          // place.
          if (!((mutable_bitField0_ & 1) != 0) && input.getBytesUntilLimit() > 0) {
            indices = com.google.protobuf.GeneratedMessageV3.newIntList();
            mutable_bitField0_ |= 1;
          }
          while (input.getBytesUntilLimit() > 0) {
            indices.addInt(input.readInt32());
          }
          // Restores the outer limit, so that tags after the block are read normally.
          input.popLimit(length);
          break;
        }
      }
    }
  } catch (com.google.protobuf.InvalidProtocolBufferException e) {
    throw e.setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
    throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
  } finally {
    // Freezes the list built during parsing, even when the parse failed, so the message handed out
    // is immutable.
    if (((mutable_bitField0_ & 1) != 0)) {
      indices.makeImmutable();
    }
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
/**
 * Top-level message 4 of the file descriptor.
 */
public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
    return ORGANIZE_DESCRIPTOR;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the Indices table to FoodAttributes and its Builder.
    return ORGANIZE_FIELD_ACCESSORS
        .ensureFieldAccessorsInitialized(
            FoodAttributes.class, Builder.class);
  }

  /**
   * Shared empty list, a list frozen after parsing, or a list handed over by the builder. It is
   * not changed after construction.
   */
  private com.google.protobuf.Internal.IntList indices;

  public int getIndicesCount() {
    return indices.size();
  }

  public int getIndices(int index) {
    // An index outside 0 to size - 1 throws from the IntList.
    return indices.getInt(index);
  }
  public List<Integer>
      getIndicesList() {
    // Returns the stored list itself, which is immutable, so callers cannot change the message
    // through it.
    return indices;
  }

  private byte memoizedIsInitialized = -1;
  /**
   * No required fields, so this caches 1 and returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < indices.size(); i++) {
      output.writeInt32(1, indices.getInt(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      for (int i = 0; i < indices.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(indices.getInt(i));
      }
      size += dataSize;
      size += 1 * getIndicesList().size();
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
    if (!(obj instanceof FoodAttributes)) {
      return super.equals(obj);
    }
    FoodAttributes other = (FoodAttributes) obj;

    if (!getIndicesList()
        .equals(other.getIndicesList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getIndicesCount() > 0) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getIndicesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FoodAttributes getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public FoodAttributes getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Compared by identity in toBuilder and Builder.mergeFrom.
   */
  private static final FoodAttributes defaultInstance =
          new FoodAttributes();

  @Override
  protected FoodAttributes.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    return new FoodAttributes.Builder(parent);
  }

  @Override
  public FoodAttributes.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public FoodAttributes.Builder toBuilder() {
    return this == defaultInstance
        ? new FoodAttributes.Builder() : new FoodAttributes.Builder().mergeFrom(this);
  }

  /**
   * The default's toBuilder gives an empty builder.
   */
  public static FoodAttributes.Builder newBuilder() {
    return defaultInstance.toBuilder();
  }

  public static FoodAttributes.Builder newBuilder(FoodAttributes prototype) {
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for FoodAttributes. indices is shared and immutable until bit 1 is set, and is then
   * this builder's own mutable copy.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<
        Builder>
       implements MessageOrBuilder
 {

    @Override
    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
      return ORGANIZE_DESCRIPTOR;
    }

      @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ORGANIZE_FIELD_ACCESSORS
          .ensureFieldAccessorsInitialized(
              FoodAttributes.class, FoodAttributes.Builder.class);
    }

    // Construct using FoodAttributes.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    /**
     * There are no nested message fields, so there is nothing to create.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
          .alwaysUseFieldBuilders) {
          }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    @Override
    public FoodAttributes.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public FoodAttributes getDefaultInstanceForType() {
      return FoodAttributes.getDefaultInstance();
    }

    @Override
    public FoodAttributes
        build() {
      FoodAttributes result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf
          .AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FoodAttributes buildPartial() {
      FoodAttributes result =
              new FoodAttributes(this);
      if (((bitField0 & 1) != 0)) {
        indices.makeImmutable();
        bitField0 = (bitField0 & ~1);
      }
      result.indices = indices;
      onBuilt();
      return result;
    }

    @Override
    public FoodAttributes.Builder mergeFrom(Message other) {
      if (other instanceof FoodAttributes) {
        return mergeFrom((FoodAttributes)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * When this builder's list is empty, it adopts other's list without copying and clears bit 1.
     * Otherwise it copies and appends: [1] merged with [2, 3] gives [1, 2, 3].
     */
    public FoodAttributes.Builder mergeFrom(FoodAttributes other) {
      if (other == getDefaultInstance()) return this;
      if (!other.indices.isEmpty()) {
        if (indices.isEmpty()) {
          indices = other.indices;
          bitField0 = (bitField0 & ~1);
        } else {
          ensureIndicesIsMutable();
          indices.addAll(other.indices);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public FoodAttributes.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a full message and merges it. On failure the partial message is merged before the
      // exception is rethrown.
      FoodAttributes parsedMessage = null;
      try {
        parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (FoodAttributes) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public final FoodAttributes.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final FoodAttributes.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Bit 1 means indices is this builder's private mutable copy.
     */
    private int bitField0;

    /**
     * Starts as the shared empty list, which is copied before the first edit.
     */
    private com.google.protobuf.Internal.IntList indices = com.google.protobuf.GeneratedMessageV3.emptyIntList();
    /**
     * Copies the list the first time an edit arrives, so shared or built lists are never changed
     * in place.
     */
    private void ensureIndicesIsMutable() {
      if (!((bitField0 & 1) != 0)) {
      indices = com.google.protobuf.GeneratedMessageV3.mutableCopy(indices);
         bitField0 |= 1;
       }
     }

    /**
     * Wraps the builder's own list in an unmodifiable view. Otherwise it returns the shared list,
     * which is already immutable.
     */
    public List<Integer> getIndicesList() {
      return (bitField0 & 1) != 0 ? java.util.Collections.unmodifiableList(indices) : indices;
    }

    public int getIndicesCount() {
      return indices.size();
    }

    public int getIndices(int index) {
      return indices.getInt(index);
    }

    /**
     * Copies the list first if needed. An index outside the list throws from the IntList.
     */
    public FoodAttributes.Builder setIndices(int index, int value) {
      ensureIndicesIsMutable();
      indices.setInt(index, value);
      onChanged();
      return this;
    }

    /**
     * Appends after making sure the list is this builder's own copy.
     */
    public FoodAttributes.Builder addIndices(int value) {
      ensureIndicesIsMutable();
      indices.addInt(value);
      onChanged();
      return this;
    }

    /**
     * Goes back to the shared empty list and clears bit 1.
     */
    public FoodAttributes.Builder clearIndices() {
      indices = com.google.protobuf.GeneratedMessageV3.emptyIntList();
      bitField0 = (bitField0 & ~1);
      onChanged();
      return this;
    }
  }


    /**
     * Runs the stream constructor. Builder.mergeFrom uses it as well.
     */
    @Deprecated public static final Parser<FoodAttributes>
            parser = new com.google.protobuf.AbstractParser<FoodAttributes>() {
        @Override
        public FoodAttributes parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new FoodAttributes(input, extensionRegistry);
        }
    };

    @Override
    public Parser<FoodAttributes> getParserForType() {
        return parser;
    }
}

  /**
   * Message with one repeated Item field, items, field 1. ActionResult carries it as its contents.
   */
  public static final class ItemList extends
      com.google.protobuf.GeneratedMessageV3 implements ItemListOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Compared by identity in toBuilder, mergeFrom and mergeContents.
     */
    private static final ItemList defaultInstance = new ItemList();
    @Deprecated
    public static final Parser<ItemList> parser = new com.google.protobuf.AbstractParser<ItemList>() {
      @Override
      public ItemList parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
        return new ItemList(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * An empty list, an unmodifiable list from parsing, or a list frozen by the builder.
     */
    private List<Item> items;

    @Override
    public ItemList.Builder toBuilder() {
      return this == defaultInstance
          ? new ItemList.Builder() : new ItemList.Builder().mergeFrom(this);
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ItemList)) {
        return super.equals(obj);
      }
      ItemList other = (ItemList) obj;

      if (!getItemsList()
          .equals(other.getItemsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getItemsCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getItemsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return itemListAccessors
          .ensureFieldAccessorsInitialized(
              ItemList.class, ItemList.Builder.class);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < items.size(); i++) {
        output.writeMessage(1, items.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < items.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, items.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    private ItemList(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts with the shared empty list, so an ItemList without items holds no list of its own.
     */
    private ItemList() {
      items = Collections.emptyList();
    }

    // Reads the repeated item entries of field 1 from the stream.
    private ItemList(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 1 means the parse has replaced the empty list with its own ArrayList.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag 10 appends one parsed Item, keeping stream order.
            case 10: {
              if (!((mutable_bitField0_ & 1) != 0)) {
                items = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }
              items.add(input.readMessage(Item.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Wraps the parsed list as unmodifiable, even after a failure, so the message cannot be
        // changed through getItemsList.
        if (((mutable_bitField0_ & 1) != 0)) {
          items = Collections.unmodifiableList(items);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static ItemList getDefaultInstance() {
      return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Top-level message 3 of the file descriptor.
      return ACTIVE_DESCRIPTOR;
    }

    public static ItemList.Builder newBuilder() {
      return defaultInstance.toBuilder();
    }

    public static ItemList.Builder newBuilder(ItemList prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    @Override
    public ItemList getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public int getItemsCount() {
      return items.size();
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from the List.
     */
    public Item getItems(int index) {
      return items.get(index);
    }

    /**
     * Returns the stored list, which is either empty or unmodifiable.
     */
    public List<Item> getItemsList() {
      return items;
    }

    @Override
    public ItemList.Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    protected ItemList.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      return new ItemList.Builder(parent);
    }

    @Override
    public Parser<ItemList> getParserForType() {
      return parser;
    }

    /**
     * Builder for ItemList. The items live in items until the first per-index builder request,
     * after which they live only in itemsBuilder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder>
        implements ItemListOrBuilder {
      /**
       * Bit 1 means items is this builder's own ArrayList.
       */
      private int bitField0;
      /**
       * Null until getItemsFieldBuilder creates it. After that, items stays null.
       */
      private RepeatedFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemsBuilder;
      /**
       * Starts as the shared empty list, and is copied before the first edit.
       */
      private List<Item> items = Collections.emptyList();

      /**
       * Copies the list into a new ArrayList on the first edit, so lists shared with built
       * messages are never changed.
       */
      private void ensureItemsIsMutable() {
        if (!((bitField0 & 1) != 0)) {
          items = new ArrayList<>(items);
          bitField0 |= 1;
        }
      }

      /**
       * Hands the list and its ownership flag to a RepeatedFieldBuilderV3, then nulls items so
       * that the field builder is the only store.
       */
      private RepeatedFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder>
          getItemsFieldBuilder() {
        if (itemsBuilder == null) {
          itemsBuilder = new RepeatedFieldBuilderV3<>(
              items, (bitField0 & 1) != 0, getParentForChildren(), isClean());
          items = null;
        }
        return itemsBuilder;
      }

      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
            .alwaysUseFieldBuilders) {
          getItemsFieldBuilder();
        }
      }

      /**
       * Appends every value. With no field builder, the values are added to this builder's own
       * copy.
       */
      public ItemList.Builder addAllItems(Iterable<? extends Item> values) {
        RepeatedFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          ensureItemsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(values, items);
          onChanged();
        } else {
          itemsBuilder.addAllMessages(values);
        }
        return this;
      }

      /**
       * Returns an unmodifiable view of the list, or the field builder's message list.
       */
      public List<Item> getItemsList() {
        return itemsBuilder == null ? Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
      }

      public int getItemsCount() {
        return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
      }

      public Item getItems(int index) {
        return itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index);
      }

      /**
       * Switches storage to the field builder. An index outside the list throws.
       */
      public Item.RecordBuilder getItemsBuilder(int index) {
        return getItemsFieldBuilder().getBuilder(index);
      }

      /**
       * Rejects null when no field builder is in use, then replaces the item at index. An index
       * outside the list throws.
       */
      public ItemList.Builder setItems(int index, Item value) {
        if (itemsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items.set(index, value);
          onChanged();
        } else {
          itemsBuilder.setMessage(index, value);
        }
        return this;
      }

      /**
       * Resets to the shared empty list, or clears the field builder.
       */
      public ItemList.Builder clearItems() {
        if (itemsBuilder == null) {
          items = Collections.emptyList();
          bitField0 = (bitField0 & ~1);
          onChanged();
        } else {
          itemsBuilder.clear();
        }
        return this;
      }

      /**
       * Builds the given builder and appends the result.
       */
      public ItemList.Builder addItems(Item.RecordBuilder builderForValue) {
        RepeatedFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          ensureItemsIsMutable();
          items.add(builderForValue.build());
          onChanged();
        } else {
          itemsBuilder.addMessage(builderForValue.build());
        }
        return this;
      }

      /**
       * Rejects null when no field builder is in use, then appends.
       */
      public ItemList.Builder addItems(Item value) {
        RepeatedFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemsIsMutable();
          items.add(value);
          onChanged();
        } else {
          itemsBuilder.addMessage(value);
        }
        return this;
      }

      @Override
      public ItemList build() {
        ItemList result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
            .AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public ItemList buildPartial() {
        ItemList result = new ItemList(this);
        int from_bitField0_ = bitField0;
        RepeatedFieldBuilderV3<Item, Item.RecordBuilder, AttributesOrBuilder> itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
          if (((from_bitField0_ & 1) != 0)) {
            items = Collections.unmodifiableList(items);
            bitField0 = (bitField0 & ~1);
          }
          result.items = items;
        } else {
          result.items = itemsBuilder.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public ItemList.Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ItemList parsedMessage = null;
        try {
          parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ItemList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public ItemList.Builder mergeFrom(Message other) {
        if (other instanceof ItemList) {
          return mergeFrom((ItemList) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's items. An empty builder adopts other's list without copying. For example,
       * builder [a] merged with [b, c] gives [a, b, c].
       */
      public ItemList.Builder mergeFrom(ItemList other) {
        if (other == ItemList.getDefaultInstance()) return this;
        if (itemsBuilder == null) {
          if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
              items = other.items;
              bitField0 = (bitField0 & ~1);
            } else {
              ensureItemsIsMutable();
              items.addAll(other.items);
            }
            onChanged();
          }
        } else if (!other.items.isEmpty()) {
          if (itemsBuilder.isEmpty()) {
            // An empty field builder is disposed, so that other's list can be adopted directly. It
            // is recreated only when the alwaysUseFieldBuilders test flag is on.
            itemsBuilder.dispose();
            itemsBuilder = null;
            items = other.items;
            bitField0 = (bitField0 & ~1);
            itemsBuilder = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                ? getItemsFieldBuilder() : null;
          } else {
            itemsBuilder.addAllMessages(other.items);
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        // Binds the Items table to ItemList and its Builder.
        return itemListAccessors
            .ensureFieldAccessorsInitialized(
                ItemList.class, ItemList.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public ItemList.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public ItemList.Builder clone() {
        return super.clone();
      }

      @Override
      public ItemList getDefaultInstanceForType() {
        return ItemList.getDefaultInstance();
      }

      @Override
      public final ItemList.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public ItemList.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final ItemList.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return ACTIVE_DESCRIPTOR;
      }
    }
  }

    /**
     * Record with int32 fields first (1), second (2) and third (3) and an Upgrade, attributes (4).
     * The accessors getItemId, getIndex and getCount read the same three ints as getFirst,
     * getSecond and getThird.
     */
    public static final class Item extends
            com.google.protobuf.GeneratedMessageV3 implements
            ItemOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Compared by identity in toBuilder and RecordBuilder.mergeFrom.
         */
        private static final Item DEFAULT_INSTANCE = new Item();
        @Deprecated
        public static final Parser<Item>
                PARSER = new com.google.protobuf.AbstractParser<Item>() {
            @Override
            public Item parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Item(input, extensionRegistry);
            }
        };

        /**
         * Cache for isInitialized(), where -1 means unknown, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Null until read or built. getAttributes then returns the default Upgrade.
         */
        private Upgrade attributes;
        // Presence bits: 1 = first, 2 = second, 4 = third, 8 = attributes.
        private int bitField0;
        /**
         * Each int reads 0 when absent, so use the has* methods to tell an absent field from a
         * stored 0.
         */
        private int third;
        private int second;
        private int first;

        public static Item getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Top-level message 2 of the file descriptor.
            return itemDescriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the four-name table to Item and RecordBuilder, so reflection calls getItemId,
            // getIndex, getCount and getAttributes.
            return ACTIVE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
                    Item.class,
                    RecordBuilder.class);
        }

        public static RecordBuilder newBuilder() {
            // The default's toBuilder gives an empty RecordBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RecordBuilder newBuilder(Item prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public RecordBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new RecordBuilder() : new RecordBuilder().mergeFrom(this);
        }

        @Override
        protected RecordBuilder newBuilderForType(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new RecordBuilder(parent);
        }

        /**
         * protoc's name of the builder, which generated messages name: RecordBuilder, the one
         * builder of an Item, is one.
         */
        public abstract static class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<RecordBuilder> implements ItemOrBuilder {
            /**
             * Package-private constructors, so only RecordBuilder, in this file, extends this
             * type.
             */
            Builder() {
            }

            Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Narrowed to return Item, so code holding the abstract type needs no cast.
             */
            @Override
            public abstract Item build();

            @Override
            public abstract Item buildPartial();

            public abstract int getFirst();

            public abstract int getThird();

            /**
             * RecordBuilder returns second here, the same value getIndex reads on Item.
             */
            public abstract int getIndex();

            /**
             * RecordBuilder returns first here.
             */
            public abstract int getItemId();

            /**
             * RecordBuilder returns third here.
             */
            public abstract int getCount();

            public abstract RecordBuilder setFirst(int value);

            public abstract RecordBuilder setSecond(int value);

            public abstract RecordBuilder setThird(int value);

            /**
             * Alias of setFirst in RecordBuilder.
             */
            public abstract RecordBuilder setItemId(int value);

            public abstract RecordBuilder setIndex(int value);

            public abstract RecordBuilder setCount(int value);

            public abstract RecordBuilder setAttributes(Upgrade value);

            public abstract Upgrade.Builder getAttributesBuilder();

            /**
             * RecordBuilder delegates this to getAttributesBuilder.
             */
            public abstract Upgrade.Builder getUpgradeBuilder();
        }

        /**
         * Builder for Item. The three ints sit in plain fields with bits 1, 2 and 4. attributes
         * sits in attributes or, once a nested builder has been requested, only in
         * attributesBuilder, with bit 8 for presence.
         */
        public static final class RecordBuilder extends Builder {
            private int bitField0;
            private int first;
            private int second;
            private int third;
            private Upgrade attributes;
            /**
             * Created lazily. After that, attributes stays null and every read goes through this.
             */
            private SingleFieldBuilderV3<
                    Upgrade, Upgrade.Builder, UpgradeOrBuilder> attributesBuilder;

            /**
             * Seeds the field builder with the current attributes, then nulls the plain field so
             * there is a single store.
             */
            private SingleFieldBuilderV3<
                    Upgrade, Upgrade.Builder, UpgradeOrBuilder>
            getAttributesFieldBuilder() {
                if (attributesBuilder == null) {
                    attributesBuilder = new SingleFieldBuilderV3<>(getAttributes(), getParentForChildren(), isClean());
                    attributes = null;
                }
                return attributesBuilder;
            }

            /**
             * Creates the attributes field builder early only when the alwaysUseFieldBuilders test
             * flag is on.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getAttributesFieldBuilder();
                }
            }

            @Override
            public Item build() {
                Item result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Item buildPartial() {
                Item result = new Item(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x00000001) != 0) {
                    result.first = first;
                    to_bitField0 |= 0x00000001;
                }
                if ((from_bitField0 & 0x00000002) != 0) {
                    result.second = second;
                    to_bitField0 |= 0x00000002;
                }
                if ((from_bitField0 & 0x00000004) != 0) {
                    result.third = third;
                    to_bitField0 |= 0x00000004;
                }
                if ((from_bitField0 & 0x00000008) != 0) {
                    // With a nested builder in use, its build() supplies the attributes.
                    if (attributesBuilder == null) {
                        result.attributes = attributes;
                    } else {
                        result.attributes = attributesBuilder.build();
                    }
                    to_bitField0 |= 0x00000008;
                }
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            /**
             * Resets the unknown fields through the superclass, then zeroes every field and clears
             * all four bits, leaving the builder in the same state as a new one.
             */
            public RecordBuilder clear() {
                super.clear();
                first = 0;
                bitField0 = (bitField0 & ~0x00000001);
                second = 0;
                third = 0;
                bitField0 = (bitField0 & ~0x00000002 & ~0x00000004);
                if (attributesBuilder == null) {
                    attributes = null;
                } else {
                    attributesBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            /**
             * Marks attributes present before returning the nested builder, so even an untouched
             * builder yields a default Upgrade in the next build.
             */
            public Upgrade.Builder getAttributesBuilder() {
                bitField0 |= 0x00000008;
                onChanged();
                return getAttributesFieldBuilder().getBuilder();
            }

            /**
             * Replaces attributes when none is set or it is the default. Otherwise it merges
             * through Upgrade.Builder.mergeFrom, where the oneof kind of value wins if it differs.
             */
            public RecordBuilder mergeAttributes(Upgrade value) {
                if (attributesBuilder == null) {
                    if ((bitField0 & 0x00000008) != 0
                            && attributes != null
                            && attributes != Upgrade.getDefaultInstance()) {
                        attributes = Upgrade.newBuilder(attributes).mergeFrom(value).buildPartial();
                    } else {
                        attributes = value;
                    }
                    onChanged();
                } else {
                    attributesBuilder.mergeFrom(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Parses a whole Item and merges it. On failure the partial Item is merged first, then
             * the IOException is rethrown.
             */
            @Override
            public RecordBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Item parsedMessage = null;
                try {
                    parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Item) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public RecordBuilder mergeFrom(Message other) {
                if (other instanceof Item) {
                    return mergeFrom((Item) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites each int other has, merges its attributes, and merges unknown fields. The
             * default instance is skipped.
             */
            public RecordBuilder mergeFrom(Item other) {
                if (other == Item.getDefaultInstance())
                    return this;
                if (other.hasFirst()) {
                    setFirst(other.getFirst());
                }
                if (other.hasSecond()) {
                    setSecond(other.getSecond());
                }
                if (other.hasThird()) {
                    setThird(other.getThird());
                }
                if (other.hasAttributes()) {
                    mergeAttributes(other.getAttributes());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Builds the given Upgrade builder and stores the result.
             */
            public RecordBuilder setAttributes(
                    Upgrade.Builder builderForValue) {
                if (attributesBuilder == null) {
                    attributes = builderForValue.build();
                    onChanged();
                } else {
                    attributesBuilder.setMessage(builderForValue.build());
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Rejects null unless a field builder is in use, then marks attributes present.
             */
            public RecordBuilder setAttributes(Upgrade value) {
                if (attributesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    attributes = value;
                    onChanged();
                } else {
                    attributesBuilder.setMessage(value);
                }
                bitField0 |= 0x00000008;
                return this;
            }

            /**
             * Stores third and sets bit 4. Negative values are accepted.
             */
            public RecordBuilder setThird(int value) {
                third = value;
                bitField0 |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * Stores second and sets bit 2.
             */
            public RecordBuilder setSecond(int value) {
                second = value;
                bitField0 |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * Stores first and sets bit 1.
             */
            public RecordBuilder setFirst(int value) {
                first = value;
                bitField0 |= 0x00000001;
                onChanged();
                return this;
            }

            // The schema's names of first, second and third (item_id, index, count).
            public RecordBuilder setItemId(int value) {
                return setFirst(value);
            }

            /**
             * Alias of setSecond, field 2.
             */
            public RecordBuilder setIndex(int value) {
                return setSecond(value);
            }

            /**
             * Alias of setThird, field 3.
             */
            public RecordBuilder setCount(int value) {
                return setThird(value);
            }

            /**
             * Returns first, which field 1 holds.
             */
            public int getItemId() {
                return first;
            }

            /**
             * Returns third, which field 3 holds.
             */
            public int getCount() {
                return third;
            }

            /**
             * Alias of getAttributesBuilder, so it also marks attributes present.
             */
            public Upgrade.Builder getUpgradeBuilder() {
                return getAttributesBuilder();
            }

            @Override
            public Upgrade getAttributes() {
                if (attributesBuilder == null) {
                    return attributes == null ? Upgrade.getDefaultInstance() : attributes;
                } else {
                    return attributesBuilder.getMessage();
                }
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The same table the message binds, paired with RecordBuilder.
                return ACTIVE_FIELD_ACCESSOR_TABLE
                        .ensureFieldAccessorsInitialized(
                                Item.class,
                                RecordBuilder.class);
            }

            /**
             * Private, so builders come only from newBuilder, toBuilder or newBuilderForType.
             */
            private RecordBuilder() {
                maybeForceBuilderInitialization();
            }

            private RecordBuilder(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public RecordBuilder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public RecordBuilder clone() {
                return super.clone();
            }

            public int getThird() {
                return third;
            }

            @Override
            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            public int getFirst() {
                return first;
            }

            @Override
            public final RecordBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            @Override
            public RecordBuilder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final RecordBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return itemDescriptor;
            }

            /**
             * Returns second, which field 2 holds.
             */
            public int getIndex() {
                return second;
            }

            /**
             * Bit 8, set by setAttributes, mergeAttributes or getAttributesBuilder.
             */
            public boolean hasAttributes() {
                return (bitField0 & 0x00000008) != 0;
            }

            /**
             * Bit 1, the same bit hasFirst tests on the message.
             */
            public boolean hasItemId() {
                return (bitField0 & 0x00000001) != 0;
            }

            public boolean hasIndex() {
                return (bitField0 & 0x00000002) != 0;
            }

            public boolean hasCount() {
                return (bitField0 & 0x00000004) != 0;
            }

            /**
             * Zeroes first and clears bit 1.
             */
            public RecordBuilder clearItemId() {
                first = 0;
                bitField0 = (bitField0 & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * Zeroes second and clears bit 2.
             */
            public RecordBuilder clearIndex() {
                second = 0;
                bitField0 = (bitField0 & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * Zeroes third and clears bit 4.
             */
            public RecordBuilder clearCount() {
                third = 0;
                bitField0 = (bitField0 & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * Drops the attributes from whichever store holds them and clears bit 8.
             */
            public RecordBuilder clearAttributes() {
                if (attributesBuilder == null) {
                    attributes = null;
                    onChanged();
                } else {
                    attributesBuilder.clear();
                }
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public RecordBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Takes unknown fields from the builder. buildPartial fills in the rest.
         */
        private Item(
                com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Item() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public Item getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Item> getParserForType() {
            return PARSER;
        }

        /**
         * Tags 8, 16 and 24 read the three ints. Tag 34 (4 << 3 | 2) reads attributes with
         * Upgrade's parser. Other tags are kept in the unknown fields.
         */
        private Item(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated int field keeps the last value read.
                        case 8: {
                            bitField0 |= 0x00000001;
                            first = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            second = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            third = input.readInt32();
                            break;
                        }
                        case 34: {
                            // A repeated attributes field is merged into the one already read.
                            Upgrade.Builder subBuilder = null;
                            if ((bitField0 & 0x00000008) != 0) {
                                subBuilder = attributes.toBuilder();
                            }
                            attributes = input.readMessage(Upgrade.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(attributes);
                                attributes = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000008;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly read Item, so a builder can still merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so the unknown fields are set on partial messages too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Bit 1. hasItemId tests the same bit.
         */
        public boolean hasFirst() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public int getFirst() {
            return first;
        }

        /**
         * Bit 2. hasIndex tests the same bit.
         */
        public boolean hasSecond() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public int getSecond() {
            return second;
        }

        /**
         * Bit 4. hasCount tests the same bit.
         */
        public boolean hasThird() {
            return ((bitField0 & 0x00000004) != 0);
        }

        public int getThird() {
            return third;
        }

        // The schema's names of first, second and third (item_id, index, count).
        public int getItemId() {
            return first;
        }

        public int getIndex() {
            return second;
        }

        public int getCount() {
            return third;
        }

        /**
         * The same bit as hasFirst.
         */
        public boolean hasItemId() {
            return ((bitField0 & 0x00000001) != 0);
        }

        public boolean hasIndex() {
            return ((bitField0 & 0x00000002) != 0);
        }

        public boolean hasCount() {
            return ((bitField0 & 0x00000004) != 0);
        }

        /**
         * Bit 8. getAttributes returns the default Upgrade when it is off.
         */
        public boolean hasAttributes() {
            return ((bitField0 & 0x00000008) != 0);
        }

        @Override
        public Upgrade getAttributes() {
            return attributes == null ? Upgrade.getDefaultInstance() : attributes;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeInt32(1, first);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.writeInt32(2, second);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.writeInt32(3, third);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                output.writeMessage(4, getAttributes());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, first);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, second);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, third);
            }
            if (((bitField0 & 0x00000008) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getAttributes());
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
            if (!(obj instanceof Item)) {
                return super.equals(obj);
            }
            Item other = (Item) obj;

            if (hasFirst() != other.hasFirst())
                return false;
            if (hasFirst()) {
                if (getFirst() != other.getFirst())
                    return false;
            }
            if (hasSecond() != other.hasSecond())
                return false;
            if (hasSecond()) {
                if (getSecond() != other.getSecond())
                    return false;
            }
            if (hasThird() != other.hasThird())
                return false;
            if (hasThird()) {
                if (getThird() != other.getThird())
                    return false;
            }
            if (hasAttributes() != other.hasAttributes())
                return false;
            if (hasAttributes()) {
                if (!getAttributes()
                        .equals(other.getAttributes()))
                    return false;
            }
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasFirst()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getFirst();
            }
            if (hasSecond()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getSecond();
            }
            if (hasThird()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getThird();
            }
            if (hasAttributes()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getAttributes().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Message with no fields. It holds only unknown fields and the SortKey enum, and takes
     * top-level message 1 as its descriptor.
     */
    public static final class ItemSort extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * A single shared default instance is used for identity checks in toBuilder() and mergeFrom. Those
         * checks compare with ==, so it must never be replaced.
         */
        private static final ItemSort defaultInstance = new ItemSort();
        @Deprecated
        public static final Parser<ItemSort> PARSER = new com.google.protobuf.AbstractParser<ItemSort>() {
            @Override
            public ItemSort parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new ItemSort(input, registry);
            }
        };
        private byte memoizedIsInitialized = -1;

        @Override
        public ItemSort.Builder toBuilder() {
            return this == defaultInstance ? new ItemSort.Builder() : new ItemSort.Builder().mergeFrom(this);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemSort)) {
                return super.equals(obj);
            }
            ItemSort other = (ItemSort) obj;
            // Two ItemSort values are equal exactly when their unknownFields are equal, since there are
            // no other fields to compare. A non-ItemSort argument is left to the superclass.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // The hash is cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that really
            // comes out as 0 is recomputed on every call. Example: with a descriptor hash of 10
            // and a c hash of 3, the result is (779 + 10) * 29 + 3 = 22884.
            return this.memoizedHashCode = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return InventoryProto.depositFieldAccessorTable.ensureFieldAccessorsInitialized(ItemSort.class, ItemSort.Builder.class);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            return memoizedSize = unknownFields.getSerializedSize() + 0;
        }

        private ItemSort(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ItemSort() {}

        /**
         * The loop ends on tag 0 or on an end-group tag, when parseUnknownField returns false. The
         * outer catch sets the unknown fields before rethrowing, and the normal exit sets them
         * after the loop, so every path leaves them set.
         */
        private ItemSort(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // getClass() on a null registry throws NullPointerException before any input is read.
            registry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        // Every non-zero tag is stored as an unknown field. continue goes straight
                        // to the next tag.
                        if (tag != 0 && parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
                            continue;
                        }
                        done = 1;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The exception gets this partly built message attached before it leaves
                        // the constructor. Builder.D reads it back with e.getUnfinishedMessage().
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioe) {
                        // A plain IOException is wrapped in com.google.protobuf.InvalidProtocolBufferException so that callers see one exception
                        // type. The partial message is attached to it as well.
                        throw new com.google.protobuf.InvalidProtocolBufferException(ioe).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Sets the unknown fields on the partial message before the exception leaves
                    // the constructor.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Top-level message 1 of the file descriptor.
            return InventoryProto.depositDescriptor;
        }

        public static ItemSort.Builder newBuilder() {
            // The default's toBuilder gives an empty builder.
            return defaultInstance.toBuilder();
        }

        public static ItemSort getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemSort getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public ItemSort.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemSort.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new ItemSort.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<ItemSort> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        /**
         * Builder for ItemSort. Its only state is the unknown fields inherited from
         * GeneratedMessageV3.Builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<ItemSort.Builder> implements MessageOrBuilder {
            @Override
            public ItemSort build() {
                ItemSort result = buildPartial();
                // With isInitialized() always true for this type, build() never throws here. The check only
                // matters if fields with requirements are added later.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ItemSort buildPartial() {
                ItemSort result = new ItemSort(this);
                onBuilt();
                return result;
            }

            @Override
            public ItemSort.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
                ItemSort parsedMessage = null;
                ItemSort parsed;
                try {
                    try {
                        parsed = ItemSort.PARSER.parsePartialFrom(input, registry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (ItemSort) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public ItemSort.Builder mergeFrom(Message other) {
                if (other instanceof ItemSort) {
                    return mergeFrom((ItemSort) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges the unknown fields of any non-default ItemSort.
             */
            public ItemSort.Builder mergeFrom(ItemSort other) {
                if (other == ItemSort.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return InventoryProto.depositFieldAccessorTable.ensureFieldAccessorsInitialized(ItemSort.class, ItemSort.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Reads the flag only. There are no nested builders to create.
             */
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public ItemSort.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemSort.Builder clone() {
                return super.clone();
            }

            @Override
            public ItemSort getDefaultInstanceForType() {
                return ItemSort.getDefaultInstance();
            }

            @Override
            public final ItemSort.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ItemSort.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final ItemSort.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }


            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                // The same descriptor as ItemSort.getDescriptor.
                return InventoryProto.depositDescriptor;
            }
        }

        /**
         * The numbers returned by getNumber() are fixed per constant and are independent of declaration
         * order. Only the descriptor lookup in getValueDescriptor() depends on ordinal.
         */
        public enum SortKey implements ProtocolMessageEnum {
            /**
             * Wire numbers 0 to 3, given explicitly, so getNumber does not depend on ordinal.
             */
            UNKNOWN(0),
            LEVEL(1),
            RARITY(2),
            TYPE(3);

            /**
             * Looks constants up by number through forNumber, returning null for unknown numbers.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<ItemSort.SortKey> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<ItemSort.SortKey>() {
                @Override
                public ItemSort.SortKey findValueByNumber(int number) {
                    return forNumber(number);
                }
            };
            /**
             * A snapshot of the constants taken during class initialisation.
             */
            private static final ItemSort.SortKey[] VALUES = values();
            private final int number;

            SortKey(int value) {
                number = value;
            }

            /**
             * Maps 0 to 3 to their constants and any other number to null. For example, 2 gives
             * RARITY and 4 gives null.
             */
            public static ItemSort.SortKey forNumber(int id) {
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                return null;
                            }
                            return TYPE;
                        }
                        return RARITY;
                    }
                    return LEVEL;
                }
                return UNKNOWN;
            }

            /**
             * Looks the constant up by the descriptor value's number.
             */
            public static SortKey valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                return forNumber(desc.getNumber());
            }

            public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
                // This enum is taken as entry 0 of the list returned by getEnumTypes() on the message
                // descriptor. Reordering that list would return the wrong enum descriptor.
                return (com.google.protobuf.Descriptors.EnumDescriptor) ItemSort.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static ItemSort.SortKey valueOf(int id) {
                return forNumber(id);
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                return number;
            }
        }
    }

    /**
     * Message with no fields, the same shape as ItemSort. It holds only unknown fields and the
     * SectionKey enum, with top-level message 0 as its descriptor.
     */
    public static final class AttributesAccessors extends com.google.protobuf.GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * The shared default instance is compared by identity in toBuilder() and mergeFrom.
         */
        private static final AttributesAccessors defaultInstance = new AttributesAccessors();
        @Deprecated
        public static final Parser<AttributesAccessors> PARSER = new com.google.protobuf.AbstractParser<AttributesAccessors>() {
            @Override
            public AttributesAccessors parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AttributesAccessors(input, registry);
            }
        };
        private byte memoizedIsInitialized = -1;

        @Override
        public AttributesAccessors.Builder toBuilder() {
            return this == defaultInstance ? new AttributesAccessors.Builder() : new AttributesAccessors.Builder().mergeFrom(this);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AttributesAccessors)) {
                return super.equals(obj);
            }
            AttributesAccessors other = (AttributesAccessors) obj;
            // Equality rests only on unknownFields. Objects of other types are handed to super.equals.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            return this.memoizedHashCode = (779 + getDescriptor().hashCode()) * 29 + unknownFields.hashCode();
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the empty table to AttributesAccessors and its Builder.
            return InventoryProto.actionFieldAccessorTable.ensureFieldAccessorsInitialized(AttributesAccessors.class, AttributesAccessors.Builder.class);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            return memoizedSize = unknownFields.getSerializedSize() + 0;
        }

        private AttributesAccessors(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AttributesAccessors() {}

        /**
         * Same loop as ItemSort: every non-zero tag becomes an unknown field, and the unknown
         * fields are set on every exit path, including exceptions.
         */
        private AttributesAccessors(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException from getClass() before anything is read.
            registry.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0 && parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
                            continue;
                        }
                        done = 1;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly read message to the exception for the builder to
                        // merge.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioe) {
                        // Wraps a plain IOException, so callers see one exception type, which
                        // carries the partial message.
                        throw new com.google.protobuf.InvalidProtocolBufferException(ioe).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    // Sets the unknown fields on the partial message before rethrowing.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Top-level message 0 of the file descriptor.
            return InventoryProto.actionDescriptor;
        }

        public static AttributesAccessors.Builder newBuilder() {
            // The default's toBuilder gives an empty builder.
            return defaultInstance.toBuilder();
        }

        public static AttributesAccessors getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public AttributesAccessors getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public AttributesAccessors.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected AttributesAccessors.Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            return new AttributesAccessors.Builder(parent);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public Parser<AttributesAccessors> getParserForType() {
            return PARSER;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            unknownFields.writeTo(output);
        }

        /**
         * Builder for AttributesAccessors. Its only state is the inherited unknown fields.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<AttributesAccessors.Builder> implements MessageOrBuilder {
            @Override
            public AttributesAccessors build() {
                AttributesAccessors result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public AttributesAccessors buildPartial() {
                // The constructor takes the builder's unknown fields through the superclass.
                AttributesAccessors result = new AttributesAccessors(this);
                onBuilt();
                return result;
            }

            @Override
            public AttributesAccessors.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
                AttributesAccessors parsedMessage = null;
                AttributesAccessors parsed;
                try {
                    try {
                        parsed = AttributesAccessors.PARSER.parsePartialFrom(input, registry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (AttributesAccessors) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public AttributesAccessors.Builder mergeFrom(Message other) {
                if (other instanceof AttributesAccessors) {
                    return mergeFrom((AttributesAccessors) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merges the unknown fields of any non-default instance.
             */
            public AttributesAccessors.Builder mergeFrom(AttributesAccessors other) {
                if (other == AttributesAccessors.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return InventoryProto.actionFieldAccessorTable.ensureFieldAccessorsInitialized(AttributesAccessors.class, AttributesAccessors.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Reads the flag only, since there are no nested builders.
             */
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public AttributesAccessors.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public AttributesAccessors.Builder clone() {
                return super.clone();
            }

            @Override
            public AttributesAccessors getDefaultInstanceForType() {
                return AttributesAccessors.getDefaultInstance();
            }

            @Override
            public final AttributesAccessors.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public AttributesAccessors.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final AttributesAccessors.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }


            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                // The same descriptor as AttributesAccessors.getDescriptor.
                return InventoryProto.actionDescriptor;
            }
        }

        public enum SectionKey implements ProtocolMessageEnum {
            /**
             * Wire numbers 0 to 3, fixed per constant.
             */
            UNKNOWN(0),
            LOOT(1),
            BACKPACK(2),
            TRASH(3);

            /**
             * Number lookup through forNumber, giving null for unknown numbers.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<AttributesAccessors.SectionKey> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<AttributesAccessors.SectionKey>() {
                @Override
                public AttributesAccessors.SectionKey findValueByNumber(int number) {
                    return forNumber(number);
                }
            };
            /**
             * Constant snapshot taken when the enum class initialises.
             */
            private static final AttributesAccessors.SectionKey[] VALUES = values();
            private final int number;

            SectionKey(int value) {
                number = value;
            }

            /**
             * Maps 0 to 3 to their constants and anything else to null. For example, 3 gives TRASH
             * and -1 gives null.
             */
            public static AttributesAccessors.SectionKey forNumber(int id) {
                if (id != 0) {
                    if (id != 1) {
                        if (id != 2) {
                            if (id != 3) {
                                return null;
                            }
                            return TRASH;
                        }
                        return BACKPACK;
                    }
                    return LOOT;
                }
                return UNKNOWN;
            }

            /**
             * Resolves the constant from the descriptor value's number.
             */
            public static SectionKey valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                return forNumber(desc.getNumber());
            }

            public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
                // SectionKey is enum type 0 of the AttributesAccessors descriptor.
                return (com.google.protobuf.Descriptors.EnumDescriptor) AttributesAccessors.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static AttributesAccessors.SectionKey valueOf(int id) {
                return forNumber(id);
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's values by ordinal, so the constants must stay declared
                // in the descriptor's order.
                return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override
            public final int getNumber() {
                // The wire number, independent of declaration order.
                return number;
            }
        }
    }
}
