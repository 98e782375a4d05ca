package app.proto;

import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class InventoryProto {

	public interface UpgradeOrBuilder extends MessageOrBuilder {
		boolean hasAttributesFlag();

		long getAmount();

		boolean hasAmount();

		boolean hasId();

		long getCount();

		Upgrade.EquipmentAttributes2 getDeposit();

		Upgrade.EquipmentAttributes getFoodAttributes();
	}
	private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor
			.internalBuildGeneratedFileFrom(new String[] { "" }, new com.google.protobuf.Descriptors.FileDescriptor[0]);
	private static final com.google.protobuf.Descriptors.Descriptor actionDescriptor = getDescriptor()
			.getMessageTypes().get(0);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable actionFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			actionDescriptor, new String[0]);
	private static final com.google.protobuf.Descriptors.Descriptor depositDescriptor = getDescriptor()
			.getMessageTypes().get(1);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable depositFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			depositDescriptor, new String[0]);
	private static final com.google.protobuf.Descriptors.Descriptor itemDescriptor = getDescriptor()
			.getMessageTypes().get(2);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ACTIVE_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			itemDescriptor, new String[] { "ItemId", "Index", "Count", "Attributes" });
	private static final com.google.protobuf.Descriptors.Descriptor ACTIVE_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(3);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable itemListAccessors = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ACTIVE_DESCRIPTOR, new String[] { "Item" });
	private static final com.google.protobuf.Descriptors.Descriptor ORGANIZE_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(4);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ORGANIZE_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ORGANIZE_DESCRIPTOR, new String[] { "CardItemId" });
	private static final com.google.protobuf.Descriptors.Descriptor UPGRADE_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(5);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DEPOSIT_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			UPGRADE_DESCRIPTOR,
			new String[] { "Bound", "RemainingMilliseconds", "LastOwnerPlayerId", "BrokenEnergy",
					"UpgradedEquipmentAttributes", "UpgradedFoodAttributes", "Upgraded" });
	private static final com.google.protobuf.Descriptors.Descriptor attributesListDescriptor = UPGRADE_DESCRIPTOR
			.getNestedTypes().get(0);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable foodAttributesFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			attributesListDescriptor, new String[] { "Attack", "Armor", "Magic", "Bless" });
	private static final com.google.protobuf.Descriptors.Descriptor DURATION_DESCRIPTOR = UPGRADE_DESCRIPTOR
			.getNestedTypes().get(1);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DURATION_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			DURATION_DESCRIPTOR, new String[] { "Health", "Mana" });
	private static final com.google.protobuf.Descriptors.Descriptor ENABLED_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(6);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ENABLED_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ENABLED_DESCRIPTOR,
			new String[] { "List", "Deposit", "Withdraw", "Organize", "SwapItems", "Request" });
	private static final com.google.protobuf.Descriptors.Descriptor ATTRIBUTES_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(0);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ATTRIBUTES_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ATTRIBUTES_DESCRIPTOR, new String[0]);
	private static final com.google.protobuf.Descriptors.Descriptor depositDescriptor2 = ENABLED_DESCRIPTOR
			.getNestedTypes().get(1);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ITEM_LIST_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			depositDescriptor2, new String[] { "BackpackItem", "ContainerSlotIndex" });
	private static final com.google.protobuf.Descriptors.Descriptor BUILDER_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(2);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable BUILDER_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			BUILDER_DESCRIPTOR, new String[] { "ContainerItem", "BackpackSlotIndex" });
	private static final com.google.protobuf.Descriptors.Descriptor DEPOSIT_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(3);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ATTRIBUTE_FIELD_ACCESSOR_TABLE = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			DEPOSIT_DESCRIPTOR, new String[] { "ContainerItem", "ContainerSlotIndex" });
	private static final com.google.protobuf.Descriptors.Descriptor ATTRIBUTE_DESCRIPTOR = ENABLED_DESCRIPTOR
			.getNestedTypes().get(4);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable swapAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			ATTRIBUTE_DESCRIPTOR, new String[] { "FirstItem", "SecondItem" });
	private static final com.google.protobuf.Descriptors.Descriptor OR_BUILDER_DESCRIPTOR = getDescriptor()
			.getMessageTypes().get(7);
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable DEPOSIT_ITEM_FIELD_ACCESSORS = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
			OR_BUILDER_DESCRIPTOR, new String[] { "Status", "Contents" });

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	public static final class ActionResult extends com.google.protobuf.GeneratedMessageV3
			implements MessageOrBuilder {
		private static final long serialVersionUID = 0L;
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
		private byte memoizedIsInitialized;
		private int status;
		private FoodAttributes2 contents;
		private int bitField0;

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

		private ActionResult(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
		}

		private ActionResult() {
			this.memoizedIsInitialized = -1;
			this.status = 0;
		}

		private ActionResult(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			this();
			extensionRegistry.getClass();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			// Unknown fields are stored once, after the input ends or when reading fails
			try {
				while (!done) {
					try {
						int tag = input.readTag();
						int rawValue;

						InventoryProto.FoodAttributes2.Builder subBuilder;
						switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							rawValue = input.readEnum();
							InventoryProto.ActionResult.ActionStatus value = InventoryProto.ActionResult.ActionStatus
									.valueOf(rawValue);

							if (value == null) {
								unknownFieldsBuilder.mergeVarintField(1, rawValue);
							} else {
								this.bitField0 |= 1;
								this.status = rawValue;
							}

							break;
						case 18:
							if ((this.bitField0 & 2) != 0) {
								subBuilder = this.contents.toBuilder();
							} else {
								subBuilder = null;
							}

							this.contents = input.readMessage(
									InventoryProto.FoodAttributes2.parser, extensionRegistry);

							if (subBuilder != null) {
								subBuilder.mergeFrom(this.contents);
								this.contents = subBuilder.buildPartial();
							}

							this.bitField0 |= 2;
							break;
						default:
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry,
									tag)) {
								done = true;
							}
							break;
						}
					} catch (com.google.protobuf.InvalidProtocolBufferException e) {
						throw e.setUnfinishedMessage(this);
					} catch (IOException e) {
						throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
					}
				}
			} finally {
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		@Override
		protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return InventoryProto.DEPOSIT_ITEM_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
					InventoryProto.ActionResult.class,
					InventoryProto.ActionResult.ActionResultBuilder.class);
		}

		public boolean hasStatus() {
			return (this.bitField0 & 1) != 0;
		}

		public boolean hasContents() {
			return (this.bitField0 & 2) != 0;
		}

		public FoodAttributes2 getContents() {
			return this.contents == null ? FoodAttributes2.getDefaultInstance() : this.contents;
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

		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {

			return InventoryProto.OR_BUILDER_DESCRIPTOR;
		}

		@Override
		public ActionResultBuilder newBuilderForType() {

			return newBuilder();
		}

		public static ActionResultBuilder newBuilder() {

			return defaultInstance.toBuilder();
		}

		public static ActionResultBuilder newBuilder(InventoryProto.ActionResult prototype) {

			return defaultInstance.toBuilder().mergeFrom(prototype);
		}

		public static final class ActionResultBuilder extends
				com.google.protobuf.GeneratedMessageV3.Builder<ActionResultBuilder>
				implements MessageOrBuilder {
			private int bitField0;
			private int status = 0;

			private FoodAttributes2 contents;
			private SingleFieldBuilderV3<FoodAttributes2, FoodAttributes2.Builder, MessageOrBuilder> contentsFieldBuilder;

			public ActionResultBuilder setStatus(InventoryProto.ActionResult.ActionStatus value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 1;
				this.status = value.getNumber();
				onChanged();
				return this;
			}

			public FoodAttributes2 getContents() {
				if (this.contentsFieldBuilder == null) {
					return this.contents == null ? FoodAttributes2.getDefaultInstance()
							: this.contents;
				}
				return this.contentsFieldBuilder.getMessage();
			}

			public ActionResultBuilder mergeContents(FoodAttributes2 value) {
				if (this.contentsFieldBuilder == null) {
					if (((this.bitField0 & 0x2) == 0)
							|| (this.contents == null)
							|| (this.contents == FoodAttributes2
									.getDefaultInstance())) {
						this.contents = value;
					} else
						this.contents = FoodAttributes2.newBuilder(this.contents)
								.mergeFrom(value).buildPartial();
					onChanged();
				} else {
					this.contentsFieldBuilder.mergeFrom(value);
				}
				this.bitField0 |= 2;
				return this;
			}

			private SingleFieldBuilderV3<FoodAttributes2, FoodAttributes2.Builder, MessageOrBuilder> getContentsFieldBuilder() {
				if (this.contentsFieldBuilder == null) {
					this.contentsFieldBuilder = new SingleFieldBuilderV3<FoodAttributes2, FoodAttributes2.Builder, MessageOrBuilder>(
							getContents(), getParentForChildren(), isClean());
					this.contents = null;
				}
				return this.contentsFieldBuilder;
			}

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
				result.status = this.status;
				if ((from_bitField0 & 0x2) != 0) {
					if (this.contentsFieldBuilder == null)
						result.contents = this.contents;
					else {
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

			private ActionResultBuilder() {
				maybeForceBuilderInitialization();
			}

			private ActionResultBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
		}

		public enum ActionStatus implements ProtocolMessageEnum {
			UNKNOWN(0), SUCCESSFUL(1), ERROR(2);

			static {
				VALUES = values();
			}

			@Override
			public final int getNumber() {
				return this.value;
			}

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
				return getDescriptor().getValues().get(ordinal());
			}

			@Override
			public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			private final int value;
			private static final com.google.protobuf.Internal.EnumLiteMap<ActionStatus> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<ActionStatus>() {
				@Override
				public ActionStatus findValueByNumber(int number) {
					return ActionStatus.forNumber(number);
				}
			};

			private ActionStatus(int value) {
				this.value = value;
			}
		}
	}
}
