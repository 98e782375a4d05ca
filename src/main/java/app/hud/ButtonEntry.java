package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;

import proto.Session;
import app.ui2.BaseWindow;
import app.ui.HighlightContainer;

public class ButtonEntry {
    /**
     * The window the button opens; its open state and stage membership drive the notification
     * icon.
     */
    private final BaseWindow spell;
    /**
     * Holds the button actor and shows its highlight state.
     */
    private final HighlightContainer<? extends Actor> wrapper;
    private final Session.ButtonInterface.ButtonId category;
    /**
     * The notification badge drawn over the button; kept separate from the button so it can be
     * shown or hidden on its own.
     */
    private final Actor icon;

    /**
     * For a button, this saves the UI elements related to it so we can act on the window state or the button state.
     */
    ButtonEntry(BaseWindow spell, Actor icon,
                HighlightContainer<? extends Actor> wrapper, Session.ButtonInterface.ButtonId category) {
        this.spell = spell;
        this.icon = icon;
        this.wrapper = wrapper;
        this.category = category;
    }

    public HighlightContainer<? extends Actor> getWrapper() {
        return this.wrapper;
    }

    public BaseWindow getSpell() {
        return this.spell;
    }

    public Session.ButtonInterface.ButtonId getCategory() {
        return this.category;
    }

    /**
     * Returns the small image for the notification indicator.
     */
    public Actor getIcon() {
        return this.icon;
    }
}
