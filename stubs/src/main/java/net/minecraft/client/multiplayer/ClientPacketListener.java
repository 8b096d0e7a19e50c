// Stand-in for Minecraft's packet listener.
package net.minecraft.client.multiplayer;

public class ClientPacketListener extends net.minecraft.class_634 {
	public Connection getConnection() { return method_48296(); }
}
