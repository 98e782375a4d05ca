/*
 * Builds an icon and a count badge for one tracked condition and keeps the badge text current.
 * buildCountBadge must run before refreshLabels, which is then called repeatedly and writes the
 * count or time left into the last badge built. createIcon and getOverlap are static, so a row can
 * be laid out without a tracker.
 */
package app.hud;

import app.assets.GameAssets;
import app.client.ClientServices;
import app.overlay.ProgressTracker;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * One condition (flag) icon of a row of icons, with a badge below it that shows the condition's
 * count, or its time left when it has no count to show. The icons are the flag sprites by
 * condition number; the smaller size packs them closer.
 */
public class ItemCountBadge {
  private static final float ICON_SIZE = 24;
  private static final float SMALL_ICON_SIZE = 16;
  private final ProgressTracker tracker;
  private final GameAssets assets;
  private final ClientServices flagSprites;
  private final TextFormatter formatter = new TextFormatter();
  /**
   * Null until buildCountBadge runs; each call replaces it, so only the most recent badge is
   * refreshed.
   */
  private Label countLabel;

  public ItemCountBadge(ProgressTracker tracker, GameAssets assets, ClientServices flagSprites) {
    this.tracker = tracker;
    this.assets = assets;
    this.flagSprites = flagSprites;
  }

  public static Actor createIcon(ClientServices flagSprites, int iconId, boolean small) {
    float size = small ? SMALL_ICON_SIZE : ICON_SIZE;
    Table cell = new Table();
    cell.add(new Image(flagSprites.getRegion(iconId))).size(size);
    return cell;
  }

  /**
   * How far neighbouring icons overlap: a quarter of the icon.
   */
  public static int getOverlap(boolean small) {
    // A 24 px icon overlaps by 6 px and a 16 px one by 4 px.
    return (int) ((small ? SMALL_ICON_SIZE : ICON_SIZE) / 4);
  }

  public Actor buildIcon(boolean small) {
    // The tracker's step number also serves as the sprite id of the flag icon.
    return createIcon(flagSprites, tracker.getStepInfo().getNumber(), small);
  }

  public Actor buildCountBadge(boolean small) {
    countLabel = new Label("", assets.show(), "small");
    countLabel.setAlignment(Align.center);
    Table cell = new Table();
    // The badge cell is as wide as the icon, so the centred text sits under the icon.
    cell.add(countLabel).width(small ? SMALL_ICON_SIZE : ICON_SIZE);
    return cell;
  }

  /**
   * The count wins when there is one to show (the formatter leaves counts of one or less blank
   * for most conditions); otherwise the time left shows.
   */
  public void refreshLabels() {
    if (countLabel == null) {
      return;
    }
    CharSequence count = formatter.formatCount(tracker.countPending(), tracker.getStepInfo());
    if (count.length() == 0) {
      count = formatter.formatDuration(tracker.getRemainingSeconds());
    }
    countLabel.setText(count);
  }
}
