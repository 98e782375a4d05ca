/*
 * Runs the spell-selling NPC panel: buildOptions creates the list, price labels, buy button and
 * "all spells" checkbox and wires them, and refreshOptions fills the list. Spells come from the
 * trade registry. A spell is shown only if the player does not know it yet and it is a valid
 * target for the player's kind. It must also be castable unless the checkbox is ticked. The list
 * is sorted by the learning-gold requirement. The spells array and the list items share indices,
 * so the selected list index picks the spell. Buying sends a shop request, after a confirmation
 * dialog when the player cannot cast the spell yet.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.sync.PropertyWatchers;

import app.proto.ClientMessages;
import app.proto.house.ShopProto;

import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.NumberFormatter;
import app.game.TargetChecker;
import app.network.HeartbeatConnection;
import app.overlay.Alert;
import app.client.ClientServices;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.DialogWindow;
import app.ui.FeedbackTextButton;
import app.ui.FocusScrollPane;
import app.ui.ImageCenteredCheckBox;
import app.ui.ItemList;
import app.ui.RuleLine;
import app.ui.details.ItemBinding;
import app.ui.details.ListenerFactory;
import app.ui.details.SpellDetailsPanel;
import app.ui2.WindowManager;
import app.registry2.IdRegistry;
import game.spell.SpellProto;

import java.util.Iterator;

public class SpellShopWindow extends NpcPanelBase {
    private ItemList<String> spellList;
    private Label goldLabel;
    private Label playerGoldLabel;
    private FeedbackTextButton buyButton;
    private ImageCenteredCheckBox allSpellsCheckBox;
    private DialogWindow confirmDialog;
    /**
     * Parallel to spellList's items: index i of the list is spells.get(i). refreshSpells replaces
     * both together.
     */
    private Array<SpellProto.Spell> spells;
    /**
     * Watches the room's gold and spells properties, so refreshOptions can tell whether the list
     * needs rebuilding.
     */
    private final PropertyWatchers watchers;
    /**
     * Reset to false whenever buildOptions creates a new list, which forces the next
     * refreshOptions to fill it.
     */
    private boolean spellListBuilt;

    public SpellShopWindow(GameRoom room, HeartbeatConnection network, GameAssets assets, GameSettings settings, Session session, WindowManager windows) {
        super(room, network, assets, settings, session, windows);
        this.watchers = new PropertyWatchers(room, PropertyWatchers.PropertyType.GOLD, PropertyWatchers.PropertyType.SPELLS);
    }

    private void buy() {
        // Uses the selected index directly; updateSelection disables the buy button whenever
        // nothing is selected.
        SpellProto.Spell spell = this.spells.get(this.spellList.getSelectedIndex());
        if (this.canCast(spell)) {
            this.purchaseSpell(spell);
        } else {
            // The player cannot cast this spell yet, so ask for confirmation first
            Localizer localizer = new Localizer(this.assets, "SpellNpc");
            // The lambda captures the spell chosen at click time, so a later rebuild of the list
            // cannot change what is bought. replaceDialog is given the previous dialog so that it
            // can be replaced.
            this.confirmDialog = ConfirmDialogs.replaceDialog(this.confirmDialog, this.stage, this.assets, localizer.translate("confirmCannotCast"), () -> this.buyConfirmed(spell));
        }
    }

    private void purchaseSpell(SpellProto.Spell spell) {
        Localizer localizer = new Localizer(this.assets, "Status");
        // While any alert is set on the context, the purchase is refused with a "notPossible"
        // error alert and nothing is sent.
        if (this.context.getAlert() != null) {
            this.context.showAlert(new Alert(localizer.translate("notPossible"), Alert.Severity.ERROR));
        } else {
            // The request carries the NPC's actor id and the spell name. The same counter is
            // then stored on the context, so it can be matched with the later reply.
            ShopProto.Counter2 counter = ShopProto.Counter2.newBuilder().setTimestamp(this.context.getNpcGoldExhaustion().getTimestamp()).setSpellName(spell.getName()).build();
            this.keyedStage.send(ClientMessages.Response.newBuilder().setNpc(ShopProto.ShopRequest.newBuilder().setCounter(counter)).build());
            this.context.setPendingOutfitRequest(counter);
        }
    }

    private SpellProto.Spell getSelectedSpell() {
        int selectedIndex = this.spellList.getSelectedIndex();
        // -1 means no selection and yields null, which both updateSelection and the details panel
        // handle.
        return selectedIndex == -1 ? null : this.spells.get(selectedIndex);
    }

    private ItemBinding getSelectedSpellInfo() {
        SpellProto.Spell spell = this.getSelectedSpell();
        if (spell == null) {
            return null;
        } else {
            // Pairs the player with the spell so the details panel can show the spell against the
            // player's state.
            return new ItemBinding(this.context.getPlayer(), spell);
        }
    }

    private Array<SpellProto.Spell> loadSpells() {
        IdRegistry registry = this.audio.getServices().getTradeRegistry();
        Array result = new Array();
        // Each registry value is cast to Spell, so a value of another type would throw
        // ClassCastException here.
        Iterator iterator = registry.values().iterator();

        while(iterator.hasNext()) {
            SpellProto.Spell spell = (SpellProto.Spell)iterator.next();
            if (this.matchesFilter(spell)) {
                result.add(spell);
            }
        }

        // Ascending by the learning-gold value: requirements 5 and 12 give 5 - 12 = -7, so the 5
        // comes first.
        result.sort((first, second) -> {
            return compareByRequirement((SpellProto.Spell)first, (SpellProto.Spell)second);
        });
        return result;
    }

    private void refreshSpells() {
        ClientServices services = this.audio.getStyles().getTrack();
        this.spells = this.loadSpells();
        Array names = new Array();
        Array<Image> icons = new Array<>();
        Iterator iterator = this.spells.iterator();

        while(iterator.hasNext()) {
            SpellProto.Spell spell = (SpellProto.Spell)iterator.next();
            names.add(this.getSpellName(spell));
            // The icon region is looked up by the spell's name; spells the player cannot cast are
            // tinted by ColorScheme.tintByFlag.
            icons.add(ColorScheme.tintByFlag(!this.canCast(spell), new Image(services.getRegion(spell.getName()))));
        }

        // Names and icons are set in the same order as this.spells, which keeps the index mapping
        // intact.
        this.spellList.setItems(names);
        this.spellList.setIconsFromImages(icons);
        this.spellListBuilt = true;
    }

    private boolean matchesFilter(SpellProto.Spell spell) {
        // The checkbox only lifts the castability condition; known spells and invalid targets are
        // always left out.
        return !this.context.getSpells().contains(spell.getName()) && TargetChecker.isValidTarget(spell, this.context.getPlayer().getKind()) && (this.canCast(spell) || this.allSpellsCheckBox.isChecked());
    }

    private void updateSelection() {
        Localizer localizer = new Localizer(this.assets, "SpellNpc");
        // The player's gold is refreshed on every call, because gold changes after a purchase.
        this.playerGoldLabel.setText(NumberFormatter.formatText(localizer.translate("playerGoldTemplate"), new Object[]{NumberFormatter.formatGrouped(this.context.getGold())}));
        SpellProto.Spell spell = this.getSelectedSpell();
        if (spell == null) {
            this.buyButton.setDisabled(true);
            this.goldLabel.setText("-");
        } else {
            this.goldLabel.setText(NumberFormatter.formatGrouped(spell.getHealthCost()));
            // With 90 gold and a cost of 100 the button is disabled; with exactly 100 it is
            // enabled.
            this.buyButton.setDisabled(this.context.getGold() < spell.getHealthCost());
        }
    }

    @Override
    Actor buildOptions() {
        Localizer localizer = new Localizer(this.assets, "SpellNpc");
        Skin skin = this.assets.show();
        this.spellList = new ItemList<>(skin);
        this.spellListBuilt = false;
        this.spellList.setName("spellList");
        Actor goldIcon = new Image(skin.getRegion("icon_gold"));
        this.goldLabel = new Label("-", skin, "small");
        this.goldLabel.setName("goldLabel");
        this.playerGoldLabel = new Label(NumberFormatter.formatText(localizer.translate("playerGoldTemplate"), new Object[]{0}), skin, "small");
        this.playerGoldLabel.setName("playerGoldLabel");
        FocusScrollPane scrollPane = new FocusScrollPane(this.spellList, skin, "semiTransparent");
        this.buyButton = ButtonFactory.createBigButton(localizer.translate("buy"), skin);
        this.buyButton.setName("buyButton");
        this.allSpellsCheckBox = new ImageCenteredCheckBox(localizer.translate("allSpells"), skin);
        this.allSpellsCheckBox.setName("allSpellsCheckBox");
        Table table = new Table();
        // The table has three columns: scroll pane, rule and checkbox span all three, and the
        // middle row holds icon, price and player gold.
        table.add(scrollPane).prefWidth(302.0F).height(200.0F).colspan(3).padBottom(4.0F).row();
        table.add(goldIcon).left().minWidth(goldIcon.getWidth());
        table.add(this.goldLabel);
        table.add(this.playerGoldLabel).padLeft(2.0F).expandX().left().row();
        table.add(this.buyButton).colspan(3).padTop(4.0F).row();
        table.add(new RuleLine(skin)).growX().pad(10.0F).colspan(3).row();
        table.add(this.allSpellsCheckBox).colspan(3).row();
        this.spellList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                SpellShopWindow.this.updateSelection();
            }
        });
        // The supplier is queried when the tooltip shows, so it always reflects the current
        // selection.
        SpellDetailsPanel detailsPanel = new SpellDetailsPanel(this.assets, this.settings, () -> this.getSelectedSpellInfo());
        this.spellList.addListener(ListenerFactory.createTapTooltip(detailsPanel));
        this.buyButton.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                SpellShopWindow.this.buy();
            }
        });
        this.allSpellsCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // Ticking or unticking the box changes the filter, so the list is rebuilt and the
                // price and button state are updated again.
                SpellShopWindow.this.refreshSpells();
                SpellShopWindow.this.updateSelection();
            }
        });
        // The list is still empty here, so this shows "-", disables buying and sets the player
        // gold label.
        this.updateSelection();
        return table;
    }

    @Override
    void refreshOptions() {
        // Builds on the first call, then rebuilds only when the watched gold or spells properties
        // changed since the last check.
        if (this.watchers.refreshAndReport() || !this.spellListBuilt) {
            this.refreshSpells();
            this.updateSelection();
        }
    }

    @Override
    protected void onClose() {
        if (this.confirmDialog != null) {
            // Hides any open confirmation so it cannot remain after the window closes.
            this.confirmDialog.hide();
        }

    }

    @Override
    protected String getTargetScreen() {
        return "spell_shop";
    }

    @Override
    protected String getTitle() {
        return (new Localizer(this.assets, "SpellNpc")).translate("title");
    }

    private boolean canCast(SpellProto.Spell spell) {
        // For example, level 10 against a requirement of 12 gives false, which both filters the
        // spell and tints its icon.
        return this.context.getPlayer().getLevel() >= spell.getLearningGold();
    }

    private String getSpellName(SpellProto.Spell spell) {
        return this.settings.getLanguage().pickDescription(spell.getDescription());
    }

    private void buyConfirmed(SpellProto.Spell spell) {
        this.purchaseSpell(spell);
    }

    private static int compareByRequirement(SpellProto.Spell first, SpellProto.Spell second) {
        return first.getLearningGold() - second.getLearningGold();
    }
}
