// Stand-in for Minecraft's client; constructing it starts the game.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import java.util.HashMap;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.Identifier;

public class Minecraft extends net.minecraft.class_310 {
	public final GameRenderer gameRenderer = new GameRenderer();
	public final MouseHandler mouseHandler = new MouseHandler();
	private final RenderTarget mainRenderTarget = new RenderTarget();
	private final TextureManager textureManager = new TextureManager();

	public Minecraft() throws ReflectiveOperationException { net.fabricmc.loader.Loader.runEntrypoints(); }

	public static Minecraft getInstance() { return (Minecraft) method_1551(); }
	public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
	public TextureManager getTextureManager() { return textureManager; }
	public ClientPacketListener getConnection() { return (ClientPacketListener) method_1562(); }

	// The renderer and its game and level render state in one.
	public static final class GameRenderer {
		public final GameRenderer levelRenderState = this;
		public CameraRenderState cameraRenderState = new CameraRenderState();

		public GameRenderer getGameRenderState() { return this; }
	}

	public static final class MouseHandler {
		public boolean grabbed = true;

		/**
		 * Only clears the flag here; Minecraft's also frees the cursor through GLFW.
		 */
		public void releaseMouse() { grabbed = false; }
	}

	public static final class TextureManager extends HashMap<Identifier, AbstractTexture> {
		public void register(Identifier id, AbstractTexture texture) {
			release(id);
			put(id, texture);
		}

		public void release(Identifier id) {
			if (containsKey(id)) {
				remove(id).getTexture().close();
			}
		}
	}
}
