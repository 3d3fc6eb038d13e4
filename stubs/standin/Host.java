// The stand-in host (Minecraft, Forge and FML cannot be had here): loads the mod as FML does and
// drives the client and the integrated server as the game would. Kept out of the mod's jar.
package standin;

import com.dalvatec.friendsandparty.Main;
import cpw.mods.fml.client.GuiScrollingList;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.Keyboard;

public class Host {
	private static final Minecraft mc = Minecraft.func_71410_x();
	private static final MinecraftServer server = MinecraftServer.func_71276_C();
	/** The players' saved data, by name, as the world's player files keep it. */
	private static final Map<String, NBTTagCompound> saved = new HashMap<String, NBTTagCompound>();
	private static boolean started;

	/** The start: loads the mod, logs in a local player and one other, runs a tick, prints a frame. */
	public static void main(String[] args) {
		start();
		login("Alice", true);
		login("Bob", false);
		tick();
		List<String> frame = frame();
		System.out.println("-- frame of Alice's client, Bob online: " + frame.size() + " things drawn --");
		for (String line : frame)
			System.out.println(line);
		System.exit(0);
	}

	/** Loads Main once, for the client side. */
	public static synchronized void start() {
		if (!started)
			load(Main.class);
		started = true;
	}

	/** As FML loads a mod: injects the client @SidedProxy, then calls pre-init and init. */
	static void load(Class<?> modClass) {
		try {
			Object mod = modClass.newInstance();
			for (Field field : modClass.getFields())
				if (field.isAnnotationPresent(SidedProxy.class))
					field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			// Only pre-init and init are sent; FML also sends post-init.
			for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()})
				for (Method method : modClass.getMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(mod, event);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A player logs in, loading saved data; the local one also gets a client world with those online,
	 * and no screen.
	 */
	public static EntityPlayerMP login(String name, boolean local) {
		if (local) {
			mc.func_71403_a(new WorldClient());
			mc.func_147108_a(null);
			for (EntityPlayerMP other : server.func_71203_ab().field_72404_b)
				showOnClient(other.func_70005_c_(), false);
		}
		showOnClient(name, local);
		EntityPlayerMP player = new EntityPlayerMP(server.world, name);
		if (saved.containsKey(name))
			player.func_70020_e(saved.get(name));
		join(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** A player logs out, saving data; the local one's client unloads its world. */
	public static void logout(String name) {
		EntityPlayerMP player = player(name);
		boolean local = isLocal(name);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
		NBTTagCompound data = new NBTTagCompound();
		player.func_70109_d(data);
		saved.put(name, data);
		leave(player);
		if (local)
			mc.func_71403_a(null);
	}

	/** A dead player comes back as a new player entity, on the server and on its client. */
	public static EntityPlayerMP respawn(String name) {
		// Posts no PlayerRespawnEvent and carries no data over, unlike the game, which fires that
		// event and clones the old player.
		boolean local = isLocal(name);
		leave(player(name));
		showOnClient(name, local);
		EntityPlayerMP player = new EntityPlayerMP(server.world, name);
		join(player);
		return player;
	}

	private static boolean isLocal(String name) {
		return mc.field_71439_g != null && mc.field_71439_g.func_70005_c_().equals(name);
	}

	private static void join(EntityPlayerMP player) {
		server.func_71203_ab().field_72404_b.add(player);
		server.world.func_72838_d(player);
	}

	private static void leave(EntityPlayerMP player) {
		server.func_71203_ab().field_72404_b.remove(player);
		server.world.field_72996_f.remove(player);
		if (mc.field_71441_e != null)
			mc.field_71441_e.field_72996_f.remove(mc.field_71441_e.func_72924_a(player.func_70005_c_()));
	}

	private static void showOnClient(String name, boolean local) {
		if (mc.field_71441_e == null)
			return;
		EntityPlayer player = local ? new EntityClientPlayerMP(mc.field_71441_e, name) : new EntityPlayer(mc.field_71441_e, name);
		if (local)
			mc.field_71439_g = (EntityClientPlayerMP) player;
		mc.field_71441_e.func_72838_d(player);
	}

	/** The online player of that name on the server; its received list holds what its client got. */
	public static EntityPlayerMP player(String name) {
		return server.func_71203_ab().func_152612_a(name);
	}

	/** A server-bound packet sent by that player's client. */
	public static void sendAs(String name, IMessage message) {
		Main.networkDispatcher.network.sendAs(player(name), message);
	}

	/** Moves the player on the server and where the local client sees it. */
	public static void move(String name, double x, double y, double z) {
		Entity[] views = {player(name), mc.field_71441_e == null ? null : mc.field_71441_e.func_72924_a(name)};
		for (Entity entity : views)
			if (entity != null) {
				entity.field_70165_t = x;
				entity.field_70163_u = y;
				entity.field_70161_v = z;
			}
	}

	/** An item lying in both worlds; the server's one is returned, for a player to touch. */
	public static EntityItem dropItem(double x, double y, double z) {
		if (mc.field_71441_e != null)
			mc.field_71441_e.func_72838_d(new EntityItem(mc.field_71441_e, x, y, z));
		EntityItem item = new EntityItem(server.world, x, y, z);
		server.world.func_72838_d(item);
		return item;
	}

	/** A key press: the Keyboard state, the open screen's keyTyped, then KeyInputEvent. */
	public static void key(int keyCode, char c) {
		Keyboard.down.add(keyCode);
		if (mc.field_71462_r != null)
			mc.field_71462_r.key(c, keyCode);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		Keyboard.down.remove(keyCode);
	}

	public static void type(String text) {
		for (char c : text.toCharArray())
			key(0, c);
	}

	/** A left click: the screen's mouseClicked, then the same screen drawn with the button down. */
	public static void click(int x, int y) {
		GuiScreen screen = mc.field_71462_r;
		screen.click(x, y);
		if (mc.field_71462_r == screen) {
			GuiScrollingList.mouseDown = true;
			screen.func_73863_a(x, y, 0);
			GuiScrollingList.mouseDown = false;
		}
	}

	/** Clicks the middle of the open screen's button whose label holds that text. */
	public static void click(String label) {
		for (Object entry : mc.field_71462_r.field_146292_n) {
			GuiButton button = (GuiButton) entry;
			if (button.field_146126_j.contains(label)) {
				click(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2);
				return;
			}
		}
		throw new IllegalArgumentException("no button " + label);
	}

	public static void tick() {
		// One event per tick here; the game posts one at START and one at END.
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent());
	}

	/** A frame: entities through their renderers, the HUD for each element type, then the open screen. */
	public static List<String> frame() {
		List<String> drawn = Tessellator.field_78398_a.drawn;
		drawn.clear();
		if (mc.field_71441_e != null) {
			EntityPlayer eye = mc.field_71439_g;
			for (Entity entity : new ArrayList<Entity>(mc.field_71441_e.field_72996_f)) {
				Render render = RenderManager.renderers.get(entity.getClass());
				if (render != null)
					render.func_76986_a(entity, entity.field_70165_t - eye.field_70165_t, entity.field_70163_u - eye.field_70163_u,
							entity.field_70161_v - eye.field_70161_v, 0, 0);
			}
			// Only Pre events, at a fixed 427 by 240 size; Forge also posts Post events and scales
			// to the window.
			for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
				MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new ScaledResolution(427, 240), type));
		}
		if (mc.field_71462_r != null)
			mc.field_71462_r.func_73863_a(0, 0, 0);
		return new ArrayList<String>(drawn);
	}
}
