/*
 * Holds one action's kind, label, source color and target color, set through setters that each
 * return this same builder so calls chain, e.g. new ActionBuilder().setKind(k).setLabel("x").
 * There is no build step, so callers keep the builder itself and read the values back through its
 * getters.
 */
package app.state;

import app.geometry2.BrushProto.Brush.Type;
import app.proto.OutfitProto.EmptyMessage.ColorName;

public class ActionBuilder {

    /**
     * Each field stays null until its setter runs, and nothing here checks that any of them were
     * set before they are read.
     */
    private Type kind;
    private ColorName source;
    private String label;
    private ColorName target;

    public Type getKind() {
        return kind;
    }

    public ColorName getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public ColorName getTarget() {
        return target;
    }

    public ActionBuilder setKind(Type kind) {
        this.kind = kind;
        return this;
    }

    public ActionBuilder setSource(ColorName source) {
        this.source = source;
        return this;
    }

    public ActionBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ActionBuilder setTarget(ColorName target) {
        this.target = target;
        return this;
    }
}
