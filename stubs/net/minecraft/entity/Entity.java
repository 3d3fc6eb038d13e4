// Stand-in for Minecraft's Entity with Forge's extended properties (neither can be had here):
// constructing posts EntityConstructing; the properties are saved and loaded with the entity.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
	/** worldObj. */
	public World field_70170_p;
	/** posX, posY, posZ. */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** isDead. */
	public boolean field_70128_L;
	private boolean sneaking;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<String, IExtendedEntityProperties>();

	public Entity(World world) {
		field_70170_p = world;
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	/** isSneaking. */
	public boolean func_70093_af() {
		return sneaking;
	}

	/** setSneaking. */
	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
		// A second registration under the same identifier replaces the first here, whereas Forge
		// keeps both by renaming the newcomer and returning that new identifier.
		extendedProperties.put(identifier, properties);
		properties.init(this, field_70170_p);
		return identifier;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return extendedProperties.get(identifier);
	}

	/** writeToNBT. */
	public void func_70109_d(NBTTagCompound compound) {
		// Only the extended properties are saved here, whereas Minecraft also writes the entity's
		// own data.
		for (IExtendedEntityProperties properties : extendedProperties.values())
			properties.saveNBTData(compound);
	}

	/** readFromNBT. */
	public void func_70020_e(NBTTagCompound compound) {
		for (IExtendedEntityProperties properties : extendedProperties.values())
			properties.loadNBTData(compound);
	}
}
