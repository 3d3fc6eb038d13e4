// Stand-in for Minecraft's NBTBase (Minecraft cannot be had here): one typed value.
package net.minecraft.nbt;

public class NBTBase {
	final Object value;

	NBTBase(Object value) {
		this.value = value;
	}
}
