/*
 * A ValueHolder for GameContext that adds no members of its own.
 */
package app.state2;

import app.game.ValueHolder;

public class SpriteList extends ValueHolder<GameContext> {

}
