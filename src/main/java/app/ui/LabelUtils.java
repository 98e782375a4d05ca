/*
 * Turns on word wrap for a label, sets its alignment, and returns the same label for chaining. The
 * overloads cover the scene2d Label and the textra labels.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;
import com.github.tommyettinger.textra.TypingLabel;

public class LabelUtils {
  /** Right-aligned labels get left-aligned lines; other alignments use the same for lines. */
  public static Label wrapAligned(Label label, int align) {
    // Example: Align.right places the text block at the right, while its wrapped lines stay
    // left-aligned among themselves.
    return wrapAligned(label, align, align == Align.right ? Align.left : align);
  }

  public static TypingLabel wrapCentered(TypingLabel label) {
    label.setWrap(true);
    label.setAlignment(Align.center);
    return label;
  }

  public static Label wrapCentered(Label label) {
    return wrapAligned(label, Align.center);
  }

  public static Label wrapAligned(Label label, int align, int lineAlign) {
    label.setWrap(true);
    label.setAlignment(align, lineAlign);
    return label;
  }

  public static TextraLabel wrapAligned(TextraLabel label, int align) {
    label.setWrap(true);
    label.setAlignment(align);
    return label;
  }
}
