package app.overlay;

import app.proto.InventoryProto;

/**
 * Immutable grouping of a popup, the tile spec it is drawn with, and the inventory item it came
 * from.
 */
public class Binding {
  private final AddResidentPopup engine;
  private final TileSpec config;
  private final InventoryProto.Item source;

  public Binding(AddResidentPopup engine, TileSpec config, InventoryProto.Item source) {
    this.engine = engine;
    this.config = config;
    this.source = source;
  }

  public AddResidentPopup getEngine() {
    return engine;
  }

  public InventoryProto.Item getSource() {
    return source;
  }

  public TileSpec getConfig() {
    return config;
  }
}
