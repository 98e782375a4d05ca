/*
 * Builds a scrollable settings page of check boxes in four titled sections, where each box shows
 * and edits one boolean in GameSettings. createContent works in a fixed order: it reads each
 * current value into a new box, sorts each section by its translated label, lays the sections into
 * a two-column table, and only then attaches the listener that calls a private setter. When a box
 * is toggled, its setter writes the settings value. Many setters also update the room's widget
 * flags or other live state, such as moderation, walk requests or the renderer's font. A separate
 * listener added in createCheckBox shows an on or off alert whenever any box is actioned, and
 * getTitle and getTitleImage supply the window's header text and icon.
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

import app.ui.ActionClickListener;
import app.ui.FocusScrollPane;
import app.ui.ImageCenteredCheckBox;
import app.assets.DialogFonts;
import app.assets.FontSet;
import app.assets.GameAssets;
import app.game.ColorScheme;
import app.game.GameSettings;
import app.game.Localizer;
import app.game.Vibration;
import app.overlay.Alert;
import app.network.HeartbeatConnection;
import app.state2.GameRenderer;
import app.state2.GameRoom;
import app.services.Session;
import app.ui2.ServiceWindow;
import app.ui2.WindowManager;

class AdvancedMiscPage extends ServiceWindow {
    /**
     * Only setBiggerMapFont uses this renderer, to swap the map font when that option changes.
     */
    private final GameRenderer volumeController;
    /**
     * Fixed at construction. createContent disables the vibration box when this is false, but the
     * box's checked state is still loaded from settings.
     */
    private final boolean vibrationSupported;

    /**
     * Orders boxes by their displayed, already translated label through String.compareTo, which
     * compares UTF-16 code units and is therefore case-sensitive. For example, "Zoom" sorts before
     * "arrow" because 'Z' is 90 and 'a' is 97. The result is negative, zero or positive as a
     * comparator requires, and createContent passes it to Array.sort as a method reference.
     */
    private int compareByText(final ImageCenteredCheckBox a, final ImageCenteredCheckBox b) {
        final String textA = a.getText().toString();
        final String textB = b.getText().toString();
        return textA.compareTo(textB);
    }

    /**
     * Convenience constructor. It queries Vibration.isVibrationSupported() once and forwards every
     * argument plus that result to the full constructor.
     */
    AdvancedMiscPage(final GameRoom context, final HeartbeatConnection connection, final GameAssets assets, final GameSettings settings, final Session session, final WindowManager manager,
            final GameRenderer volumeController) {
        this(context, connection, assets, settings, session, manager, volumeController, Vibration.isVibrationSupported());
    }

    /**
     * Full constructor, which takes the vibration flag from the caller instead of querying it. The
     * parent keeps the shared services; this class stores only the renderer and the flag. No
     * widgets are built here; createContent builds them.
     */
    AdvancedMiscPage(final GameRoom context, final HeartbeatConnection connection, final GameAssets assets, final GameSettings settings, final Session session, final WindowManager manager,
            final GameRenderer volumeController, final boolean vibrationSupported) {
        super(context, connection, assets, settings, session, manager);
        this.volumeController = volumeController;
        this.vibrationSupported = vibrationSupported;
    }

    /**
     * Creates one labelled box, adds it to the given section array and returns it, so the caller
     * can load its initial state and attach its setter listener. The key has three uses: the
     * translation key of the label, the base of the actor name, and the prefix of the alert text
     * key.
     */
    private ImageCenteredCheckBox createCheckBox(final Localizer localizer, final String key, final Array<ImageCenteredCheckBox> array) {
        // The label is translated once, when the box is created, so both the label and the sort
        // order follow the language in effect when createContent runs. The skin comes from
        // assets.show().
        final ImageCenteredCheckBox box = new ImageCenteredCheckBox(localizer.translate(key), assets.show());
        // Key "roofs" gives the actor name "roofsCheckBox". Names stay distinct as long as the
        // keys do, and all 44 keys used in createContent differ.
        box.setName(key + "CheckBox");
        // This feedback listener is added before the caller adds its own listener, so every box
        // has it whichever listener type the caller uses afterwards.
        box.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // The checked state is read when the action fires. For key "vibration", a checked
                // box looks up "vibrationOn" and an unchecked one "vibrationOff", so the bundle is
                // consulted for both variants of every key.
                context.showAlert(new Alert(localizer.translate(key + (box.isChecked() ? "On" : "Off"))));
            }
        });
        // The array keeps insertion order until createContent sorts it. Only the array passed in
        // decides which section shows the box.
        array.add(box);
        return box;
    }

    /**
     * Settings-only setter: it changes GameSettings and no live object. Several setters below
     * share this shape, including the hotkeys, quest, flag and translation options.
     */
    private void setAnnouncementsContrast(final boolean enabled) {
        settings.setAnnouncementsContrastEnabled(enabled);
    }

    /**
     * Writes the setting and the room's widget flag for the same option. Both calls are needed to
     * keep the two in agreement; dropping the second leaves the widget flag disagreeing with the
     * stored setting. The setters that call getWidgetFlags() below follow the same pairing.
     */
    private void setAttackAnimations(final boolean enabled) {
        this.settings.setAttackAnimationsEnabled(enabled);
        this.context.getWidgetFlags().setAttackAnimations(enabled);
    }

    private void setAutoSkipDialogues(final boolean enabled) {
        this.settings.setAutoSkipDialogues(enabled);
    }

    private void setAutoSwap(final boolean enabled) {
        this.settings.setAutoSwapPlayers(enabled);
    }

    /**
     * Besides storing the preference, passes it to the room through setModerated, so the room's
     * moderation state follows the box right away.
     */
    private void setChatAutoModeration(final boolean enabled) {
        this.settings.setChatAutoModerationEnabled(enabled);
        this.context.setModerated(enabled);
    }

    /**
     * Called with the box state: checked means enabled=true, which stores false for click-to-use.
     * createContent applies the same negation when it loads the clickToWalk box.
     */
    private void setClickToWalk(final boolean enabled) {
        // The stored setting is the inverse of the check box
        this.settings.setClickToUseEnabled(!enabled);
        // Passing null drops whatever walk request the room currently holds, so none carries over
        // from the previous mode into the new one.
        this.context.setWalkRequest(null);
    }

    /**
     * Paired write, so the stored value and the room's widget flag change together.
     */
    private void setCorrectMissingPixels(final boolean enabled) {
        settings.setCorrectMissingPixels(enabled);
        context.getWidgetFlags().setCorrectMissingPixels(enabled);
    }

    private void setCreatureShadows(final boolean enabled) {
        settings.setCreatureShadowsEnabled(enabled);
        context.getWidgetFlags().setCreatureShadows(enabled);
    }

    private void setDamagedEffect(final boolean enabled) {
        this.settings.setDamagedEffectEnabled(enabled);
        this.context.getWidgetFlags().setDamagedEffect(enabled);
    }

    private void setDamageVignette(final boolean enabled) {
        this.settings.setDamageVignetteEnabled(enabled);
        this.context.getWidgetFlags().setDamageVignette(enabled);
    }

    private void setDialoguesWithSpeech(final boolean enabled) {
        this.settings.setDialoguesWithSpeech(enabled);
    }

    /**
     * Paired write: the pets health bar option is stored and also set on the widget flags.
     */
    private void setDrawPetsHealthBars(final boolean enabled) {
        this.settings.setDrawPetsHealthBars(enabled);
        this.context.getWidgetFlags().setDrawPetsHealthBars(enabled);
    }

    private void setFadeNamesInCrowds(final boolean enabled) {
        this.settings.setFadeNamesInCrowds(enabled);
    }

    private void setHighlightQuestItems(final boolean enabled) {
        this.settings.setHighlightQuestItems(enabled);
    }

    private void setHotkeysCooldown(final boolean enabled) {
        this.settings.setHotkeysCooldownEnabled(enabled);
    }

    private void setHotkeysGrid(final boolean enabled) {
        this.settings.setHotkeysGridEnabled(enabled);
    }

    private void setHotkeysKeys(final boolean enabled) {
        this.settings.setHotkeysKeysEnabled(enabled);
    }

    private void setLifeBarsEffects(final boolean enabled) {
        this.settings.setLifeBarsEffectsEnabled(enabled);
    }

    /**
     * Paired write for light effects, as with the other map effect setters that touch widget
     * flags.
     */
    private void setLightEffects(final boolean enabled) {
        this.settings.setLightEffectsEnabled(enabled);
        this.context.getWidgetFlags().setLightEffects(enabled);
    }

    private void setMovementBlur(final boolean enabled) {
        this.settings.setMovementBlurEnabled(enabled);
        this.context.getWidgetFlags().setMovementBlur(enabled);
    }

    private void setMovementSmoke(final boolean enabled) {
        this.settings.setMovementSmokeEnabled(enabled);
        this.context.getWidgetFlags().setMovementSmoke(enabled);
    }

    private void setParticleEffects(final boolean enabled) {
        this.settings.setParticleEffectsEnabled(enabled);
        this.context.getWidgetFlags().setParticleEffects(enabled);
    }

    /**
     * Settings-only. The setter name on GameSettings differs from this method's name but receives
     * the same boolean.
     */
    private void setPartyHealthBars(final boolean enabled) {
        this.settings.setShowPartyHealthBars(enabled);
    }

    private void setRenderSmallerFlags(final boolean enabled) {
        this.settings.setRenderSmallerFlags(enabled);
    }

    private void setActiveQuests(final boolean enabled) {
        this.settings.setShowActiveQuests(enabled);
    }

    private void setReceivingExperienceEffect(final boolean enabled) {
        this.settings.setReceivingExperienceEffectEnabled(enabled);
        this.context.getWidgetFlags().setReceivingExperienceEffect(enabled);
    }

    private void setAttackButton(final boolean enabled) {
        this.settings.setShowAttackButton(enabled);
    }

    /**
     * The cooldowns box sits in the map effects section, yet its setter updates widget flags the
     * same way as the other effect setters.
     */
    private void setCooldowns(final boolean enabled) {
        this.settings.setShowCooldowns(enabled);
        this.context.getWidgetFlags().setCooldowns(enabled);
    }

    private void setDeathExperienceLoss(final boolean enabled) {
        this.settings.setShowDeathExperienceLoss(enabled);
    }

    private void setFlagDetails(final boolean enabled) {
        this.settings.setShowFlagDetails(enabled);
    }

    private void setGuidingArrow(final boolean enabled) {
        this.settings.setShowGuidingArrow(enabled);
    }

    private void setNotificationIcons(final boolean enabled) {
        this.settings.setShowNotificationIcons(enabled);
    }

    /**
     * Roofs is a paired write: the stored setting and the widget flag are both updated.
     */
    private void setRoofs(final boolean enabled) {
        this.settings.setShowRoofs(enabled);
        this.context.getWidgetFlags().setRoofs(enabled);
    }

    /**
     * Paired write for the static camera option.
     */
    private void setStaticCamera(final boolean enabled) {
        this.settings.setStaticCameraEnabled(enabled);
        this.context.getWidgetFlags().setStaticCamera(enabled);
    }

    private void setTargetMounts(final boolean enabled) {
        this.settings.setTargetMounts(enabled);
    }

    private void setTargetPets(final boolean enabled) {
        this.settings.setTargetPets(enabled);
    }

    /**
     * Unlike target pets and mounts, which only store settings, this option also updates widget
     * flags.
     */
    private void setTargetPlayerBlocks(final boolean enabled) {
        this.settings.setTargetPlayerBlocks(enabled);
        this.context.getWidgetFlags().setTargetPlayerBlocks(enabled);
    }

    private void setTeleportEffect(final boolean enabled) {
        this.settings.setTeleportEffectEnabled(enabled);
        this.context.getWidgetFlags().setTeleportEffect(enabled);
    }

    /**
     * The three translation setters only store their flags in settings.
     */
    private void setTranslatePrivateMessages(final boolean enabled) {
        this.settings.setTranslatePrivateMessages(enabled);
    }

    private void setTranslateTranslatableContent(final boolean enabled) {
        this.settings.setTranslateTranslatableContent(enabled);
    }

    private void setTranslateUsingDeviceLanguage(final boolean enabled) {
        this.settings.setTranslateUsingDeviceLanguage(enabled);
    }

    /**
     * Stores the choice, then applies it to the renderer at once, so the map font changes while
     * the page is still open.
     */
    private void setBiggerMapFont(final boolean enabled) {
        this.settings.setUseBiggerMapFont(enabled);
        // DialogFonts.ensureFonts is given the asset store and the overlay style taken from the
        // inherited audio field's styles, and returns a FontSet.
        final FontSet fonts = DialogFonts.ensureFonts(assets, audio.getStyles().getOverlay());
        // true selects the set's secondary font and false its primary font; the chosen font is
        // handed to the renderer.
        this.volumeController.setFont(enabled ? fonts.getSecondaryFont() : fonts.getPrimaryFont());
    }

    private void setWeatherEffects(final boolean enabled) {
        this.settings.setWeatherEffectsEnabled(enabled);
        this.context.getWidgetFlags().setWeatherEffects(enabled);
    }

    /**
     * Only stores the flag. Whether the box can be toggled depends on vibrationSupported, which
     * this setter does not check.
     */
    private void setVibration(final boolean enabled) {
        this.settings.setVibrationEnabled(enabled);
    }

    /**
     * Appends one titled section: a yellow header spanning both columns, then the boxes two per
     * row in the array's current order, which is sorted by the time createContent calls this.
     */
    private void addSection(final Table table, final Array<ImageCenteredCheckBox> array, final String name) {
        // Closes any row the previous section left open. A section with an odd count ends with one
        // box in column 0 and no break, so without this the header would join that row.
        table.row();
        // ColorScheme.tintYellow wraps the new label. "small" is the name of the Label style
        // looked up in the skin.
        final Label label = ColorScheme.tintYellow(new Label(name, assets.show(), "small"));
        // colspan(2) stretches the header across both box columns; row() ensures the first box
        // then starts at column 0.
        table.add(label).colspan(2).pad(4.0f).row();
        for (final ImageCenteredCheckBox box : array) {
            addToTable(table, box);
        }
    }

    // Two actors per row: start a new row after the second column
    private void addToTable(final Table table, final Actor actor) {
        // getColumn is the zero-based column of the cell just added. With 3 boxes, the first lands
        // in column 0, the second in column 1 and triggers row(), and the third lands in column 0
        // and leaves its row open.
        if (table.add(actor).getColumn() == 1) {
            table.row();
        }
    }

    /**
     * Works in a fixed order: create boxes and load their states, sort each section, lay out the
     * table, attach the setter listeners, then wrap everything in a scroll pane. States are loaded
     * while no setter listener exists, so building the page runs no setter and writes no settings.
     */
    @Override
    protected Actor createContent() {
        // One localizer on the "ExtraAdvancedMisc" bundle serves labels, alert texts and section
        // titles. getTitle builds its own localizer on the same bundle.
        final Localizer localizer = new Localizer(assets, "ExtraAdvancedMisc");
        final Skin skin = assets.show();
        // The platform test is computed once and passed to three getters below: hotkeysKeys
        // receives it directly, and attackButton and biggerMapFont receive its negation.
        final boolean desktop = Gdx.app.getType() == Application.ApplicationType.Desktop;
        // One array per section: controls, mapEffects, interfaceBoxes and chatBoxes. The creation
        // order inside each array has no effect on display, because each is sorted before layout.
        final Array<ImageCenteredCheckBox> controls = new Array<>();
        final ImageCenteredCheckBox hotkeysGrid = createCheckBox(localizer, "hotkeysGrid", controls);
        hotkeysGrid.setChecked(settings.isHotkeysGridEnabled());
        final ImageCenteredCheckBox hotkeysKeys = createCheckBox(localizer, "hotkeysKeys", controls);
        // The getter takes the desktop flag as its argument, so the value shown can depend on the
        // platform.
        hotkeysKeys.setChecked(settings.isHotkeysKeysEnabled(desktop));
        final ImageCenteredCheckBox targetPets = createCheckBox(localizer, "targetPets", controls);
        targetPets.setChecked(settings.isTargetPets());
        final ImageCenteredCheckBox flagDetails = createCheckBox(localizer, "flagDetails", controls);
        flagDetails.setChecked(settings.isShowFlagDetails());
        final ImageCenteredCheckBox attackButton = createCheckBox(localizer, "attackButton", controls);
        // On Desktop this getter receives false; on other application types it receives true.
        attackButton.setChecked(settings.isShowAttackButton(!desktop));
        final ImageCenteredCheckBox vibration = createCheckBox(localizer, "vibration", controls);
        vibration.setChecked(settings.isVibrationEnabled());
        // A disabled box still shows the state loaded on the previous line, because setChecked
        // runs before setDisabled.
        vibration.setDisabled(!vibrationSupported);
        final ImageCenteredCheckBox autoSwap = createCheckBox(localizer, "autoSwap", controls);
        autoSwap.setChecked(settings.isAutoSwapPlayers());
        final ImageCenteredCheckBox targetPlayerBlocks = createCheckBox(localizer, "targetPlayerBlocks", controls);
        targetPlayerBlocks.setChecked(settings.isTargetPlayerBlocks());
        final ImageCenteredCheckBox hotkeysCooldown = createCheckBox(localizer, "hotkeysCooldown", controls);
        hotkeysCooldown.setChecked(settings.isHotkeysCooldownEnabled());
        final ImageCenteredCheckBox clickToWalk = createCheckBox(localizer, "clickToWalk", controls);
        // Negated to match setClickToWalk. Reading the value without the negation would show the
        // box opposite to what the setter stores.
        clickToWalk.setChecked(!settings.isClickToUseEnabled());
        final ImageCenteredCheckBox targetMounts = createCheckBox(localizer, "targetMounts", controls);
        targetMounts.setChecked(settings.isTargetMounts());
        // Map effects section, 18 boxes. Some of them, such as cooldowns and pets health bars, are
        // interface-like, but the section is decided only by this array.
        final Array<ImageCenteredCheckBox> mapEffects = new Array<ImageCenteredCheckBox>();
        final ImageCenteredCheckBox lightEffects = createCheckBox(localizer, "lightEffects", mapEffects);
        lightEffects.setChecked(settings.isLightEffectsEnabled());
        final ImageCenteredCheckBox weatherEffects = createCheckBox(localizer, "weatherEffects", mapEffects);
        weatherEffects.setChecked(settings.isWeatherEffectsEnabled());
        final ImageCenteredCheckBox roofs = createCheckBox(localizer, "roofs", mapEffects);
        roofs.setChecked(settings.isShowRoofs());
        final ImageCenteredCheckBox drawPetsHealthBars = createCheckBox(localizer, "drawPetsHealthBars", mapEffects);
        drawPetsHealthBars.setChecked(settings.isDrawPetsHealthBars());
        final ImageCenteredCheckBox attackAnimations = createCheckBox(localizer, "attackAnimations", mapEffects);
        attackAnimations.setChecked(settings.isAttackAnimationsEnabled());
        final ImageCenteredCheckBox biggerMapFont = createCheckBox(localizer, "biggerMapFont", mapEffects);
        // Same platform-dependent argument as attackButton: on Desktop the getter receives false.
        biggerMapFont.setChecked(settings.isUseBiggerMapFont(!desktop));
        final ImageCenteredCheckBox staticCamera = createCheckBox(localizer, "staticCamera", mapEffects);
        staticCamera.setChecked(settings.isStaticCameraEnabled());
        final ImageCenteredCheckBox movementBlur = createCheckBox(localizer, "movementBlur", mapEffects);
        movementBlur.setChecked(settings.isMovementBlurEnabled());
        final ImageCenteredCheckBox teleportEffect = createCheckBox(localizer, "teleportEffect", mapEffects);
        teleportEffect.setChecked(settings.isTeleportEffectEnabled());
        final ImageCenteredCheckBox creatureShadows = createCheckBox(localizer, "creatureShadows", mapEffects);
        creatureShadows.setChecked(settings.isCreatureShadowsEnabled());
        final ImageCenteredCheckBox particleEffects = createCheckBox(localizer, "particleEffects", mapEffects);
        particleEffects.setChecked(settings.isParticleEffectsEnabled());
        final ImageCenteredCheckBox damageVignette = createCheckBox(localizer, "damageVignette", mapEffects);
        damageVignette.setChecked(settings.isDamageVignetteEnabled());
        final ImageCenteredCheckBox movementSmoke = createCheckBox(localizer, "movementSmoke", mapEffects);
        movementSmoke.setChecked(settings.isMovementSmokeEnabled());
        final ImageCenteredCheckBox damagedEffect = createCheckBox(localizer, "damagedEffect", mapEffects);
        damagedEffect.setChecked(settings.isDamagedEffectEnabled());
        final ImageCenteredCheckBox receivingExperienceEffect = createCheckBox(localizer, "receivingExperienceEffect", mapEffects);
        receivingExperienceEffect.setChecked(settings.isReceivingExperienceEffectEnabled());
        final ImageCenteredCheckBox fadeNamesInCrowds = createCheckBox(localizer, "fadeNamesInCrowds", mapEffects);
        fadeNamesInCrowds.setChecked(settings.isFadeNamesInCrowds());
        final ImageCenteredCheckBox correctMissingPixels = createCheckBox(localizer, "correctMissingPixels", mapEffects);
        correctMissingPixels.setChecked(settings.isCorrectMissingPixels());
        final ImageCenteredCheckBox cooldowns = createCheckBox(localizer, "cooldowns", mapEffects);
        cooldowns.setChecked(settings.isShowCooldowns());
        // Interface section, 11 boxes, created the same way as the sections above.
        final Array<ImageCenteredCheckBox> interfaceBoxes = new Array<>();
        final ImageCenteredCheckBox guidingArrow = createCheckBox(localizer, "guidingArrow", interfaceBoxes);
        guidingArrow.setChecked(settings.isShowGuidingArrow());
        final ImageCenteredCheckBox lifeBarsEffects = createCheckBox(localizer, "lifeBarsEffects", interfaceBoxes);
        lifeBarsEffects.setChecked(settings.isLifeBarsEffectsEnabled());
        final ImageCenteredCheckBox autoSkipDialogues = createCheckBox(localizer, "autoSkipDialogues", interfaceBoxes);
        autoSkipDialogues.setChecked(settings.isAutoSkipDialogues());
        final ImageCenteredCheckBox renderSmallerFlags = createCheckBox(localizer, "renderSmallerFlags", interfaceBoxes);
        renderSmallerFlags.setChecked(settings.isRenderSmallerFlags());
        final ImageCenteredCheckBox activeQuests = createCheckBox(localizer, "activeQuests", interfaceBoxes);
        activeQuests.setChecked(settings.isShowActiveQuests());
        final ImageCenteredCheckBox deathExperienceLoss = createCheckBox(localizer, "deathExperienceLoss", interfaceBoxes);
        deathExperienceLoss.setChecked(settings.isShowDeathExperienceLoss());
        final ImageCenteredCheckBox partyHealthBars = createCheckBox(localizer, "partyHealthBars", interfaceBoxes);
        partyHealthBars.setChecked(settings.isShowPartyHealthBars());
        final ImageCenteredCheckBox announcementsContrast = createCheckBox(localizer, "announcementsContrast", interfaceBoxes);
        announcementsContrast.setChecked(settings.isAnnouncementsContrastEnabled());
        final ImageCenteredCheckBox notificationIcons = createCheckBox(localizer, "notificationIcons", interfaceBoxes);
        notificationIcons.setChecked(settings.isShowNotificationIcons());
        final ImageCenteredCheckBox dialoguesWithSpeech = createCheckBox(localizer, "dialoguesWithSpeech", interfaceBoxes);
        dialoguesWithSpeech.setChecked(settings.isDialoguesWithSpeech());
        final ImageCenteredCheckBox highlightQuestItems = createCheckBox(localizer, "highlightQuestItems", interfaceBoxes);
        highlightQuestItems.setChecked(settings.isHighlightQuestItems());
        // Chat section, 4 boxes: moderation and three translation options.
        final Array<ImageCenteredCheckBox> chatBoxes = new Array<>();
        final ImageCenteredCheckBox chatAutoModeration = createCheckBox(localizer, "chatAutoModeration", chatBoxes);
        chatAutoModeration.setChecked(settings.isChatAutoModerationEnabled());
        final ImageCenteredCheckBox translatePrivateMessages = createCheckBox(localizer, "translatePrivateMessages", chatBoxes);
        translatePrivateMessages.setChecked(settings.isTranslatePrivateMessages());
        final ImageCenteredCheckBox translateUsingDeviceLanguage = createCheckBox(localizer, "translateUsingDeviceLanguage", chatBoxes);
        translateUsingDeviceLanguage.setChecked(settings.isTranslateUsingDeviceLanguage());
        final ImageCenteredCheckBox translateTranslatableContent = createCheckBox(localizer, "translateTranslatableContent", chatBoxes);
        translateTranslatableContent.setChecked(settings.isTranslateTranslatableContent());
        // Sorting between creation and addSection sets the display order. Each section lists its
        // boxes by translated label, so the order can differ between languages. Array.sort
        // reorders the backing array in place.
        controls.sort(this::compareByText);
        mapEffects.sort(this::compareByText);
        interfaceBoxes.sort(this::compareByText);
        chatBoxes.sort(this::compareByText);
        // A single table holds all four sections, two box columns wide.
        final Table table = new Table();
        // Every cell defaults to left alignment with 2 units of padding. The header's own
        // pad(4.0f) overrides that padding for header cells.
        table.defaults().left().pad(2.0f);
        // The order of these four calls fixes the on-screen order of the sections; sorting only
        // affects the boxes inside each section.
        addSection(table, controls, localizer.translate("controls"));
        addSection(table, mapEffects, localizer.translate("mapEffects"));
        addSection(table, interfaceBoxes, localizer.translate("interface"));
        addSection(table, chatBoxes, localizer.translate("chat"));
        // Setter listeners are attached only now, after states are loaded. A ChangeListener runs
        // on the ChangeEvent that scene2d buttons fire when their checked state changes.
        clickToWalk.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                // Reads the box's new state and forwards it. The inversion for click-to-walk
                // happens inside setClickToWalk.
                setClickToWalk(clickToWalk.isChecked());
            }
        });
        hotkeysGrid.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setHotkeysGrid(hotkeysGrid.isChecked());
            }
        });
        hotkeysKeys.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setHotkeysKeys(hotkeysKeys.isChecked());
            }
        });
        lightEffects.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setLightEffects(lightEffects.isChecked());
            }
        });
        weatherEffects.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setWeatherEffects(weatherEffects.isChecked());
            }
        });
        roofs.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setRoofs(roofs.isChecked());
            }
        });
        targetPets.addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setTargetPets(targetPets.isChecked());
            }
        });
        // The Ref local is assigned inside the parentheses and refers to the same box as
        // drawPetsHealthBars; the anonymous listener reads the box through it. Each listener from
        // here on follows this pattern.
        final ImageCenteredCheckBox drawPetsHealthBarsRef;
        (drawPetsHealthBarsRef = drawPetsHealthBars).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setDrawPetsHealthBars(drawPetsHealthBarsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox guidingArrowRef;
        (guidingArrowRef = guidingArrow).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setGuidingArrow(guidingArrowRef.isChecked());
            }
        });
        final ImageCenteredCheckBox attackAnimationsRef;
        (attackAnimationsRef = attackAnimations).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setAttackAnimations(attackAnimationsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox flagDetailsRef;
        (flagDetailsRef = flagDetails).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setFlagDetails(flagDetailsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox attackButtonRef;
        (attackButtonRef = attackButton).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setAttackButton(attackButtonRef.isChecked());
            }
        });
        final ImageCenteredCheckBox biggerMapFontRef;
        (biggerMapFontRef = biggerMapFont).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                // Toggling this box changes the renderer's font immediately through
                // setBiggerMapFont, not just the stored setting.
                setBiggerMapFont(biggerMapFontRef.isChecked());
            }
        });
        final ImageCenteredCheckBox chatAutoModerationRef;
        (chatAutoModerationRef = chatAutoModeration).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                // Updates the stored setting and the room's moderation through
                // setChatAutoModeration.
                setChatAutoModeration(chatAutoModerationRef.isChecked());
            }
        });
        final ImageCenteredCheckBox staticCameraRef;
        (staticCameraRef = staticCamera).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setStaticCamera(staticCameraRef.isChecked());
            }
        });
        final ImageCenteredCheckBox movementBlurRef;
        (movementBlurRef = movementBlur).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setMovementBlur(movementBlurRef.isChecked());
            }
        });
        final ImageCenteredCheckBox teleportEffectRef;
        (teleportEffectRef = teleportEffect).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setTeleportEffect(teleportEffectRef.isChecked());
            }
        });
        // Attached whether or not vibration is supported; the disabled state set earlier is what
        // limits user interaction with this box.
        final ImageCenteredCheckBox vibrationRef;
        (vibrationRef = vibration).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setVibration(vibrationRef.isChecked());
            }
        });
        final ImageCenteredCheckBox creatureShadowsRef;
        (creatureShadowsRef = creatureShadows).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setCreatureShadows(creatureShadowsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox particleEffectsRef;
        (particleEffectsRef = particleEffects).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setParticleEffects(particleEffectsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox hotkeysCooldownRef;
        (hotkeysCooldownRef = hotkeysCooldown).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setHotkeysCooldown(hotkeysCooldownRef.isChecked());
            }
        });
        final ImageCenteredCheckBox damageVignetteRef;
        (damageVignetteRef = damageVignette).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setDamageVignette(damageVignetteRef.isChecked());
            }
        });
        final ImageCenteredCheckBox movementSmokeRef;
        (movementSmokeRef = movementSmoke).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setMovementSmoke(movementSmokeRef.isChecked());
            }
        });
        final ImageCenteredCheckBox damagedEffectRef;
        (damagedEffectRef = damagedEffect).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setDamagedEffect(damagedEffectRef.isChecked());
            }
        });
        final ImageCenteredCheckBox receivingExperienceEffectRef;
        (receivingExperienceEffectRef = receivingExperienceEffect).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setReceivingExperienceEffect(receivingExperienceEffectRef.isChecked());
            }
        });
        final ImageCenteredCheckBox lifeBarsEffectsRef;
        (lifeBarsEffectsRef = lifeBarsEffects).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setLifeBarsEffects(lifeBarsEffectsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox fadeNamesInCrowdsRef;
        (fadeNamesInCrowdsRef = fadeNamesInCrowds).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setFadeNamesInCrowds(fadeNamesInCrowdsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox autoSkipDialoguesRef;
        (autoSkipDialoguesRef = autoSkipDialogues).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setAutoSkipDialogues(autoSkipDialoguesRef.isChecked());
            }
        });
        final ImageCenteredCheckBox renderSmallerFlagsRef;
        (renderSmallerFlagsRef = renderSmallerFlags).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setRenderSmallerFlags(renderSmallerFlagsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox activeQuestsRef;
        (activeQuestsRef = activeQuests).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setActiveQuests(activeQuestsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox deathExperienceLossRef;
        (deathExperienceLossRef = deathExperienceLoss).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setDeathExperienceLoss(deathExperienceLossRef.isChecked());
            }
        });
        final ImageCenteredCheckBox partyHealthBarsRef;
        (partyHealthBarsRef = partyHealthBars).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setPartyHealthBars(partyHealthBarsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox targetMountsRef;
        (targetMountsRef = targetMounts).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setTargetMounts(targetMountsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox correctMissingPixelsRef;
        (correctMissingPixelsRef = correctMissingPixels).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setCorrectMissingPixels(correctMissingPixelsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox cooldownsRef;
        (cooldownsRef = cooldowns).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                // The cooldowns listener pairs a settings write with a widget flag update, like
                // the other effect boxes.
                setCooldowns(cooldownsRef.isChecked());
            }
        });
        final ImageCenteredCheckBox translatePrivateMessagesRef;
        (translatePrivateMessagesRef = translatePrivateMessages).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setTranslatePrivateMessages(translatePrivateMessagesRef.isChecked());
            }
        });
        final ImageCenteredCheckBox translateUsingDeviceLanguageRef;
        (translateUsingDeviceLanguageRef = translateUsingDeviceLanguage).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setTranslateUsingDeviceLanguage(translateUsingDeviceLanguageRef.isChecked());
            }
        });
        final ImageCenteredCheckBox translateTranslatableContentRef;
        (translateTranslatableContentRef = translateTranslatableContent).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setTranslateTranslatableContent(translateTranslatableContentRef.isChecked());
            }
        });
        final ImageCenteredCheckBox announcementsContrastRef;
        (announcementsContrastRef = announcementsContrast).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setAnnouncementsContrast(announcementsContrastRef.isChecked());
            }
        });
        final ImageCenteredCheckBox notificationIconsRef;
        (notificationIconsRef = notificationIcons).addListener(new ChangeListener() {
            @Override
            public void changed(final ChangeListener.ChangeEvent event, final Actor actor) {
                setNotificationIcons(notificationIconsRef.isChecked());
            }
        });
        // Four boxes use ActionClickListener instead of ChangeListener: dialoguesWithSpeech,
        // autoSwap, targetPlayerBlocks and highlightQuestItems. Their setters run from onAction,
        // the same callback createCheckBox uses for the alert, while all other boxes use changed.
        final ImageCenteredCheckBox dialoguesWithSpeechRef;
        (dialoguesWithSpeechRef = dialoguesWithSpeech).addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // isChecked is read inside onAction, so the setter receives the state at the
                // moment the action is handled.
                setDialoguesWithSpeech(dialoguesWithSpeechRef.isChecked());
            }
        });
        final ImageCenteredCheckBox autoSwapRef;
        (autoSwapRef = autoSwap).addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setAutoSwap(autoSwapRef.isChecked());
            }
        });
        final ImageCenteredCheckBox targetPlayerBlocksRef;
        (targetPlayerBlocksRef = targetPlayerBlocks).addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setTargetPlayerBlocks(targetPlayerBlocksRef.isChecked());
            }
        });
        final ImageCenteredCheckBox highlightQuestItemsRef;
        (highlightQuestItemsRef = highlightQuestItems).addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                setHighlightQuestItems(highlightQuestItemsRef.isChecked());
            }
        });
        // The whole table scrolls inside a FocusScrollPane that uses the skin style
        // "semiTransparent".
        final FocusScrollPane scrollPane = new FocusScrollPane(table, skin, "semiTransparent");
        final Table content = new Table();
        // The pane requests a preferred height of 420, so a section list that needs more height
        // scrolls inside the pane.
        content.add(scrollPane).prefHeight(420.0f);
        // Returns the wrapper table, so the window lays out a cell carrying that preferred height
        // rather than the bare scroll pane.
        return content;
    }

    /**
     * The title text is the "title" key of the same bundle the page body uses. A new Localizer is
     * created on each call.
     */
    @Override
    protected String getTitle() {
        return new Localizer(assets, "ExtraAdvancedMisc").translate("title");
    }

    /**
     * The icon is the skin region "icon_misc", wrapped in a new Image on each call.
     */
    @Override
    protected Image getTitleImage() {
        return new Image(assets.show().getRegion("icon_misc"));
    }
}
