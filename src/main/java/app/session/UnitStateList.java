/*
 * Gives a ValueHolder of UnitState a named type and adds no members.
 */
package app.session;

import app.game.ValueHolder;

public class UnitStateList extends ValueHolder<UnitState> {

}
