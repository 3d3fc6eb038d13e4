/*
 * Lists the members of the client's current group, held in ClientProxy.group, marking who is
 * present in the world and who leads the group. Which buttons are enabled is decided once, in
 * setup, from whether a group exists and whether the local player owns it. Selection, private
 * messaging and the request toggle follow the friend list screen; adding opens GuiAddToGroup,
 * while removing a member and leaving the group close the screen. Each list callback reads
 * ClientProxy.group again, so a group that changes or is cleared is picked up on the next call.
 */
package com.dalvatec.friendsandparty.client.gui.groups;

import com.dalvatec.friendsandparty.Main;
import com.dalvatec.friendsandparty.client.ClientProxy;
import com.dalvatec.friendsandparty.network.packets.SChangeRecieveRequestsPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SLeaveGroupPacket;
import com.dalvatec.friendsandparty.network.packets.groups.SRemoveFromGroupPacket;
import com.dalvatec.friendsandparty.player.ExtendedPlayer;

import cpw.mods.fml.client.GuiScrollingList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiGroup extends GuiScreen {

   private static Minecraft mc = Minecraft.func_71410_x();
   private String selectedMember = "";
   private int selectedIndex = -1;
   GuiScrollingList scrollingList;
   GuiTextField messageTextField;


   public void func_73866_w_() {
      super.func_73866_w_();
      ExtendedPlayer extendedPlayer = ExtendedPlayer.get(mc.field_71439_g);
      // Same geometry as the friend list; the 50-pixel rows hold up to three text lines, at
      // slotTop + 10, + 20 and + 30.
      this.scrollingList = new GuiScrollingList(mc, 150, 128, 25, super.field_146295_m - 25, 3, 50) {
         protected int getSize() {
            // No group counts as an empty list, which still shows one blank row that cannot be
            // selected.
            List members = ClientProxy.group != null?ClientProxy.group.getMembers():new ArrayList();
            return members.size() > 0?members.size():1;
         }
         protected void elementClicked(int index, boolean doubleClick) {
            List members = ClientProxy.group != null?ClientProxy.group.getMembers():new ArrayList();
            if(members.size() > 0) {
               GuiGroup.this.selectedMember = (String)members.get(index);
               GuiGroup.this.selectedIndex = index;
               GuiGroup.this.messageTextField.func_146184_c(true);
            }
         }
         protected boolean isSelected(int index) {
            return index == GuiGroup.this.selectedIndex;
         }
         protected void drawBackground() {
         }
         protected void drawSlot(int slotIndex, int entryRight, int slotTop, int slotBuffer, Tessellator tessellator) {
            List members = ClientProxy.group != null?ClientProxy.group.getMembers():new ArrayList();
            if(members.size() > 0) {
               int color = -62966;
               EntityPlayer player = GuiGroup.mc.field_71439_g.field_70170_p.func_72924_a((String)members.get(slotIndex));
               if(player != null) {
                  color = -13248508;
               }
               GuiGroup.this.func_73731_b(GuiGroup.mc.field_71466_p, (String)members.get(slotIndex), 10, slotTop + 10, color);
               GuiGroup.this.func_73731_b(GuiGroup.mc.field_71466_p, player != null?"(Онлайн)":"(Оффлайн)", 10, slotTop + 20, -9276814);
               // The group cannot be null here, because members is non-empty only when a group
               // exists; the third line is an empty string for non-owners.
               GuiGroup.this.func_73731_b(GuiGroup.mc.field_71466_p, ClientProxy.group.getOwner().equals(members.get(slotIndex))?"(Лидер группы)":"", 10, slotTop + 30, -9276814);
            }
         }
      };
      this.messageTextField = new GuiTextField(super.field_146289_q, super.field_146294_l / 2 - 75, super.field_146295_m / 2 - 5, 150, 25);
      this.messageTextField.func_146184_c(false);
      this.messageTextField.func_146195_b(true);
      // Both buttons start disabled. With a group, only its owner gets both enabled; with no
      // group, only add is; a member who is not the owner gets neither.
      GuiButton addButton = new GuiButton(0, 3, super.field_146295_m - 23, 70, 20, "Добавить");
      addButton.field_146124_l = false;
      GuiButton removeButton = new GuiButton(1, 83, super.field_146295_m - 23, 70, 20, "Удалить");
      removeButton.field_146124_l = false;
      if(ClientProxy.group != null) {
         if(ClientProxy.group.getOwner().equals(mc.field_71439_g.func_70005_c_())) {
            removeButton.field_146124_l = true;
            addButton.field_146124_l = true;
         }
      }else {
         addButton.field_146124_l = true;
      }

      super.field_146292_n.add(removeButton);
      super.field_146292_n.add(addButton);
      super.field_146292_n.add(new GuiButton(2, super.field_146294_l / 2 - 75, super.field_146295_m / 2 + 25, 150, 20, "Отправить личное сообщение"));
      super.field_146292_n.add(new GuiButton(3, super.field_146294_l - 153, super.field_146295_m - 23, 150, 20, "Получаю запросы: " + (extendedPlayer.isRecieveRequests()?"Да":"Нет")));
      GuiButton leaveGroupButton = new GuiButton(4, super.field_146294_l - 153, 3, 150, 20, "Покинуть группу");
      // Leaving is possible only while in a group.
      leaveGroupButton.field_146124_l = ClientProxy.group != null;
      super.field_146292_n.add(leaveGroupButton);
   }

   public void func_73863_a(int x, int y, float partialTime) {
      this.func_146276_q_();
      this.scrollingList.drawScreen(x, y, partialTime);
      GL11.glPushMatrix();
      GL11.glScaled(2.0D, 2.0D, 2.0D);
      super.field_146289_q.func_78276_b("Список участников: ", 3, 2, Integer.MAX_VALUE);
      GL11.glPopMatrix();
      this.messageTextField.func_146194_f();
      super.func_73863_a(x, y, partialTime);
   }
   protected void func_73869_a(char typedChar, int keyCode) {
      super.func_73869_a(typedChar, keyCode);
      if(keyCode == Keyboard.KEY_ESCAPE) {
         mc.func_147108_a(null);
      }

      this.messageTextField.func_146201_a(typedChar, keyCode);
      if(keyCode == Keyboard.KEY_RETURN && !this.messageTextField.func_146179_b().isEmpty()) {
         mc.field_71439_g.func_71165_d("/m " + this.selectedMember + " " + this.messageTextField.func_146179_b());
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
         mc.func_147108_a(new GuiAddToGroup());
      }

      if(button.field_146127_k == 1 && this.selectedIndex != -1) {
         // After requesting the removal the screen is closed rather than reopened.
         Main.networkDispatcher.network.sendToServer(new SRemoveFromGroupPacket(this.selectedMember));
         mc.func_147108_a(null);
      }

      if(button.field_146127_k == 2 && this.selectedIndex != -1 && !this.messageTextField.func_146179_b().isEmpty()) {
         mc.field_71439_g.func_71165_d("/m " + this.selectedMember + " " + this.messageTextField.func_146179_b());
         this.messageTextField.func_146180_a("");
      }

      if(button.field_146127_k == 3) {
         // The packet carries the flipped value, read before the local flag is changed, and the
         // new screen shows the updated label.
         Main.networkDispatcher.network.sendToServer(new SChangeRecieveRequestsPacket(!extendedPlayer.isRecieveRequests()));
         extendedPlayer.setRecieveRequests(!extendedPlayer.isRecieveRequests());
         mc.func_147108_a(new GuiGroup());
      }

      if(button.field_146127_k == 4) {
         // Sends the current group and the local player's name, then closes the screen.
         Main.networkDispatcher.network.sendToServer(new SLeaveGroupPacket(ClientProxy.group,mc.field_71439_g.func_70005_c_()));
         mc.func_147108_a(null);
      }

   }

   public boolean func_73868_f() {
      return false;
   }


}
