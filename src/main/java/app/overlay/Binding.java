/*
 * Immutable holder that pairs an Actor2 with its TileSpec and the inventory item it came from; all
 * three are set once in the constructor and only read back through getters.
 */
package app.overlay;

import app.proto.InventoryProto;

public class Binding {
  private final Actor2 engine;
  private final TileSpec config;
  private final InventoryProto.Item source;

  public Binding(Actor2 engine, TileSpec config, InventoryProto.Item source) {
    this.engine = engine;
    this.config = config;
    this.source = source;
  }

  public Actor2 getEngine() {
    return engine;
  }

  public InventoryProto.Item getSource() {
    return source;
  }

  public TileSpec getConfig() {
    return config;
  }
}
