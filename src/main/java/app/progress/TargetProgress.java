/*
 * Progress whose maximum is the distance given at construction, paired with a target position that
 * can be replaced.
 */
package app.progress;

import app.geometry.NavProto;

public class TargetProgress extends Progress {

	private NavProto.Position target;

	public TargetProgress(float distance, NavProto.Position target) {
		super(distance);
		this.target = target;
	}

	public NavProto.Position getTarget() {
		return target;
	}

	public void setTarget(NavProto.Position target) {
		this.target = target;
	}

}
