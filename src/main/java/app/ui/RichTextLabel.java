package app.ui;

import app.game.TypewriterText;
import app.sound.NamedSoundPlayer;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.CharArray;

public class RichTextLabel extends Label {
  private final NamedSoundPlayer prefs;
  private TypewriterText textBuffer;
  private String key;

  public RichTextLabel(Skin skin, TypewriterText textBuffer) {
    this(skin, skin.get(NamedSoundPlayer.class), textBuffer);
  }

  RichTextLabel(Skin skin, NamedSoundPlayer prefs, TypewriterText textBuffer) {
    super("", skin, "defaultRichText");
    this.textBuffer = textBuffer;
    this.prefs = prefs;
  }

  private void appendChars(CharArray text) {
    for (int i = 0; i < text.size; ++i) {
      // Appends in place to the label's own text builder.
      getText().append(text.get(i));
    }
    if (!text.isEmpty()) {
      // Layout is redone only when characters were actually added.
      invalidateHierarchy();
    }
  }

  /** Stops the looping sound once the buffer is finished. */
  private void persist() {
    if (textBuffer.isFinished()) {
      // Clearing the looping sound for this class key is what stops typing audio once text
      // completes.
      prefs.setLoopingSound(RichTextLabel.class, null);
    }
  }

  public float getProgress() {
    return textBuffer.progress();
  }

  /**
   * Appends the remaining characters of the {@link TypewriterText} buffer to the label's content.
   */
  public void refresh() {
    CharArray rest = textBuffer.rest();
    appendChars(rest);
    // Called after appending so the sound stops once the rest is shown.
    persist();
  }

  /**
   * Sets the displayed text immediately and replaces the source of the typewriter buffer.
   *
   * @param text the formatted text to display (including rich-text markup)
   * @param source the source text for the typewriter buffer
   */
  public void setRawText(CharSequence text, CharSequence source) {
    // The shown text and the buffer source may differ, for example markup versus plain text.
    super.setText(text);
    textBuffer.setText(source);
    if (key != null) {
      prefs.loopNamed(RichTextLabel.class, key);
    }
  }

  /**
   * Advances the typewriter effect and appends the next characters to the label content.
   *
   * @return {@code true} if the complete text has been displayed, otherwise {@code false}
   */
  public boolean advance() {
    CharArray next = textBuffer.next();
    appendChars(next);
    persist();
    return textBuffer.isFinished();
  }

  /**
   * Sets the source text for the typewriter effect and clears the currently displayed text.
   *
   * <p>If a key has been set, the named sound is looped.
   */
  @Override
  public void setText(CharSequence text) {
    // Displayed text starts empty and grows through advance or refresh.
    super.setText("");
    textBuffer.setText(text);
    if (key != null) {
      prefs.loopNamed(RichTextLabel.class, key);
    }
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setBuffer(TypewriterText textBuffer) {
    // The new buffer is used as is; the displayed text is not reset.
    this.textBuffer = textBuffer;
  }
}
