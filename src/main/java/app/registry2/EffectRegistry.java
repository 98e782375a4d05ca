/*
 * Registry of Card protos, each stored under the int that getName returns.
 */
package app.registry2;

public class EffectRegistry extends IdRegistry<cards.CardProto.Card> {
    @Override
    int key(cards.CardProto.Card p) {
        return p.getName();
    }
}
