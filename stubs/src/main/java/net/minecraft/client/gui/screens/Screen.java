// Stand-in for Minecraft's screen, with one widget; it hands the game's calls on.
package net.minecraft.client.gui.screens;

import net.minecraft.class_332;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen extends net.minecraft.class_437 {
	protected Minecraft minecraft;
	public int width;
	public int height;
	private Button button;

	protected Screen(Component title) { super(title); }

	@Override
	protected void method_25426() {
		minecraft = (Minecraft) field_22787;
		width = field_22789;
		height = field_22790;
		init();
	}

	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		extractBackground((GuiGraphicsExtractor) context, mouseX, mouseY, delta);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return this.button != null && this.button.mouseClicked(mouseX, mouseY);
	}

	@Override public void method_25393() { tick(); }
	@Override public boolean method_25421() { return isPauseScreen(); }
	@Override public boolean method_25422() { return shouldCloseOnEsc(); }
	@Override public void method_25432() { removed(); }

	protected void init() {}
	public void tick() {}
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { graphics.drawn.add("default"); }
	public boolean isPauseScreen() { return true; }
	public boolean shouldCloseOnEsc() { return true; }
	public void removed() {}
	/**
	 * Keeps only the last widget added, whereas Minecraft's screen keeps them all.
	 */
	protected void addRenderableWidget(Button button) { this.button = button; }
}
