// Stand-in for Minecraft's button, its own builder.
package net.minecraft.client.gui.components;

import java.awt.Rectangle;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
	private final Consumer<Button> onPress;
	private Rectangle bounds;
	public boolean visible = true;
	public boolean active = true;

	private Button(Consumer<Button> onPress) { this.onPress = onPress; }

	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(onPress); }
	public Button bounds(int x, int y, int width, int height) { bounds = new Rectangle(x, y, width, height); return this; }
	public Button build() { return this; }

	/**
	 * No mouse-button check or click sound here, unlike Minecraft's widget.
	 */
	public boolean mouseClicked(double mouseX, double mouseY) {
		boolean pressed = visible && active && bounds.contains(mouseX, mouseY);
		if (pressed) {
			onPress.accept(this);
		}
		return pressed;
	}
}
