/*
 * Holds the data for one display row: key, subtitle, message text, count, flag, action target and
 * a list of target references. Each static factory maps one source type onto the same fields,
 * leaving the rest at null, 0 or false. The setters and `addAction` return this so calls can be
 * chained.
 */
package app.hud2;

import app.overlay.Character;
import app.overlay.ItemInfo;
import app.proto.RequestProto;
import app.geometry2.AssetLoader.Item.Faction;

import com.badlogic.gdx.utils.Array;

import lombok.Getter;

/**
 * Collects the data shown for one row: key, texts, count, flag and target links.
 */
public class MessageBuilder {
    private String key;
    private String subtitle;
    private String message;
    private int count;
    private Faction actionTarget;
    private boolean flagged;
    /**
     * Filled only through `addAction`, which appends in call order; `fromPair` is the only factory
     * that adds entries.
     */
    @Getter
    private final Array<TargetRef> actions = new Array<>();

    /**
     * With `suppressName`, both subtitle and message stay null and only key, flag and count are
     * set; an inactive item becomes flagged.
     */
    public static MessageBuilder fromMessage(ItemInfo data, boolean suppressName) {
        return new MessageBuilder()
                .setKey(data.getDescription())
                .setSubtitle(suppressName ? null : data.getName())
                .setMessage(suppressName ? null : data.getDisplayName())
                .setFlagged(!data.isActive())
                .setCount(data.getLevel());
    }

    /**
     * Sets no subtitle, message or actions; the character's kind becomes the action target.
     */
    public static MessageBuilder fromSummary(Character item) {
        return new MessageBuilder()
                .setKey(item.getName())
                .setCount(item.getLevel())
                .setActionTarget(item.getKind());
    }

    /**
     * Adds two references, from the record's id and its detail, in that order; which `TargetRef`
     * constructor is used depends on their types.
     */
    public static MessageBuilder fromPair(RequestProto.Record item) {
        return new MessageBuilder()
                .setKey(item.getName())
                .addAction(new TargetRef(item.getId()))
                .addAction(new TargetRef(item.getDetail()));
    }

    /**
     * The item's priority fills the count field.
     */
    public static MessageBuilder fromStatus(RequestProto.StatusResponse.Item info) {
        return new MessageBuilder()
                .setKey(info.getName())
                .setCount(info.getPriority())
                .setActionTarget(info.getType());
    }

    /**
     * Only the key is set; the count stays 0 and the flag false.
     */
    public static MessageBuilder fromText(String text) {
        return new MessageBuilder().setKey(text);
    }

    public MessageBuilder addAction(TargetRef ref) {
        actions.add(ref);
        return this;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getKey() {
        return key;
    }

    public Faction getActionTarget() {
        return actionTarget;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public MessageBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public MessageBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public MessageBuilder setKey(String item) {
        this.key = item;
        return this;
    }

    public MessageBuilder setFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    public MessageBuilder setActionTarget(Faction kind) {
        this.actionTarget = kind;
        return this;
    }
}
