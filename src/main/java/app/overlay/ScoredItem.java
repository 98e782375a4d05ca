/*
 * Timed progress for an animation that spreads outward along a path from an origin in count steps
 * of 0.07 seconds each. Its total length is count times 0.07 plus 0.05 seconds per tile of the
 * farthest Chebyshev distance on the path. indexFor maps a position to the step that position is
 * showing at the current time.
 */
package app.overlay;

import app.geometry.NavProto;
import app.progress.Progress;
import app.walk.PathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

public class ScoredItem extends Progress {
  private final int slot;
  private final boolean reversed;
  private final Array<NavProto.Position> path;
  private final NavProto.Position origin;
  private final int level;
  private final boolean loop;
  private final int count;
  private final int id;
  /**
   * Static counter shared by every instance; each construction takes the next value as its id.
   */
  private static int nextId = 0;

  public ScoredItem(int slot, int count, Array<NavProto.Position> path, NavProto.Position origin,
      boolean loop, boolean reversed) {
    // Takes the level from the parity of the counter before the other constructor consumes it, so
    // consecutive items alternate between 0 and 1.
    this(slot, nextId % 2, count, path, origin, loop, reversed);
  }

  /**
   * Delay before the farthest tile starts: 0.05 s per tile of the largest Chebyshev distance. An
   * empty path gives 0.
   */
  private static float computeSpread(Array<NavProto.Position> path, NavProto.Position origin) {
    int max = 0;
    for (NavProto.Position position : path) {
      max = Math.max(max, PathUtils.chebyshevDistance(position, origin));
    }
    return max * 0.05f;
  }

  /**
   * A tile at distance d starts after d*0.05 s and returns -1 before then. Example: distance 2
   * with current 0.3 gives (0.3-0.1)/0.07, truncated to 2. Results at or past count also give -1.
   */
  public int indexFor(NavProto.Position position) {
    float distance = (PathUtils.chebyshevDistance(position, origin) * 0.05f);
    float fval = current;
    if (fval < distance) return -1;
    int result = (int) ((fval - distance) / 0.07f);
    return result >= count ? -1 : result;
  }

  public ScoredItem(int slot, int level, int count, Array<NavProto.Position> path,
      NavProto.Position origin, boolean loop, boolean reversed) {
    // The duration covers the farthest tile's delay plus all count steps; for example, count 5 and
    // farthest distance 4 give 0.35+0.2 = 0.55 s.
    super(count * 0.07f + computeSpread(path, origin));
    this.slot = slot;
    this.origin = origin;
    this.path = path;
    this.loop = loop;
    this.reversed = reversed;
    this.count = count;
    this.id = nextId++;
    this.level = level;
  }

  public int getSlot() {
    return slot;
  }

  public Array<NavProto.Position> getPath() {
    return path;
  }

  public boolean isReversed() {
    return reversed;
  }

  public int getId() {
    return id;
  }

  public int getLevel() {
    return level;
  }

  public boolean isLoop() {
    return loop;
  }

  /**
   * Poolable list of items whose reset empties it, so a pooled instance comes back with no
   * entries.
   */
  public static final class ScoredItemPool extends Array<ScoredItem> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }
}
