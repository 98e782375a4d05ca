/*
 * Reusable list of positions for libGDX pools; reset empties it when the pool frees it.
 */
package app.game;

import app.geometry.NavProto;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class PoolableArray extends Array<NavProto.Position> implements Pool.Poolable {

  @Override
  public void reset() {
    clear();
  }

}
