/*
 * Translates protobuf enum values into localized text. Two static sets, built once at class load,
 * hold every enum value that may be translated. localizedEnumName throws for any other value. For
 * an allowed value, it builds a key from the enum's group name and the camel-cased value name and
 * passes it to the inherited translate. The inherited Localizer is constructed with the name
 * "Enums", or "Enums." followed by the constructor prefix.
 */
package app.game;

import com.badlogic.gdx.assets.AssetManager;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

import app.avatar.AvatarProto.AvatarLayer;
import app.geometry2.AssetLoader;
import app.geometry2.BrushProto.Brush;
import app.geometry2.ThemeProto.Theme;
import app.proto.BoostProto.BoostType;
import app.proto.BoostProto.PlayerBoost.PlayerBoostType;
import app.proto.ChatProto.Tag;
import app.proto.SettingsProto.CreateRequest.Role;
import app.proto.OutfitProto.EmptyMessage;
import app.proto.CreatureProto.Jury.Verdict;
import app.proto.InventoryProto.ItemSort.SortKey;
import app.proto.house.ShopProto.BlacksmithShop.BuffType;
import app.proto.PaymentProto.PaymentRequest.PaymentType;
import app.proto.PaymentProto.PaymentRequest.PurchaseStatus;
import app.proto.ReferralProto.LanguageSettings;
import app.proto.ReferralProto.SafetyInfo.Status2;
import app.proto.ModerationProto.Report;
import app.proto.RequestProto.Friend;
import app.proto.ShopProto.Job;
import app.proto.RequestProto.Dialog2.Offense;
import app.text.ModeProto.Mode;
import app.text.ItemProto.ItemSize;
import app.text.StrategyProto.TargetStrategy;
import game.condition.ConditionProto.Condition2;
import game.condition.ConditionProto.Condition2.Effect;
import items.ItemProto.EquipmentInfo.EquipmentSlot;
import items.ItemProto.ItemInfo.Rarity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Looks up enum names from translations.
 */

public class EnumLocalizer extends Localizer {

    /**
     * Package-visible, unlike the second set, and only read after class load. To translate a new
     * enum type, add its values to one of the two sets, or localizedEnumName throws for them.
     */
    static final Set<ProtocolMessageEnum> primaryEnums = buildPrimaryEnums();
    private static final Set<ProtocolMessageEnum> secondaryEnums = buildSecondaryEnums();

    public EnumLocalizer(AssetManager assetManager) {
        this(assetManager, "");
    }

    public EnumLocalizer(AssetManager assetManager, String prefix) {
        // An empty prefix keeps the plain "Enums" name; a prefix such as "Shop" gives
        // "Enums.Shop".
        super(assetManager, "Enums" + (prefix.isEmpty() ? "" : "." + prefix));
    }

    private static Set<ProtocolMessageEnum> buildPrimaryEnums() {
        Set<ProtocolMessageEnum> enums = new HashSet<>();
        enums.addAll(Arrays.asList(AssetLoader.Item.Faction.values()));
        enums.addAll(Arrays.asList(EquipmentSlot.values()));
        enums.addAll(Arrays.asList(Brush.Type.values()));
        enums.addAll(Arrays.asList(EmptyMessage.ColorName.values()));
        enums.addAll(Arrays.asList(PaymentType.values()));
        enums.addAll(Arrays.asList(Verdict.values()));
        enums.addAll(Arrays.asList(BuffType.values()));
        enums.addAll(Arrays.asList(BoostType.values()));
        enums.addAll(Arrays.asList(PlayerBoostType.values()));
        enums.addAll(Arrays.asList(Role.values()));
        enums.addAll(Arrays.asList(Mode.values()));
        enums.addAll(Arrays.asList(Rarity.values()));
        enums.addAll(Arrays.asList(Theme.Mode.values()));
        enums.addAll(Arrays.asList(ItemSize.values()));
        enums.addAll(Arrays.asList(LanguageSettings.Language.values()));
        enums.addAll(Arrays.asList(TargetStrategy.values()));
        enums.addAll(Arrays.asList(SortKey.values()));
        enums.addAll(Arrays.asList(Status2.values()));
        enums.addAll(Arrays.asList(app.proto.PaymentProto.Coupon.Mode.values()));
        enums.addAll(Arrays.asList(AvatarLayer.values()));
        return enums;
    }

    private static Set<ProtocolMessageEnum> buildSecondaryEnums() {
        Set<ProtocolMessageEnum> enums = new HashSet<>();
        enums.addAll(Arrays.asList(Report.ReportType.values()));
        enums.addAll(Arrays.asList(Report.ReportReason.values()));
        enums.addAll(Arrays.asList(app.proto.CommandProto.Report.ReportReason.values()));
        enums.addAll(Arrays.asList(Friend.IconType.values()));
        enums.addAll(Arrays.asList(Offense.OffenseType.values()));
        enums.addAll(Arrays.asList(Job.Status2.values()));
        enums.addAll(Arrays.asList(Tag.Channel.values()));
        enums.addAll(Arrays.asList(Condition2.ConditionType.values()));
        enums.addAll(Arrays.asList(Effect.Source.values()));
        enums.addAll(Arrays.asList(app.proto.ConfigProto.AdminResponse.SyncStatus.values()));
        enums.addAll(Arrays.asList(PurchaseStatus.values()));
        return enums;
    }

    /**
     * Uses the enum type's simple name as the group, with one exception for types named "Enum".
     */
    private String enumGroupName(Descriptors.EnumValueDescriptor enm) {
        Descriptors.EnumDescriptor type = enm.getType();
        String name = type.getName();
        if (name.equals("Enum")) {
            // A nested enum called "Enum" is grouped under its enclosing type.
            String[] parts = type.getFullName().split("\\.");
            // Takes the second-to-last segment of the full name. For example, "app.proto.Foo.Enum"
            // splits into app, proto, Foo, Enum, and the group is "Foo".
            return parts[parts.length - 2];
        }
        return name;
    }

    public String localizedEnumName(ProtocolMessageEnum enm) {
        // Membership is tested per value, so any value of an enum type missing from both sets
        // fails before a key is built.
        if (!primaryEnums.contains(enm)
                && !secondaryEnums.contains(enm)) {
            throw new IllegalStateException("Enum is not allowed: " + enm);
        }
        Descriptors.EnumValueDescriptor id = enm.getValueDescriptor();
        // The key has the form group, a dot, then the camel-cased value name from NameFormatter.
        String productName = enumGroupName(id) + "." + NameFormatter.toCamelCase(id);
        return translate(productName);
    }
}
