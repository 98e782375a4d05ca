/*
 * Maps each index 1..10000 to itself; index 0 gives 0, and negative or larger indexes throw
 * ArrayIndexOutOfBoundsException.
 */
package app.game;

public class IdentityIndexTable {

	private final static int[] indices;

	static {
		indices = buildIndices();
	}

	private static int[] buildIndices() {
		int[] table = new int[10001];

		for (int i = 1; i <= 10000; i++) {
			table[i] = i;
		}

		return table;
	}

	public static int indexAt(int index) {
		return indices[index];
	}

}
