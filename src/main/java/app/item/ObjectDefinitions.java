/*
 * Describes an object record and its price as protocol-buffer messages that are read from and
 * written to the wire format. A static file descriptor is built first, and the per-message
 * descriptors and reflection accessor tables are taken from it. There are three immutable message
 * classes: the object info, its nested price and the price's item entries. Each keeps its set
 * fields plus a presence bit mask, parses itself in a private stream constructor, and caches its
 * serialized size and hash. The builders hold mutable copies, share lists with built messages
 * copy-on-write, and copy their state into a new message in buildPartial.
 */
package app.item;

import app.avatar.AvatarProto;
import app.geometry2.AssetLoader;
import app.geometry2.FrameProto;
import app.text.SampleProto;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the shared schema objects: the file descriptor, a descriptor and an accessor table for
 * each of the three message types, and the nested message and builder classes that use them.
 */
public final class ObjectDefinitions
{
	/**
	 * Built once at class initialization from the serialized schema in the string array plus the
	 * four dependency file descriptors. Field types that live in other files are resolved against
	 * those dependencies, so they must already be loadable when this initializer runs.
	 */
	private static Descriptors.FileDescriptor fileDescriptor =
			Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
			    new String[] {
					"\n app/item/ObjectDefinitions.proto\022\010app." +
					"item\032\034app/avatar/AvatarProto.proto\032\036app/" +
					"geometry2/FrameProto.proto\032\037app/geometry" +
					"2/AssetLoader.proto\032\032app/text/SampleProt" +
					"o.proto\"\223\005\n\nObjectInfo\022\021\n\tobject_id\030\001 \001(" +
					"\005\022\036\n\004name\030\002 \001(\0132\020.app.text.Sample\022&\n\005lay" +
					"er\030\003 \001(\0162\027.app.avatar.AvatarLayer\0220\n\017con" +
					"tained_layer\030\004 \003(\0162\027.app.avatar.AvatarLa" +
					"yer\022/\n\006offset\030\005 \001(\0132\037.app.geometry2.Cont" +
					"ainedOffsets\0227\n\016mounted_offset\030\006 \001(\0132\037.a" +
					"pp.geometry2.ContainedOffsets\0229\n\020attacki" +
					"ng_offset\030\007 \001(\0132\037.app.geometry2.Containe" +
					"dOffsets\022\024\n\014premium_only\030\010 \001(\010\022\"\n\032fastpa" +
					"ss_kakele_coins_cost\030\t \001(\005\022-\n\tshop_cost\030" +
					"\n \001(\0132\032.app.item.ObjectInfo.Price\022-\n\010voc" +
					"ation\030\013 \003(\0162\033.app.geometry2.Item.Faction" +
					"\022\034\n\024count_as_achievement\030\014 \001(\010\032\234\001\n\005Price" +
					"\022\021\n\tgold_cost\030\001 \001(\003\022\031\n\021kakele_coins_cost" +
					"\030\002 \001(\005\0223\n\005items\030\003 \003(\0132$.app.item.ObjectI" +
					"nfo.Price.PriceItem\0320\n\tPriceItem\022\017\n\007item" +
					"_id\030\001 \001(\005\022\022\n\nitem_count\030\002 \001(\005B\035\n\010app.ite" +
					"mB\021ObjectDefinitions"
				}, 
			    new Descriptors.FileDescriptor[] {
			    	AvatarProto.getDescriptor(),
			    	FrameProto.getDescriptor(),
			    	AssetLoader.getDescriptor(),
			    	SampleProto.getFileDescriptor()});
	/**
	 * The object info type is the first top-level message in the file, index 0. The accessor table
	 * below and the nested lookups that follow depend on that position.
	 */
	private static final Descriptors.Descriptor objectInfoDescriptor = ObjectDefinitions.getDescriptor().getMessageTypes().get(0);
	/**
	 * The camel-case names follow the schema's field order. Protobuf reflection looks up accessor
	 * methods such as getObjectId and hasObjectId by these names, and
	 * ensureFieldAccessorsInitialized binds them on first use. A name that does not line up with
	 * its field, or with an existing method, breaks reflective access.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable objectInfoFieldAccessorTable =
			new GeneratedMessageV3.FieldAccessorTable(
					objectInfoDescriptor,
					new String[] { "ObjectId", "Name", "Layer", "ContainedLayer", "Offset", "MountedOffset", "AttackingOffset", "PremiumOnly", "FastpassKakeleCoinsCost", "ShopCost", "Vocation", "CountAsAchievement" });
	/**
	 * Price is the first type nested inside the object info, and PriceItem below is the first type
	 * nested inside Price. Both lookups use index 0.
	 */
	private static final Descriptors.Descriptor priceDescriptor = objectInfoDescriptor.getNestedTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable priceFieldAccessorTable =
			new GeneratedMessageV3.FieldAccessorTable(
					priceDescriptor,
					new String[] { "GoldCost", "KakeleCoinsCost", "Items" });
	private static final Descriptors.Descriptor priceItemDescriptor = priceDescriptor.getNestedTypes().get(0);
	private static final GeneratedMessageV3.FieldAccessorTable priceItemFieldAccessorTable =
			new GeneratedMessageV3.FieldAccessorTable(
					priceItemDescriptor,
					new String[] { "ItemId", "ItemCount"});

	/**
	 * Touches each dependency's descriptor so that those classes are initialized. The results are
	 * thrown away.
	 */
	static
	{
		AvatarProto.getDescriptor();
		FrameProto.getDescriptor();
		AssetLoader.getDescriptor();
		SampleProto.getFileDescriptor();
	}
	
	/** Returns the file descriptor. */
	public static Descriptors.FileDescriptor getDescriptor()
	{
		return fileDescriptor;
	}

	/**
	 * Immutable object record. Presence of each singular field is kept in bitField0_: objectId
	 * 0x1, name 0x2, layer 0x4, offset 0x8, mountedOffset 0x10, attackingOffset 0x20, premiumOnly
	 * 0x40, the fastpass cost 0x80, shopCost 0x100, countAsAchievement 0x200. The two repeated
	 * enum fields are stored as lists of raw numbers and have no presence bit.
	 */
	public static final class ObjectInfo
			extends GeneratedMessageV3 implements MessageOrBuilder
	{
		/**
		 * Used by the builder's buildPartial, which creates the message empty and then assigns the
		 * fields and the bit mask directly.
		 */
		private ObjectInfo(GeneratedMessageV3.Builder<?> builder)
		{
			super(builder);
		}
	
		/**
		 * Starting state for the default instance and for every parse. The lists begin as the
		 * shared immutable empty list so getters never meet null. Message fields stay null, and
		 * their getters return the type's default instance in that case.
		 */
		private ObjectInfo()
		{
			layer_ = 0;
			containedLayer_ = Collections.emptyList();
			vocation_ = Collections.emptyList();
		}
	
		/**
		 * Holds whatever a parse could not map to a known field or enum value. writeTo emits it
		 * again after the known fields, so unrecognized data survives a round trip.
		 */
		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}
	
		/**
		 * Reads tags until tag 0, which marks the end of input, or until parseUnknownField signals
		 * an end-group tag. A tag is the field number shifted left three bits, ORed with the wire
		 * type. For example, 18 = (2 << 3) | 2 is field 2 sent length-delimited, and 96 = (12 <<
		 * 3) | 0 is field 12 sent as a varint.
		 */
		private ObjectInfo(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException
		{
			this();
			// A null registry is rejected before any bytes are consumed.
			if (extensionRegistry == null)
			{
				throw new NullPointerException();
			}
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			// Marks which repeated lists this parse has swapped for a fresh ArrayList, so the
			// finally block knows which ones to wrap as unmodifiable. Bit 0x8 is containedLayer
			// and bit 0x400 is vocation. These are separate from the presence bits in bitField0_.
			int mutable_bitField0_ = 0;
			boolean done = false;
			try
			{
				while (!done)
				{
					int tag = input.readTag();
					// Java picks the case by value, so the default branch placed first still runs
					// only for tags that match no other case.
					switch (tag)
					{
						case 0:
							done = true;
							break;
						default:
						{
							// An unrecognized tag is copied into unknownFields. A false result
							// means an end-group tag was reached, which ends this message.
							if (!parseUnknownField(
									input,
									unknownFields,
									extensionRegistry,
									tag))
							{
								done = true;
							}
							break;
						}
						case 8:
						{
							// For scalar fields that appear more than once on the wire, the last
							// value read wins because each read overwrites the field.
							bitField0_ |= 0x00000001;
							objectId_ = input.readInt32();
							break;
						}
						case 18:
						{
							SampleProto.Sample.Builder subBuilder = null;
							// If an earlier occurrence already set name, the new one is merged
							// into it field by field instead of replacing it. Two partial name
							// messages in the stream therefore combine.
							if (((bitField0_ & 0x00000002) != 0))
							{
								subBuilder = name_.toBuilder();
							}
							name_ =
									input.readMessage(
											SampleProto.Sample.PARSER,
											extensionRegistry);
							if (subBuilder != null)
							{
								subBuilder.mergeFromSample(name_);
								name_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000002;
							break;
						}
						case 24:
						{
							// An enum number that AvatarLayer does not know is not stored in
							// layer_. It is kept as an unknown varint under field 3, so hasLayer
							// stays false while the raw number is still written back out.
							int rawValue = input.readEnum();
							AvatarProto.AvatarLayer value =
									AvatarProto.AvatarLayer.valueOf(rawValue);
							if (value == null)
							{
								unknownFields.mergeVarintField(
										3,
										rawValue);
							} else
							{
								bitField0_ |= 0x00000004;
								layer_ = rawValue;
							}
							break;
						}
						// Unpacked form of field 4: one varint per tag. Tag 34 below is the packed
						// form of the same field.
						case 32:
						{
							int rawValue1 = input.readEnum();
							AvatarProto.AvatarLayer value1 =
									AvatarProto.AvatarLayer.valueOf(
											rawValue1);
							if (value1 == null)
							{
								unknownFields.mergeVarintField(
										4,
										rawValue1);
							} else
							{
								// The first accepted value replaces the shared empty list with a
								// private ArrayList and records that in the local mask. Later
								// values are appended, so the order on the wire is kept.
								if (!((mutable_bitField0_
										& 0x00000008) != 0))
								{
									containedLayer_ = new ArrayList<>();
									mutable_bitField0_ |=
											0x00000008;
								}
								containedLayer_.add(rawValue1);
							}
							break;
						}
						// Packed form, tag 34 = (4 << 3) | 2: a length prefix followed by
						// back-to-back varints. pushLimit stops reads at the end of that run, and
						// popLimit restores the outer limit afterwards, so a wrong length cannot
						// spill into the following fields.
						case 34:
						{
							int length = input
									.readRawVarint32();
							int oldLimit = input.pushLimit(length);
							while (input
									.getBytesUntilLimit() > 0)
							{
								int rawValue2 = input
										.readEnum();
								AvatarProto.AvatarLayer value2 =
										AvatarProto.AvatarLayer
												.valueOf(
														rawValue2);
								// Unknown numbers inside a packed run are stored one by one as
								// unpacked varints under field 4.
								if (value2 == null)
								{
									unknownFields
											.mergeVarintField(
													4,
													rawValue2);
								} else
								{
									if (!((mutable_bitField0_
											& 0x00000008) != 0))
									{
										containedLayer_ =
												new ArrayList<>();
										mutable_bitField0_ |=
												0x00000008;
									}
									containedLayer_.add(rawValue2);
								}
							}
							input.popLimit(oldLimit);
							break;
						}
						// Offset uses the same merge-on-repeat rule as name. In this message its
						// presence bit is 0x8.
						case 42:
						{
							FrameProto.ContainedOffsets.Builder subBuilder2 = null;
							if (((bitField0_ & 0x00000008) != 0))
							{
								subBuilder2 = offset_.toBuilder();
							}
							offset_ =
									input.readMessage(
											FrameProto.ContainedOffsets.PARSER,
											extensionRegistry);
							if (subBuilder2 != null)
							{
								subBuilder2.mergeFrom(offset_);
								offset_ = subBuilder2.buildPartial();
							}
							bitField0_ |= 0x00000008;
							break;
						}
						case 50:
						{
							FrameProto.ContainedOffsets.Builder subBuilder3 = null;
							if (((bitField0_ & 0x00000010) != 0))
							{
								subBuilder3 = mountedOffset_.toBuilder();
							}
							mountedOffset_ =
									input.readMessage(
											FrameProto.ContainedOffsets.PARSER,
											extensionRegistry);
							if (subBuilder3 != null)
							{
								subBuilder3.mergeFrom(mountedOffset_);
								mountedOffset_ = subBuilder3.buildPartial();
							}
							bitField0_ |= 0x00000010;
							break;
						}
						case 58:
						{
							FrameProto.ContainedOffsets.Builder subBuilder4 = null;
							if (((bitField0_ & 0x00000020) != 0))
							{
								subBuilder4 = attackingOffset_.toBuilder();
							}
							attackingOffset_ =
									input.readMessage(
											FrameProto.ContainedOffsets.PARSER,
											extensionRegistry);
							if (subBuilder4 != null)
							{
								subBuilder4.mergeFrom(attackingOffset_);
								attackingOffset_ =
										subBuilder4.buildPartial();
							}
							bitField0_ |= 0x00000020;
							break;
						}
						case 64:
						{
							bitField0_ |= 0x00000040;
							premiumOnly_ = input.readBool();
							break;
						}
						case 72:
						{
							bitField0_ |= 0x00000080;
							fastpassKakeleCoinsCost_ = input.readInt32();
							break;
						}
						case 82:
						{
							// A repeated shop cost is folded into the earlier one through
							// mergePrice, so their items lists are concatenated.
							Price.PriceBuilder subBuilder5 = null;
							if (((bitField0_ & 0x00000100) != 0))
							{
								subBuilder5 = shopCost_.toBuilder();
							}
							shopCost_ =
									input.readMessage(
											Price.parser,
											extensionRegistry);
							if (subBuilder5 != null)
							{
								subBuilder5.mergePrice(shopCost_);
								shopCost_ = subBuilder5.buildPartial();
							}
							bitField0_ |= 0x00000100;
							break;
						}
						// Vocation, field 11, mirrors containedLayer. Tag 88 is a single varint
						// and tag 90 is the packed run. Unrecognized Faction numbers go to
						// unknownFields under 11.
						case 88:
						{
							int rawValue4 = input.readEnum();
							AssetLoader.Item.Faction value4 =
									AssetLoader.Item.Faction.valueOf(
											rawValue4);
							if (value4 == null)
							{
								unknownFields.mergeVarintField(
										11,
										rawValue4);
							} else
							{
								if (!((mutable_bitField0_
										& 0x00000400) != 0))
								{
									vocation_ = new ArrayList<>();
									mutable_bitField0_ |=
											0x00000400;
								}
								vocation_.add(rawValue4);
							}
							break;
						}
						case 90:
						{
							int length6 = input
									.readRawVarint32();
							int oldLimit7 = input.pushLimit(length6);
							while (input
									.getBytesUntilLimit() > 0)
							{
								int rawValue5 = input
										.readEnum();
								AssetLoader.Item.Faction value5 =
										AssetLoader.Item.Faction
												.valueOf(
														rawValue5);
								if (value5 == null)
								{
									unknownFields
											.mergeVarintField(
													11,
													rawValue5);
								} else
								{
									if (!((mutable_bitField0_
											& 0x00000400) != 0))
									{
										vocation_ =
												new ArrayList<>();
										mutable_bitField0_ |=
												0x00000400;
									}
									vocation_.add(rawValue5);
								}
							}
							input.popLimit(oldLimit7);
							break;
						}
						case 96:
						{
							// countAsAchievement is field 12 but uses bit 0x200. Presence bits go
							// to singular fields in order and skip the two repeated ones, which is
							// how field 12 ends up on the tenth bit.
							bitField0_ |= 0x00000200;
							countAsAchievement_ = input.readBool();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e)
			{
				// The partly filled message is attached to the exception so a caller can recover
				// what was read. The finally block still runs before the exception leaves this
				// constructor, so the attached message already has frozen lists and built unknown
				// fields.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e)
			{
				// Any other I/O failure is wrapped so that callers handle a single exception type.
				throw new InvalidProtocolBufferException(e)
						.setUnfinishedMessage(this);
			} finally
			{
				// Only lists replaced during this parse need wrapping. Untouched lists are still
				// the immutable empty list.
				if (((mutable_bitField0_
						& 0x00000008) != 0))
				{
					containedLayer_ = Collections
							.unmodifiableList(containedLayer_);
				}
				if (((mutable_bitField0_
						& 0x00000400) != 0))
				{
					vocation_ =
							Collections.unmodifiableList(
									vocation_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
	
		/**
		 * Presence is tracked apart from the value. getObjectId returns 0 both when the field is
		 * absent and when it was set to 0, and only this bit tells the two apart.
		 */
		public boolean hasObjectId()
		{
			return ((bitField0_ & 0x00000001) != 0);
		}
		private int bitField0_;
		public static final int OBJECTID_FIELD_NUMBER = 1;
		private int objectId_;

		public int getObjectId()
		{
			return objectId_;
		}
	
		public boolean hasName()
		{
			return ((bitField0_ & 0x00000002) != 0);
		}
		public static final int NAME_FIELD_NUMBER = 2;
		private SampleProto.Sample name_;

		/**
		 * name_ is null when the field was never set. The default Sample is returned in that case,
		 * so callers should check hasName rather than compare against null.
		 */
		public SampleProto.Sample getName()
		{
			return name_ == null ? SampleProto.Sample.getDefaultInstance()
					: name_;
		}
	
		public boolean hasLayer()
		{
			return ((bitField0_ & 0x00000004) != 0);
		}
		public static final int LAYER_FIELD_NUMBER = 3;
		private int layer_;

		/**
		 * layer_ holds the raw enum number. A number AvatarLayer does not recognize is reported as
		 * UNKNOWN_LAYER instead of null.
		 */
		public AvatarProto.AvatarLayer getLayer()
		{
			AvatarProto.AvatarLayer result =
					AvatarProto.AvatarLayer.valueOf(layer_);
			return result == null
					? app.avatar
							.AvatarProto.AvatarLayer.UNKNOWN_LAYER
					: result;
		}
	
		public int getContainedLayerCount()
		{
			return containedLayer_.size();
		}
	
		/**
		 * Converts the raw number at that index. A bad index throws from the backing list.
		 */
		public AvatarProto.AvatarLayer getContainedLayer(int index)
		{
			return layerConverter.convert(containedLayer_.get(index));
		}

		public List<AvatarProto.AvatarLayer> getContainedLayerList()
		{
			// Returns a live converting view over the stored numbers rather than a copy. Each
			// element goes through layerConverter when it is read.
			return new Internal.ListAdapter<>(containedLayer_, layerConverter);
		}
		/**
		 * Shared by the view and the indexed getter. Unknown numbers map to UNKNOWN_LAYER, the
		 * same rule getLayer uses.
		 */
		private static final Internal.ListAdapter.Converter<Integer, AvatarProto.AvatarLayer> layerConverter =
				new Internal.ListAdapter.Converter<Integer, AvatarProto.AvatarLayer>()
				{
					@Override
					public AvatarProto.AvatarLayer convert(
							Integer from)
					{
						AvatarProto.AvatarLayer result =
								AvatarProto.AvatarLayer.valueOf(from);
						return result == null
								? app.avatar
										.AvatarProto.AvatarLayer.UNKNOWN_LAYER
								: result;
					}
				};
		public static final int CONTAINEDLAYER_FIELD_NUMBER = 4;
		private List<Integer> containedLayer_;
	
		public boolean hasOffset()
		{
			return ((bitField0_ & 0x00000008) != 0);
		}
		public static final int OFFSET_FIELD_NUMBER = 5;
		private FrameProto.ContainedOffsets offset_;

		public FrameProto.ContainedOffsets getOffset()
		{
			return offset_ == null
					? FrameProto.ContainedOffsets.getDefaultInstance()
					: offset_;
		}
	
		public boolean hasMountedOffset()
		{
			return ((bitField0_ & 0x00000010) != 0);
		}
		public static final int MOUNTEDOFFSET_FIELD_NUMBER = 6;
		private FrameProto.ContainedOffsets mountedOffset_;

		public FrameProto.ContainedOffsets getMountedOffset()
		{
			return mountedOffset_ == null
					? FrameProto.ContainedOffsets.getDefaultInstance()
					: mountedOffset_;
		}
	
		public boolean hasAttackingOffset()
		{
			return ((bitField0_ & 0x00000020) != 0);
		}
		public static final int ATTACKINGOFFSET_FIELD_NUMBER = 7;
		private FrameProto.ContainedOffsets attackingOffset_;

		public FrameProto.ContainedOffsets getAttackingOffset()
		{
			return attackingOffset_ == null
					? FrameProto.ContainedOffsets.getDefaultInstance()
					: attackingOffset_;
		}
	
		public boolean hasPremiumOnly()
		{
			return ((bitField0_ & 0x00000040) != 0);
		}
		public static final int PREMIUMONLY_FIELD_NUMBER = 8;
		private boolean premiumOnly_;

		public boolean getPremiumOnly()
		{
			return premiumOnly_;
		}
	
		public boolean hasFastpassKakeleCoinsCost()
		{
			return ((bitField0_ & 0x00000080) != 0);
		}
		public static final int FASTPASSKAKELECOINSCOST_FIELD_NUMBER = 9;
		private int fastpassKakeleCoinsCost_;

		public int getFastpassKakeleCoinsCost()
		{
			return fastpassKakeleCoinsCost_;
		}
	
		public boolean hasShopCost()
		{
			return ((bitField0_ & 0x00000100) != 0);
		}
		public static final int SHOPCOST_FIELD_NUMBER = 10;
		private Price shopCost_;

		public Price getShopCost()
		{
			return shopCost_ == null
					? Price.getDefaultInstance()
					: shopCost_;
		}
	
		/**
		 * Same converting view as getContainedLayerList, but for Faction. Unknown numbers read as
		 * UNKNOWN.
		 */
		public List<AssetLoader.Item.Faction> getVocationList()
		{
			return new Internal.ListAdapter<>(
					vocation_,
					vocationConverter);
		}
	
		public int getVocationCount()
		{
			return vocation_.size();
		}
	
		public AssetLoader.Item.Faction getVocation(int index)
		{
			return vocationConverter.convert(vocation_.get(index));
		}
		/**
		 * Maps a raw vocation number to Faction, using UNKNOWN when the number is not recognized.
		 */
		private static final Internal.ListAdapter.Converter<Integer, AssetLoader.Item.Faction> vocationConverter =
				new Internal.ListAdapter.Converter<Integer, AssetLoader.Item.Faction>()
				{
					@Override
					public AssetLoader.Item.Faction convert(
							Integer from)
					{
						AssetLoader.Item.Faction result =
								AssetLoader.Item.Faction
										.valueOf(from);
						return result == null
								? app.geometry2
										.AssetLoader.Item.Faction.UNKNOWN
								: result;
					}
				};
		public static final int VOCATION_FIELD_NUMBER = 11;
		private List<Integer> vocation_;
	
		public boolean hasCountAsAchievement()
		{
			return ((bitField0_ & 0x00000200) != 0);
		}
		public static final int COUNTASACHIEVEMENT_FIELD_NUMBER = 12;
		private boolean countAsAchievement_;

		public boolean getCountAsAchievement()
		{
			return countAsAchievement_;
		}
	
		/**
		 * Cached result of isInitialized: -1 means not checked yet, 1 means true and 0 means
		 * false.
		 */
		private byte memoizedIsInitialized = -1;
	
		/**
		 * No fields are checked here, so the first call records 1 and every call returns true.
		 */
		@Override
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
	
			memoizedIsInitialized = 1;
			return true;
		}
	
		/**
		 * Fields are written in field-number order. Each singular field is written only when its
		 * presence bit is set. The repeated enums go out one tag per element, unpacked, even if
		 * they arrived packed. Unknown fields are appended last.
		 */
		@Override
		public void writeTo(
				CodedOutputStream output)
						throws java.io.IOException
		{
			if (((bitField0_ & 0x00000001) != 0))
			{
				output.writeInt32(1, objectId_);
			}
			if (((bitField0_ & 0x00000002) != 0))
			{
				output.writeMessage(2, getName());
			}
			if (((bitField0_ & 0x00000004) != 0))
			{
				output.writeEnum(3, layer_);
			}
			// Raw numbers are written as stored, so a list built with an index setter keeps
			// exactly those numbers.
			for (int i = 0; i < containedLayer_.size(); i++)
			{
				output.writeEnum(4, containedLayer_.get(i));
			}
			if (((bitField0_ & 0x00000008) != 0))
			{
				output.writeMessage(5, getOffset());
			}
			if (((bitField0_ & 0x00000010) != 0))
			{
				output.writeMessage(6, getMountedOffset());
			}
			if (((bitField0_ & 0x00000020) != 0))
			{
				output.writeMessage(7, getAttackingOffset());
			}
			if (((bitField0_ & 0x00000040) != 0))
			{
				output.writeBool(8, premiumOnly_);
			}
			if (((bitField0_ & 0x00000080) != 0))
			{
				output.writeInt32(9, fastpassKakeleCoinsCost_);
			}
			if (((bitField0_ & 0x00000100) != 0))
			{
				output.writeMessage(10, getShopCost());
			}
			for (int i = 0; i < vocation_.size(); i++)
			{
				output.writeEnum(11, vocation_.get(i));
			}
			if (((bitField0_ & 0x00000200) != 0))
			{
				output.writeBool(12, countAsAchievement_);
			}
			unknownFields.writeTo(output);
		}
	
		/**
		 * Caches the size once computed, with -1 meaning not yet computed. This is only sound
		 * because the message never changes after it is built.
		 */
		@Override
		public int getSerializedSize()
		{
			int size = memoizedSize;
			if (size != -1)
			{
				return size;
			}
	
			size = 0;
			if (((bitField0_ & 0x00000001) != 0))
			{
				size += CodedOutputStream
						.computeInt32Size(1, objectId_);
			}
			if (((bitField0_ & 0x00000002) != 0))
			{
				size += CodedOutputStream
						.computeMessageSize(2, getName());
			}
			if (((bitField0_ & 0x00000004) != 0))
			{
				size += CodedOutputStream
						.computeEnumSize(3, layer_);
			}
			{
				// Example: containedLayer holding 1 and 2 adds 1 + 1 data bytes plus one tag byte
				// each, 4 in total. Each tag fits in one byte because (4 << 3) = 32 and (11 << 3)
				// = 88 are both below 128. This matches the unpacked layout used by writeTo.
				int dataSize = 0;
				for (int i = 0; i < containedLayer_
						.size(); i++)
				{
					dataSize +=
							CodedOutputStream
									.computeEnumSizeNoTag(
											containedLayer_
													.get(
															i));
				}
				size += dataSize;
				size += 1 * containedLayer_.size();
			}
			if (((bitField0_ & 0x00000008) != 0))
			{
				size += CodedOutputStream
						.computeMessageSize(5, getOffset());
			}
			if (((bitField0_ & 0x00000010) != 0))
			{
				size += CodedOutputStream
						.computeMessageSize(
								6,
								getMountedOffset());
			}
			if (((bitField0_ & 0x00000020) != 0))
			{
				size += CodedOutputStream
						.computeMessageSize(
								7,
								getAttackingOffset());
			}
			if (((bitField0_ & 0x00000040) != 0))
			{
				size += CodedOutputStream
						.computeBoolSize(
								8,
								premiumOnly_);
			}
			if (((bitField0_ & 0x00000080) != 0))
			{
				size += CodedOutputStream
						.computeInt32Size(
								9,
								fastpassKakeleCoinsCost_);
			}
			if (((bitField0_ & 0x00000100) != 0))
			{
				size += CodedOutputStream
						.computeMessageSize(
								10,
								getShopCost());
			}
			{
				int dataSize = 0;
				for (int i = 0; i < vocation_.size(); i++)
				{
					dataSize += CodedOutputStream
							.computeEnumSizeNoTag(
									vocation_.get(i));
				}
				size += dataSize;
				size += 1 * vocation_.size();
			}
			if (((bitField0_ & 0x00000200) != 0))
			{
				size += CodedOutputStream
						.computeBoolSize(
								12,
								countAsAchievement_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}
	
		/**
		 * Any non-ObjectInfo argument goes to the base class comparison. For two ObjectInfo values
		 * the presence bits, the values, the list contents in order and the unknown fields must
		 * all agree.
		 */
		@Override
		public boolean equals(
				final Object obj)
		{
			if (obj == this)
			{
				return true;
			}
			if (!(obj instanceof ObjectInfo))
			{
				return super.equals(obj);
			}
			ObjectInfo other = (ObjectInfo) obj;
	
			// Presence is compared before the value, so a field explicitly set to 0 does not equal
			// an absent one.
			if (hasObjectId() != other.hasObjectId())
			{
				return false;
			}
			if (hasObjectId())
			{
				if (getObjectId() != other.getObjectId())
				{
					return false;
				}
			}
			if (hasName() != other.hasName())
			{
				return false;
			}
			if (hasName())
			{
				if (!getName()
						.equals(other.getName()))
				{
					return false;
				}
			}
			if (hasLayer() != other.hasLayer())
			{
				return false;
			}
			if (hasLayer())
			{
				// layer is compared as raw numbers, so two different unknown numbers are not equal
				// even though both read as UNKNOWN_LAYER.
				if (layer_ != other.layer_)
				{
					return false;
				}
			}
			// Lists are compared element by element in order, and repeated enums have no presence
			// bit. An empty list therefore equals another empty list regardless of how it was
			// built.
			if (!containedLayer_
					.equals(other.containedLayer_))
			{
				return false;
			}
			if (hasOffset() != other.hasOffset())
			{
				return false;
			}
			if (hasOffset())
			{
				if (!getOffset()
						.equals(other.getOffset()))
				{
					return false;
				}
			}
			if (hasMountedOffset() != other.hasMountedOffset())
			{
				return false;
			}
			if (hasMountedOffset())
			{
				if (!getMountedOffset()
						.equals(other.getMountedOffset()))
				{
					return false;
				}
			}
			if (hasAttackingOffset() != other.hasAttackingOffset())
			{
				return false;
			}
			if (hasAttackingOffset())
			{
				if (!getAttackingOffset()
						.equals(other.getAttackingOffset()))
				{
					return false;
				}
			}
			if (hasPremiumOnly() != other.hasPremiumOnly())
			{
				return false;
			}
			if (hasPremiumOnly())
			{
				if (getPremiumOnly() != other.getPremiumOnly())
				{
					return false;
				}
			}
			if (hasFastpassKakeleCoinsCost() != other.hasFastpassKakeleCoinsCost())
			{
				return false;
			}
			if (hasFastpassKakeleCoinsCost())
			{
				if (getFastpassKakeleCoinsCost() != other.getFastpassKakeleCoinsCost())
				{
					return false;
				}
			}
			if (hasShopCost() != other.hasShopCost())
			{
				return false;
			}
			if (hasShopCost())
			{
				if (!getShopCost()
						.equals(other.getShopCost()))
				{
					return false;
				}
			}
			if (!vocation_
					.equals(other.vocation_))
			{
				return false;
			}
			if (hasCountAsAchievement() != other.hasCountAsAchievement())
			{
				return false;
			}
			if (hasCountAsAchievement())
			{
				if (getCountAsAchievement() != other.getCountAsAchievement())
				{
					return false;
				}
			}
			// Unrecognized data takes part in equality, so two messages parsed from inputs that
			// differ only in unknown fields are not equal.
			if (!unknownFields
					.equals(other.unknownFields))
			{
				return false;
			}
			return true;
		}
	
		/**
		 * The hash is cached, with 0 meaning not yet computed, so a hash that really is 0 is
		 * recomputed on every call. It starts at 41 and mixes in the descriptor hash. Then, for
		 * each present field, it mixes 37·h plus the field number, followed by 53·h plus the
		 * value's hash. Unknown fields are mixed in with 29.
		 */
		@Override
		public int hashCode()
		{
			if (memoizedHashCode != 0)
			{
				return memoizedHashCode;
			}
			int hash = 41;
			hash = (19 * hash) + getDescriptor().hashCode();
			if (hasObjectId())
			{
				hash = (37 * hash) + OBJECTID_FIELD_NUMBER;
				hash = (53 * hash) + getObjectId();
			}
			if (hasName())
			{
				hash = (37 * hash) + NAME_FIELD_NUMBER;
				hash = (53 * hash) + getName().hashCode();
			}
			if (hasLayer())
			{
				hash = (37 * hash) + LAYER_FIELD_NUMBER;
				hash = (53 * hash) + layer_;
			}
			// Lists only contribute when non-empty. This keeps the hash consistent with equals,
			// where two empty lists are equal.
			if (getContainedLayerCount() > 0)
			{
				hash = (37 * hash) + CONTAINEDLAYER_FIELD_NUMBER;
				hash = (53 * hash) + containedLayer_.hashCode();
			}
			if (hasOffset())
			{
				hash = (37 * hash) + OFFSET_FIELD_NUMBER;
				hash = (53 * hash) + getOffset().hashCode();
			}
			if (hasMountedOffset())
			{
				hash = (37 * hash) + MOUNTEDOFFSET_FIELD_NUMBER;
				hash = (53 * hash) + getMountedOffset().hashCode();
			}
			if (hasAttackingOffset())
			{
				hash = (37 * hash) + ATTACKINGOFFSET_FIELD_NUMBER;
				hash = (53 * hash) + getAttackingOffset().hashCode();
			}
			if (hasPremiumOnly())
			{
				hash = (37 * hash) + PREMIUMONLY_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashBoolean(getPremiumOnly());
			}
			if (hasFastpassKakeleCoinsCost())
			{
				hash = (37 * hash) + FASTPASSKAKELECOINSCOST_FIELD_NUMBER;
				hash = (53 * hash) + getFastpassKakeleCoinsCost();
			}
			if (hasShopCost())
			{
				hash = (37 * hash) + SHOPCOST_FIELD_NUMBER;
				hash = (53 * hash) + getShopCost().hashCode();
			}
			if (getVocationCount() > 0)
			{
				hash = (37 * hash) + VOCATION_FIELD_NUMBER;
				hash = (53 * hash) + vocation_.hashCode();
			}
			if (hasCountAsAchievement())
			{
				hash = (37 * hash) + COUNTASACHIEVEMENT_FIELD_NUMBER;
				hash = (53 * hash) + Internal.hashBoolean(getCountAsAchievement());
			}
			hash = (29 * hash) + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}
	
		/**
		 * Price record: gold cost (int64, field 1), a coin cost (int32, field 2) and a repeated
		 * list of PriceItem entries (field 3). The two costs have presence bits 0x1 and 0x2, and
		 * the list has none.
		 */
		public final static class Price
				extends GeneratedMessageV3 implements MessageOrBuilder
		{
			private Price(GeneratedMessageV3.Builder<?> builder)
			{
				super(builder);
			}
		
			/**
			 * The items list starts as the shared immutable empty list, which the default instance
			 * also uses.
			 */
			private Price()
			{
				items_ = Collections.emptyList();
			}
		
			@Override
			public final UnknownFieldSet getUnknownFields()
			{
				return this.unknownFields;
			}
		
			/**
			 * Uses the same tag loop as the object info constructor. Each tag 26 = (3 << 3) | 2
			 * carries one length-delimited PriceItem, and the entries are appended in the order
			 * they appear.
			 */
			private Price(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException
			{
				this();
				if (extensionRegistry == null)
				{
					throw new NullPointerException();
				}
				UnknownFieldSet.Builder unknownFields =
						UnknownFieldSet.newBuilder();
				// Local bit 0x4 records that items_ was replaced by a private ArrayList during
				// this parse.
				int mutable_bitField0_ = 0;
				boolean done = false;
				try
				{
					while (!done)
					{
						int tag = input.readTag();
						switch (tag)
						{
							case 0:
								done = true;
								break;
							default:
							{
								if (!parseUnknownField(
										input,
										unknownFields,
										extensionRegistry,
										tag))
								{
									done = true;
								}
								break;
							}
							case 8:
							{
								bitField0_ |= 0x00000001;
								// Gold cost is read as a 64-bit varint. The coin cost below is
								// read as 32 bits.
								goldCost_ = input.readInt64();
								break;
							}
							case 16:
							{
								bitField0_ |= 0x00000002;
								kakeleCoinsCost_ = input.readInt32();
								break;
							}
							case 26:
							{
								if (!((mutable_bitField0_
										& 0x00000004) != 0))
								{
									items_ = new ArrayList<>();
									mutable_bitField0_ |=
											0x00000004;
								}
								// Each entry is parsed by PriceItem's parser with the same
								// registry. The input stream tracks the nesting depth of the
								// embedded message.
								items_.add(
										input.readMessage(
												PriceItem.parser,
												extensionRegistry));
								break;
							}
						}
					}
				} catch (InvalidProtocolBufferException e)
				{
					throw e.setUnfinishedMessage(this);
				} catch (IOException e)
				{
					throw new InvalidProtocolBufferException(e)
							.setUnfinishedMessage(this);
				} finally
				{
					// Freezes the list only when this parse created it, even if parsing failed, so
					// a partial message handed to a caller cannot be modified.
					if (((mutable_bitField0_
							& 0x00000004) != 0))
					{
						items_ =
								Collections.unmodifiableList(
										items_);
					}
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}
		
			private int bitField0_;
			public static final int ITEMS_FIELD_NUMBER = 3;
			private List<PriceItem> items_;

			/**
			 * Returns the stored list itself. After a parse it is the frozen list or the empty
			 * list. After a build it is the list the builder handed over.
			 */
			public List<PriceItem> getItemsList()
			{
				return items_;
			}
		
			public int getItemsCount()
			{
				return items_.size();
			}
		
			/**
			 * Presence bit 0x1. getGoldCost returns 0L both when absent and when set to 0.
			 */
			public boolean hasGoldCost()
			{
				return ((bitField0_ & 0x00000001) != 0);
			}
			public static final int GOLDCOST_FIELD_NUMBER = 1;
			private long goldCost_;

			public long getGoldCost()
			{
				return goldCost_;
			}
		
			public boolean hasKakeleCoinsCost()
			{
				return ((bitField0_ & 0x00000002) != 0);
			}
			public static final int KAKELECOINSCOST_FIELD_NUMBER = 2;
			private int kakeleCoinsCost_;

			public int getKakeleCoinsCost()
			{
				return kakeleCoinsCost_;
			}
		
			private byte memoizedIsInitialized = -1;
		
			/**
			 * Nothing is checked in PriceItem entries either, so the first call records 1 and
			 * returns true.
			 */
			@Override
			public final boolean isInitialized()
			{
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1)
				{
					return true;
				}
				if (isInitialized == 0)
				{
					return false;
				}
		
				memoizedIsInitialized = 1;
				return true;
			}
		
			/**
			 * Writes the costs that are present, then each item as its own tag-3 message in list
			 * order, then the unknown fields.
			 */
			@Override
			public void writeTo(
					CodedOutputStream output)
							throws java.io.IOException
			{
				if (((bitField0_ & 0x00000001) != 0))
				{
					output.writeInt64(1, goldCost_);
				}
				if (((bitField0_ & 0x00000002) != 0))
				{
					output.writeInt32(2, kakeleCoinsCost_);
				}
				for (int i = 0; i < items_.size(); i++)
				{
					output.writeMessage(3, items_.get(i));
				}
				unknownFields.writeTo(output);
			}
		
			/**
			 * Cached like the outer size. Each item adds its own tag, length prefix and body
			 * through computeMessageSize.
			 */
			@Override
			public int getSerializedSize()
			{
				int size = memoizedSize;
				if (size != -1)
				{
					return size;
				}
		
				size = 0;
				if (((bitField0_ & 0x00000001) != 0))
				{
					size += CodedOutputStream
							.computeInt64Size(1, goldCost_);
				}
				if (((bitField0_ & 0x00000002) != 0))
				{
					size += CodedOutputStream
							.computeInt32Size(
									2,
									kakeleCoinsCost_);
				}
				for (int i = 0; i < items_.size(); i++)
				{
					size += CodedOutputStream
							.computeMessageSize(
									3,
									items_.get(i));
				}
				size += unknownFields.getSerializedSize();
				memoizedSize = size;
				return size;
			}
		
			/**
			 * Items are compared with List.equals, so order matters and each pair of entries is
			 * compared with PriceItem.equals.
			 */
			@Override
			public boolean equals(
					final Object obj)
			{
				if (obj == this)
				{
					return true;
				}
				if (!(obj instanceof Price))
				{
					return super.equals(obj);
				}
				Price other = (Price) obj;
		
				if (hasGoldCost() != other.hasGoldCost())
				{
					return false;
				}
				if (hasGoldCost())
				{
					if (getGoldCost() != other.getGoldCost())
					{
						return false;
					}
				}
				if (hasKakeleCoinsCost() != other.hasKakeleCoinsCost())
				{
					return false;
				}
				if (hasKakeleCoinsCost())
				{
					if (getKakeleCoinsCost() != other.getKakeleCoinsCost())
					{
						return false;
					}
				}
				if (!getItemsList()
						.equals(other.getItemsList()))
				{
					return false;
				}
				if (!unknownFields
						.equals(other.unknownFields))
				{
					return false;
				}
				return true;
			}
		
			/**
			 * Uses the same mixing scheme as ObjectInfo.hashCode. The 64-bit gold cost is folded
			 * to an int with Internal.hashLong before mixing.
			 */
			@Override
			public int hashCode()
			{
				if (memoizedHashCode != 0)
				{
					return memoizedHashCode;
				}
				int hash = 41;
				hash = (19 * hash) + getDescriptor().hashCode();
				if (hasGoldCost())
				{
					hash = (37 * hash) + GOLDCOST_FIELD_NUMBER;
					hash = (53 * hash) + Internal.hashLong(getGoldCost());
				}
				if (hasKakeleCoinsCost())
				{
					hash = (37 * hash) + KAKELECOINSCOST_FIELD_NUMBER;
					hash = (53 * hash) + getKakeleCoinsCost();
				}
				if (getItemsCount() > 0)
				{
					hash = (37 * hash) + ITEMS_FIELD_NUMBER;
					hash = (53 * hash) + getItemsList().hashCode();
				}
				hash = (29 * hash) + unknownFields.hashCode();
				memoizedHashCode = hash;
				return hash;
			}
		
			/**
			 * Single price entry with an item id (field 1) and an item count (field 2), both
			 * int32. Their presence bits are 0x1 and 0x2, and with no lists the parse needs no
			 * local mask.
			 */
			public final static class PriceItem
					extends GeneratedMessageV3 implements MessageOrBuilder
			{
				private PriceItem(GeneratedMessageV3.Builder<?> builder)
				{
					super(builder);
				}
			
				private PriceItem()
				{
				}
			
				@Override
				public final UnknownFieldSet getUnknownFields()
				{
					return this.unknownFields;
				}
			
				/**
				 * Reads tag 8 into the id and tag 16 into the count. Any other tag is kept as
				 * unknown data. If a tag repeats, the last value read wins.
				 */
				private PriceItem(
						CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
								throws InvalidProtocolBufferException
				{
					this();
					if (extensionRegistry == null)
					{
						throw new NullPointerException();
					}
					UnknownFieldSet.Builder unknownFields =
							UnknownFieldSet.newBuilder();
					boolean done = false;
					try
					{
						while (!done)
						{
							int tag = input.readTag();
							switch (tag)
							{
								case 0:
									done = true;
									break;
								default:
								{
									if (!parseUnknownField(
											input,
											unknownFields,
											extensionRegistry,
											tag))
									{
										done = true;
									}
									break;
								}
								case 8:
								{
									bitField0_ |= 0x00000001;
									itemId_ = input.readInt32();
									break;
								}
								case 16:
								{
									bitField0_ |= 0x00000002;
									itemCount_ = input.readInt32();
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e)
					{
						throw e.setUnfinishedMessage(this);
					} catch (IOException e)
					{
						throw new InvalidProtocolBufferException(e)
								.setUnfinishedMessage(this);
					} finally
					{
						// Unknown fields are built even when parsing fails, so the unfinished
						// message attached to the exception carries them.
						this.unknownFields = unknownFields.build();
						makeExtensionsImmutable();
					}
				}
			
				/**
				 * Presence is separate from the value, so an id of 0 that was set is
				 * distinguishable from an absent one.
				 */
				public boolean hasItemId()
				{
					return ((bitField0_ & 0x00000001) != 0);
				}
				private int bitField0_;
				public static final int ITEMID_FIELD_NUMBER = 1;
				private int itemId_;

				public int getItemId()
				{
					return itemId_;
				}
			
				public boolean hasItemCount()
				{
					return ((bitField0_ & 0x00000002) != 0);
				}
				public static final int ITEMCOUNT_FIELD_NUMBER = 2;
				private int itemCount_;

				public int getItemCount()
				{
					return itemCount_;
				}
			
				private byte memoizedIsInitialized = -1;
			
				@Override
				public final boolean isInitialized()
				{
					byte isInitialized = memoizedIsInitialized;
					if (isInitialized == 1)
					{
						return true;
					}
					if (isInitialized == 0)
					{
						return false;
					}
			
					memoizedIsInitialized = 1;
					return true;
				}
			
				@Override
				public void writeTo(
						CodedOutputStream output)
								throws java.io.IOException
				{
					// Each field is written only when its presence bit is set. An entry with
					// neither field set serializes to just its unknown fields.
					if (((bitField0_ & 0x00000001) != 0))
					{
						output.writeInt32(1, itemId_);
					}
					if (((bitField0_ & 0x00000002) != 0))
					{
						output.writeInt32(2, itemCount_);
					}
					unknownFields.writeTo(output);
				}
			
				@Override
				public int getSerializedSize()
				{
					int size = memoizedSize;
					if (size != -1)
					{
						return size;
					}
			
					size = 0;
					if (((bitField0_ & 0x00000001) != 0))
					{
						size += CodedOutputStream
								.computeInt32Size(1, itemId_);
					}
					if (((bitField0_ & 0x00000002) != 0))
					{
						size += CodedOutputStream
								.computeInt32Size(
										2,
										itemCount_);
					}
					size += unknownFields.getSerializedSize();
					memoizedSize = size;
					return size;
				}
			
				@Override
				public boolean equals(
						final Object obj)
				{
					if (obj == this)
					{
						return true;
					}
					if (!(obj instanceof PriceItem))
					{
						return super.equals(obj);
					}
					PriceItem other = (PriceItem) obj;
			
					if (hasItemId() != other.hasItemId())
					{
						return false;
					}
					if (hasItemId())
					{
						if (getItemId() != other.getItemId())
						{
							return false;
						}
					}
					if (hasItemCount() != other.hasItemCount())
					{
						return false;
					}
					if (hasItemCount())
					{
						if (getItemCount() != other.getItemCount())
						{
							return false;
						}
					}
					if (!unknownFields
							.equals(other.unknownFields))
					{
						return false;
					}
					return true;
				}
			
				@Override
				public int hashCode()
				{
					if (memoizedHashCode != 0)
					{
						return memoizedHashCode;
					}
					int hash = 41;
					hash = (19 * hash) + getDescriptor().hashCode();
					if (hasItemId())
					{
						hash = (37 * hash) + ITEMID_FIELD_NUMBER;
						hash = (53 * hash) + getItemId();
					}
					if (hasItemCount())
					{
						hash = (37 * hash) + ITEMCOUNT_FIELD_NUMBER;
						hash = (53 * hash) + getItemCount();
					}
					hash = (29 * hash) + unknownFields.hashCode();
					memoizedHashCode = hash;
					return hash;
				}
			
				public static PriceItem getDefaultInstance()
				{
					return defaultInstance;
				}
			
				@Override
				public PriceItem getDefaultInstanceForType()
				{
					return defaultInstance;
				}
			
				/**
				 * Created with no fields set at class initialization. toBuilder and the merge
				 * methods recognize it by identity.
				 */
				private static final PriceItem defaultInstance =
						new PriceItem();
			
				/**
				 * Returns the registered record descriptor.
				 */
				public static final Descriptors.Descriptor
						getDescriptor()
				{
					return priceItemDescriptor;
				}
			
				/**
				 * Binds the reflection accessors for the message and builder classes on first use
				 * and reuses them afterwards.
				 */
				@Override
				protected FieldAccessorTable
						internalGetFieldAccessorTable()
				{
					return priceItemFieldAccessorTable
							.ensureFieldAccessorsInitialized(
									PriceItem.class,
									PriceItemBuilder.class);
				}
			
				/**
				 * Parses through the private stream constructor. parsePartialFrom does no
				 * initialization check.
				 */
				@Deprecated
				public static final Parser<PriceItem> parser =
						new AbstractParser<PriceItem>()
						{
							@Override
							public PriceItem parsePartialFrom(
									CodedInputStream input,
									ExtensionRegistryLite extensionRegistry)
											throws InvalidProtocolBufferException
							{
								return new PriceItem(input,
										extensionRegistry);
							}
						};
			
				@Override
				public Parser<PriceItem>
						getParserForType()
				{
					return parser;
				}
			
				private static final long serialVersionUID = 0L;
			
				/**
				 * The default instance's toBuilder returns a fresh empty builder, so this never
				 * copies any fields.
				 */
				public static PriceItemBuilder newBuilder()
				{
					return defaultInstance.toBuilder();
				}
			
				@Override
				public PriceItemBuilder
						newBuilderForType()
				{
					return newBuilder();
				}
			
				/**
				 * Creates a builder tied to a parent builder, so edits made here mark the parent
				 * as changed.
				 */
				@Override
				protected PriceItem.PriceItemBuilder
						newBuilderForType(
								GeneratedMessageV3.BuilderParent parent)
				{
					return new PriceItem.PriceItemBuilder(
							parent);
				}
			
				/**
				 * Mutable counterpart of PriceItem. It uses the same bit layout as the message:
				 * 0x1 for the id and 0x2 for the count.
				 */
				public final static class PriceItemBuilder
						extends GeneratedMessageV3.Builder<PriceItemBuilder> implements MessageOrBuilder
				{
					private int bitField0_;
					private int itemId_;
					private int itemCount_;
				
					/**
					 * Parses a whole message and then merges it into this builder. If parsing
					 * fails, the partial message attached to the exception is merged first and the
					 * unwrapped I/O exception is rethrown, so fields read before the failure are
					 * kept.
					 */
					@Override
					public PriceItem.PriceItemBuilder mergeFrom(
					        CodedInputStream input,
					        ExtensionRegistryLite extensionRegistry
					) throws IOException {
						PriceItem parsedMessage = null;
						try {
							parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
						} catch (InvalidProtocolBufferException exception) {
							parsedMessage = (PriceItem) exception.getUnfinishedMessage();
							throw exception.unwrapIOException();
						} finally {
							if (parsedMessage != null) {
								mergePriceItem(parsedMessage);
							}
						}
						return this;
					}
				
					private PriceItemBuilder()
					{
						maybeForceBuilderInitialization();
					}
				
					private PriceItemBuilder(
					        BuilderParent parent) {
						super(parent);
						maybeForceBuilderInitialization();
					}
					
					private void maybeForceBuilderInitialization() {
						if (alwaysUseFieldBuilders) {
						}
					}
					
					@Override
					public PriceItem.PriceItemBuilder setField(
					        Descriptors.FieldDescriptor field,
					        Object value) {
						return super.setField(field, value);
					}
				
					@Override
					public PriceItem.PriceItemBuilder clone() {
						return super.clone();
					}
				
					@Override
					public PriceItem
					getDefaultInstanceForType()
					{
						return PriceItem.getDefaultInstance();
					}
				
					@Override
					protected FieldAccessorTable
					internalGetFieldAccessorTable()
					{
						return priceItemFieldAccessorTable
								.ensureFieldAccessorsInitialized(
										PriceItem.class,
										PriceItemBuilder.class);
					}
				
					@Override
					public Descriptors.Descriptor getDescriptorForType() {
						return getDescriptor();
					}
				
					@Override
					public final PriceItemBuilder setUnknownFields(
					        final UnknownFieldSet unknownFields) {
						return super.setUnknownFields(unknownFields);
					}
				
					@Override
					public final PriceItemBuilder mergeUnknownFields(
					        final UnknownFieldSet unknownFields) {
						return super.mergeUnknownFields(unknownFields);
					}
				
					@Override
					public PriceItemBuilder addRepeatedField(
					        Descriptors.FieldDescriptor field,
					        Object value) {
						return super.addRepeatedField(field, value);
					}
				
					/**
					 * A PriceItem is merged through the typed method. Any other message goes
					 * through the reflective merge in the base class.
					 */
					@Override
					public PriceItemBuilder mergeFrom(
					        Message other) {
						if (other instanceof PriceItem) {
							return mergePriceItem((PriceItem)other);
						} else {
							super.mergeFrom(other);
							return this;
						}
					}
					
					/**
					 * The default instance is skipped by identity. Only fields present in other
					 * overwrite this builder, and absent ones keep their current values. Unknown
					 * fields are merged afterwards.
					 */
					public PriceItem.PriceItemBuilder mergePriceItem(PriceItem other) {
						if (other == PriceItem.getDefaultInstance()) return this;
						if (other.hasItemId()) {
							setItemId(other.getItemId());
						}
						if (other.hasItemCount()) {
							setItemCount(other.getItemCount());
						}
						this.mergeUnknownFields(other.unknownFields);
						onChanged();
						return this;
					}
					
					/**
					 * Marks the id as present even when the value is 0.
					 */
					public PriceItem.PriceItemBuilder
							setItemId(
							        int value)
					{
						bitField0_ |=
								0x00000001;
						itemId_ = value;
						onChanged();
						return this;
					}
					
					public PriceItem.PriceItemBuilder
							setItemCount(
							        int value)
					{
						bitField0_ |=
								0x00000002;
						itemCount_ = value;
						onChanged();
						return this;
					}
					
					/**
					 * Runs the initialization check, which always passes here, so this returns the
					 * same result as buildPartial.
					 */
					@Override
					public PriceItem build() {
						PriceItem result = buildPartial();
						if (!result.isInitialized()) {
							throw newUninitializedMessageException(result);
						}
						return result;
					}
					
					/**
					 * Copies only the fields marked present. Fields not marked stay at 0 in the
					 * new message, and its bits start from 0.
					 */
					@Override
					public PriceItem buildPartial() {
						PriceItem result = new PriceItem(this);
						int from_bitField0_ = bitField0_;
						int to_bitField0_ = 0;
						if (((from_bitField0_
								& 0x00000001) != 0))
						{
							result.itemId_ = itemId_;
							to_bitField0_ |= 0x00000001;
						}
						if (((from_bitField0_
								& 0x00000002) != 0))
						{
							result.itemCount_ =
									itemCount_;
							to_bitField0_ |= 0x00000002;
						}
						result.bitField0_ = to_bitField0_;
						onBuilt();
						return result;
					}

					/**
					 * Builds a throwaway message on every call to read a single value.
					 */
					public int getItemId() {
						return buildPartial().getItemId();
					}

					/**
					 * Clears the presence bit and resets the value, so neither hasItemId nor build
					 * sees the old id.
					 */
					public PriceItemBuilder clearItemId() {
						bitField0_ = (bitField0_ & ~0x00000001);
						itemId_ = 0;
						onChanged();
						return this;
					}

					public boolean hasItemId() {
						return (bitField0_ & 0x00000001) != 0;
					}

					public int getItemCount() {
						return buildPartial().getItemCount();
					}

					public PriceItemBuilder clearItemCount() {
						bitField0_ = (bitField0_ & ~0x00000002);
						itemCount_ = 0;
						onChanged();
						return this;
					}

					public boolean hasItemCount() {
						return (bitField0_ & 0x00000002) != 0;
					}
				}
			
				/**
				 * The default instance gets an empty builder. Any other instance gets a builder
				 * preloaded through mergePriceItem.
				 */
				@Override
				public PriceItem.PriceItemBuilder toBuilder() {
					return this == defaultInstance
							? new PriceItem.PriceItemBuilder()
							: new PriceItem.PriceItemBuilder().mergePriceItem(this);
				}
			}
		
			public static Price getDefaultInstance()
			{
				return defaultInstance;
			}
		
			@Override
			public Price getDefaultInstanceForType()
			{
				return defaultInstance;
			}
		
			private static final Price defaultInstance =
					new Price();
		
			/**
			 * Returns the registered record descriptor.
			 */
			public static final Descriptors.Descriptor
					getDescriptor()
			{
				return priceDescriptor;
			}
		
			@Override
			protected FieldAccessorTable
					internalGetFieldAccessorTable()
			{
				return priceFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								Price.class,
								PriceBuilder.class);
			}
		
			@Deprecated
			public static final Parser<Price> parser =
					new AbstractParser<Price>()
					{
						@Override
						public Price
								parsePartialFrom(
										CodedInputStream input,
										ExtensionRegistryLite extensionRegistry)
												throws InvalidProtocolBufferException
						{
							return new Price(input,
									extensionRegistry);
						}
					};
		
			@Override
			public Parser<Price>
					getParserForType()
			{
				return parser;
			}
		
			private static final long serialVersionUID = 0L;
		
			public static PriceBuilder newBuilder()
			{
				return defaultInstance.toBuilder();
			}
		
			@Override
			public PriceBuilder
					newBuilderForType()
			{
				return newBuilder();
			}
		
			@Override
			protected Price.PriceBuilder
					newBuilderForType(
							GeneratedMessageV3.BuilderParent parent)
			{
				return new Price.PriceBuilder(
						parent);
			}
		
			/**
			 * Mutable counterpart of Price. Bits 0x1 and 0x2 mark the costs as present. Bit 0x4
			 * means items_ is a private ArrayList this builder may change. Items live either in
			 * items_ or in itemsBuilder: once the field builder exists, items_ is null.
			 */
			public final static class PriceBuilder
					extends GeneratedMessageV3.Builder<PriceBuilder> implements MessageOrBuilder
			{
				private int bitField0_;
				private List<PriceItem> items_ = Collections.emptyList();
				private RepeatedFieldBuilderV3<
						PriceItem, PriceItem.PriceItemBuilder, MessageOrBuilder> itemsBuilder;
				private long goldCost_;
				private int kakeleCoinsCost_;
			
				/**
				 * Copy-on-write: while bit 0x4 is clear, items_ may be shared with a built or
				 * merged message, so it is copied before any change. For example, after mergePrice
				 * adopts another Price's list, the next addAll copies that list first and leaves
				 * the other message untouched.
				 */
				private void ensureItemsIsMutable(){
					if ((bitField0_&0x00000004)==0){
						items_ = new ArrayList<>(items_);
						bitField0_ |= 0x00000004;
					}
				}
				
				/**
				 * Hands the current list and its ownership bit to a RepeatedFieldBuilderV3
				 * attached to this builder. items_ is then set to null, so from here on every item
				 * read and write goes through the field builder.
				 */
				private RepeatedFieldBuilderV3<
						PriceItem, PriceItem.PriceItemBuilder, MessageOrBuilder>
						getItemsFieldBuilder()
				{
					if (itemsBuilder==null)
					{
						itemsBuilder = new RepeatedFieldBuilderV3<>(
								items_,((bitField0_ & 0x00000004) != 0),
								getParentForChildren(),
								isClean());
						items_=null;
					}
					return itemsBuilder;
				}
			
				/**
				 * Same parse-then-merge flow as PriceItemBuilder.mergeFrom. A partial message is
				 * merged before the exception is rethrown.
				 */
				@Override
				public Price.PriceBuilder mergeFrom(
				        CodedInputStream input,
				        ExtensionRegistryLite extensionRegistry
				) throws IOException {
					Price parsedMessage = null;
					try {
						parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException exception) {
						parsedMessage = (Price) exception.getUnfinishedMessage();
						throw exception.unwrapIOException();
					} finally {
						if (parsedMessage != null) {
							mergePrice(parsedMessage);
						}
					}
					return this;
				}
			
				private PriceBuilder()
				{
					maybeForceBuilderInitialization();
				}
			
				private PriceBuilder(
				        BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
				
				/**
				 * alwaysUseFieldBuilders is a switch in the base class. When it is on, the items
				 * field builder is created up front instead of on first use.
				 */
				private void maybeForceBuilderInitialization() {
					if (alwaysUseFieldBuilders) {
						getItemsFieldBuilder();
					}
				}
				
				@Override
				public Price.PriceBuilder setField(
				        Descriptors.FieldDescriptor field,
				        Object value) {
					return super.setField(field, value);
				}
			
				@Override
				public Price.PriceBuilder clone() {
					return super.clone();
				}
			
				@Override
				public Price
				getDefaultInstanceForType()
				{
					return Price.getDefaultInstance();
				}
			
				@Override
				protected FieldAccessorTable
				internalGetFieldAccessorTable()
				{
					return priceFieldAccessorTable
							.ensureFieldAccessorsInitialized(
									Price.class,
									PriceBuilder.class);
				}
			
				@Override
				public Descriptors.Descriptor getDescriptorForType() {
					return getDescriptor();
				}
			
				@Override
				public final PriceBuilder setUnknownFields(
				        final UnknownFieldSet unknownFields) {
					return super.setUnknownFields(unknownFields);
				}
			
				@Override
				public final PriceBuilder mergeUnknownFields(
				        final UnknownFieldSet unknownFields) {
					return super.mergeUnknownFields(unknownFields);
				}
			
				@Override
				public PriceBuilder addRepeatedField(
				        Descriptors.FieldDescriptor field,
				        Object value) {
					return super.addRepeatedField(field, value);
				}
			
				@Override
				public PriceBuilder mergeFrom(
				        Message other) {
					if (other instanceof Price) {
						return mergePrice((Price)other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}
				
				/**
				 * Costs present in other overwrite this builder's. Items from other are appended
				 * after the existing ones. Unknown fields are merged, and onChanged runs at the
				 * end in every case.
				 */
				public Price.PriceBuilder mergePrice(Price other) {
					if (other == Price.getDefaultInstance()) return this;
					if (other.hasGoldCost()) {
						setGoldCost(other.getGoldCost());
					}
					if (other.hasKakeleCoinsCost()) {
						setKakeleCoinsCost(other.getKakeleCoinsCost());
					}
					if (itemsBuilder==null)
					{
						if (!other.items_.isEmpty())
						{
							// An empty list adopts other's list without copying, and bit 0x4 is
							// cleared so the first later change copies it.
							if (items_.isEmpty())
							{
								items_=other.items_;
								bitField0_ &= ~0x00000004;
							} else {
								ensureItemsIsMutable();
								items_.addAll(other.items_);
							}
							onChanged();
						}
					} else if (!other.items_.isEmpty())
					{
						// An empty field builder is disposed of and replaced by other's shared
						// list, just like the branch above. It is recreated only when
						// alwaysUseFieldBuilders is on.
						if (itemsBuilder.isEmpty())
						{
							itemsBuilder.dispose();
							itemsBuilder=null;
							items_=other.items_;
							bitField0_ &= ~0x00000004;
							itemsBuilder=alwaysUseFieldBuilders ?
									getItemsFieldBuilder() : null;
						} else {
							// Otherwise other's items are appended through the field builder.
							itemsBuilder.addAllMessages(other.items_);
						}
					}
					this.mergeUnknownFields(other.unknownFields);
					onChanged();
					return this;
				}
				
				public PriceBuilder
						setGoldCost(
						        long value)
				{
					bitField0_ |=
							0x00000001;
					goldCost_ = value;
					onChanged();
					return this;
				}
				
				public PriceBuilder
						setKakeleCoinsCost(
						        int value)
				{
					bitField0_ |=
							0x00000002;
					kakeleCoinsCost_ = value;
					onChanged();
					return this;
				}
	
				@Override
				public Price build() {
					Price result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}
				
				/**
				 * Copies the costs marked present and hands over the items. The result's bits hold
				 * only 0x1 and 0x2, because the list needs no presence bit.
				 */
				@Override
				public Price buildPartial() {
					Price result = new Price(this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_
							& 0x00000001) != 0))
					{
						result.goldCost_ = goldCost_;
						to_bitField0_ |= 0x00000001;
					}
					if (((from_bitField0_
							& 0x00000002) != 0))
					{
						result.kakeleCoinsCost_ =
								kakeleCoinsCost_;
						to_bitField0_ |= 0x00000002;
					}
					if (itemsBuilder == null)
					{
						// An owned list is wrapped as unmodifiable and bit 0x4 is cleared. The
						// builder and the new message then share one list, and
						// ensureItemsIsMutable copies it before the builder changes it again, so
						// the built message stays fixed.
						if (((bitField0_ & 0x00000004) != 0))
						{
							items_=Collections
									.unmodifiableList(items_);
							bitField0_ &= ~0x00000004;
						}
						result.items_ = items_;
					} else {
						result.items_ = itemsBuilder.build();
					}
					result.bitField0_ = to_bitField0_;
					onBuilt();
					return result;
				}

				/**
				 * Builds a snapshot to read one value. Like every buildPartial call, this also
				 * freezes an owned items list, so the next item change copies it.
				 */
				public long getGoldCost() {
					return buildPartial().getGoldCost();
				}

				public PriceBuilder clearGoldCost() {
					bitField0_ = (bitField0_ & ~0x00000001);
					goldCost_ = 0L;
					onChanged();
					return this;
				}

				public boolean hasGoldCost() {
					return (bitField0_ & 0x00000001) != 0;
				}

				public int getKakeleCoinsCost() {
					return buildPartial().getKakeleCoinsCost();
				}

				public PriceBuilder clearKakeleCoinsCost() {
					bitField0_ = (bitField0_ & ~0x00000002);
					kakeleCoinsCost_ = 0;
					onChanged();
					return this;
				}

				public boolean hasKakeleCoinsCost() {
					return (bitField0_ & 0x00000002) != 0;
				}

				/**
				 * Returns the items of a fresh snapshot. That list is no longer connected to later
				 * builder changes.
				 */
				public java.util.List<PriceItem> getItemsList() {
					return buildPartial().getItemsList();
				}

				public PriceItem getItems(int index) {
					return buildPartial().getItems(index);
				}

				public int getItemsCount() {
					return buildPartial().getItemsCount();
				}

				/**
				 * Creates the field builder if there is none and then empties it. items_ stays
				 * null from then on.
				 */
				public PriceBuilder clearItems() {
					getItemsFieldBuilder().clear();
					return this;
				}

				/**
				 * Returns a nested builder for the entry at that index. Edits made to it show up
				 * in the next build through the field builder.
				 */
				public PriceItem.PriceItemBuilder getItemsBuilder(int index) {
					return getItemsFieldBuilder().getBuilder(index);
				}

				public PriceBuilder setItems(int index, PriceItem value) {
					getItemsFieldBuilder().setMessage(index, value);
					return this;
				}

				/**
				 * Appends through the field builder, creating it on first use.
				 */
				public PriceBuilder addItems(PriceItem value) {
					getItemsFieldBuilder().addMessage(value);
					return this;
				}
			}
			
			/**
			 * Starts from an empty builder and merges the prototype, so the prototype's lists are
			 * shared until first changed.
			 */
			public static Price.PriceBuilder newBuilder(Price prototype) {
				return defaultInstance.toBuilder().mergePrice(prototype);
			}
		
			@Override
			public Price.PriceBuilder toBuilder() {
				return this == defaultInstance
						? new Price.PriceBuilder()
						: new Price.PriceBuilder().mergePrice(this);
			}

			/**
			 * Indexes the stored list directly. A bad index throws IndexOutOfBoundsException.
			 */
			public PriceItem getItems(int index) {
				return getItemsList().get(index);
			}
		}
	
		/**
		 * Mutable counterpart of ObjectInfo, with its own bit layout: objectId 0x1, name 0x2,
		 * layer 0x4, containedLayer owned 0x8, offset 0x10, mountedOffset 0x20, attackingOffset
		 * 0x40, premiumOnly 0x80, the fastpass cost 0x100, shopCost 0x200, vocation owned 0x400,
		 * countAsAchievement 0x800. buildPartial translates these bits into the message's layout.
		 */
		public static final class ObjectInfoBuilder
				extends GeneratedMessageV3.Builder<ObjectInfoBuilder> implements MessageOrBuilder
		{
			private int bitField0_;
			private int objectId_;
			private SampleProto.Sample name_;
			private SingleFieldBuilderV3<
					SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder> nameBuilder;
			private int layer_ = 0;
			private List<Integer> containedLayer_ = Collections.emptyList();
			private FrameProto.ContainedOffsets offset_;
			private SingleFieldBuilderV3<
					FrameProto.ContainedOffsets,
					FrameProto.ContainedOffsets.Builder,
					MessageOrBuilder> offsetBuilder;
			private FrameProto.ContainedOffsets mountedOffset_;
			private SingleFieldBuilderV3<
					FrameProto.ContainedOffsets,
					FrameProto.ContainedOffsets.Builder,
					MessageOrBuilder> mountedOffsetBuilder;
			private FrameProto.ContainedOffsets attackingOffset_;
			private SingleFieldBuilderV3<
					FrameProto.ContainedOffsets,
					FrameProto.ContainedOffsets.Builder,
					MessageOrBuilder> attackingOffsetBuilder;
			private boolean premiumOnly_;
			private int fastpassKakeleCoinsCost_;
			private Price shopCost_;
			private SingleFieldBuilderV3<
					Price, Price.PriceBuilder, MessageOrBuilder> shopCostBuilder;
			private List<Integer> vocation_ = Collections.emptyList();
			private boolean countAsAchievement_;
		
			/**
			 * Copy-on-write for containedLayer. While bit 0x8 is clear the list may be shared with
			 * a message, so it is copied before any change.
			 */
			private void ensureContainedLayerIsMutable(){
				if ((bitField0_&0x00000008)==0){
					containedLayer_ = new ArrayList<>(containedLayer_);
					bitField0_ |= 0x00000008;
				}
			}
			
			private void ensureVocationIsMutable(){
				if ((bitField0_&0x00000400)==0){
					vocation_ = new ArrayList<>(vocation_);
					bitField0_ |= 0x00000400;
				}
			}
			
			/**
			 * Seeds the field builder from the current value, which is the default instance when
			 * unset, and then nulls the plain field. The getter and the merge methods switch to
			 * the field builder from then on.
			 */
			private SingleFieldBuilderV3<
					FrameProto.ContainedOffsets,
					FrameProto.ContainedOffsets.Builder,
					MessageOrBuilder>
					getAttackingOffsetFieldBuilder()
			{
				if (attackingOffsetBuilder==null)
				{
					attackingOffsetBuilder = new SingleFieldBuilderV3<>(
							getAttackingOffset(),
							getParentForChildren(),
							isClean());
					attackingOffset_=null;
				}
				return attackingOffsetBuilder;
			}
			
			private SingleFieldBuilderV3<
					FrameProto.ContainedOffsets,
					FrameProto.ContainedOffsets.Builder,
					MessageOrBuilder>
					getMountedOffsetFieldBuilder()
			{
				if (mountedOffsetBuilder==null)
				{
					mountedOffsetBuilder = new SingleFieldBuilderV3<>(
							getMountedOffset(),
							getParentForChildren(),
							isClean());
					mountedOffset_=null;
				}
				return mountedOffsetBuilder;
			}
			
			private SingleFieldBuilderV3<
					SampleProto.Sample, SampleProto.Sample.Builder, MessageOrBuilder>
					getNameFieldBuilder()
			{
				if (nameBuilder==null)
				{
					nameBuilder = new SingleFieldBuilderV3<>(
							getName(),
							getParentForChildren(),
							isClean());
					name_=null;
				}
				return nameBuilder;
			}
			
			private SingleFieldBuilderV3<
					FrameProto.ContainedOffsets,
					FrameProto.ContainedOffsets.Builder,
					MessageOrBuilder>
					getOffsetFieldBuilder()
			{
				if (offsetBuilder==null)
				{
					offsetBuilder = new SingleFieldBuilderV3<>(
							getOffset(),
							getParentForChildren(),
							isClean());
					offset_=null;
				}
				return offsetBuilder;
			}
			
			private SingleFieldBuilderV3<
					Price, Price.PriceBuilder, MessageOrBuilder>
					getShopCostFieldBuilder()
			{
				if (shopCostBuilder==null)
				{
					shopCostBuilder = new SingleFieldBuilderV3<>(
							getShopCost(),
							getParentForChildren(),
							isClean());
					shopCost_=null;
				}
				return shopCostBuilder;
			}
		
			/**
			 * Parses a whole ObjectInfo and merges it. On failure the partial message is merged
			 * before the exception is rethrown.
			 */
			@Override
			public ObjectInfo.ObjectInfoBuilder mergeFrom(
			        CodedInputStream input,
			        ExtensionRegistryLite extensionRegistry
			) throws IOException {
				ObjectInfo parsedMessage = null;
				try {
					parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException exception) {
					parsedMessage = (ObjectInfo) exception.getUnfinishedMessage();
					throw exception.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeObjectInfo(parsedMessage);
					}
				}
				return this;
			}
		
			private ObjectInfoBuilder()
			{
				maybeForceBuilderInitialization();
			}
		
			private ObjectInfoBuilder(
			        BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * When alwaysUseFieldBuilders is on, all five message-typed fields get their field
			 * builders right away.
			 */
			private void maybeForceBuilderInitialization() {
				if (alwaysUseFieldBuilders) {
					getNameFieldBuilder();
					getOffsetFieldBuilder();
					getMountedOffsetFieldBuilder();
					getAttackingOffsetFieldBuilder();
					getShopCostFieldBuilder();
				}
			}
			
			@Override
			public ObjectInfo.ObjectInfoBuilder setField(
			        Descriptors.FieldDescriptor field,
			        Object value) {
				return super.setField(field, value);
			}
		
			@Override
			public ObjectInfo.ObjectInfoBuilder clone() {
				return super.clone();
			}
		
			@Override
			public ObjectInfo
			getDefaultInstanceForType()
			{
				return ObjectInfo.getDefaultInstance();
			}
		
			@Override
			protected FieldAccessorTable
			internalGetFieldAccessorTable()
			{
				return objectInfoFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ObjectInfo.class,
								ObjectInfoBuilder.class);
			}
		
			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return getDescriptor();
			}
		
			@Override
			public final ObjectInfoBuilder setUnknownFields(
			        final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}
		
			@Override
			public final ObjectInfoBuilder mergeUnknownFields(
			        final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}
		
			@Override
			public ObjectInfoBuilder addRepeatedField(
			        Descriptors.FieldDescriptor field,
			        Object value) {
				return super.addRepeatedField(field, value);
			}
		
			@Override
			public ObjectInfoBuilder mergeFrom(
			        Message other) {
				if (other instanceof ObjectInfo) {
					return mergeObjectInfo((ObjectInfo)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}
			
			/**
			 * Scalars present in other overwrite this builder's. Message fields present in other
			 * are merged into the existing ones. Repeated enum lists are appended. Layer is copied
			 * through getLayer, so it travels as an AvatarLayer constant and not as a raw number.
			 */
			public ObjectInfo.ObjectInfoBuilder mergeObjectInfo(ObjectInfo other) {
				if (other == ObjectInfo.getDefaultInstance()) return this;
				if (other.hasObjectId()) {
					setObjectId(other.getObjectId());
				}
				if (other.hasName()) {
					mergeName(other.getName());
				}
				if (other.hasLayer()) {
					setLayer(other.getLayer());
				}
				// Same adopt-or-append rule as Price items. An empty list takes other's list
				// directly with the ownership bit cleared, and a non-empty one is copied and
				// extended.
				if (!other.containedLayer_.isEmpty())
				{
					if (containedLayer_.isEmpty())
					{
						containedLayer_=other.containedLayer_;
						bitField0_ &= ~0x00000008;
					} else {
						ensureContainedLayerIsMutable();
						containedLayer_.addAll(other.containedLayer_);
					}
					onChanged();
				}
				if (other.hasOffset()) {
					mergeOffset(other.getOffset());
				}
				if (other.hasMountedOffset()) {
					mergeMountedOffset(other.getMountedOffset());
				}
				if (other.hasAttackingOffset()) {
					mergeAttackingOffset(other.getAttackingOffset());
				}
				if (other.hasPremiumOnly()) {
					setPremiumOnly(other.getPremiumOnly());
				}
				if (other.hasFastpassKakeleCoinsCost()) {
					setFastpassKakeleCoinsCost(other.getFastpassKakeleCoinsCost());
				}
				if (other.hasShopCost()) {
					mergeShopCost(other.getShopCost());
				}
				if (!other.vocation_.isEmpty())
				{
					if (vocation_.isEmpty())
					{
						vocation_=other.vocation_;
						bitField0_ &= ~0x00000400;
					} else {
						ensureVocationIsMutable();
						vocation_.addAll(other.vocation_);
					}
					onChanged();
				}
				if (other.hasCountAsAchievement()) {
					setCountAsAchievement(other.getCountAsAchievement());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}
			
			public ObjectInfo.ObjectInfoBuilder
					setObjectId(
					        int value)
			{
				bitField0_ |=
						0x00000001;
				objectId_ = value;
				onChanged();
				return this;
			}
			
			public SampleProto.Sample getName()
			{
				if (nameBuilder == null) {
					return name_ == null ?
							SampleProto.Sample.getDefaultInstance() : name_;
				} else {
					return nameBuilder.getMessage();
				}
			}
			
			/**
			 * Merges into the existing name only when it is marked present, non-null and not the
			 * default instance. Otherwise value simply replaces it. With a field builder active,
			 * the merge is delegated to it. The presence bit is set in every case.
			 */
			public ObjectInfo.ObjectInfoBuilder
			        mergeName(SampleProto.Sample value)
			{
				if (nameBuilder==null)
				{
					if (((bitField0_ & 0x00000002) != 0)
							&& name_ != null
							&& name_ != SampleProto.Sample.getDefaultInstance())
					{
						name_ = SampleProto.Sample.newBuilder(name_).mergeFromSample(value).buildPartial();
					} else {
						name_ = value;
					}
					onChanged();
				} else {
					nameBuilder.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			
			/**
			 * Rejects null and stores the enum's number.
			 */
			public ObjectInfo.ObjectInfoBuilder
			        setLayer(AvatarProto.AvatarLayer value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |=
						0x00000004;
				layer_ = value.getNumber();
				onChanged();
				return this;
			}
			
			public FrameProto.ContainedOffsets
			getOffset()
			{
				if (offsetBuilder == null)
				{
					return offset_ == null ?
							FrameProto.ContainedOffsets.getDefaultInstance() : offset_;
				} else {
					return offsetBuilder.getMessage();
				}
			}
			
			/**
			 * Uses builder bit 0x10 for offset. In the message the same field's bit is 0x8.
			 */
			public ObjectInfo.ObjectInfoBuilder
			        mergeOffset(FrameProto.ContainedOffsets value)
			{
				if (offsetBuilder == null)
				{
					if (((bitField0_ & 0x00000010) != 0)
							&& offset_ != null
							&& offset_ != FrameProto.ContainedOffsets.getDefaultInstance())
					{
						offset_ = FrameProto.ContainedOffsets
								.newBuilder(offset_).mergeFrom(value).buildPartial();
					} else {
						offset_ = value;
					}
					onChanged();
				} else {
					offsetBuilder.mergeFrom(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}
			
			public FrameProto.ContainedOffsets
			getMountedOffset()
			{
				if (mountedOffsetBuilder == null)
				{
					return mountedOffset_ == null ?
							FrameProto.ContainedOffsets.getDefaultInstance() : mountedOffset_;
				} else {
					return mountedOffsetBuilder.getMessage();
				}
			}
			
			public ObjectInfo.ObjectInfoBuilder
			        mergeMountedOffset(FrameProto.ContainedOffsets value)
			{
				if (mountedOffsetBuilder == null)
				{
					if (((bitField0_ & 0x00000020) != 0)
							&& mountedOffset_ != null
							&& mountedOffset_ != FrameProto.ContainedOffsets.getDefaultInstance())
					{
						mountedOffset_ = FrameProto.ContainedOffsets
								.newBuilder(mountedOffset_).mergeFrom(value).buildPartial();
					} else {
						mountedOffset_ = value;
					}
					onChanged();
				} else {
					mountedOffsetBuilder.mergeFrom(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}
			
			public FrameProto.ContainedOffsets
			getAttackingOffset()
			{
				if (attackingOffsetBuilder == null)
				{
					return attackingOffset_ == null ?
							FrameProto.ContainedOffsets.getDefaultInstance() : attackingOffset_;
				} else {
					return attackingOffsetBuilder.getMessage();
				}
			}
			
			public ObjectInfo.ObjectInfoBuilder
			        mergeAttackingOffset(FrameProto.ContainedOffsets value)
			{
				if (attackingOffsetBuilder == null)
				{
					if (((bitField0_ & 0x00000040) != 0)
							&& attackingOffset_ != null
							&& attackingOffset_ != FrameProto.ContainedOffsets.getDefaultInstance())
					{
						attackingOffset_ = FrameProto.ContainedOffsets
								.newBuilder(attackingOffset_).mergeFrom(value).buildPartial();
					} else {
						attackingOffset_ = value;
					}
					onChanged();
				} else {
					attackingOffsetBuilder.mergeFrom(value);
				}
				bitField0_ |= 0x00000040;
				return this;
			}
			
			public ObjectInfo.ObjectInfoBuilder
					setPremiumOnly(
					        boolean value)
			{
				bitField0_ |=
						0x00000080;
				premiumOnly_ = value;
				onChanged();
				return this;
			}
			
			public ObjectInfo.ObjectInfoBuilder
			        setFastpassKakeleCoinsCost(
			                int value)
			{
				bitField0_ |=
						0x00000100;
				fastpassKakeleCoinsCost_ = value;
				onChanged();
				return this;
			}
			
			public Price getShopCost()
			{
				if (shopCostBuilder == null)
				{
					return shopCost_ == null ?
							Price.getDefaultInstance() : shopCost_;
				} else {
					return shopCostBuilder.getMessage();
				}
			}
			
			/**
			 * An existing shop cost is merged with value through a temporary Price builder, so
			 * items lists concatenate rather than replace.
			 */
			public ObjectInfo.ObjectInfoBuilder
			        mergeShopCost(Price value)
			{
				if (shopCostBuilder == null)
				{
					if (((bitField0_ & 0x00000200) != 0)
							&& shopCost_ != null
							&& shopCost_ != Price.getDefaultInstance())
					{
						shopCost_ = Price
								.newBuilder(shopCost_).mergePrice(value).buildPartial();
					} else {
						shopCost_ = value;
					}
					onChanged();
				} else {
					shopCostBuilder.mergeFrom(value);
				}
				bitField0_ |= 0x00000200;
				return this;
			}
			
			/**
			 * countAsAchievement is 0x800 in the builder but 0x200 in the built message.
			 */
			public ObjectInfo.ObjectInfoBuilder
					setCountAsAchievement(
					        boolean value)
			{
				bitField0_ |=
						0x00000800;
				countAsAchievement_ = value;
				onChanged();
				return this;
			}
		
			@Override
			public ObjectInfo build() {
				ObjectInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			/**
			 * Worked remap: a builder with bits 0x10 | 0x800 (offset and countAsAchievement set)
			 * yields a message with bits 0x8 | 0x200. Message fields come from their field
			 * builders when those exist, otherwise from the plain fields.
			 */
			@Override
			public ObjectInfo buildPartial() {
				ObjectInfo result = new ObjectInfo(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_
						& 0x00000001) != 0))
				{
					result.objectId_ = objectId_;
					to_bitField0_ |= 0x00000001;
				}
				if (((from_bitField0_
						& 0x00000002) != 0))
				{
					if (nameBuilder == null)
					{
						result.name_ = name_;
					} else {
						result.name_ = nameBuilder.build();
					}
					to_bitField0_ |= 0x00000002;
				}
				if (((from_bitField0_
						& 0x00000004) != 0))
				{
					to_bitField0_ |= 0x00000004;
				}
				// layer_ is copied whether or not it is marked present. Only the bit decides
				// hasLayer, and a cleared layer has already been reset to 0.
				result.layer_ = layer_;
				// Freezes an owned containedLayer list and clears bit 0x8, so the new message and
				// the builder share it until the builder changes it again.
				if (((bitField0_ & 0x00000008) != 0))
				{
					containedLayer_=Collections
							.unmodifiableList(containedLayer_);
					bitField0_ &= ~0x00000008;
				}
				result.containedLayer_ = containedLayer_;
				if (((from_bitField0_
						& 0x00000010) != 0))
				{
					if (offsetBuilder == null)
					{
						result.offset_ = offset_;
					} else {
						result.offset_ = offsetBuilder.build();
					}
					to_bitField0_ |= 0x00000008;
				}
				if (((from_bitField0_
						& 0x00000020) != 0))
				{
					if (mountedOffsetBuilder == null)
					{
						result.mountedOffset_ =
								mountedOffset_;
					} else {
						result.mountedOffset_ =
								mountedOffsetBuilder
										.build();
					}
					to_bitField0_ |= 0x00000010;
				}
				if (((from_bitField0_
						& 0x00000040) != 0))
				{
					if (attackingOffsetBuilder ==
							null)
					{
						result.attackingOffset_ =
								attackingOffset_;
					} else {
						result.attackingOffset_ =
								attackingOffsetBuilder
										.build();
					}
					to_bitField0_ |= 0x00000020;
				}
				if (((from_bitField0_
						& 0x00000080) != 0))
				{
					result.premiumOnly_ = premiumOnly_;
					to_bitField0_ |= 0x00000040;
				}
				if (((from_bitField0_
						& 0x00000100) != 0))
				{
					result.fastpassKakeleCoinsCost_ =
							fastpassKakeleCoinsCost_;
					to_bitField0_ |= 0x00000080;
				}
				if (((from_bitField0_
						& 0x00000200) != 0))
				{
					if (shopCostBuilder == null)
					{
						result.shopCost_ = shopCost_;
					} else {
						result.shopCost_ = shopCostBuilder.build();
					}
					to_bitField0_ |= 0x00000100;
				}
				// Vocation gets the same freeze and share step, using ownership bit 0x400.
				if (((bitField0_ & 0x00000400) != 0))
				{
					vocation_=Collections.unmodifiableList(vocation_);
					bitField0_ &= ~0x00000400;
				}
				result.vocation_ = vocation_;
				if (((from_bitField0_
						& 0x00000800) != 0))
				{
					result.countAsAchievement_ = countAsAchievement_;
					to_bitField0_ |= 0x00000200;
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Reads the value through a full snapshot. That snapshot also freezes any owned lists,
			 * so the next list change copies them.
			 */
			public int getObjectId() {
				return buildPartial().getObjectId();
			}

			public ObjectInfoBuilder clearObjectId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				objectId_ = 0;
				onChanged();
				return this;
			}

			public boolean hasObjectId() {
				return (bitField0_ & 0x00000001) != 0;
			}

			/**
			 * Reads presence from a snapshot. The answer matches this builder's 0x2 bit.
			 */
			public boolean hasName() {
				return buildPartial().hasName();
			}

			public app.avatar.AvatarProto.AvatarLayer getLayer() {
				return buildPartial().getLayer();
			}

			public ObjectInfoBuilder clearLayer() {
				bitField0_ = (bitField0_ & ~0x00000004);
				layer_ = 0;
				onChanged();
				return this;
			}

			public boolean hasLayer() {
				return (bitField0_ & 0x00000004) != 0;
			}

			public app.avatar.AvatarProto.AvatarLayer getContainedLayer(int index) {
				return buildPartial().getContainedLayer(index);
			}

			/**
			 * Counts through a snapshot, so each call builds a new message.
			 */
			public int getContainedLayerCount() {
				return buildPartial().getContainedLayerCount();
			}

			public boolean hasOffset() {
				return buildPartial().hasOffset();
			}

			public boolean hasMountedOffset() {
				return buildPartial().hasMountedOffset();
			}

			public boolean hasAttackingOffset() {
				return buildPartial().hasAttackingOffset();
			}

			public boolean getPremiumOnly() {
				return buildPartial().getPremiumOnly();
			}

			public ObjectInfoBuilder clearPremiumOnly() {
				bitField0_ = (bitField0_ & ~0x00000080);
				premiumOnly_ = false;
				onChanged();
				return this;
			}

			public boolean hasPremiumOnly() {
				return (bitField0_ & 0x00000080) != 0;
			}

			public int getFastpassKakeleCoinsCost() {
				return buildPartial().getFastpassKakeleCoinsCost();
			}

			public ObjectInfoBuilder clearFastpassKakeleCoinsCost() {
				bitField0_ = (bitField0_ & ~0x00000100);
				fastpassKakeleCoinsCost_ = 0;
				onChanged();
				return this;
			}

			public boolean hasFastpassKakeleCoinsCost() {
				return (bitField0_ & 0x00000100) != 0;
			}

			public boolean hasShopCost() {
				return buildPartial().hasShopCost();
			}

			public java.util.List<app.geometry2.AssetLoader.Item.Faction> getVocationList() {
				return buildPartial().getVocationList();
			}

			public app.geometry2.AssetLoader.Item.Faction getVocation(int index) {
				return buildPartial().getVocation(index);
			}

			public int getVocationCount() {
				return buildPartial().getVocationCount();
			}

			public boolean getCountAsAchievement() {
				return buildPartial().getCountAsAchievement();
			}

			public ObjectInfoBuilder clearCountAsAchievement() {
				bitField0_ = (bitField0_ & ~0x00000800);
				countAsAchievement_ = false;
				onChanged();
				return this;
			}

			public boolean hasCountAsAchievement() {
				return (bitField0_ & 0x00000800) != 0;
			}

			/**
			 * Null is rejected only on the plain-field path. With a field builder active, the
			 * value is handed to it.
			 */
			public ObjectInfoBuilder setName(app.text.SampleProto.Sample value) {
				if (nameBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					name_ = value;
					onChanged();
				} else {
					nameBuilder.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Drops the value and clears the bit, so getName returns the default Sample and the
			 * field is not written.
			 */
			public ObjectInfoBuilder clearName() {
				if (nameBuilder == null) {
					name_ = null;
					onChanged();
				} else {
					nameBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Marks name as present before returning the nested builder. Just asking for it makes
			 * the field present in the next build, even if nothing is edited.
			 */
			public SampleProto.Sample.Builder getNameBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getNameFieldBuilder().getBuilder();
			}

			public ObjectInfoBuilder setOffset(app.geometry2.FrameProto.ContainedOffsets value) {
				if (offsetBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					offset_ = value;
					onChanged();
				} else {
					offsetBuilder.setMessage(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			public ObjectInfoBuilder clearOffset() {
				if (offsetBuilder == null) {
					offset_ = null;
					onChanged();
				} else {
					offsetBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			/**
			 * Sets offset's presence bit 0x10 and returns the field builder's nested builder,
			 * creating it if needed.
			 */
			public FrameProto.ContainedOffsets.Builder getOffsetBuilder() {
				bitField0_ |= 0x00000010;
				onChanged();
				return getOffsetFieldBuilder().getBuilder();
			}

			public ObjectInfoBuilder setMountedOffset(app.geometry2.FrameProto.ContainedOffsets value) {
				if (mountedOffsetBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					mountedOffset_ = value;
					onChanged();
				} else {
					mountedOffsetBuilder.setMessage(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			public ObjectInfoBuilder clearMountedOffset() {
				if (mountedOffsetBuilder == null) {
					mountedOffset_ = null;
					onChanged();
				} else {
					mountedOffsetBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				return this;
			}

			public FrameProto.ContainedOffsets.Builder getMountedOffsetBuilder() {
				bitField0_ |= 0x00000020;
				onChanged();
				return getMountedOffsetFieldBuilder().getBuilder();
			}

			public ObjectInfoBuilder setAttackingOffset(app.geometry2.FrameProto.ContainedOffsets value) {
				if (attackingOffsetBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					attackingOffset_ = value;
					onChanged();
				} else {
					attackingOffsetBuilder.setMessage(value);
				}
				bitField0_ |= 0x00000040;
				return this;
			}

			public ObjectInfoBuilder clearAttackingOffset() {
				if (attackingOffsetBuilder == null) {
					attackingOffset_ = null;
					onChanged();
				} else {
					attackingOffsetBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000040);
				return this;
			}

			public FrameProto.ContainedOffsets.Builder getAttackingOffsetBuilder() {
				bitField0_ |= 0x00000040;
				onChanged();
				return getAttackingOffsetFieldBuilder().getBuilder();
			}

			public ObjectInfoBuilder setShopCost(app.item.ObjectDefinitions.ObjectInfo.Price value) {
				if (shopCostBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					shopCost_ = value;
					onChanged();
				} else {
					shopCostBuilder.setMessage(value);
				}
				bitField0_ |= 0x00000200;
				return this;
			}

			public ObjectInfoBuilder clearShopCost() {
				if (shopCostBuilder == null) {
					shopCost_ = null;
					onChanged();
				} else {
					shopCostBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000200);
				return this;
			}

			/**
			 * Marks shopCost as present and returns a nested Price builder. Edits to it appear in
			 * the next build.
			 */
			public Price.PriceBuilder getShopCostBuilder() {
				bitField0_ |= 0x00000200;
				onChanged();
				return getShopCostFieldBuilder().getBuilder();
			}

			/**
			 * Goes back to the shared empty list and clears the ownership bit. The list previously
			 * held, possibly shared with a message, is left alone.
			 */
			public ObjectInfoBuilder clearVocation() {
				vocation_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000400);
				onChanged();
				return this;
			}

			/**
			 * Copies the list first if it may be shared, then replaces the raw number at index. A
			 * bad index throws from the list, and a null value throws when getNumber is called.
			 */
			public ObjectInfoBuilder setVocation(int index, AssetLoader.Item.Faction value) {
				ensureVocationIsMutable();
				vocation_.set(index, value.getNumber());
				onChanged();
				return this;
			}

			/**
			 * Appends the constant's number after making sure the list is a private copy.
			 */
			public ObjectInfoBuilder addVocation(AssetLoader.Item.Faction value) {
				ensureVocationIsMutable();
				vocation_.add(value.getNumber());
				onChanged();
				return this;
			}

			public java.util.List<AvatarProto.AvatarLayer> getContainedLayerList() {
				return buildPartial().getContainedLayerList();
			}

			public ObjectInfoBuilder setContainedLayer(int index, AvatarProto.AvatarLayer value) {
				ensureContainedLayerIsMutable();
				containedLayer_.set(index, value.getNumber());
				onChanged();
				return this;
			}

			public ObjectInfoBuilder addContainedLayer(AvatarProto.AvatarLayer value) {
				ensureContainedLayerIsMutable();
				containedLayer_.add(value.getNumber());
				onChanged();
				return this;
			}

			/**
			 * Same reset as clearVocation, for containedLayer and its bit 0x8.
			 */
			public ObjectInfoBuilder clearContainedLayer() {
				containedLayer_ = Collections.emptyList();
				bitField0_ = (bitField0_ & ~0x00000008);
				onChanged();
				return this;
			}
		}
	
		/**
		 * Returns a fresh empty builder, because the default instance's toBuilder skips merging.
		 */
		public static ObjectInfoBuilder newBuilder()
		{
			return defaultInstance.toBuilder();
		}
	
		/**
		 * Parses a complete byte array through the shared parser. Malformed input throws
		 * InvalidProtocolBufferException, and the initialization check always passes.
		 */
		public static ObjectInfo parseFrom(byte[] input)
				throws InvalidProtocolBufferException
		{
			return parser.parseFrom(input);
		}
		
		@Override
		public ObjectInfoBuilder newBuilderForType()
		{
			return newBuilder();
		}
	
		/**
		 * Any instance other than the default is copied into a new builder through
		 * mergeObjectInfo, and its lists are shared copy-on-write.
		 */
		@Override
		public ObjectInfoBuilder toBuilder()
		{
			return this == defaultInstance ?
					new ObjectInfoBuilder() :
					new ObjectInfoBuilder().mergeObjectInfo(this);
		}
	
		@Override
		protected ObjectInfo.ObjectInfoBuilder
				newBuilderForType(
						GeneratedMessageV3.BuilderParent parent)
		{
			return new ObjectInfo.ObjectInfoBuilder(
					parent);
		}
		
		public static ObjectInfo getDefaultInstance()
		{
			return defaultInstance;
		}
	
		@Override
		public ObjectInfo getDefaultInstanceForType()
		{
			return defaultInstance;
		}
	
		/**
		 * Created at class initialization with no fields set. Its getters return zero values,
		 * empty lists and default nested messages.
		 */
		private static final ObjectInfo defaultInstance =
				new ObjectInfo();
	
		/**
		 * Returns the registered record descriptor.
		 */
		public static final Descriptors.Descriptor
				getDescriptor()
		{
			return objectInfoDescriptor;
		}
	
		@Override
		protected FieldAccessorTable
				internalGetFieldAccessorTable()
		{
			return objectInfoFieldAccessorTable
					.ensureFieldAccessorsInitialized(
							ObjectInfo.class,
							ObjectInfoBuilder.class);
		}
	
		@Override
		public Parser<ObjectInfo> getParserForType()
		{
			return parser;
		}
	
		/**
		 * Parses through the private stream constructor without an initialization check.
		 * getParserForType and parseFrom both use it.
		 */
		@Deprecated
		public static final Parser<ObjectInfo> parser =
				new AbstractParser<ObjectInfo>()
				{
					@Override
					public ObjectInfo parsePartialFrom(
							CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
									throws InvalidProtocolBufferException
					{
						return new ObjectInfo(input,
								extensionRegistry);
					}
				};
	
		private static final long serialVersionUID = 0L;
	}
}
