/*
 * Client-side handlers that turn key presses into screens and request answers, hold some game
 * settings in range on each client tick, and draw a pickup hint and an incoming-request banner
 * over the HUD. A pending friend or group request lives in ClientProxy.incomingRequest: the banner
 * shows while it is non-empty, and a Y or N press answers it with a packet and then empties it.
 * canPickup is cleared by onClientTick on every client tick, so the pickup hint shows only while
 * other code keeps setting it true.
 */
package com.dalvatec.friendsandparty.client;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.client.gui.GuiExitMenu;
import com.dalvatec.friendsandparty.client.gui.GuiFriendList;
import com.dalvatec.friendsandparty.client.gui.groups.GuiGroup;
import com.dalvatec.friendsandparty.network.packets.SAnswerFriendRequestPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SAnswerGroupRequestPacket;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class ClientEvents {
	/**
	 * Held statically and shared by every handler below.
	 */
	private static Minecraft mc = Minecraft.func_71410_x();

	/**
	 * Public so other code can raise it; onClientTick lowers it each tick and onRenderGameOverlay
	 * draws the hint while it is true.
	 */
	public static boolean canPickup = false;

	/**
	 * Written by clientTick on each tick while pressedInfoDisable is false.
	 */
	private static boolean infoEnable;

	/**
	 * Nothing in this class sets it, so it keeps its default false and clientTick rewrites
	 * infoEnable on every tick.
	 */
	private static boolean pressedInfoDisable;
	

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Escape is tested before the open-screen check, so it can open GuiExitMenu over another
		// screen unless the capability flag tested next is set.
		if (Keyboard.isKeyDown(Keyboard.KEY_ESCAPE)) {
			if (!mc.field_71439_g.field_71075_bZ.field_75098_d) {

				mc.func_147108_a(new GuiExitMenu());
			}
		}

		// Shortcut keys and request answers act only when no screen is open.
		if (mc.field_71462_r == null) {
			if (Keyboard.isKeyDown(Keyboard.KEY_F))
				mc.func_147108_a(new GuiFriendList());
			if (Keyboard.isKeyDown(Keyboard.KEY_G))
				mc.func_147108_a(new GuiGroup());

			// Only Y or N answers a pending request and hides its banner; other keys leave it.
			if (!ClientProxy.incomingRequest.isEmpty() && (Keyboard.isKeyDown(Keyboard.KEY_Y) || Keyboard.isKeyDown(Keyboard.KEY_N))) {
				// If Y and N are both held, Y wins and the request is accepted.
				SAnswerFriendRequestPacket.EnumAnswerRequest answer = Keyboard.isKeyDown(Keyboard.KEY_Y)
						? SAnswerFriendRequestPacket.EnumAnswerRequest.ACCEPT : SAnswerFriendRequestPacket.EnumAnswerRequest.DECLINE;
				// This must run before incomingRequest is cleared below, since isGroupInvite
				// compares the group owner with it.
				if (isGroupInvite()) {
					Main.networkDispatcher.network.sendToServer(new SAnswerGroupRequestPacket(ClientProxy.incomingRequest, answer));
					// Declining a group invite also drops the held group, so isGroupInvite is
					// false for later requests until a group is set again.
					if (answer == SAnswerFriendRequestPacket.EnumAnswerRequest.DECLINE)
						ClientProxy.group = null;
				} else {
					Main.networkDispatcher.network.sendToServer(new SAnswerFriendRequestPacket(ClientProxy.incomingRequest, answer));
				}
				// Emptying it hides the banner and stops later Y or N presses from sending another
				// answer.
				ClientProxy.incomingRequest = "";
			}
		}
	}

	/**
	 * The pending request is a group invite when ClientProxy.group is the requester's group.
	 */
	private static boolean isGroupInvite() {
		return ClientProxy.group != null && ClientProxy.group.getOwner().equals(ClientProxy.incomingRequest);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void clientTick(TickEvent.ClientTickEvent e) {
			if(!pressedInfoDisable) {
				infoEnable = !mc.field_71474_y.field_74321_H.func_151470_d();
			}
			// Keeps this setting at a floor of 5: a value of 3 becomes 5, while 8 is left as it
			// is.
			if (mc.field_71474_y.field_151451_c < 5)
				mc.field_71474_y.field_151451_c = 5;

			// Caps this float setting at 1.0, so 1.5 becomes 1.0 and 0.7 is left alone.
			if (mc.field_71474_y.field_74333_Y > 1.0F)
				mc.field_71474_y.field_74333_Y = 1.0F;

   }

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event) {
		// These element types return early and render normally; for every other element type that
		// fires this event, the drawing below runs again.
		if(event.type == RenderGameOverlayEvent.ElementType.EXPERIENCE ||
				event.type == RenderGameOverlayEvent.ElementType.ARMOR ||
				event.type == RenderGameOverlayEvent.ElementType.HEALTH ||
				event.type == RenderGameOverlayEvent.ElementType.HEALTHMOUNT ||
				event.type == RenderGameOverlayEvent.ElementType.FOOD) return;
		
			int width = event.resolution.func_78326_a();
			int height = event.resolution.func_78328_b();

			if(canPickup) {
				GL11.glPushMatrix();
				// On a 480 by 270 screen, the hint starts at (120, 145) before the 1.5 scale is
				// applied.
				GL11.glTranslated(width / 2 - 120,  height / 2 + 10, 0);
				GL11.glScaled(1.5, 1.5, 1.5);
				
				mc.field_71466_p.func_78276_b("Нажмите [LSHIFT], чтобы подобрать предмет!", 0, 0, Integer.MAX_VALUE);
	
				GL11.glPopMatrix();
			}
			

			if (!ClientProxy.incomingRequest.isEmpty()) {
				// Grey strip 25 pixels high across the top. The text sits at y 10 and the green
				// bar covers y 20 to 25 with width secs*width/30, so secs 15 on a width of 480
				// gives a 240-pixel bar.
				GuiIngameForge.func_73734_a(0, 0, width, 25, 0xff7A7A7A);
	
				String text = ClientProxy.incomingRequest
						+ ", хочет добавить вас в друзья."
						+ " Нажмите [Y], чтобы принять или [N], чтобы отменить.";
	
				// A group invite, from the owner of ClientProxy.group, gets the group wording.
				if(isGroupInvite())
					text = ClientProxy.incomingRequest
							+ ", хочет добавить вас в группу."
							+ " Нажмите [Y], чтобы принять или [N], чтобы отменить.";
	
				// Centred by subtracting half the string's measured width from the screen
				// midpoint.
				mc.field_71466_p.func_78276_b(text, width / 2 - mc.field_71466_p.func_78256_a(text) / 2, 10,
						Integer.MAX_VALUE);
	
				// Multiplying before dividing keeps integer precision.
				GuiIngameForge.func_73734_a(0, 20, ClientProxy.secs * width / 30, 25, 0xff008E1C);
	
				// Resets the current GL colour to opaque white after the drawing above.
				GL11.glColor4d(1, 1, 1, 1);
			}
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Same floor of 5 as in clientTick; both handlers receive every ClientTickEvent.
		if(mc.field_71474_y.field_151451_c < 5)
			mc.field_71474_y.field_151451_c = 5;
		// This flag is forced off on every tick, so turning it on never lasts past one tick.
		if(RenderManager.field_85095_o)
			RenderManager.field_85095_o = false;
		
		if(canPickup)
			canPickup = false;

	}
}
