/*
 * Snapshot of one chat message for display. It is stamped with the clock time at construction and
 * holds a LocaleKey resolved once up front. Most getters forward straight to a message field whose
 * name differs from the getter's, so check the body before relying on what a getter returns.
 */
package app.overlay;

import app.game.Clock;
import app.game.Emoticons;
import app.proto.ChatProto;
import app.proto.CommandProto;
import app.proto.CreatureProto;
import app.proto.OutfitProto;

import java.util.Locale;

public class ItemInfo {
  private final ChatProto.Message item;
  private final long timestamp;
  private final LocaleKey state;

    public ItemInfo(ChatProto.Message item, String selfName) {
        // Delegates with a new Clock; use the three-argument form to supply a specific clock.
        this(item, selfName, new Clock());
    }

    /**
     * A message with a canonical tag resolves through fromSettings. Otherwise the key comes from
     * text: if the sender equals selfName lowercased with Locale.ROOT, the content is used, else
     * the sender name. For example, selfName "Bob" matches a player "bob" and picks the content.
     */
    private LocaleKey resolveState(ChatProto.Message item, String selfName) {
        if (item.hasCanonical()) {
            return LocaleKey.fromSettings(item.getCanonical());
        }
        String name = item.getPlayer().equals(selfName.toLowerCase(Locale.ROOT)) ?
                item.getContent() : item.getPlayer();
        return LocaleKey.fromString(name);
    }


    public ItemInfo(ChatProto.Message item, String selfName, Clock clock) {
        this.item = item;
        // Read once here, so the timestamp records when this object was built.
        this.timestamp = clock.currentTimeMillis();
        this.state = resolveState(item, selfName);
    }

  public ChatProto.Tag getItem() {
    return item.getCanonical();
  }

  public String getName() {
    return item.getValue();
  }

  public LocaleKey getState() {
    return state;
  }

  public ChatProto.Message.ErrorCode getRarity() {
    return item.getError();
  }

  public int getLevel() {
    return item.getPlayerSource();
  }

    public CommandProto.Role.RoleType getCategory() {
        return item.getNameColor();
    }

    public ChatProto.Message.MutedError getSlot() {
        return item.getMutedError();
    }

    public OutfitProto.Outfit.ColorName getKind() {
        return item.getLevel();
    }

  public String getDescription() {
    return item.getContent();
  }

  public long getTimestamp() {
    return timestamp;
  }

  /**
   * Runs the raw value through Emoticons.escapeAndWhite, whereas getName returns the same value
   * unchanged.
   */
  public String getDisplayName() {
    return Emoticons.escapeAndWhite(item.getValue());
  }

  public float getWeight() {
    return item.getToxicity();
  }

  /**
   * True exactly when the message carries a canonical tag, the same test resolveState uses to
   * choose fromSettings.
   */
  public boolean isActive() {
    return item.hasCanonical();
  }

  public boolean isRecentlyPurchased() {
    return item.getModerationAccess() ==
        CreatureProto.PlayerStatus.PlayerStatusKind.RECENTLY_PURCHASED_IN_MARKET;
  }
}
