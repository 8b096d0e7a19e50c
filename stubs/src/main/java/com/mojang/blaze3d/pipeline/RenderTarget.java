// Stand-in for Minecraft's render target.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.textures.GpuTexture;

public class RenderTarget {
	/**
	 * Fixed size, unlike the game's window-sized target.
	 */
	public int width = 854;
	public int height = 480;
	public GpuTexture colorTexture = new GpuTexture(width, height);

	public GpuTexture getColorTexture() { return colorTexture; }
}
