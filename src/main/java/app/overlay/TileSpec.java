/*
 * Mutable value of position, terrain and label. It is built by create and by chained with-methods
 * that change this instance and return it. copyOf starts a fresh instance with the same field
 * values, and equals compares all three fields.
 */
package app.overlay;

import app.geometry.NavProto.Position;
import app.geometry.TileIdsProto.TileIds;
import app.text.SampleProto.Sample;

public class TileSpec {
    // All fields default to proto default instances (not null) so callers never need a null-check.
    private TileSpec() { this.position = Position.getDefaultInstance(); this.terrain = TileIds.getDefaultInstance(); this.label = Sample.getDefaultInstance(); }

    private Sample label;
    /**
     * The copy is a separate TileSpec but refers to the same message objects.
     */
    public static TileSpec copyOf(TileSpec source) { return create().withPosition(source.getPosition()).withTerrain(source.getTerrain()).withLabel(source.getLabel()); }

    private Position position;
    @Override
    public boolean equals(Object obj) { if (!(obj instanceof TileSpec other)) return false; return other.position.equals(position) && other.terrain.equals(terrain) && other.label.equals(label); }

    public static TileSpec create() { return new TileSpec(); }

    public Sample getLabel() { return label; }

    private TileIds terrain;
    public Position getPosition() { return position; }

    /**
     * Changes this instance in place, so every holder of it sees the new label.
     */
    public TileSpec withLabel(Sample label) { this.label = label; return this; }

    public TileSpec withPosition(Position position) { this.position = position; return this; }

    public TileSpec withTerrain(TileIds terrain) { this.terrain = terrain; return this; } public TileIds getTerrain() { return terrain; } }
