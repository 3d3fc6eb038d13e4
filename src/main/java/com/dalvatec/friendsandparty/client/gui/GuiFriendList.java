/*
 * Shows the local player's friends from ExtendedPlayer in a scrolling list and lets the player
 * pick one to message, remove or invite to a group, or switch whether friend requests are
 * received. The list callbacks read the friends list again on every call, while the chosen friend
 * is kept in selectedFriend and selectedIndex, which the key and button handlers read. Buttons are
 * told apart by id 0 to 4 in func_146284_a. Toggling requests or inviting opens a new instance of
 * this screen, so labels and enabled states are built again from scratch.
 */
package com.dalvatec.friendsandparty.client.gui;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.network.packets.SChangeRecieveRequestsPacket;
import com.dalvatec.friendsandparty.network.packets.SRemoveFriendPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SInviteMemberPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiFriendList extends GuiScreen {

   /**
    * One client instance shared by every screen of this class, including the anonymous list, which
    * reaches it as GuiFriendList.mc.
    */
   private static Minecraft mc = Minecraft.func_71410_x();
   private String selectedFriend = "";
   /**
    * -1 means no friend is selected; removing and messaging check it, and removing resets it to
    * -1.
    */
   private int selectedIndex = -1;
   GuiScrollingList scrollingList;
   GuiTextField messageTextField;
   GuiButton invGroupButton;


   public void func_73866_w_() {
      super.func_73866_w_();
      ExtendedPlayer extendedPlayer = ExtendedPlayer.get(mc.field_71439_g);
      // The list is 150 wide and runs from y 25 to 25 above the screen bottom, with 50-pixel rows
      // that leave room for the name and status lines drawn at slotTop + 10 and + 20.
      this.scrollingList = new GuiScrollingList(mc, 150, 128, 25, super.field_146295_m - 25, 3, 50) {
         protected int getSize() {
            ExtendedPlayer extendedPlayer = ExtendedPlayer.get(GuiFriendList.mc.field_71439_g);
            List friends = extendedPlayer.getFriends();
            // An empty list still reports one row, so a blank entry is shown; elementClicked and
            // drawSlot both check for an empty list, so that row cannot be selected and draws
            // nothing.
            return friends.size() > 0?friends.size():1;
         }
         protected void elementClicked(int index, boolean doubleClick) {
            ExtendedPlayer extendedPlayer = ExtendedPlayer.get(GuiFriendList.mc.field_71439_g);
            List friends = extendedPlayer.getFriends();
            if(friends.size() > 0) {
               GuiFriendList.this.selectedFriend = (String)friends.get(index);
               GuiFriendList.this.selectedIndex = index;
               // The message field stays disabled from the screen's setup until the first real row
               // is clicked.
               GuiFriendList.this.messageTextField.func_146184_c(true);
               // The invite button is enabled only if the client world returns a player for that
               // name, the same lookup drawSlot uses to choose between its two status texts.
               GuiFriendList.this.invGroupButton.field_146124_l = GuiFriendList.mc.field_71439_g.field_70170_p.func_72924_a((String)friends.get(GuiFriendList.this.selectedIndex)) != null;
            }
         }
         protected boolean isSelected(int index) {
            return index == GuiFriendList.this.selectedIndex;
         }
         protected void drawBackground() {

         }
         protected void drawSlot(int slotIndex, int entryRight, int slotTop, int slotBuffer, Tessellator tessellator) {
            ExtendedPlayer extendedPlayer = ExtendedPlayer.get(GuiFriendList.mc.field_71439_g);
            List friends = extendedPlayer.getFriends();
            if(friends.size() > 0) {
               // This default colour is kept when the name is not found in the world and is
               // replaced when it is.
               int color = -62966;
               EntityPlayer player = GuiFriendList.mc.field_71439_g.field_70170_p.func_72924_a((String)friends.get(slotIndex));
               if(player != null) {
                  color = -13248508;
               }
               GuiFriendList.this.func_73731_b(GuiFriendList.mc.field_71466_p, (String)friends.get(slotIndex), 10, slotTop + 10, color);
               GuiFriendList.this.func_73731_b(GuiFriendList.mc.field_71466_p, player != null?"(Онлайн)":"(Слишком далеко/Оффлайн)", 10, slotTop + 20, -9276814);
            }
         }
      };
      this.messageTextField = new GuiTextField(super.field_146289_q, super.field_146294_l / 2 - 75, super.field_146295_m / 2 - 5, 150, 25);
      this.messageTextField.func_146184_c(false);
      this.messageTextField.func_146195_b(true);
      super.field_146292_n.add(new GuiButton(0, 3, super.field_146295_m - 23, 70, 20, "Добавить"));
      super.field_146292_n.add(new GuiButton(1, 83, super.field_146295_m - 23, 70, 20, "Удалить"));
      super.field_146292_n.add(new GuiButton(2, super.field_146294_l / 2 - 75, super.field_146295_m / 2 + 25, 150, 20, "Отправить личное сообщение"));
      // The label reads the current setting only once, here, which is why the toggle handler opens
      // a new screen rather than editing the button.
      super.field_146292_n.add(new GuiButton(3, super.field_146294_l - 153, super.field_146295_m - 23, 150, 20, "Получаю запросы: " + (extendedPlayer.isRecieveRequests()?"Да":"Нет")));
      this.invGroupButton = new GuiButton(4, 156, 25, 150, 20, "Пригласить в группу");
      // Invite starts disabled because nothing is selected yet; elementClicked decides it from
      // then on.
      this.invGroupButton.field_146124_l = false;
      super.field_146292_n.add(this.invGroupButton);
   }

   public void func_73863_a(int x, int y, float partialTime) {
      // Drawing order matters: background, then list, then the title, the field and finally the
      // buttons from super, so the buttons end up on top.
      this.func_146276_q_();
      this.scrollingList.drawScreen(x, y, partialTime);
      GL11.glPushMatrix();
      // The title is drawn at double scale, so its position 3, 2 lands at 6, 4 on screen; the pop
      // restores the scale before the field is drawn.
      GL11.glScaled(2.0D, 2.0D, 2.0D);
      super.field_146289_q.func_78276_b("Список друзей: ", 3, 2, Integer.MAX_VALUE);
      GL11.glPopMatrix();
      this.messageTextField.func_146194_f();
      super.func_73863_a(x, y, partialTime);
   }
   protected void func_73869_a(char typedChar, int keyCode) {
      super.func_73869_a(typedChar, keyCode);
      if(keyCode == Keyboard.KEY_ESCAPE) {
         mc.func_147108_a(null);
      }

      // Every key reaches the field before the Return check, so the field's text is up to date
      // when it is read below.
      this.messageTextField.func_146201_a(typedChar, keyCode);
      // Sends the typed text as a "/m <name> <text>" command and then clears the field. An empty
      // field, or one with no friend selected, is never sent.
      if(keyCode == Keyboard.KEY_RETURN && this.selectedIndex != -1 && !this.messageTextField.func_146179_b().isEmpty()) {
         mc.field_71439_g.func_71165_d("/m " + this.selectedFriend + " " + this.messageTextField.func_146179_b());
         this.messageTextField.func_146180_a("");
      }

   }
   protected void func_73864_a(int x, int y, int button) {
      super.func_73864_a(x, y, button);
      this.messageTextField.func_146192_a(x, y, button);
   }
   protected void func_146284_a(GuiButton button) {
      ExtendedPlayer extendedPlayer = ExtendedPlayer.get(mc.field_71439_g);
      // Passes the button to the list so it can handle buttons of its own.
      this.scrollingList.actionPerformed(button);
      if(button.field_146127_k == 0) {
         mc.func_147108_a(new GuiAddFriend());
      }

      if(button.field_146127_k == 1 && this.selectedIndex != -1) {
         // After sending removal, the selection is cleared and invite disabled, so no later action
         // targets the removed name.
         Main.networkDispatcher.network.sendToServer(new SRemoveFriendPacket(this.selectedFriend));
         this.selectedFriend = "";
         this.selectedIndex = -1;
         this.invGroupButton.field_146124_l = false;
      }

      // Same checks and command as the Return key path, so both send only with a friend selected
      // and non-empty text.
      if(button.field_146127_k == 2 && this.selectedIndex != -1 && !this.messageTextField.func_146179_b().isEmpty()) {
         mc.field_71439_g.func_71165_d("/m " + this.selectedFriend + " " + this.messageTextField.func_146179_b());
         this.messageTextField.func_146180_a("");
      }

      if(button.field_146127_k == 3) {
         // The packet carries the flipped value, taken from the flag before it is changed locally;
         // the new screen then shows the updated label.
         Main.networkDispatcher.network.sendToServer(new SChangeRecieveRequestsPacket(!extendedPlayer.isRecieveRequests()));
         extendedPlayer.setRecieveRequests(!extendedPlayer.isRecieveRequests());
         mc.func_147108_a(new GuiFriendList());
      }

      if(button.field_146127_k == 4) {
         Main.networkDispatcher.network.sendToServer(new SInviteMemberPacket(this.selectedFriend));
         // Reopening drops the selection and disables invite again.
         mc.func_147108_a(new GuiFriendList());
      }

   }

   public boolean func_73868_f() {
      return false;
   }


}
