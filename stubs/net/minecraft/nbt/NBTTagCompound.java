// Stand-in for Minecraft's NBTTagCompound (Minecraft cannot be had here): typed values under names,
// written and read in NBT's binary layout (type, name, payload, 0 at the end).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound() {
		super(null);
	}

	/** setString. */
	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTBase(value));
	}

	/** setInteger. */
	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTBase(value));
	}

	/** setBoolean, kept as a byte. */
	public void func_74757_a(String key, boolean value) {
		tags.put(key, new NBTBase((byte) (value ? 1 : 0)));
	}

	/** setTag. */
	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	/** getTag. */
	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	/** getString: "" when missing or not a string. */
	public String func_74779_i(String key) {
		Object value = value(key);
		return value instanceof String ? (String) value : "";
	}

	/** getInteger: 0 when missing or not an integer. */
	public int func_74762_e(String key) {
		Object value = value(key);
		// Minecraft reads any numeric tag as an int; only an int counts here.
		return value instanceof Integer ? (Integer) value : 0;
	}

	/** getBoolean: false when missing or not a byte. */
	public boolean func_74767_n(String key) {
		Object value = value(key);
		return value instanceof Byte && (Byte) value != 0;
	}

	private Object value(String key) {
		NBTBase tag = tags.get(key);
		return tag == null ? null : tag.value;
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
			Object value = entry.getValue().value;
			int type = entry.getValue() instanceof NBTTagCompound ? 10 : value instanceof String ? 8 : value instanceof Integer ? 3 : 1;
			out.writeByte(type);
			out.writeUTF(entry.getKey());
			if (type == 10)
				((NBTTagCompound) entry.getValue()).write(out);
			else if (type == 8)
				out.writeUTF((String) value);
			else if (type == 3)
				out.writeInt((Integer) value);
			else
				out.writeByte((Byte) value);
		}
		out.writeByte(0);
	}

	public static NBTTagCompound read(DataInput in) throws IOException {
		NBTTagCompound compound = new NBTTagCompound();
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			compound.tags.put(key, type == 10 ? read(in)
					: new NBTBase(type == 8 ? in.readUTF() : type == 3 ? (Object) in.readInt() : (Object) in.readByte()));
		}
		return compound;
	}
}
