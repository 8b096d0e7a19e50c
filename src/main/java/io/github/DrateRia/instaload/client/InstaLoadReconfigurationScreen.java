/*
 * Blank-titled screen that shows the last rendered game frame, dimmed, and ticks the network
 * connection itself while open. Construction captures the frame, background drawing uses it when
 * ready and falls back to the default background otherwise, and removal clears it. After thirty
 * seconds of ticks a disconnect button appears and the mouse is released; Escape cannot close the
 * screen and it does not pause the game.
 */
package io.github.DrateRia.instaload.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

public final class InstaLoadReconfigurationScreen extends Screen {
    /**
     * 600 ticks, thirty seconds at the usual 20 ticks per second.
     */
    private static final int DISCONNECT_BUTTON_DELAY_TICKS = 20 * 30;
    /**
     * Black at alpha 0x20 (about 12.5%), laid over the frame to dim it slightly.
     */
    private static final int FREEZE_DIM = 0x20000000;

    private Button disconnectButton;
    private int ticks;

    public InstaLoadReconfigurationScreen() {
        super(Component.empty());
        // Captured at construction, before the screen first draws, so the backdrop holds the world
        // as last rendered.
        CapturedFrame.capture();
    }

    @Override
    protected void init() {
        this.disconnectButton = Button.builder(Component.translatable("menu.disconnect"), button -> {
            ClientPacketListener handler = this.minecraft.getConnection();
            if (handler != null) {
                handler.getConnection().disconnect(Component.translatable("disconnect.disconnected"));
            }
        }).bounds(this.width / 2 - 100, this.height / 2 + 10, 200, 20).build();
        // On a resize init builds a fresh hidden button; since ticks already passed the delay, the
        // next tick shows it again.
        this.disconnectButton.visible = false;
        this.disconnectButton.active = false;
        this.addRenderableWidget(this.disconnectButton);
    }

    @Override
    public void tick() {
        ClientPacketListener handler = this.minecraft.getConnection();

        // Keep the connection ticking while this screen is shown.
        if (handler != null) {
            if (handler.getConnection().isConnected()) {
                handler.getConnection().tick();
            } else {
                handler.getConnection().handleDisconnection();
            }
        }

        this.ticks++;
        // Checking visible makes the reveal and mouse release happen only once per button.
        if (this.disconnectButton != null && !this.disconnectButton.visible && this.ticks >= DISCONNECT_BUTTON_DELAY_TICKS) {
            this.disconnectButton.visible = true;
            this.disconnectButton.active = true;
            this.minecraft.mouseHandler.releaseMouse();
        }
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        if (!CapturedFrame.isReady()) {
            super.extractBackground(graphics, mouseX, mouseY, delta);
            return;
        }

        // The fog-colored fill goes down first so any transparent frame pixels show it.
        graphics.fill(0, 0, this.width, this.height, CapturedFrame.backgroundColor());
        // The v range 1 to 0 flips the image vertically to undo the framebuffer's bottom-up row
        // order.
        graphics.blit(CapturedFrame.FRAME_ID, 0, 0, this.width, this.height, 0.0F, 1.0F, 1.0F, 0.0F);
        graphics.fill(0, 0, this.width, this.height, FREEZE_DIM);
    }

    @Override
    public void removed() {
        // Releases the captured texture whenever this screen is closed or replaced.
        CapturedFrame.clear();
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }
}
