/*
 * Holds two public int constants whose values differ by one.
 */
package app.res;

public final class ResourceIds {
	public static final int dialogTitleId = 2131689848;

	public static final int dialogMessageId = 2131689849;
}
