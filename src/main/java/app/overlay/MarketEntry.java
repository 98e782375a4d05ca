/*
 * Actor2 built from a creature and an NPC definition. Per-instance values come from the creature's
 * monster attributes and fixed ones from the NPC. getColor chooses one of four shared colors in
 * priority order. The overrides feed NPC fields into the Actor2 hooks for speed, description,
 * highlight, bonus and cancelability.
 */
package app.overlay;

import app.game.ConditionUtil;
import app.game.Language;
import app.geometry2.BrushProto;
import app.geometry2.ClanProto;
import app.geometry2.ThemeProto;
import app.proto.CreatureProto;
import cards.NpcProto;
import com.badlogic.gdx.graphics.Color;
import game.condition.ConditionProto;

public class MarketEntry extends Actor2 {
  private final NpcProto.Npc source;
  private final CreatureProto.Creature.Attributes data;

  public MarketEntry(CreatureProto.Creature owner, NpcProto.Npc source) {
    // The monster's health is passed as the second Actor2 argument.
    super(owner, owner.getMonster().getHealth());
    this.source = source;
    this.data = owner.getMonster();
  }

  public int getCount() {
    // A positive rank on the instance wins, and zero or a negative rank falls back to the NPC's
    // energy; for example, rank 0 with energy 3 gives 3.
    return data.getRank() > 0 ? data.getRank() : source.getEnergy();
  }

  @Override
  public Color getColor() {
    // Priority: a GOLDEN flag on the deadline wins first, then a nonzero purchase time combined
    // with the PLAYER role. Last comes whether the NPC has bestiary info.
    if (ConditionUtil.isFlagSet(getDeadline(),
        ConditionProto.Condition2.ConditionType.GOLDEN)) {
      return GOLD_COLOR;
    } else if (getPurchaseTime() != 0 && getRole() == ClanProto.ClanInfo.Clan.PLAYER) {
      return DEFAULT_COLOR;
    }
    return source.hasBestiaryInfo() ? HIGHLIGHT_COLOR : ACTIVE_COLOR;
  }


  public NpcProto.Npc.BestiaryInfo getKindInfo() {
    return source.getBestiaryInfo();
  }

  public ThemeProto.Theme.Mode getRarityInfo() {
    return source.getShadowYOffsetEnum();
  }

  public BrushProto.Brush getOptionalInfo() {
    // Returns null rather than a default instance when the field is absent, so callers must check
    // for it.
    return source.hasExcludeFromTextFeature() ? source.getExcludeFromTextFeature() : null;
  }

  public int getLevelValue() {
    return data.getLevel();
  }

  public boolean isAvailable() {
    return source.getFlier();
  }

  public long getPurchaseTime() {
    return data.getTimestamp();
  }

  public boolean isSelected() {
    return source.hasBestiaryInfo();
  }

  @Override
  protected float baseSpeed() {
    // Divides the NPC value by 1000, so 1500 gives a base speed of 1.5.
    return source.getBoss() / 1000f;
  }

  public boolean isUnlocked() {
    return data.getFlying();
  }

  @Override
  public String describe(Language hint) {
    return hint.pickDescription(source.getWalkingSpeedFactor());
  }

  @Override
  public boolean isHighlighted() {
    return source.getNoShadowFlag();
  }

  @Override
  public int getBonus() {
    return source.getShadowYOffset();
  }

  /**
   * Parsed once from RGBA hex strings and shared as the same objects by every entry that returns
   * them.
   */
  static final Color ACTIVE_COLOR = Color.valueOf("0ab40aff");
  static final Color HIGHLIGHT_COLOR = Color.valueOf("ba68c8ff");
  static final Color DEFAULT_COLOR = Color.valueOf("b7b7bbff");
  static final Color GOLD_COLOR = Color.valueOf("ffff00ff");

  @Override
  public boolean isCancelable() {
    return source.getLight();
  }
}
