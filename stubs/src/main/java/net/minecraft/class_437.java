// Stand-in for Minecraft's screen (intermediary name), through which the game drives it.
package net.minecraft;

public class class_437 {
	public class_310 field_22787;
	public int field_22789;
	public int field_22790;

	public class_437(class_2561 title) {}

	protected void method_25426() {}
	public void method_25393() {}
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
	/**
	 * Draws only the background here; Minecraft's screen also draws its widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); }
	public boolean method_25421() { return true; }
	public boolean method_25422() { return true; }
	public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
	public void method_25432() {}
	protected void method_37063(class_4185 widget) {}
}
