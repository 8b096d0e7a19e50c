// Stand-in for Minecraft's draw context: it records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

/**
 * Turns each fill and blit call into a text line in drawn instead of drawing.
 */
public class GuiGraphicsExtractor extends net.minecraft.class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void fill(int x0, int y0, int x1, int y1, int color) {
		drawn.add(String.format("fill %d %d %d %d %08X", x0, y0, x1, y1, color));
	}

	public void blit(Identifier texture, int x0, int y0, int x1, int y1, float u0, float u1, float v0, float v1) {
		drawn.add(String.format("blit %s %d %d %d %d u %s-%s v %s-%s", texture, x0, y0, x1, y1, u0, u1, v0, v1));
	}
}
