/*
 * Mutable holder of one unit's session data, read and written through getters and setters. The
 * item and effect lists, the XP tracker and the query state are created once and handed out
 * directly. Callers therefore change them in place rather than replacing them. findItemByKey is
 * the only method with logic: it searches the items for the name stored by setKey.
 */
package app.session;

import com.google.protobuf.ByteString;

import app.game.ItemCounter;
import app.proto.CharacterData;
import app.proto.CommandProto;
import app.proto.ConfigProto;
import app.proto.ReferralProto;
import app.proto.ServerProto;

import java.util.ArrayList;
import java.util.List;

public class UnitState {
    /**
     * Set only through setKey and read only by findItemByKey; it has no getter.
     */
    private String key;

    /**
     * These lists have no setters, so every change goes through the list returned by the getter.
     */
    private final List<CharacterData.CharacterEntry> items = new ArrayList<>();
    private final List<ReferralProto.Content> effects = new ArrayList<>();
    /**
     * The tracker keeps its own transaction log, so that history lasts as long as this state
     * object.
     */
    private final XpTracker counters = new XpTracker();
    private final QueryState renderState = new QueryState();

    private ByteString profile;
    private ConfigProto.ChatMessage.Position slot;
    private CharacterData.CharacterEntry target;
    private CommandProto.RoleInfo.RoleType stats;
    /** The products on sale: none (an empty counter, as TimelineState starts) until setOwner hands one in. */
    private ItemCounter owner = new ItemCounter(new ArrayList<>(), 0L);

    private String title;
    private String label;
    private long time;
    /**
     * Starts at -1, not 0, until setIndex is called.
     */
    private int index = -1;
    private boolean visible;
    private boolean active;
    private boolean enabled;
    private boolean locked;
    /**
     * The server whose game is watched (WatchScreen).
     */
    private ServerProto.Server server;

    /**
     * A linear scan that returns the first entry whose name equals the key, so among duplicate
     * names the earliest wins. With no match, an empty list or a null key, it returns null.
     */
    public CharacterData.CharacterEntry findItemByKey() {
        for (CharacterData.CharacterEntry entry : items) {
            if (entry.getName().equals(key)) {
                return entry;
            }
        }
        return null;
    }

    public void setOwner(ItemCounter owner) { this.owner = owner; }

    public void setTime(long time) { this.time = time; }

    public void setIndex(int index) { this.index = index; }

    public void setActive(boolean active) { this.active = active; }

    public void setSlot(ConfigProto.ChatMessage.Position slot) { this.slot = slot; }

    public void setTarget(CharacterData.CharacterEntry target) { this.target = target; }

    public List<ReferralProto.Content> getEffects() { return effects; }

    public boolean isVisible() { return visible; }

    public QueryState getRenderState() { return renderState; }

    public String getTitle() { return title; }

    public boolean isLocked() { return locked; }

    public boolean isEnabled() { return enabled; }

    public ByteString getProfile() { return profile; }

    public String getLabel() { return label; }

    public CommandProto.RoleInfo.RoleType getStats() { return stats; }

    public List<CharacterData.CharacterEntry> getItems() { return items; }

    public ItemCounter getOwner() { return owner; }

    public long getTime() { return time; }

    public XpTracker getCounters() { return counters; }

    public int getIndex() { return index; }

    public ConfigProto.ChatMessage.Position getSlot() { return slot; }

    public CharacterData.CharacterEntry getTarget() { return target; }

    public boolean isActive() { return active; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setTitle(String title) { this.title = title; }

    public void setLocked(boolean locked) { this.locked = locked; }

    public ServerProto.Server getServer() { return server; }

    public void setServer(ServerProto.Server server) { this.server = server; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setProfile(ByteString profile) { this.profile = profile; }

    public void setLabel(String label) { this.label = label; }

    public void setStats(CommandProto.RoleInfo.RoleType stats) { this.stats = stats; }

    public void setKey(String key) { this.key = key; }
}
