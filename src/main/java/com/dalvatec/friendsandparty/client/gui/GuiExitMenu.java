/*
 * Menu with three buttons: return to the game, open a web page in the system browser, and a leave
 * button guarded by a countdown. The first press of the leave button disables it and starts a
 * TimerTask that counts secs down and rewrites the button's label. When secs reaches 0, the task
 * sets readyToLeave, re-enables the button and cancels the Timer. A later press, or any press
 * while the player's capability flag is set, runs the leaving calls and opens GuiMainMenu. The
 * Timer is created once per instance and cancelled when the screen closes.
 */
package com.dalvatec.friendsandparty.client.gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

public class GuiExitMenu extends GuiScreen {
	GuiButton exitFromGameButton;
	
	Timer timer;
	
	/**
	 * Seconds left in the countdown, written from the Timer thread by the TimerTask.
	 */
	int secs = 0;
	
	/**
	 * Set true only by the TimerTask when the countdown ends; after that, button 0 leaves on its
	 * next press.
	 */
	boolean readyToLeave = false;
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// One Timer serves every init of this screen; it is cancelled when the countdown finishes
		// or the screen closes.
		if(timer == null)
			timer = new Timer();
		// The three buttons are stacked 25 pixels apart around the vertical middle, 15 pixels from
		// the left edge.
		super.field_146292_n.add(new GuiButton(1, 15,super.field_146295_m / 2 - 25, 150, 20, "Вернуться в игру"));
		super.field_146292_n.add(new GuiButton(2, 15,super.field_146295_m / 2, 150, 20, EnumChatFormatting.GREEN + "Донат"));
		super.field_146292_n.add(exitFromGameButton = new GuiButton(0, 15,super.field_146295_m / 2 + 25, 150, 20, EnumChatFormatting.YELLOW + "Начать выход из игры"));

	}

	@Override
	public void func_146281_b() {
		// Cancelling here also stops a countdown that is still running when the screen is left.
		timer.cancel();
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTime) {
		this.func_146276_q_();
		
		GL11.glPushMatrix();
		GL11.glTranslated(20, super.field_146295_m / 2 - 50, 0);
		GL11.glScaled(2, 3, 3);
		
		super.field_146289_q.func_78276_b(EnumChatFormatting.RED + "ⒺⓍⒶⓂⓅⓁⒺ", 0, 0, Integer.MAX_VALUE);
		
		GL11.glPopMatrix();
		
		super.func_73863_a(x, y, partialTime);
	}
	
	
	@Override
	protected void func_146284_a(GuiButton guiButton) {
		super.func_146284_a(guiButton);
		
		if(guiButton.field_146127_k == 2) {
        	// Without desktop support, pressing this button does nothing.
        	if (Desktop.isDesktopSupported()) {
		        try {
		        	Desktop.getDesktop().browse(new URI("https://donate.example/"));
				} catch (IOException e) {
					e.printStackTrace();
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
        	}	
        }
		
		if(guiButton.field_146127_k == 1) {
			super.field_146297_k.func_147108_a(null);
			super.field_146297_k.func_71381_h();
		}
		
		if(guiButton.field_146127_k == 0) {
			
			// Either condition skips the countdown and leaves straight away.
			if(readyToLeave || super.field_146297_k.field_71439_g.field_71075_bZ.field_75098_d){
				super.field_146297_k.field_71441_e.func_72882_A();
				super.field_146297_k.func_71403_a(null);
				super.field_146297_k.func_147108_a(new GuiMainMenu());
			} else {
				// 15-second countdown before leaving is allowed
				secs = 15;
				// Disabling the button stops repeated presses from scheduling more tasks while the
				// countdown runs.
				exitFromGameButton.field_146124_l = false;
				// Runs at once and then every 1000 ms on the Timer thread, not the game thread.
				timer.schedule(new TimerTask() {
					@Override
					public void run() {
						// The first run happens at once, so secs drops from 15 to 14 immediately,
						// and it reaches 0 after 14 more runs, about 14 seconds later.
						secs--;
						exitFromGameButton.field_146126_j = EnumChatFormatting.RED + "Выход из игры через " + secs +" секунд";
						// Testing <= 0 rather than equality still ends the countdown if secs is
						// already at or below 0.
						if(secs <= 0) {
							exitFromGameButton.field_146126_j = EnumChatFormatting.GREEN + "Выход из игры доступен!";
							readyToLeave = true;
							exitFromGameButton.field_146124_l = true;
							// Cancelling the Timer ends this task's repeats; afterwards the Timer
							// accepts no new tasks, and readyToLeave sends later presses down the
							// leaving branch instead.
							timer.cancel();
						}
					}
				}, 0, 1000);
			}
		}
	}
}
