// Stand-in for Minecraft's Tessellator (Minecraft cannot be had here): keeps what a frame draws,
// as lines of text.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	/** instance. */
	public static final Tessellator field_78398_a = new Tessellator();
	/** Stand-in only: the frame's drawn text and rectangles. */
	public final List<String> drawn = new ArrayList<String>();
}
