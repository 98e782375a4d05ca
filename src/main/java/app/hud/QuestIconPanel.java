/*
 * Builds a stacked icon, a sprite frame with a bobbing picture on top, and on each update decides
 * whether it shows the monster or the item of the quest a guiding arrow refers to. build must run
 * before update, because update uses the root, image and drawable that build creates. update first
 * asks TargetRangeChecker whether the arrow is in range. Only in that case does updateQuestIcon
 * look up the quest. It prefers a monster objective over an item objective and gives no icon once
 * the quest's status reports completion.
 */
package app.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.FrameUtils;
import app.proto.QuestProto.Quest.QuestStatus;
import app.services.Session;
import app.services.StyleSet;
import app.state2.GameRoom;
import app.text.DataHandler.Quest.GuidingArrow;
import app.ui.SpriteButton;

/** A bobbing quest icon showing the monster or item of a quest objective. */
public class QuestIconPanel {
  private Image iconImage;
  private SpriteButton iconBox;
  private TextureRegionDrawable iconDrawable;
  private Stack root;
  private final GameRoom questModel;
  private final GameAssets assets;
  private final Session gameState;
  private final TargetRangeChecker questHelper;

  public QuestIconPanel(GameRoom questModel, GameAssets assets, Session gameState) {
    this.questModel = questModel;
    this.assets = assets;
    this.gameState = gameState;
    questHelper = new TargetRangeChecker(questModel);
  }

  private boolean updateQuestIcon(GuidingArrow jumpConstraint) {
    int locationId = jumpConstraint.getArrivalSpec().getQuestId();
    // A quest id of 0 is treated as no quest, so the icon is hidden.
    if (locationId == 0) {
      return false;
    }
    StyleSet stylePicker = gameState.getStyles();
    Skin uiSkin = assets.show();
    int monsterId = findMonsterIconId(locationId);
    // The find methods return -1 when the quest has no objective of that kind or is already
    // completed.
    if (monsterId != -1) {
      // The style set is chosen by whether the shop registry entry for this monster has bestiary
      // info, and only the first frame of the returned regions is shown.
      Array<TextureRegion> frames =
          stylePicker
              .selectStyle(gameState.getServices().getShopRegistry().get(monsterId).hasBestiaryInfo())
              .getRegions(monsterId);
      iconDrawable.setRegion(FrameUtils.firstFrame(frames));
      // The drawable's region changed in place, so the layout is invalidated to pick up the new
      // region's size.
      iconImage.invalidateHierarchy();
      // The frame behind the picture also changes, to the monster or item quest sprite.
      iconBox.setFrames(uiSkin.getRegions("icon_quest_monster"));
      return true;
    }
    int itemId = findItemIconId(locationId);
    if (itemId != -1) {
      TextureRegion frame = stylePicker.getHighlight().getRegion(itemId);
      iconDrawable.setRegion(frame);
      iconImage.invalidateHierarchy();
      iconBox.setFrames(uiSkin.getRegions("icon_quest_item"));
      return true;
    }
    return false;
  }
  
  private int findMonsterIconId(int locationId) {
    int monsterId = gameState.getServices().getScoreRegistry().get(locationId).getMonsterQuest().getMonsterId();
    if (monsterId == 0 || isQuestHidden(locationId)) {
      return -1;
    }
    return monsterId;
  }
  
  private int findItemIconId(int locationId) {
    int itemId = gameState.getServices().getScoreRegistry().get(locationId).getItemQuest().getItemId();
    if (itemId == 0 || isQuestHidden(locationId)) {
      return -1;
    }
    return itemId;
  }
  
  private boolean isQuestHidden(int locationId) {
    // A quest with no recorded status falls back to the default instance, whose completion is
    // unset, so it counts as not completed.
    QuestStatus state =
        questModel.getQuestStatuses().get(locationId, QuestStatus.getDefaultInstance());
    return state.getQuestState().hasCompleted();
  }

  public Actor build() {
    iconBox = new SpriteButton(assets.show());
    iconImage = new Image(iconDrawable = new TextureRegionDrawable());
    // The picture ignores touches, so input reaches the sprite button beneath it in the stack.
    iconImage.setTouchable(Touchable.disabled);
    // Moves up 1 unit over 0.5 s and back down over 0.5 s, repeating forever with no net drift.
    iconImage.addAction(Actions.forever(
        Actions.sequence(Actions.moveBy(0, 1, 0.5f), Actions.moveBy(0, -1, 0.5f))));
    root = new Stack(iconBox, new Container<>(iconImage));
    return root;
  }

  public boolean update(GuidingArrow jumpConstraint) {
    boolean shouldShow = questHelper.isInRange(jumpConstraint);
    // Returns the range result even when no icon could be found, so the caller learns range state
    // independently of visibility.
    root.setVisible(shouldShow && updateQuestIcon(jumpConstraint));
    return shouldShow;
  }
}
