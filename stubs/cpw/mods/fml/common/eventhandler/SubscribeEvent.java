// Stand-in for FML's @SubscribeEvent (FML cannot be had here).
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
	/**
	 * Unlike FML's annotation, there is no priority element.
	 */
	boolean receiveCanceled() default false;
}
