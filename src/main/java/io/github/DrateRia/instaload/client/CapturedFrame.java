/*
 * Keeps one GPU copy of the game's main framebuffer so a screen can draw it as a frozen backdrop.
 * capture copies the current color target into a texture registered under FRAME_ID and records the
 * current fog color for a fill drawn beneath it. isReady and backgroundColor read that shared
 * static state, and clear resets it and releases the registration, so one capture serves every
 * caller until cleared.
 */
package io.github.DrateRia.instaload.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.GpuTexture;

import io.github.DrateRia.instaload.InstaLoad;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

import org.joml.Vector4f;

public final class CapturedFrame {
    public static final Identifier FRAME_ID = Identifier.fromNamespaceAndPath(InstaLoad.MOD_ID, "captured_frame");

    /**
     * Opaque black in ARGB, used when no fog color can be read and again after clear.
     */
    private static final int FALLBACK_BACKGROUND = 0xFF000000;

    private static CapturedFrameTexture texture;
    private static int backgroundColor = FALLBACK_BACKGROUND;

    private CapturedFrame() {
    }

    public static boolean isReady() {
        return texture != null;
    }

    public static int backgroundColor() {
        return backgroundColor;
    }

    public static void capture() {
        Minecraft minecraft = Minecraft.getInstance();
        RenderTarget target = minecraft.getMainRenderTarget();
        GpuTexture source = target.getColorTexture();
        if (source == null) {
            return;
        }

        // Read before the copy so the fill color follows the fog of the frame being captured; a
        // missing camera or fog state yields black.
        backgroundColor = readFogColor(minecraft);

        // The texture is reused across captures and only rebuilt when absent, closed, or different
        // from the source in width, height or format, for example after a window resize.
        if (texture == null || texture.needsRebuild(source)) {
            texture = new CapturedFrameTexture(source);
            minecraft.getTextureManager().register(FRAME_ID, texture);
        }

        // Copies mip level 0 from offset 0,0 to offset 0,0, width by height pixels, covering the
        // whole target.
        RenderSystem.getDevice().createCommandEncoder().copyTextureToTexture(
            source,
            texture.getTexture(),
            0,
            0,
            0,
            0,
            0,
            target.width,
            target.height
        );
    }

    /**
     * Does nothing if nothing was captured, so repeated calls are harmless.
     */
    public static void clear() {
        if (texture == null) {
            return;
        }

        texture = null;
        backgroundColor = FALLBACK_BACKGROUND;
        Minecraft.getInstance().getTextureManager().release(FRAME_ID);
    }

    private static int readFogColor(Minecraft minecraft) {
        CameraRenderState camera = minecraft.gameRenderer.getGameRenderState().levelRenderState.cameraRenderState;
        if (camera != null && camera.fogData != null) {
            Vector4f color = camera.fogData.color;
            // Alpha is forced to 1 so the fill is always opaque whatever the fog's own alpha.
            return ARGB.colorFromFloat(1.0F, color.x, color.y, color.z);
        }

        return FALLBACK_BACKGROUND;
    }

    /**
     * Destination texture matching the source's size and format, usable as a copy target and for
     * sampling, with one layer and one mip level.
     */
    private static final class CapturedFrameTexture extends AbstractTexture {
        private CapturedFrameTexture(GpuTexture source) {
            this.texture = RenderSystem.getDevice().createTexture(
                () -> "instaload captured frame",
                GpuTexture.USAGE_COPY_DST | GpuTexture.USAGE_TEXTURE_BINDING,
                source.getFormat(),
                source.getWidth(0),
                source.getHeight(0),
                1,
                1
            );
            this.textureView = RenderSystem.getDevice().createTextureView(this.texture);
        }

        private boolean needsRebuild(GpuTexture source) {
            return this.texture == null
                || this.texture.isClosed()
                || this.texture.getWidth(0) != source.getWidth(0)
                || this.texture.getHeight(0) != source.getHeight(0)
                || this.texture.getFormat() != source.getFormat();
        }
    }
}
