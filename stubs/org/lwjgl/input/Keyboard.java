// Stand-in for LWJGL 2's Keyboard, a device of the game's (it can't be had here): the key whose press the host
// is handing to the shown screen is the one that is down.
package org.lwjgl.input;

public class Keyboard
{
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_BACK = 14;
	public static final int KEY_RETURN = 28;

	private static int keyDown = -1;

	/** The host hands each press once; there are no repeats to turn on. */
	public static void enableRepeatEvents(boolean enable) {}

	public static boolean isKeyDown(int key)
	{
		return key == keyDown;
	}

	/** Host side: the key being pressed, or -1 for none. */
	public static void setKeyDown(int key)
	{
		keyDown = key;
	}
}
