// Stand-in for Minecraft's render system, its own device: it runs each command at once.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.textures.GpuTexture;

public final class RenderSystem {
	private static final RenderSystem DEVICE = new RenderSystem();

	public static RenderSystem getDevice() { return DEVICE; }
	public RenderSystem createCommandEncoder() { return this; }
	public GpuTexture createTextureView(GpuTexture texture) { return texture; }

	/**
	 * Only the size is used here; Minecraft uses the label, usage, format, layers and mips as
	 * well.
	 */
	public GpuTexture createTexture(java.util.function.Supplier<String> label, int usage, String format, int width, int height, int layers, int mips) {
		return new GpuTexture(width, height);
	}

	public void copyTextureToTexture(GpuTexture from, GpuTexture to, int mip, int toX, int toY, int fromX, int fromY, int width, int height) {
		for (int row = 0; row < height; row++) {
			System.arraycopy(from.pixels, (fromY + row) * from.getWidth(0) + fromX, to.pixels, (toY + row) * to.getWidth(0) + toX, width);
		}
	}
}
