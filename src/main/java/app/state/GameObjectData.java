/*
 * Holds the settings and reply messages that describe one game object, together with a label, a
 * timestamp, a hidden flag and a map of named extra groups. Each other field has a getter and
 * setter pair that only reads or assigns it, with no checks or side effects. The object is
 * therefore a plain mutable record that callers fill in step by step and read back later.
 */
package app.state;

import app.proto.SettingsProto.Envelope.Address;
import app.proto.SettingsProto.Envelope.Attribute;
import app.proto.SettingsProto.Envelope.ClearRequest;
import app.proto.SettingsProto.Envelope.Label2;
import app.proto.SettingsProto.Envelope.Note;
import app.proto.SettingsProto.Envelope.PageRequest;
import app.proto.SettingsProto.Envelope.Toggle;
import app.proto.SettingsProto.Envelope.Tag;
import app.proto.SettingsProto.Envelope.Query;
import app.proto.SettingsProto.Group2;
import app.proto.SettingsProto.Reply.Batch2;
import app.proto.SettingsProto.Reply.Batch2.Item;
import app.proto.SettingsProto.Reply.BatchResult;

import com.badlogic.gdx.utils.ObjectMap;

public class GameObjectData {

    /**
     * Read and written through getModel and setModel rather than through accessors named after the
     * field.
     */
    private Batch2 primaryModel;
    private Address ability;
    private Item itemRef;
    private Query statBlock;
    private BatchResult moveType;
    private Label2 targetMode;
    private boolean hidden;
    private Tag skin;
    private Note sprite;
    private PageRequest trigger;
    private ClearRequest effectType;
    private Attribute layout;
    private String label;
    /**
     * Stored as given; nothing here checks it against another time or requires it to increase.
     */
    private long timestamp;
    /**
     * This Toggle is the settings message type imported above, not the Toggle class in this same
     * package; a single-type import takes precedence over a class from the file's own package.
     */
    private Toggle payload;
    /**
     * An ObjectMap keeps one value per key: a put with a name already present replaces the old
     * group, and a null key is rejected with an exception.
     */
    private final ObjectMap<String, Group2> extras;

    /**
     * Only creates the extras map; every other field keeps its default, so getters return null,
     * false or 0 until their setters run.
     */
    public GameObjectData() {
        extras = new ObjectMap<>();
    }

    public void setSprite(Note sprite) {
        this.sprite = sprite;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setEffectType(ClearRequest effectType) {
        this.effectType = effectType;
    }

    public void setModel(Batch2 model) {
        primaryModel = model;
    }

    public void setPayload(Toggle payload) {
        this.payload = payload;
    }

    public Attribute getLayout() {
        return layout;
    }

    public Address getAbility() {
        return ability;
    }

    public Label2 getTargetMode() {
        return targetMode;
    }

    public Item getItemRef() {
        return itemRef;
    }

    public BatchResult getMoveType() {
        return moveType;
    }

    public Query getStatBlock() {
        return statBlock;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the live map, so puts and removes made through it change this object directly.
     */
    public ObjectMap<String, Group2> getExtras() {
        return extras;
    }

    public Tag getSkin() {
        return skin;
    }

    public PageRequest getTrigger() {
        return trigger;
    }

    public Note getSprite() {
        return sprite;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ClearRequest getEffectType() {
        return effectType;
    }

    public Batch2 getModel() {
        return primaryModel;
    }

    public Toggle getPayload() {
        return payload;
    }

    public boolean getHidden() {
        return hidden;
    }

    public void setLayout(Attribute layout) {
        this.layout = layout;
    }

    public void setAbility(Address ability) {
        this.ability = ability;
    }

    public void setTargetMode(Label2 targetMode) {
        this.targetMode = targetMode;
    }

    public void setItemRef(Item itemRef) {
        this.itemRef = itemRef;
    }

    public void setMoveType(BatchResult moveType) {
        this.moveType = moveType;
    }

    public void setStatBlock(Query statBlock) {
        this.statBlock = statBlock;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setSkin(Tag skin) {
        this.skin = skin;
    }

    public void setTrigger(PageRequest trigger) {
        this.trigger = trigger;
    }
}
