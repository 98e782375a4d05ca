/*
 * Shows a window listing the spells the player knows, with buttons to cast the selected spell or
 * bind it to a hotkey, and a tap tooltip with its details. Spells are looked up by id in the trade
 * registry and sorted. onOpenFallback rebuilds them only when the known ids or the player level
 * differ from the last build. On open, a hint popup is shown while the player is below level 20.
 * An open hotkey dialog is remembered, so later fallback passes open it again.
 */
package app.ui.panels;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.hud.SpellCaster;

import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.ProtoMapper;

import app.registry2.IdRegistry;
import app.ui.details.ItemBinding;
import app.ui.details.ListenerFactory;
import app.ui.details.SpellDetailsPanel;

import game.spell.SpellProto.Spell;

import app.hud2.ActionQueuer;

import app.services.Session;
import app.assets.GameAssets;
import app.state2.GameRoom;
import app.network.HeartbeatConnection;

import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

import app.ui.ItemList;
import app.ui.FeedbackTextButton;
import app.ui.ButtonFactory;
import app.ui.FocusScrollPane;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.LabelUtils;
import app.ui.HintPopup;
import app.ui.HintPopup.HintContent;

import app.client.ClientServices;

public class SpellShopTab extends ServiceWindow {

  /**
   * Casts the selected spell for the cast button.
   */
  private final SpellCaster hotkeyHandler;
  private ItemList<String> spellList;
  /**
   * Spells in list-row order; starts empty and is replaced by refreshSpells.
   */
  private Array<Spell> spells = new Array<>();
  private FeedbackTextButton castButton;
  private FeedbackTextButton hotkeyButton;
  /**
   * Player level at the last rebuild; the icon tints depend on it, so a level change forces a
   * rebuild.
   */
  private int lastLevel;
  /**
   * The last hotkey dialog pushed; onOpenFallback opens it again while this is set.
   */
  private HotkeyTab activeTask;
  private HintContent spellSource;

  
  public SpellShopTab(GameRoom context, HeartbeatConnection connection, GameAssets assets, 
      GameSettings settings, Session session, WindowManager windowManager) {
    super(context, connection, assets, settings, session, windowManager);
    this.hotkeyHandler = new SpellCaster(assets, context, connection, settings);
  }
  
  /**
   * The cast button is disabled when nothing is selected, so the index here is not -1.
   */
  private void castSelected() {
    Spell spell = spells.get(spellList.getSelectedIndex());
    hotkeyHandler.tryCast(spell);
  }
  
  /**
   * Sorts by comment text, then by learning gold.
   */
  private int compareSpells(Spell spell, Spell other) {
    int result = spell.getComment().compareTo(other.getComment());
    if (result != 0) {
      return result; 
    }
    return Integer.compare(spell.getLearningGold(), other.getLearningGold());
  }
  
  private Array<Spell> loadSpells() {
    IdRegistry registry = audio.getServices().getTradeRegistry();
    Array<Spell> spells = new Array<>();
    // Each known id is looked up and cast to Spell, so the list has one entry per id.
    for (IntSet.IntSetIterator spellIds = context.getSpells().iterator(); spellIds.hasNext;) {
      Spell spell = (Spell) registry.get(spellIds.next());
      spells.add(spell);
    }
    spells.sort((spell, other) -> compareSpells(spell, other));
    return spells;
  }
  
  private Actor buildHint() {
    Localizer localizer = new Localizer(assets, "Spell");
    Skin skin = assets.show();
    Table table = new Table();
    table.add(new AnimatedImage(skin.getRegions("icon_spell_hint"))).padRight(4);
    Label text = new Label(localizer.translate("holdHint"), skin, "small");
    text = (Label) LabelUtils.wrapCentered(text);
    text = (Label) ColorScheme.tintYellow(text);
    table.add(text).prefWidth(149);
    return table;
  }
  
  private ItemBinding getSelectedSpell() {
    int index = spellList.getSelectedIndex();
    if (index == -1) {
      return null;
    }
    return new ItemBinding(context.getPlayer(), spells.get(index));
  }
  
  /**
   * True only when every loaded spell's name id is still known, the counts match and the level is
   * unchanged. Because the list came from the id set, containment plus equal counts means the same
   * ids. Example: with spells {3, 7} loaded and known ids {3, 7, 9}, the counts differ and it
   * returns false.
   */
  private boolean isUpToDate() {
    IntSet spellIds = context.getSpells();
    for (Spell spell : spells) {
      if (spellIds.contains(spell.getName()) == false) {
        return false;
      }
    }
    if (spellIds.size == spells.size && lastLevel == context.getPlayer().getLevel()) {
      return true;
    }
    return false;
  }
  
