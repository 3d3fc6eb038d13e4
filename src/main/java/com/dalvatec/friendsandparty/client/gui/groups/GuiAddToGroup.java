/*
 * Asks for a player name and sends a group invite for it to the server, then returns to GuiGroup.
 * Button 0 and the Return key both send, and only when the field has text; button 1 and Escape go
 * back without sending.
 */
package com.dalvatec.friendsandparty.client.gui.groups;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.network.packets.groups.SInviteMemberPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiAddToGroup extends GuiScreen {

   private static Minecraft mc = Minecraft.func_71410_x();
   GuiTextField nicknameField;


   public void func_73866_w_() {
      super.func_73866_w_();
      this.nicknameField = new GuiTextField(super.field_146289_q, super.field_146294_l / 2 - 75, super.field_146295_m / 2 - 5, 150, 25);
      // Focus is given at once so typing goes straight into the field without a click.
      this.nicknameField.func_146195_b(true);
      super.field_146292_n.add(new GuiButton(0, super.field_146294_l / 2 - 75, super.field_146295_m / 2 + 25, 150, 20, "Добавить"));
      // Back button placed at the top-left corner.
      super.field_146292_n.add(new GuiButton(1, 0, 0, 150, 20, "< Назад"));
   }
   public void func_73863_a(int x, int y, float partialTime) {
      this.func_146276_q_();
      this.nicknameField.func_146194_f();
      GL11.glPushMatrix();
      // Translating before scaling keeps the label's origin 20 pixels above the field while the
      // text itself is drawn at double size.
      GL11.glTranslated(super.field_146294_l / 2 - 75, super.field_146295_m / 2 - 25, 0.0D);
      GL11.glScaled(2.0D, 2.0D, 2.0D);
      super.field_146289_q.func_78276_b("Имя игрока: ", 0, 0, Integer.MAX_VALUE);
      GL11.glPopMatrix();
      super.func_73863_a(x, y, partialTime);
   }
   protected void func_146284_a(GuiButton button) {
      // An empty nickname is ignored and the screen stays open. Otherwise the invite is sent and
      // GuiGroup is shown; the Return path below does the same.
      if(button.field_146127_k == 0 && !this.nicknameField.func_146179_b().isEmpty()) {
         Main.networkDispatcher.network.sendToServer(new SInviteMemberPacket(this.nicknameField.func_146179_b()));
         mc.func_147108_a(new GuiGroup());
      }

      if(button.field_146127_k == 1) {
         mc.func_147108_a(new GuiGroup());
      }

      super.func_146284_a(button);
   }
   protected void func_73869_a(char typedChar, int keyCode) {
      super.func_73869_a(typedChar, keyCode);
      if(keyCode == Keyboard.KEY_ESCAPE) {
         // Escape goes back to GuiGroup instead of closing all screens, as the list screens
         // do.
         mc.func_147108_a(new GuiGroup());
      }

      // The key is given to the field first; the Return check then reads the field's current text.
      this.nicknameField.func_146201_a(typedChar, keyCode);
      if(keyCode == Keyboard.KEY_RETURN && !this.nicknameField.func_146179_b().isEmpty()) {
         Main.networkDispatcher.network.sendToServer(new SInviteMemberPacket(this.nicknameField.func_146179_b()));
         mc.func_147108_a(new GuiGroup());
      }

   }
   protected void func_73864_a(int x, int y, int button) {
      super.func_73864_a(x, y, button);
      // A click inside the field focuses it, one outside unfocuses it.
      this.nicknameField.func_146192_a(x, y, button);
   }

   public boolean func_73868_f() {
      return false;
   }


}
