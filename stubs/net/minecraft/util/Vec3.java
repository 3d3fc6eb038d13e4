// Stand-in for Minecraft's Vec3 (Minecraft cannot be had here).
package net.minecraft.util;

public class Vec3 {
	private final double x, y, z;

	private Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** createVectorHelper. */
	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	/** distanceTo. */
	public double func_72438_d(Vec3 other) {
		return Math.sqrt((other.x - x) * (other.x - x) + (other.y - y) * (other.y - y) + (other.z - z) * (other.z - z));
	}
}
