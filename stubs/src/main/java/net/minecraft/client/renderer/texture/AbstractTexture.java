// Stand-in for Minecraft's texture.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuTexture;

public abstract class AbstractTexture {
	protected GpuTexture texture;
	protected GpuTexture textureView;

	public GpuTexture getTexture() { return texture; }
	/**
	 * Prints the first pixel here; Minecraft's texture keeps Object's.
	 */
	@Override public String toString() { return String.format("%08X...", texture.pixels[0]); }
}
