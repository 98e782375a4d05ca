/*
 * Shows a clickable panel that captures one key binding, where -1 means no binding. A click takes
 * keyboard focus and shows a "press a key" hint. The next key press stores the key, updates the
 * label, drops focus and fires a ChangeEvent. A second click while the field has focus stops
 * listening. The hint line warns when the chosen key differs from the starting key and is already
 * in the shared boundKeys set.
 */
package app.ui;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.Localizer;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.utils.IntSet;

public class KeyBindField extends Table {
  private final Localizer uiLocalizer;
  private final IntSet boundKeys;
  private final int defaultKey;
  private int currentKey;
  private final Label currentKeyLabel;
  private final Label currentKeyInfoLabel;

  public KeyBindField(GameAssets uiAssets, IntSet boundKeys) {
    this(uiAssets, boundKeys, -1);
  }

  public KeyBindField(GameAssets uiAssets, IntSet boundKeys, String key) {
    // An empty name means no binding; any other name is converted by Input.Keys.valueOf.
    this(uiAssets, boundKeys, key.isEmpty() ? -1 : Input.Keys.valueOf(key));
  }

  public KeyBindField(GameAssets uiAssets, IntSet boundKeys, int keycode) {
    super(uiAssets.show());

    this.uiLocalizer = new Localizer(uiAssets, "KeyField");

    this.boundKeys = boundKeys;
    this.defaultKey = keycode;
    this.currentKey = keycode;
    currentKeyLabel = new Label(keyName(), uiAssets.show(), "small");
    currentKeyLabel.setName("keyLabel");
    currentKeyInfoLabel = new Label("", uiAssets.show(), "tiny");
    currentKeyInfoLabel.setName("hintLabel");

    setBackground("panel");
    setTouchable(Touchable.enabled);
    // This sets the starting hint, idle or conflict, before any listener can change it.
    refreshHint();
    addListeners();
    add(new Label(uiLocalizer.translate("title"), uiAssets.show(), "small"));
    add(ColorScheme.tintYellow(currentKeyLabel)).expand().right().row();
    add(currentKeyInfoLabel).colspan(2).right();
  }

  private void refreshHint() {
    // Comparing with defaultKey lets the field keep its starting key without a warning, even when
    // boundKeys contains it.
    if (currentKey != defaultKey && boundKeys.contains(currentKey)) {
      currentKeyInfoLabel.setText(uiLocalizer.translate("keyAlreadyAssigned"));
      ColorScheme.tintRed(currentKeyInfoLabel);
    } else {
      currentKeyInfoLabel.setText(uiLocalizer.translate("clickToChange"));
      currentKeyInfoLabel.setColor(Color.WHITE);
    }
  }

  private String keyName() {
    return currentKey == -1 ? uiLocalizer.translate("none") : Input.Keys.toString(currentKey);
  }

  private void addListeners() {
    addListener(
        new ActionClickListener() {
          @Override
          public void onAction() {
            toggleFocus();
          }
        });
    addListener(
        new InputListener() {
          @Override
          public boolean keyDown(InputEvent event, int keyCode) {
            // The stage sends key events to the actor that has keyboard focus. Returning true
            // marks the key as handled.
            return assignKey(keyCode);
          }
        });

    addListener(
        new FocusListener() {
          @Override
          public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
            // Losing focus replaces the "press a key" hint with the idle or conflict hint. This
            // happens whether focus was dropped by assignKey, by a second click or from elsewhere.
            if (!focused) {
              refreshHint();
            }
          }
        });
  }

  private void toggleFocus() {
    Stage stage = getStage();
    if (stage == null) {
      return;
    }

    if (stage.getKeyboardFocus() == this) {
      stage.setKeyboardFocus(null);
    } else {
      startListening(stage);
    }
  }

  private boolean assignKey(int keyCode) {
    Stage stage = getStage();
    if (stage == null) {
      return false;
    }

    currentKey = validateKey(keyCode);
    currentKeyLabel.setText(keyName());
    stage.setKeyboardFocus(null);
    // The event is fired after the label and key are updated, so change listeners read the new
    // value through getKey or getKeyText.
    fire(new ChangeListener.ChangeEvent());
    return true;
  }

  /** Backspace, forward delete and unnamed keys clear the binding. */
  private int validateKey(int keyCode) {
    if (keyCode == Input.Keys.DEL || keyCode == Input.Keys.FORWARD_DEL) {
      return -1;
    }
    // A keycode that Input.Keys cannot name is treated like delete and clears the binding.
    if (Input.Keys.toString(keyCode) == null) {
      return -1;
    }
    return keyCode;
  }

  private void startListening(Stage stage) {
    stage.setKeyboardFocus(this);
    currentKeyInfoLabel.setText(uiLocalizer.translate("pressKey"));
    ColorScheme.tintYellow(currentKeyInfoLabel);
  }

  public String getKeyText() {
    // No binding gives an empty string, which the String constructor maps back to -1.
    return currentKey == -1 ? "" : Input.Keys.toString(currentKey);
  }

  public int getKey() {
    return currentKey;
  }
}
