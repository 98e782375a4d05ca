/*
 * Actor2 for an NPC speech title, drawn in the fixed TITLE_COLOR and never reporting done. Its
 * level, description, highlight and cancel flags come from the speech proto. The selected flag and
 * a separate integer progress are mutable and set by callers.
 */
package app.overlay;

import app.game.Language;
import app.proto.CreatureProto;
import cards.SpeechProto;
import com.badlogic.gdx.graphics.Color;

public class TitleEntry extends Actor2 {
  private final SpeechProto.NpcSpeech source;
  private boolean selected;
  public static final Color TITLE_COLOR = Color.valueOf("dec913ff");

  /**
   * Stays 0 until setProgress is called; it is separate from any progress that Actor2 tracks.
   */
  private int progress2;

  public TitleEntry(CreatureProto.Creature owner, SpeechProto.NpcSpeech speech) {
    // Passes 0 as the second Actor2 argument, in the place where MarketEntry passes health.
    super(owner, 0);
    this.source = speech;
    // Starts from the creature's NPC flag, after which setSelected changes it without touching the
    // proto.
    this.selected = owner.getNpc().getSelected();
  }

  public int getLevel() {
    return source.getSpeechId();
  }

  public SpeechProto.NpcSpeech getSource() {
    return source;
  }

  public int getProgress2() {
    return progress2;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  protected float baseSpeed() {
    return 1f;
  }

  public void setProgress(int val) {
    this.progress2 = val;
  }

  @Override
  public String describe(Language language) {
    return language.pickDescription(source.getName());
  }

  @Override
  public Color getColor() {
    return TITLE_COLOR;
  }

  @Override
  public boolean isHighlighted() {
    return source.getNoShadow();
  }

  @Override
  public boolean isDone() {
    // Always false, so this entry never finishes on its own.
    return false;
  }

  @Override
  public boolean isCancelable() {
    return source.getExcludeFromTextFeature();
  }
}