  private void setButtonsEnabled(boolean enabled) {
    castButton.setDisabled(!enabled);
    hotkeyButton.setDisabled(!enabled);
  }
  
  /**
   * When hotkeys are off for this platform (the flag passed is whether the app runs on desktop),
   * the spell is queued as a wrapped action. Otherwise a hotkey dialog is pushed over this window
   * and kept in activeTask.
   */
  private void openHotkeyDialog() {
    app.text.ItemProto.ItemBinding binding = ProtoMapper.ofValue(spells.get(spellList.getSelectedIndex()).getName());
    if (settings.isHotkeysKeysEnabled(Gdx.app.getType() == Application.ApplicationType.Desktop) == false) {
      ActionQueuer.queueWrappedAction(binding, context, windowManager, this);
      return;
    }
    activeTask = new HotkeyTab(context, keyedStage, assets, settings, audio, windowManager, binding);
    windowManager.pushOver(activeTask);
  }
  
  private void refreshSpells() {
    // This local named assets hides the field and supplies the spell icon regions, which are keyed
    // by spell name.
    ClientServices assets = audio.getStyles().getTrack();
    spells = loadSpells();
    Array<String> spellText = new Array<>();
    Array<Image> spellIcons = new Array<>();
    int currentGold = context.getPlayer().getLevel();
    for (Spell spell : spells) {
      spellText.add(describeSpell(spell));
      Image spellIcon = new Image(assets.getRegion(spell.getName()));
      // The flag is true when the spell's learning gold is above the player's level, which
      // currentGold holds.
      spellIcon = (Image) ColorScheme.tintByFlag(spell.getLearningGold() > currentGold, spellIcon);
      spellIcons.add(spellIcon);
    }
    spellList.setItems(spellText);
    spellList.setIconsFromImages(spellIcons);
  }
  
  @Override
  protected Actor createContent() {
    Skin skin = assets.show();
    spellList = new ItemList<>(skin);
    spellList.setName("spellList");
    FocusScrollPane spellScroll = new FocusScrollPane(spellList, skin, "semiTransparent");
    Localizer localizer = new Localizer(assets, "Spell");
    castButton = ButtonFactory.createShortSecondaryButton(localizer.translate("cast"), skin);
    castButton.setName("castButton");
    hotkeyButton = ButtonFactory.createShortButton(localizer.translate("setHotkey"), skin);
    hotkeyButton.setName("setHotkeyButton");
    Table content = new Table();
    content.add(spellScroll).prefWidth(302).height(310).colspan(2).row();
    content.add(castButton).padRight(4).padTop(4);
    content.add(hotkeyButton).padTop(4);
    // The buttons start enabled only if a row is already selected.
    setButtonsEnabled(spellList.getSelectedIndex() != -1);
    spellList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        setButtonsEnabled(spellList.getSelectedIndex() != -1);
      }
    });
    SpellDetailsPanel tooltip = new SpellDetailsPanel(assets, settings, () -> getSelectedSpell());
    spellList.addListener(ListenerFactory.createTapTooltip(tooltip));
    castButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        castSelected();
      }
    });
    hotkeyButton.addListener(new ActionClickListener() {
      @Override
      public void onAction() {
        openHotkeyDialog();
      }
    });
    // Created here, so onOpened relies on createContent having run first.
    spellSource = new ItemHint();
    return content;
  }
  
  @Override
  protected void onOpened() {
    HintPopup.showHint(getWindow(), assets.show(), spellSource);
  }
  
  private String describeSpell(Spell spell) {
    return settings.getLanguage().pickDescription(spell.getDescription());
  }

  @Override
  protected String getTitle() {
    Localizer localizer = new Localizer(assets, "Spell");
    return localizer.translate("title");
  }
  
  @Override
  protected Image getTitleImage() {
    return new Image(assets.show().getRegion("icon_spell"));
  }

  @Override
  protected String getTargetScreen() {
    return "spell";
  }
  
  @Override
  protected boolean onOpenFallback() {
    // Reopens a pushed hotkey dialog before the up-to-date check, so this happens on every call.
    if (activeTask != null) {
      activeTask.open();
    }
    if (isUpToDate()) {
      return false;
    }
    // Recorded before rebuilding, so the next isUpToDate compares against this level.
    lastLevel = context.getPlayer().getLevel();
    refreshSpells();
    return true;
  }
  
  /**
   * Hint content for the popup: built by buildHint, shown only below level 20, and not
   * left-aligned.
   */
  private class ItemHint implements HintContent {

    @Override
    public Actor createContent() {
      return buildHint();
    }

    @Override
    public boolean shouldShow() {
      return context.getPlayer().getLevel() < 20;
    }
    
    @Override
    public boolean isLeftAligned() {
      return false;
    }
    
  }
}
