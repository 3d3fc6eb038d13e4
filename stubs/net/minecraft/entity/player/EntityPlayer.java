// Stand-in for Minecraft's EntityPlayer (Minecraft cannot be had here); on a client it also stands
// for the other players that the client sees.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	/** capabilities. */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	/** getCommandSenderName. */
	public String func_70005_c_() {
		return name;
	}
}
