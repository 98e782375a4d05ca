/*
 * Holds the four values PvpInfoDetailsTable reads to build its rows: verdict state, jury record,
 * flagged flag and duration. All fields are final and set once in the constructor.
 */
package app.ui.details;

import app.proto.CreatureProto;

public class PvpPenaltyInfo {
	private final CreatureProto.Jury.Verdict state;
    /**
     * Its juror count feeds the penalty calculation and its jurors become the kill rows.
     */
    private final CreatureProto.Jury record;
    private final boolean flagged;
    private final int duration;

    
	public PvpPenaltyInfo(final CreatureProto.Jury.Verdict state, final CreatureProto.Jury record, final boolean flagged, final int duration) {
		this.state = state;
        this.record = record;
        this.flagged = flagged;
        this.duration = duration;
	}
	
	public int getDuration() {
		return this.duration;
	}

	public CreatureProto.Jury.Verdict getState() {
		return this.state;
	}

	public boolean isFlagged() {
		return this.flagged;
	}

	public CreatureProto.Jury getRecord() {
		return this.record;
	}
}
