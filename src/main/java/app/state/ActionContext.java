/*
 * Carries a login state given at construction, plus a count and a result that are filled in later;
 * all three can be replaced through setters.
 */
package app.state;

import app.proto.InventoryProto2.Count2;
import app.proto.InventoryProto2.EmptyRequest;
import app.proto.LoginStateProto.LoginState;

public class ActionContext {

    /**
     * Null until setTarget runs, as is result below.
     */
    private Count2 target;
    private EmptyRequest result;
    private LoginState source;

    /**
     * Stores the state as given, without a null check; setSource can swap it afterwards.
     */
    public ActionContext(LoginState source) {
        this.source = source;
    }

    public Count2 getTarget() {
        return target;
    }

    public LoginState getSource() {
        return source;
    }

    public EmptyRequest getResult() {
        return result;
    }

    public void setTarget(Count2 target) {
        this.target = target;
    }

    public void setSource(LoginState source) {
        this.source = source;
    }

    public void setResult(EmptyRequest result) {
        this.result = result;
    }
}
