/*
 * A mutable pattern node whose package-visible fields hold its matching data and its links to
 * other nodes. Each node takes the next number from a static counter as its id, and other classes
 * use that id as a map key.
 */
package text.regex;

import java.io.Serializable;

/**
 * One node of a compiled pattern. The type number says what the node matches; repeats link their
 * element, the node that repeats it and the nodes around them.
 */
class RegexNode implements Serializable {

  private static final long serialVersionUID = 2528136757932720807L;

  /**
   * Static, so it is not part of serialized state; within a run it counts from 1, and the first
   * node gets id 1.
   */
  private static int lastId;

  final int id = ++lastId;
  int type;
  int flags;
  int min;
  int max;
  boolean negative;
  boolean behind;
  boolean assertion;
  boolean capturing;
  RegexNode element;
  RegexNode repeatNode;
  RegexNode headNode;
  RegexNode tailNode;
  RegexNode exitNode;
  RegexNode linkNode;

  RegexNode() {
  }

  RegexNode(int type) {
    this.type = type;
  }

  /** A plain node has nothing to re-link. */
  void simplify() {
  }
}
