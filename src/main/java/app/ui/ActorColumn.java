package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

/**
 * Fluent vertical layout container without transform.
 */
public class ActorColumn extends VerticalGroup {
  public ActorColumn() {
    // Without transform the group skips matrix push and pop, so scale and rotation of this column
    // are not applied to children.
    setTransform(false);
  }

  /**
   * @param actor child actor to add
   * @return {@code this}
   */
  public ActorColumn withActor(Actor actor) {
    addActor(actor);
    return this;
  }

  /**
   * @param px vertical spacing between children in pixels
   * @return {@code this}
   */
  public ActorColumn withSpace(float px) {
    // Returns this rather than the superclass type so calls can keep chaining.
    super.space(px);
    return this;
  }
}
