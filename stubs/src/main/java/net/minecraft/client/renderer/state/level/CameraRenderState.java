// Stand-in for Minecraft's camera render state and its fog.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
	public FogData fogData;

	public static class FogData {
		public final org.joml.Vector4f color = new org.joml.Vector4f();
	}
}
