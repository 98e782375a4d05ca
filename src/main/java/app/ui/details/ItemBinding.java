/*
 * Immutable pairing of a Character with a SpellProto.Spell, both fixed by the constructor and
 * exposed only through getters.
 */
package app.ui.details;

import app.overlay.Character;
import game.spell.SpellProto;

public class ItemBinding {
    private final Character item;
    private final SpellProto.Spell owner;

    public ItemBinding(Character item, SpellProto.Spell owner) {
        this.item = item;
        this.owner = owner;
    }

    public Character getItem() {
        return item;
    }

    public SpellProto.Spell getOwner() {
        return owner;
    }
}
