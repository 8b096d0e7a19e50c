// Stand-in for Minecraft's GPU texture, in one format, with its pixels in memory.
package com.mojang.blaze3d.textures;

public class GpuTexture {
	public static final int USAGE_COPY_DST = 1;
	public static final int USAGE_TEXTURE_BINDING = 4;

	private final int width;
	public final int[] pixels;
	private boolean closed;

	public GpuTexture(int width, int height) {
		this.width = width;
		this.pixels = new int[width * height];
	}

	public String getFormat() { return "RGBA8"; }
	public int getWidth(int mipLevel) { return width; }
	public int getHeight(int mipLevel) { return pixels.length / width; }
	public boolean isClosed() { return closed; }
	public void close() { closed = true; }
}
