/*
 * Each list registers itself in a static map under its node's id when it is constructed, so lookup
 * finds it later by that id alone. replace copies the given node's link onto the list's first
 * transition and returns that transition, which then stands where the node stood.
 */
package text.regex;

import java.util.HashMap;
import java.util.Map;

/**
 * The transitions that leave a node, kept by the node's id. A node reached through a list is
 * replaced by the list's first transition.
 */
class TransitionList {

  /**
   * One entry per id; a list built for an id already in the map replaces the earlier list.
   */
  private static final Map<Integer, TransitionList> LISTS = new HashMap<>();

  private final RegexNode first;

  TransitionList(RegexNode node, RegexNode first) {
    this.first = first;
    LISTS.put(node.id, this);
  }

  static TransitionList lookup(int id) {
    return LISTS.get(id);
  }

  RegexNode replace(RegexNode node) {
    first.linkNode = node.linkNode;
    return first;
  }
}
