/*
 * Builds the attack-button options window, with a size picker, a target-strategy picker and a
 * lock-target check box, each starting from the current GameSettings value. Every control writes
 * its new value back to settings as soon as it changes. A size change also calls the SizeListener
 * passed to the constructor, so the caller can react. The strategy list leaves out
 * UNKNOWN_STRATEGY, so list positions and enum positions differ by one.
 */
package app.ui.panels;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.GameAssets;
import app.game.EnumLocalizer;
import app.game.GameSettings;
import app.game.Localizer;
import app.network.HeartbeatConnection;
import app.services.Session;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.HintRowFactory;
import app.ui.RuleLine;
import app.ui.ImageCenteredCheckBox;
import app.text.ItemProto;
import app.text.StrategyProto;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

public class AttackButtonPanel extends ServiceWindow {
    /**
     * Called after each size change, once the new size has been stored in settings.
     */
    private final SizeListener sizeListener;

    public AttackButtonPanel(GameRoom data, HeartbeatConnection toServer, GameAssets assets, GameSettings settings, Session clientData, WindowManager changer, SizeListener sizeListener) {
        super(data, toServer, assets, settings, clientData, changer);
        this.sizeListener = sizeListener;
    }

    @Override
    protected Actor createContent() {
        Localizer loc = new Localizer(assets, "AttackButtonOptions");
        EnumLocalizer enumTexts = new EnumLocalizer(assets);
        Skin skin = assets.show();
        // Sizes are added in enum declaration order. The listener turns a list index back into a
        // size with forNumber, so this works only while each size's number equals its position;
        // the preselection below relies on the same thing through getNumber.
        Array sizeNames = new Array<>();
        ItemProto.ItemSize[] sizes = ItemProto.ItemSize.values();
        for (ItemProto.ItemSize size : sizes) {
            sizeNames.add(enumTexts.localizedEnumName(size));
        }
        SelectBox sizeSelectBox = new SelectBox<>(skin);
        sizeSelectBox.setName("attackButtonSizeSelectBox");
        sizeSelectBox.setItems(sizeNames);
        sizeSelectBox.setSelectedIndex(settings.getAttackButtonSize().getNumber());
        Array strategyNames = new Array<>();
        StrategyProto.TargetStrategy[] strategies = StrategyProto.TargetStrategy.values();
        for (StrategyProto.TargetStrategy strategy : strategies) {
            // UNKNOWN_STRATEGY is never offered, so the listener must add one to the selected
            // index to get back to the enum position.
            if (strategy != StrategyProto.TargetStrategy.UNKNOWN_STRATEGY) {
                strategyNames.add(enumTexts.localizedEnumName(strategy));
            }
        }
        SelectBox strategySelectBox = new SelectBox<>(skin);
        strategySelectBox.setName("strategySelectBox");
        strategySelectBox.setItems(strategyNames);
        // The current strategy is preselected by matching its localized name against the list
        // entries, not by index.
        strategySelectBox.setSelected(enumTexts.localizedEnumName(settings.getAttackCreatureStrategy()));
        Label monstersOnlyLabel = new Label(loc.translate("monstersOnly"), skin, "small");
        ImageCenteredCheckBox lockTargetCheckBox = new ImageCenteredCheckBox(loc.translate("lockMonsterTarget"), skin);
        lockTargetCheckBox.setName("lockMonsterTargetCheckBox");
        lockTargetCheckBox.setChecked(settings.isLockMonsterTarget());
        Table table = new Table();
        table.add(new Label(loc.translate("size"), skin, "small")).colspan(2).row();
        table.add(sizeSelectBox).width(302.0F).row();
        table.add(new RuleLine(skin)).pad(10.0F).growX().row();
        // The monsters-only hint sits above the strategy controls and uses the same 302 width as
        // the pickers.
        table.add(HintRowFactory.createHintRow(skin, monstersOnlyLabel, 302.0F)).row();
        table.add(new Label(loc.translate("strategy"), skin, "small")).row();
        table.add(strategySelectBox).width(302.0F).row();
        table.add(lockTargetCheckBox).padTop(4.0F).row();
        // Listeners are attached only after the initial selections and check state are set, so
        // those setup calls cannot reach settings or sizeListener.
        sizeSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The new size is stored before the listener is notified, so the listener already
                // reads the updated setting.
                ItemProto.ItemSize size = ItemProto.ItemSize.forNumber(sizeSelectBox.getSelectedIndex());
                settings.setAttackButtonSize(size);
                sizeListener.onSizeChanged(size);
            }
        });
        strategySelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // L'indice è spostato di uno perché UNKNOWN_STRATEGY non è nella lista
                int index = strategySelectBox.getSelectedIndex() + 1;
                settings.setAttackCreatureStrategy(StrategyProto.TargetStrategy.values()[index]);
            }
        });
        lockTargetCheckBox.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The check box state is read after the click, so the stored flag matches what the
                // user now sees.
                settings.setLockMonsterTarget(lockTargetCheckBox.isChecked());
            }
        });
        return table;
    }

    @Override
    protected String getTitle() {
        return new Localizer(assets, "AttackButtonOptions").translate("title");
    }

    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_attack_creature"));
    }

    /**
     * Receives the chosen size each time the user picks one in the size box.
     */
    public interface SizeListener {
        void onSizeChanged(ItemProto.ItemSize size);
    }

}
