/*
 * TitledNotice with an extra position; name and description go to the superclass, and the position
 * is read back through getValue.
 */
package app.overlay;

import app.geometry.NavProto;

public class NamedEntry extends TitledNotice {
  private NavProto.Position value;

  public NamedEntry(NavProto.Position value, String name, String description) {
    super(name, description);
    this.value = value;
  }

  public NavProto.Position getValue() {
    return value;
  }
}
