/*
 * Screen with one nickname text field and two buttons for sending a friend request by name.
 * Clicking button 0 or pressing Return sends SFriendRequestPacket with the field's text, but only
 * when that text is non-empty, and then returns to GuiFriendList. Button 1 and Escape return
 * without sending anything. Mouse clicks and every key are forwarded to the text field so it can
 * take focus and be edited.
 */
package com.dalvatec.friendsandparty.client.gui;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.network.packets.SFriendRequestPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiAddFriend extends GuiScreen {
	private static Minecraft mc = Minecraft.func_71410_x();
	
	GuiTextField nicknameField;

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Placed from the current screen size: 150 pixels wide and centred horizontally around the
		// middle of the screen.
		this.nicknameField = new GuiTextField(super.field_146289_q, this.field_146294_l / 2 - 75, this.field_146295_m / 2 - 5, 150, 25);
		// Focused from the start, so typing goes into the field without a click.
		this.nicknameField.func_146195_b(true);
		super.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 75, this.field_146295_m / 2 + 25, 150, 20, "Добавить"));
		// Back button in the top-left corner with id 1, handled by the second branch of
		// func_146284_a.
		super.field_146292_n.add(new GuiButton(1, 0, 0, 150, 20, "< Назад"));
	}

	@Override
	public void func_73863_a(int x, int y, float partialTime) {
		this.func_146276_q_();
		nicknameField.func_146194_f();
		GL11.glPushMatrix();
		// The label is drawn at double size, starting 20 pixels above the field's top edge.
		GL11.glTranslated(this.field_146294_l / 2 - 75, this.field_146295_m / 2 - 25, 0);
		GL11.glScaled(2, 2, 2);
		super.field_146289_q.func_78276_b("Имя игрока: ", 0, 0, Integer.MAX_VALUE);
		GL11.glPopMatrix();

		super.func_73863_a(x, y, partialTime);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if(button.field_146127_k == 0) {
			// An empty name sends nothing and leaves this screen open.
			if(!nicknameField.func_146179_b().isEmpty()) {
				Main.networkDispatcher.network.sendToServer(new SFriendRequestPacket(nicknameField.func_146179_b()));
				mc.func_147108_a(new GuiFriendList());
			}
		}
		
		if(button.field_146127_k == 1) {
			mc.func_147108_a(new GuiFriendList());
		}
		super.func_146284_a(button);
	}
	
	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// Escape reaches super first, then GuiFriendList is opened.
		super.func_73869_a(typedChar, keyCode);
		if(keyCode == Keyboard.KEY_ESCAPE) {
			mc.func_147108_a(new GuiFriendList());
		}
		
		// The field receives every key, including Escape and Return.
		this.nicknameField.func_146201_a(typedChar, keyCode);
		
		// Return sends the same request as button 0.
		if(keyCode == Keyboard.KEY_RETURN) {
			if(!nicknameField.func_146179_b().isEmpty()) {
				Main.networkDispatcher.network.sendToServer(new SFriendRequestPacket(nicknameField.func_146179_b()));
				mc.func_147108_a(new GuiFriendList());
			}
		}
	}
	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		// Forwarding the click lets the field gain or lose focus depending on where the click
		// lands.
		this.nicknameField.func_146192_a(x, y, button);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
