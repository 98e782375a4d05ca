/*
 * Wires menu icons to their windows and tracks a notification badge for each button. Every button
 * passes through addButton, which builds the window, restores any saved size, hooks the click that
 * opens the window and stores a ButtonEntry under the button name. hasNotifications later
 * refreshes each stored entry's badge and highlight, and scrollToEntry uses those highlights to
 * bring marked buttons into view. Window sizes are kept in settings per character name and
 * component name.
 */
package app.hud;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.GameAssets;
import app.game.ButtonVisibility;
import app.game.GameSettings;
import proto.Session;
import app.ui2.BaseWindow;
import app.ui2.WindowManager;
import app.sound.NamedSoundPlayer;
import app.state2.GameRoom;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.DialogWindow;
import app.ui.FocusScrollPane;
import app.ui.HighlightContainer;
import app.ui.IconButtonFactory;

/**
 * Builds menu buttons that open their windows and show a notification badge.
 */
public class NotificationButtons {
    private final GameAssets assets;
    private final GameSettings session;
    private final WindowManager actionBar;
    private final GameRoom player;
    private final ObjectMap<String, ButtonEntry> entries;

    public NotificationButtons(GameAssets assets, GameSettings session, WindowManager actionBar,
                               GameRoom player) {
        this.assets = assets;
        this.session = session;
        this.actionBar = actionBar;
        this.player = player;
        this.entries = new ObjectMap<>();
    }

    private Actor addButton(final String name, final BaseWindow window, final Session.ButtonInterface.ButtonId category,
                            final Actor rawIcon, final boolean spell) {
        // The window's build result decides whether the badge may start visible; it is shown only
        // if notification icons are also enabled.
        boolean initiallyVisible = window.buildWindow();
        makeDraggableIfAllowed(name, window);
        Vector2 savedSize = session.getContainerSize(player.getPlayer().getName(), name);
        if (savedSize != null) {
            window.setSizeOverride(savedSize);
        }
        Skin skin = assets.show();
        Actor icon = new AnimatedImage(skin.getRegions("icon_notification"));
        icon.setTouchable(Touchable.disabled);
        icon.setVisible(initiallyVisible && session.isShowNotificationIcons());
        rawIcon.addListener(new ActionClickListener() {
            @Override
            public void onAction() {
                // A click clears the category's visible flag, then pushes spell windows over the
                // current one, while other windows replace it.
                ButtonVisibility.clearButtonVisible(player, category);
                if (spell) {
                    actionBar.pushOver(window);
                } else {
                    actionBar.switchTo(window);
                }
            }
        });
        HighlightContainer<Actor> wrapper = new HighlightContainer<>(assets);
        wrapper.setActor(rawIcon);
        // Entries are keyed by name, so adding a second button with the same name replaces the
        // earlier entry.
        this.entries.put(name, new ButtonEntry(window, icon, wrapper, category));
        // The badge table is stacked over the highlight wrapper so the badge draws on top of the
        // icon.
        return new Stack(wrapper, wrapWithBadge(icon));
    }

    private void savePosition(DialogWindow window, String characterId, String componentName, BaseWindow spell) {
        // Stores the window's current width and height in settings under the character and
        // component names, and as the window's live size override.
        Vector2 size = new Vector2(window.getWidth(), window.getHeight());
        session.setContainerSize(characterId, componentName, size);
        spell.setSizeOverride(size);
    }

    private void makeDraggableIfAllowed(String componentName, BaseWindow spell) {
        if (spell.isResizable()) {
            makeDraggable(componentName, spell);
        }
    }

    private void makeDraggable(final String componentName, final BaseWindow spell) {
        final DialogWindow window = spell.getWindow();
        final String characterId = this.player.getPlayer().getName();
        DragListener listener = new DragListener() {
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                super.dragStop(event, x, y, pointer);
                // Saving is skipped once the window has left the stage.
                if (window.getStage() != null) {
                    savePosition(window, characterId, componentName, spell);
                }
            }
        };
        // A tap square of zero lets the drag start on the first pointer movement.
        listener.setTapSquareSize(0);
        window.addListener(listener);
    }

    private boolean refreshEntry(ButtonEntry entry) {
        BaseWindow spell = entry.getSpell();
        boolean loaded = spell.open();
        boolean added = spell.getWindow().getStage() != null;
        Actor icon = entry.getIcon();
        // While the window is off stage and icons are enabled, the badge is shown and the sound
        // played only on the hidden-to-visible change, so the sound does not repeat on each
        // refresh; an open window or disabled icons hide the badge.
        if (!added && session.isShowNotificationIcons()) {
            if (loaded && !icon.isVisible()) {
                assets.show().get(NamedSoundPlayer.class).playNamed("menu_notification");
                icon.setVisible(true);
            }
        } else {
            icon.setVisible(false);
        }
        // The highlight follows the player's blink type for this button's category.
        Session.BlinkSettings.BlinkType rewards = this.player.getButtonBlinks().get(entry.getCategory());
        entry.getWrapper().setState(rewards);
        return loaded;
    }

    private Table wrapWithBadge(Actor icon) {
        Table wrapper = new Table();
        // The negative right pad shifts the badge 4 units past the wrapper's right edge, at its
        // bottom-right corner.
        wrapper.add(icon).expand().bottom().right().padRight(-4);
        return wrapper;
    }

    public Actor createButton(String name, BaseWindow spell, Session.ButtonInterface.ButtonId category,
                              boolean spellEntry) {
        Actor actor = IconButtonFactory.createNamed(assets, "icon_" + name + "_big");
        actor.setName(name + "Button");
        return addButton(name, spell, category, actor, spellEntry);
    }

    /**
     * Scrolls the pane to each highlighted button that lies inside it.
     */
    public void scrollToEntry(FocusScrollPane scrollPane) {
        for (ButtonEntry entry : this.entries.values()) {
            HighlightContainer<? extends Actor> wrapper = entry.getWrapper();
            // Entries in the UNKNOWN blink state or outside this pane are skipped.
            if (wrapper.getState() == Session.BlinkSettings.BlinkType.UNKNOWN || !wrapper.isDescendantOf(scrollPane)) {
                continue;
            }
            Vector2 position = new Vector2();
            // Converts the wrapper's origin into the coordinates of the pane's content so scrollTo
            // gets a rectangle in that space; with several highlighted entries, the last one
            // visited decides the final position.
            wrapper.localToAscendantCoordinates(scrollPane.getActor(), position);
            scrollPane.scrollTo(position.x, position.y, wrapper.getWidth(), wrapper.getHeight());
        }
    }

    public boolean hasNotifications() {
        boolean hasAny = false;
        for (ButtonEntry entry : this.entries.values()) {
            // The non-short-circuit or makes every entry refresh even after one reports true.
            hasAny |= refreshEntry(entry);
        }
        return hasAny;
    }

    public Actor createPlainButton(String name, BaseWindow spell, Session.ButtonInterface.ButtonId category) {
        return createButton(name, spell, category, false);
    }

    public ObjectMap<String, ButtonEntry> getEntries() {
        return this.entries;
    }

    public Actor addExistingButton(String name, BaseWindow spell, Session.ButtonInterface.ButtonId category, Actor actor) {
        return addButton(name, spell, category, actor, false);
    }
}
