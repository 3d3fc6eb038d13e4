// Stand-in for Minecraft's EnumChatFormatting (Minecraft cannot be had here): the colour codes used.
package net.minecraft.util;

public enum EnumChatFormatting {
	GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
