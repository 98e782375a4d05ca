/*
 * Wraps one element in a repetition node and adds itself to list_non_det. Each accepted element
 * type gets a fresh exit node that records the minimum count. The repetition is its own head and
 * tail, with repeatNode and exitNode both set to that new node and no link node. Element types
 * other than 0, 1, 2, 4, 5 and 6 throw RegexException.
 */
package text.regex;

import java.util.ArrayList;

class RepeatExp extends RegexNode {

  private static final long serialVersionUID = 2528136757932720807L;

  RepeatExp(RegexNode element, int i, int j, ArrayList<RepeatExp> list_non_det)
      throws RegexException {
    // The node joins the list before the type check, so it stays in the list even when the
    // constructor throws.
    list_non_det.add(this);
    RegexNode node_rep;
    switch (element.type) {
      case 0:
      case 1:
      case 2:
      case 4:
      case 5:
        this.element = element;
        node_rep = new RegexNode();
        // i > 0 with j < 0 gives type 46 with min i; any j >= 0 gives type 47 with min i and max
        // j; otherwise the type is 45 with exit type 50 and no bounds. For example, i=2, j=-1
        // gives 46 with min 2, and i=0, j=3 gives 47 with min 0 and max 3.
        if (i > 0 || j >= 0) {
          if (i > 0 && j < 0) {
            type = 46;
            node_rep.type = 51;
            node_rep.min = i;
            min = i;
          } else {
            type = 47;
            node_rep.type = 51;
            node_rep.min = i;
            min = i;
            max = j;
          }
        } else {
          type = 45;
          node_rep.type = 50;
        }
        repeatNode = node_rep;
        headNode = this;
        tailNode = this;
        exitNode = node_rep;
        linkNode = null;
        break;

      // Type 6 elements also pass their flags on. The node becomes type 48 when j < 0 and type 49
      // with max j otherwise, with exit type 54 and min i either way, even when i is 0.
      case 6:
        this.element = element;
        flags = element.flags;
        node_rep = new RegexNode();
        if (j < 0) {
          type = 48;
          node_rep.type = 54;
          node_rep.min = i;
          min = i;
        } else {
          type = 49;
          node_rep.type = 54;
          node_rep.min = i;
          min = i;
          max = j;
        }
        repeatNode = node_rep;
        headNode = this;
        tailNode = this;
        exitNode = node_rep;
        linkNode = null;
        break;

      default:
        throw new RegexException("can't iterate this type: " + element.type);
    }
  }

  /**
   * Re-links the repeated node through its transition list, if it has one.
   */
  @Override
  void simplify() {
    TransitionList list_transitions;
    RegexNode node;

    node = repeatNode;
    // The list is found by the repeat node's id; without one, repeatNode stays as it is.
    list_transitions = TransitionList.lookup(node.id);
    if (list_transitions == null)
      return;
    // The node returned by replace becomes the repeatNode from now on.
    node = list_transitions.replace(node);
    repeatNode = node;
  }

}
