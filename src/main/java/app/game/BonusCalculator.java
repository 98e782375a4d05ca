/*
 * Bonus is zero for volunteer-or-above roles; otherwise 10% of experience plus 10,000.
 */
package app.game;

import app.proto.CommandProto;

public class BonusCalculator {

	public static long calcBonus(long experience, CommandProto.RoleInfo.RoleType role) {
		if (Roles.isVolunteerOrAbove(role)) return 0;
		return (experience * 10 / 100) + 10_000;
	}

}
