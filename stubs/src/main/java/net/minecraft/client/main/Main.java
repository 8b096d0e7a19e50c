// Stand-in for Minecraft's main class: it plays a short session, printing what each step shows.
package net.minecraft.client.main;

import net.minecraft.class_437;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.state.level.CameraRenderState;

public final class Main {
	/**
	 * The arguments are ignored here, so null works; Minecraft's main parses them as options.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = new Minecraft();
		java.util.Arrays.fill(minecraft.getMainRenderTarget().colorTexture.pixels, 0xFF3A7D2C);
		(minecraft.gameRenderer.cameraRenderState.fogData = new CameraRenderState.FogData()).color.set(0.5F, 0.75F, 1.0F, 0.25F);
		minecraft.getConnection().method_54133();
		System.out.println("Joined a level; open screen: " + minecraft.field_1755);
		minecraft.getConnection().method_52798();
		class_437 screen = minecraft.field_1755;
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		screen.method_25394(graphics, 0, 0, 0.0F);
		System.out.printf("Reconfiguring; open screen: %s, pauses: %s, closes on Esc: %s, textures: %s, drawn: %s%n", screen.getClass().getName(),
			screen.method_25421(), screen.method_25422(), minecraft.getTextureManager(), graphics.drawn);
		for (int tick = 1; tick <= 601; tick++) {
			screen.method_25393();
			if (tick == 599 || tick == 600) {
				System.out.println("Tick " + tick + "; mouse grabbed: " + minecraft.mouseHandler.grabbed + ", click pressed: " + screen.method_25402(427, 260, 0));
			}
		}
		var connection = minecraft.getConnection().getConnection();
		System.out.println("Connection ticks: " + connection.ticks + ", reason: " + connection.disconnectReason + ", handled: " + connection.disconnectionHandled);
		minecraft.method_1507(null);
		System.out.println("Screen closed; textures: " + minecraft.getTextureManager());
	}
}
