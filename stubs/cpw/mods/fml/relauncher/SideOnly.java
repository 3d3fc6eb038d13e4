// Stand-in for FML's @SideOnly (FML cannot be had here).
package cpw.mods.fml.relauncher;

/**
 * Has no runtime retention, and nothing strips marked members as FML does.
 */
public @interface SideOnly {
	Side value();
}
