/*
 * Builds a group node of type 7 for an assertion, which never captures, or of type 6 otherwise,
 * which captures as requested; the flags, negative and behind values are stored as given.
 */
package text.regex;

class SimpleExp extends RegexNode {

  private static final long serialVersionUID = 2528136757932720807L;

  SimpleExp(int flags, boolean assertion, boolean negative, boolean behind,
      boolean capturing) {
    super(assertion ? 7 : 6);
    this.negative = negative;
    this.behind = behind;
    this.assertion = assertion;
    this.capturing = assertion ? false : capturing;
    this.flags = flags;
  }

}
