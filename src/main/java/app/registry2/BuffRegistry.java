/*
 * Registry of Spell protos, each stored under the int that getName returns.
 */
package app.registry2;

public class BuffRegistry extends IdRegistry<game.spell.SpellProto.Spell> {
    @Override
    int key(game.spell.SpellProto.Spell p) {
        return p.getName();
    }
}
