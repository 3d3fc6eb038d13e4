// Stand-in for LWJGL's Keyboard (LWJGL cannot be had here): the keys the host holds down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	public static final int KEY_ESCAPE = 1, KEY_Y = 21, KEY_RETURN = 28, KEY_TAB = 15, KEY_F = 33, KEY_G = 34, KEY_N = 49;
	/** Stand-in only: the keys down now. */
	public static final Set<Integer> down = new HashSet<Integer>();

	public static boolean isKeyDown(int key) {
		return down.contains(key);
	}
}
